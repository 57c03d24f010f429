/*
 * Renders each track time option, giving the selected one a blue stroked background and a visible
 * tick, and the others a gray background with the tick hidden. Selection comes only from
 * item.isSelect, which the adapter never changes, so callers must update the flags and refresh.
 */
package com.belrilor.locationdog.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.arcsoft.commonbase.bean.TrackTimeBean
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class ChooseTimeListAdapter(layoutResId: Int, data: MutableList<TrackTimeBean>? = null) :
    BaseQuickAdapter<TrackTimeBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: TrackTimeBean) {

        holder.getView<TextView>(R.id.tvTime).text = item.time

        val itemLayout = holder.getView<RelativeLayout>(R.id.itemLayout)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)

        // Both branches set the background and the tick visibility, so a recycled row never keeps
        // the previous item's look.
        if (item.isSelect) {
            itemLayout.setBackgroundResource(com.arcsoft.commonbase.R.drawable.rect_stroke_radius_blue_8dp)
            ivSelect.visible()
        } else {
            itemLayout.setBackgroundResource(com.arcsoft.commonbase.R.drawable.rect_gray_solid_radius_8dp)
            ivSelect.gone()
        }

    }


}
