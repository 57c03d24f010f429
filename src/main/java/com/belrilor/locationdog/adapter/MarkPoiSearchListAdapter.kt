/*
 * Binds map POI search results to a title and an address line. The first row is styled as
 * highlighted, with a tinted background and a blue-stroked confirm button. Every other row gets a
 * white background and a neutral button.
 */
package com.belrilor.locationdog.adapter

import android.widget.TextView
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class MarkPoiSearchListAdapter(layoutResId: Int, data: MutableList<PoiItem>?) :
    BaseQuickAdapter<PoiItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: PoiItem) {

        holder.getView<TextView>(R.id.tvTitle).setText(item.title)
        // Province, city, district and snippet are joined with no separator between them.
        holder.getView<TextView>(R.id.tvSubTitle).setText(
            item.provinceName +
                    item.cityName +
                    item.adName +
                    item.snippet
        )

        val btnSure = holder.getView<TextView>(R.id.btnSure)
        // layoutPosition 0 gets the highlight. The else branch restores the plain colours and
        // drawable, because a recycled holder keeps whatever styling it had before.
        if (holder.layoutPosition == 0) {
            holder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.text_color_selected_10));
            btnSure.setTextColor(ColorUtils.getColor(R.color.color_2))
            btnSure.setBackgroundResource(R.drawable.rect_blue_stroke_radius16)
        } else {
            holder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white));
            btnSure.setTextColor(ColorUtils.getColor(R.color.color_6))
            btnSure.setBackgroundResource(R.drawable.rect_solid_white_stroke_radius16)
        }
    }
}
