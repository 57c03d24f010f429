/*
 * Binds each type option to its name, a tick, and a ShapeView frame. Selected options get the
 * accent stroke, a translucent accent fill and a visible tick. Unselected options get a grey
 * stroke, a white fill and a hidden tick.
 */
package com.belrilor.locationdog.adapter

import android.graphics.Color
import com.arcsoft.commonbase.bean.FenceSetTypeBean
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R
import leifu.shapelibrary.ShapeView

class PopSetTypeAdapter(layoutResId: Int, data: MutableList<FenceSetTypeBean>?) :
    BaseQuickAdapter<FenceSetTypeBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: FenceSetTypeBean) {

        holder.setText(R.id.name, item.name)
        val shapeView = holder.getView<ShapeView>(R.id.shapeView)
        if (item.isSelect) {
            holder.setVisible(R.id.iv_select, true)
            // The selected colour comes from the app's R, while the unselected colour comes from
            // the commonbase module's R.
            holder.setTextColorRes(R.id.name, R.color.color_2)

            // Stroke and fill are both set before setUseShape is called at the end of the chain.
            shapeView.setShapeStrokeColor(ColorUtils.getColor(R.color.color_2))
                .setShapeSolidColor(ColorUtils.getColor(R.color.text_color_selected_alpha))
                .setUseShape()
        } else {
            holder.setGone(R.id.iv_select, true)
            holder.setTextColorRes(R.id.name, com.arcsoft.commonbase.R.color.color_3)
            shapeView.setShapeStrokeColor(Color.parseColor("#DCDEE0"))
                .setShapeSolidColor(Color.WHITE)
                .setUseShape()
        }
    }
}
