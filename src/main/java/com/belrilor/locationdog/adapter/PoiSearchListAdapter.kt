/*
 * Binds each POI search result to its title and its snippet line.
 */
package com.belrilor.locationdog.adapter

import android.widget.TextView
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class PoiSearchListAdapter(layoutResId: Int, data: MutableList<PoiItemV2>) :
    BaseQuickAdapter<PoiItemV2, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: PoiItemV2) {

        holder.getView<TextView>(R.id.tvTitle).setText(item.title)
        // The snippet is shown as the subtitle as it is, without the province or city prefix.
        holder.getView<TextView>(R.id.tvSubTitle).setText(item.snippet)
    }
}
