/*
 * Shows each shareable device's name, its IMEI after a label, and a circular avatar. The adapter
 * is display only, with no click handling or selection state.
 */
package com.belrilor.locationdog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.DeviceShareCustomBean
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class DeviceList3ShareAdapter(
    layoutResId: Int,
    data: MutableList<DeviceShareCustomBean>? = null
) : BaseQuickAdapter<DeviceShareCustomBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: DeviceShareCustomBean) {
        holder.getView<TextView>(R.id.deviceName).text = item.deviceName
        holder.getView<TextView>(R.id.deviceId).text = "设备ID：${item.imei}"
        holder.getView<ImageView>(R.id.deviceAvatarUrl).loadImageCircleCar(item.deviceAvatarUrl)
    }

}
