/*
 * Binds each DeviceBeanContent to a plain row showing its raw deviceName, without the DeviceHelp
 * naming used elsewhere, and its IMEI after a fixed prefix; the row has no selection or status
 * state.
 */
package com.belrilor.locationdog.adapter

import android.widget.TextView
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class DeviceListSetPwdAdapter(layoutResId: Int, data: MutableList<DeviceBeanContent>?) :
    BaseQuickAdapter<DeviceBeanContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: DeviceBeanContent) {
        helper.getView<TextView>(R.id.deviceName).text = item.deviceName
        helper.getView<TextView>(R.id.imei).text = "设备ID：${item.imei}"

    }
}
