/*
 * Binds an order row: the status text and colours, the device name from DeviceHelp, the IMEI, the
 * time, and the amount in yuan. It also builds a package summary from the order's first virtual
 * service entry. The pay button shows only for orders waiting for payment.
 */
package com.belrilor.locationdog.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.arcsoft.commonbase.bean.OrderListBeanContent
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R
import com.belrilor.locationdog.help.DeviceHelp

class OrderListAdapter(layoutResId: Int, data: MutableList<OrderListBeanContent>?) :
    BaseQuickAdapter<OrderListBeanContent, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: OrderListBeanContent) {
        // The amount is reset to grey first, because only status 1 recolours it and holders are
        // recycled.
        holder.getView<TextView>(R.id.orderEditAmount).setTextColor(Color.parseColor("#8C8C8C"))
        // Status 1 is pending payment: purple, with the pay button shown. Status 5 is completed
        // and shown in green. Any other value, for example 3, falls into the cancelled branch in
        // grey. Each branch returns its label, which becomes orderStatus.
        val orderStatus = when (item.orderStatus) {
            1 -> {
                holder.getView<TextView>(R.id.orderStatus).setTextColor(Color.parseColor("#6E4DF3"))
                holder.getView<View>(R.id.btnPay).visible()
                holder.getView<TextView>(R.id.orderEditAmount).setTextColor(Color.parseColor("#6E4DF3"))
                "待付款"
            }

            5 -> {
                holder.getView<TextView>(R.id.orderStatus).setTextColor(Color.parseColor("#2BAD84"))
                holder.getView<View>(R.id.btnPay).gone()
                "已完成"
            }

            else -> {
                holder.getView<TextView>(R.id.orderStatus).setTextColor(Color.parseColor("#8C8C8C"))
                holder.getView<View>(R.id.btnPay).gone()
                "已取消"
            }
        }
        holder.getView<TextView>(R.id.orderStatus).setText("${orderStatus}")
        holder.getView<TextView>(R.id.deviceName).setText(DeviceHelp.getDeviceName(item))
        holder.getView<TextView>(R.id.imei).setText(item.imei)
        holder.getView<TextView>(R.id.createTime).setText(item.createTime)
        holder.getView<TextView>(R.id.orderEditAmount).setText("¥" + item.orderEditAmount)
        // Only the first service entry is described.
        item.orderVirtualServiceList.first().apply {

            // effectiveUnit 1 means days and 2 means months, and any other value is treated as
            // years.
            val effectiveInfo = if (effectiveUnit == 1) {
                "日"
            } else if (effectiveUnit == 2) {
                "个月"
            } else {
                "年"
            }
            // Example: effectiveTime 12 with effectiveUnit 2 gives a validity of 12 months, shown
            // after the name and the quantity.
            holder.getView<TextView>(R.id.packageContent)
                .setText("${commodityName} | ${containNum}${stockUnit} | 有效期${effectiveTime}$effectiveInfo")
        }
    }
}
