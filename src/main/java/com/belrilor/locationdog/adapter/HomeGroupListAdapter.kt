/*
 * Binds each group row to its name and marks exactly one row as selected. The selected row is the
 * one whose groupId matches GroupHelp.selectGroupBeanContent. If no row matches, the first row is
 * marked instead.
 */
package com.belrilor.locationdog.adapter

import com.arcsoft.commonbase.bean.GroupBeanContent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R
import com.belrilor.locationdog.help.GroupHelp

class HomeGroupListAdapter(layoutResId: Int, data: MutableList<GroupBeanContent>) :
    BaseQuickAdapter<GroupBeanContent, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: GroupBeanContent) {
        holder.setText(R.id.tv_family_name, item.groupName)
        // The search runs again for every bound row. A change to the selected group shows only
        // after rows are rebound. Example: ids [a, b, c] with b selected gives index 1.
        var selectIndex = data.indexOfFirst { data ->
            data.groupId == GroupHelp.selectGroupBeanContent?.groupId
        }
        // If no group matches, row 0 is highlighted, so one row always shows as selected.
        if (selectIndex == -1) {
            selectIndex = 0
        }
        // Both branches set the tick and the text colour, so a recycled holder drops the styling
        // of its previous row.
        if (holder.adapterPosition == selectIndex) {
            holder.setVisible(R.id.iv_select, true)
            holder.setTextColorRes(R.id.tv_family_name, R.color.color_2)
        } else {
            holder.setGone(R.id.iv_select, true)
            holder.setTextColorRes(R.id.tv_family_name, R.color.color_3)
        }
    }
}
