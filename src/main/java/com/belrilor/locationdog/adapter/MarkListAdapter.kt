/*
 * Binds each saved map point to its name, its modify time after a fixed label, and an icon. The
 * icon is looked up in DogHelp.getMarkList() by the point's type.
 */
package com.belrilor.locationdog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.PointBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R
import com.belrilor.locationdog.help.DogHelp

class MarkListAdapter(layoutResId: Int, data: MutableList<PointBean>?) :
    BaseQuickAdapter<PointBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: PointBean) {

        holder.getView<TextView>(R.id.pointName).setText(item.pointName)
        holder.getView<TextView>(R.id.modifyTime).setText("时间：" + item.modifyTime)
        // pointType counts from 1 while the list index counts from 0. Type 3 reads entry 2. Types
        // 0 and 1 both read entry 0.
        holder.getView<ImageView>(R.id.pointType).setImageResource(
            DogHelp.getMarkList()[if (item.pointType > 0) item.pointType - 1 else item.pointType].img
        )
    }
}
