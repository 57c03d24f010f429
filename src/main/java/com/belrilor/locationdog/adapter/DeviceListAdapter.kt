/*
 * Binds each DeviceBeanContent to a device list row. The row shows an optional check mark for
 * selection mode, a bind-type marker, the dog's round photo, the name from DeviceHelp, a tag for
 * whether a dog is bound, the IMEI and a colored status label with a dot. The owning screen sets
 * showCheckBtn and each item's isSelect. convert reads both on every bind, so a change appears
 * only after the affected rows are rebound. Each branch sets every state of the views it touches,
 * so a recycled row keeps nothing from its previous item.
 */
package com.belrilor.locationdog.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.arcsoft.commonbase.ext.radius
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.ext.visibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R
import com.belrilor.locationdog.help.DeviceHelp

class DeviceListAdapter(layoutResId: Int, data: MutableList<DeviceBeanContent>?) :
    BaseQuickAdapter<DeviceBeanContent, BaseViewHolder>(layoutResId, data) {
    /**
     * Switches rows between normal and selection mode. It is false by default, so check marks stay
     * hidden until the owner turns it on.
     */
    var showCheckBtn = false
    override fun convert(helper: BaseViewHolder, item: DeviceBeanContent) {
        val ivCheck = helper.getView<ImageView>(R.id.ivCheck)
        if (showCheckBtn) {
            ivCheck.visible()
        } else {
            ivCheck.gone()
        }
        // The icon follows isSelect even while the check view is gone, so turning on showCheckBtn
        // shows a state that is already correct.
        if (item.isSelect) {
            ivCheck.setImageResource(R.mipmap.alarm_checked)
        } else {
            ivCheck.setImageResource(R.mipmap.alarm_unchecked)
        }
        // The marker shows for any bindType other than 1, for example 0 or 2. deviceDetailVO is
        // read without a null check, so it must be non-null.
        helper.getView<View>(R.id.bindType).visibleOrGone(item.deviceDetailVO.bindType != 1)
        // A device with no dog passes a null image to the loader.
        helper.getView<ImageView>(R.id.dogImg).loadImageCircleCar(item.dog?.dogImg)
        helper.getView<TextView>(R.id.deviceName).text = DeviceHelp.getDeviceName(item)
        // The tag's border, text and color depend only on whether a dog object is attached, not on
        // any field inside it.
        if (item.dog == null) {
            helper.getView<TextView>(R.id.isBindDevice)
                .apply {
                    setBackgroundResource(com.arcsoft.commonbase.R.drawable.rect_stroke_radius_gray_2dp)
                    text = "未绑定爱犬"
                    setTextColor(Color.parseColor("#A5A5A5"))
                }
        } else {
            helper.getView<TextView>(R.id.isBindDevice)
                .apply {
                    setBackgroundResource(com.arcsoft.commonbase.R.drawable.rect_stroke_radius_purple_2dp)
                    text = "已绑定爱犬"
                    setTextColor(Color.parseColor("#6E4DF3"))
                }
        }
        helper.getView<TextView>(R.id.deviceId).text = "设备ID：${item.imei}"

        val tvStatus = helper.getView<TextView>(R.id.compositeStatusDesc)
        val dot = helper.getView<View>(R.id.dot)
        dot.radius(2.5f)
        // Codes 2 and 3 share the orange color and differ only in text. Codes 5 and 6 use the same
        // gray as code 4. Any unlisted code, such as 0 or 7, gets the same label and gray as code
        // 4.
        when (item.compositeDetailStatus) {
            1 -> {
                tvStatus.text = "运动"
                tvStatus.setTextColor(Color.parseColor("#2BAD84"))
                dot.setBackgroundColor(Color.parseColor("#2BAD84"))
            }
            2 -> {
                tvStatus.text = "停留"
                tvStatus.setTextColor(Color.parseColor("#FF9F18"))
                dot.setBackgroundColor(Color.parseColor("#FF9F18"))
            }
            3 -> {
                tvStatus.text = "报警"
                tvStatus.setTextColor(Color.parseColor("#FF9F18"))
                dot.setBackgroundColor(Color.parseColor("#FF9F18"))
            }
            4 -> {
                tvStatus.text = "离线"
                tvStatus.setTextColor(Color.parseColor("#A5A5A5"))
                dot.setBackgroundColor(Color.parseColor("#A5A5A5"))
            }
            5 -> {
                tvStatus.text = "未激活"
                tvStatus.setTextColor(Color.parseColor("#A5A5A5"))
                dot.setBackgroundColor(Color.parseColor("#A5A5A5"))
            }
            6 -> {
                tvStatus.text = "已过期"
                tvStatus.setTextColor(Color.parseColor("#A5A5A5"))
                dot.setBackgroundColor(Color.parseColor("#A5A5A5"))
            }
            else -> {
                tvStatus.text = "离线"
                tvStatus.setTextColor(Color.parseColor("#A5A5A5"))
                dot.setBackgroundColor(Color.parseColor("#A5A5A5"))
            }
        }
    }
}
