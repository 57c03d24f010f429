/*
 * Binds geofence entries to rows showing the area name and its alarm type, with a check mark in
 * selection mode and an edit button otherwise. The owner sets showCheckBtn, convert reads it on
 * every bind, and each item's isSelect picks the checked or unchecked icon.
 */
package com.belrilor.locationdog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.FenceBeanContent
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class FenceListAdapter(layoutResId: Int, data: MutableList<FenceBeanContent>?) :
    BaseQuickAdapter<FenceBeanContent, BaseViewHolder>(layoutResId, data) {
    var showCheckBtn = false
    override fun convert(helper: BaseViewHolder, item: FenceBeanContent) {
        helper.getView<TextView>(R.id.areaName).text = item.areaName
        // Only areaType 1 gets the enter-area text. Every other value, including 0 or unknown
        // codes, is shown as a leave-area alarm.
        when (item.areaType) {
            1 -> helper.getView<TextView>(R.id.areaType).text = "报警类型：进区域报警"
            else -> helper.getView<TextView>(R.id.areaType).text = "报警类型：出区域报警"
        }
        val ivCheck = helper.getView<ImageView>(R.id.ivCheck)
        val btnEdit = helper.getView<View>(R.id.btnEdit)
        // The two controls are swapped together, so exactly one of them is visible in either mode.
        if (showCheckBtn) {
            ivCheck.visible()
            btnEdit.gone()
        } else {
            ivCheck.gone()
            btnEdit.visible()
        }
        if (item.isSelect) {
            ivCheck.setImageResource(R.mipmap.alarm_checked)
        } else {
            ivCheck.setImageResource(R.mipmap.alarm_unchecked)
        }
    }
}
