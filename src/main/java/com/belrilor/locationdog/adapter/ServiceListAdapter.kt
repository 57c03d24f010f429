/*
 * Binds each service row to its name, its description and a circular image taken from the first
 * entry of commodityPhotoList.
 */
package com.belrilor.locationdog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.ServiceListBeanContent
import com.arcsoft.commonbase.ext.loadImageCircle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class ServiceListAdapter(layoutResId: Int, data: MutableList<ServiceListBeanContent>?) :
    BaseQuickAdapter<ServiceListBeanContent, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ServiceListBeanContent) {
        holder.getView<TextView>(R.id.commodityName).text = item.commodityName
        holder.getView<TextView>(R.id.description).text = item.description
        // first() throws on an empty photo list, so every item needs at least one photo.
        holder.getView<ImageView>(R.id.ivHead)
            .loadImageCircle(item.commodityPhotoList.first().fileUrl)
    }

}
