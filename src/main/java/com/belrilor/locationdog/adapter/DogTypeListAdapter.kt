/*
 * Renders ShareTimeBean entries as selectable chips labeled with item.time, styling a ShapeView's
 * border and fill and a selection icon. One label value marks a special chip drawn with a dashed
 * green border and no icon. Other items are drawn green with the icon when isSelect is true, and
 * with a gray border on white otherwise.
 */
package com.belrilor.locationdog.adapter

import android.graphics.Color
import com.arcsoft.commonbase.bean.ShareTimeBean
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R
import leifu.shapelibrary.ShapeView

class DogTypeListAdapter(layoutResId: Int, data: MutableList<ShareTimeBean>?) :
    BaseQuickAdapter<ShareTimeBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ShareTimeBean) {
        helper.setText(R.id.name, item.time)
        var shapeView = helper.getView<ShapeView>(R.id.shapeView)
        // The special chip is matched by its exact label text, and this branch is checked before
        // isSelect, so the chip never shows the selection icon even when it is selected.
        if (item.time == "手动添加") {
            helper.setTextColorRes(R.id.name, R.color.btn_green)
            helper.setGone(R.id.iv_select, true)
            shapeView.setShapeStrokeColor(ColorUtils.getColor(R.color.btn_green))
                .setShapeSolidColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.text_color_selected_10))
                .setShapeSrokeDashWidth(SizeUtils.dp2px(1.0f))
                .setShapeStrokeDashGap(SizeUtils.dp2px(1.0f))
                .setUseShape()
            return
        } else if (item.isSelect) {
            helper.setVisible(R.id.iv_select, true)
            helper.setTextColorRes(R.id.name, R.color.btn_green)
            shapeView.setShapeStrokeColor(ColorUtils.getColor(R.color.btn_green))
                .setShapeSolidColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.text_color_selected_10)).setUseShape()
        } else {
            // Hiding the icon and resetting the colors here keeps a recycled view from keeping the
            // green selected look of an earlier item.
            helper.setGone(R.id.iv_select, true)
            helper.setTextColorRes(R.id.name, com.arcsoft.commonbase.R.color.color_3)
            shapeView.setShapeStrokeColor(Color.parseColor("#DCDEE0"))
                .setShapeSolidColor(Color.parseColor("#FFFFFF")).setUseShape()
        }
    }
}
