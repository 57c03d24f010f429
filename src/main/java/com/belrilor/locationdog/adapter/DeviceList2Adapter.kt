/*
 * Binds devices in a selectable list: the dog's circular avatar, a check icon driven by isSelect,
 * and a display name from DeviceHelp.getDeviceName. Selection is only displayed here; callers
 * change isSelect and refresh.
 */
package com.belrilor.locationdog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R
import com.belrilor.locationdog.help.DeviceHelp

class DeviceList2Adapter(layoutResId: Int, data: MutableList<DeviceBeanContent>? = null) :
    BaseQuickAdapter<DeviceBeanContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: DeviceBeanContent) {
        // The safe call passes null when the device has no dog.
        holder.getView<ImageView>(R.id.deviceAvatarUrl).loadImageCircleCar(item.dog?.dogImg)

        // Both images are set on every bind, so recycled rows never keep a stale check.
        if (item.isSelect) {
            holder.getView<ImageView>(R.id.ivCheck).setImageResource(R.mipmap.alarm_checked)
        } else {
            holder.getView<ImageView>(R.id.ivCheck).setImageResource(R.mipmap.alarm_unchecked)
        }
        holder.getView<TextView>(R.id.deviceName).text = DeviceHelp.getDeviceName(item)
    }

}
