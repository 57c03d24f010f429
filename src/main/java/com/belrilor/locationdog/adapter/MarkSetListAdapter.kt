/*
 * Binds each option row to a name, an image resource, and a radio icon that is filled when
 * isSelect is true.
 */
package com.belrilor.locationdog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.DataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class MarkSetListAdapter(layoutResId: Int, data: MutableList<DataBean>?) :
    BaseQuickAdapter<DataBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: DataBean) {

        holder.getView<TextView>(R.id.name).setText(item.name)
        // img is used directly as a drawable resource id.
        holder.getView<ImageView>(R.id.img).setImageResource(item.img)
        val ivSelect = holder.getView<ImageView>(R.id.ivCheck)
        // The image is set in both branches, so a recycled row never keeps a stale check state.
        if (item.isSelect) {
            ivSelect.setImageResource(R.mipmap.radio_select)
        } else {
            ivSelect.setImageResource(R.mipmap.radio_unselect)
        }
    }
}
