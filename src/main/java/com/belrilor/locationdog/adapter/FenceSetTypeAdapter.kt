/*
 * Renders fence-type choices as bordered options, each labeled with item.name. isSelect picks
 * between a green border with green text and a visible selection icon, or a light gray border with
 * default text and no icon. Both states keep a white fill and set every styled property, so a
 * recycled row shows only its current item's state.
 */
package com.belrilor.locationdog.adapter

import android.graphics.Color
import com.arcsoft.commonbase.bean.FenceSetTypeBean
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R
import leifu.shapelibrary.ShapeView

class FenceSetTypeAdapter(layoutResId: Int, data: MutableList<FenceSetTypeBean>?) :
    BaseQuickAdapter<FenceSetTypeBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: FenceSetTypeBean) {
        helper.setText(R.id.name, item.name)
        var shapeView = helper.getView<ShapeView>(R.id.shapeView)
        if (item.isSelect) {
            helper.setVisible(R.id.iv_select, true)
            helper.setTextColorRes(R.id.name, R.color.btn_green)
            shapeView.setShapeStrokeColor(ColorUtils.getColor(R.color.btn_green))
                .setShapeSolidColor(Color.parseColor("#FFFFFF")).setUseShape()
        } else {
            helper.setGone(R.id.iv_select, true)
            helper.setTextColorRes(R.id.name, com.arcsoft.commonbase.R.color.color_3)
            shapeView.setShapeStrokeColor(Color.parseColor("#DCDEE0"))
                .setShapeSolidColor(Color.parseColor("#FFFFFF")).setUseShape()
        }
    }
}
