/*
 * Binds group entries to rows showing the group name, a device count with a suffix, and a check
 * mark whose icon follows isSelect. showCheckBtn starts true, unlike in DeviceListAdapter and
 * FenceListAdapter, so check marks show until the owner turns them off.
 */
package com.belrilor.locationdog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.GroupBeanContent
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class GroupListAdapter(layoutResId: Int, data: MutableList<GroupBeanContent>?) :
    BaseQuickAdapter<GroupBeanContent, BaseViewHolder>(layoutResId, data) {
    var showCheckBtn = true
    override fun convert(helper: BaseViewHolder, item: GroupBeanContent) {
        helper.getView<TextView>(R.id.deviceCount).text=item.deviceCount.toString() +"个设备"
        helper.getView<TextView>(R.id.groupName).text=item.groupName
        var ivCheck = helper.getView<ImageView>(R.id.ivCheck)
        if (showCheckBtn){
            ivCheck.visible()
        }else{
            ivCheck.gone()
        }
        // the first entry never shows a check button
        if (helper.adapterPosition==0){
            // This runs after the showCheckBtn branch, so it overrides that branch for position 0,
            // while the icon below is still set for that row.
            ivCheck.gone()
        }
        if (item.isSelect) {
            ivCheck.setImageResource(R.mipmap.alarm_checked)
        } else {
            ivCheck.setImageResource(R.mipmap.alarm_unchecked)
        }
    }
}
