/*
 * Binds each share-time option to its time text and to a checked or unchecked icon chosen from
 * item.isSelect; setting the image in both branches keeps recycled rows from showing a stale
 * check.
 */
package com.belrilor.locationdog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.ShareTimeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class ShareTimeListAdapter(layoutResId: Int, data: MutableList<ShareTimeBean>?) :
    BaseQuickAdapter<ShareTimeBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ShareTimeBean) {
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        holder.getView<TextView>(R.id.time).text = item.time
        if (item.isSelect) {
            ivCheck.setImageResource(R.mipmap.alarm_checked)
        } else {
            ivCheck.setImageResource(R.mipmap.alarm_unchecked)
        }
    }
}
