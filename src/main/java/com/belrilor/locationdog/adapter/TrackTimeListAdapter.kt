/*
 * Binds each TrackTimeBean into a row whose ShapeView shows the bean's time and switches between
 * two sets of stroke, fill and text colors according to isSelect.
 */
package com.belrilor.locationdog.adapter

import android.graphics.Color
import com.arcsoft.commonbase.bean.TrackTimeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R
import leifu.shapelibrary.ShapeView

class TrackTimeListAdapter(layoutResId: Int, data: MutableList<TrackTimeBean>?) :
    BaseQuickAdapter<TrackTimeBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: TrackTimeBean) {
        val shapeView = holder.getView<ShapeView>(R.id.time)
        shapeView.text = item.time

        // Both branches set stroke, fill and text color, so a recycled view never keeps the
        // selected look of the row it showed before.
        if (item.isSelect) {
            shapeView.setShapeStrokeColor(Color.parseColor("#6E4DF3"))
                .setShapeSolidColor(Color.parseColor("#E8EFFF")).setUseShape()
            shapeView.setTextColor(Color.parseColor("#6E4DF3"))
        } else {
            shapeView.setShapeStrokeColor(Color.parseColor("#DCDEE0"))
                .setShapeSolidColor(Color.parseColor("#FFFFFF")).setUseShape()
            shapeView.setTextColor(Color.parseColor("#666666"))
        }

    }
}
