/*
 * Binds device-share records to rows showing the device name from DeviceHelp, the IMEI and the dog
 * image. A further line depends on type: received shares show who shared the device and when it
 * was accepted, and every other type value shows how many friends it is shared with.
 */
package com.belrilor.locationdog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.DeviceShareBeanContent
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R
import com.belrilor.locationdog.help.DeviceHelp

class DeviceShareListAdapter(layoutResId: Int, data: MutableList<DeviceShareBeanContent>?) :
    BaseQuickAdapter<DeviceShareBeanContent, BaseViewHolder>(layoutResId, data) {
    /**
     * Empty by default, which selects the share-count branch. Only the exact string compared in
     * convert selects the received-share layout, so it must be set before rows are bound.
     */
    var type = ""
    override fun convert(helper: BaseViewHolder, item: DeviceShareBeanContent) {
        helper.getView<TextView>(R.id.deviceName).text = DeviceHelp.getDeviceName(item)
        helper.getView<TextView>(R.id.imei).text = "设备ID：${item.imei}"
        when (type) {
            "接受" -> {
                helper.getView<TextView>(R.id.shareCount).text = "来自" + item.userCode
                helper.getView<TextView>(R.id.acceptTime).text = item.acceptTime
            }
            else -> {
                helper.getView<TextView>(R.id.shareCount).text = "已共享给${item.shareCount}位好友"
            }
        }

        helper.getView<ImageView>(R.id.deviceAvatarUrl).loadImageCircleCar(item.dogImg)


    }
}
