/*
 * Fills a work order row with its content, title, creation time and status description, and colors
 * the status text according to workOrderStatus.
 */
package com.belrilor.locationdog.adapter

import android.graphics.Color
import android.widget.TextView
import com.arcsoft.commonbase.bean.WorkOrderBeanContent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class WorkOrderListAdapter(layoutResId: Int, data: MutableList<WorkOrderBeanContent>?) :
    BaseQuickAdapter<WorkOrderBeanContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: WorkOrderBeanContent) {
        holder.getView<TextView>(R.id.content).text = item.content
        holder.getView<TextView>(R.id.title).text = item.title
        holder.getView<TextView>(R.id.createTime).text = item.createTime
        holder.getView<TextView>(R.id.workOrderStatusDesc).text = item.workOrderStatusDesc

        // Status 1 gets one color and every other value, including unknown ones, gets the other;
        // both branches set a color, so recycled rows never keep a stale one.
        if(item.workOrderStatus == 1){
            holder.getView<TextView>(R.id.workOrderStatusDesc).setTextColor(
                Color.parseColor("#6E4DF3"))
        }else{
            holder.getView<TextView>(R.id.workOrderStatusDesc).setTextColor(
                Color.parseColor("#FF6430"))
        }
    }

}
