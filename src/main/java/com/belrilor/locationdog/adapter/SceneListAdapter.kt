/*
 * Binds each scene row to an icon, a title and a subtitle taken straight from the bean.
 */
package com.belrilor.locationdog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.SceneBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class SceneListAdapter(layoutResId: Int, data: MutableList<SceneBean>?) :
    BaseQuickAdapter<SceneBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SceneBean) {

        // res is passed as a drawable resource id, so it must point to an existing drawable.
        holder.getView<ImageView>(R.id.ivType).setImageResource(item.res)
        holder.getView<TextView>(R.id.title).setText(item.title)
        holder.getView<TextView>(R.id.subTitle).setText(item.subTitle)
    }
}
