/*
 * Binds each commodity spec row: its name, its price, a second price derived from it and shown
 * underlined, the validity period with its unit, and a selected or unselected look. convert reads
 * item.isSelect to pick the check icon, the card's stroke and fill, and the price weight. Both
 * branches set every one of these, so a recycled row never keeps the previous item's state.
 * formatAsTwoDigits and getEffectiveUnit are helpers that only convert calls.
 */
package com.belrilor.locationdog.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.arcsoft.commonbase.bean.CommoditySpec
import com.arcsoft.commonbase.ext.setUnderLine
import com.arcsoft.commonbase.ext.visibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R
import leifu.shapelibrary.ShapeView
import java.util.Locale

class ServiceDetailListAdapter(layoutResId: Int, data: MutableList<CommoditySpec>?) :
    BaseQuickAdapter<CommoditySpec, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: CommoditySpec) {
        holder.getView<TextView>(R.id.num).text = item.specName
        holder.getView<TextView>(R.id.price).text = item.price
        holder.getView<TextView>(R.id.price2).text =
            "¥" + (item.price.toDouble() * 1.2).formatAsTwoDigits()
        holder.getView<TextView>(R.id.price2).setUnderLine()
        holder.getView<TextView>(R.id.containNum).text =
            "${item.effectiveTime}${getEffectiveUnit(item.effectiveUnit)}"
        holder.getView<View>(R.id.ivCheck).visibleOrGone(item.isSelect)
        val shapeView = holder.getView<ShapeView>(R.id.shapeView)
        if (item.isSelect) {
            shapeView.setShapeStrokeColor(Color.parseColor("#6E4DF3"))
                .setShapeSolidColor(Color.parseColor("#0A1259FF"))
                .setShapeStrokeWidth(2)
                .setUseShape()
            holder.getView<TextView>(R.id.price).setTypeface(null, Typeface.BOLD)

        } else {
            shapeView.setShapeStrokeColor(Color.parseColor("#D9D9D9"))
                .setShapeSolidColor(Color.WHITE)
                .setShapeStrokeWidth(1)
                .setUseShape()
            holder.getView<TextView>(R.id.price).setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Locale.US keeps the decimal point as '.' whatever the device locale, and %.2f rounds to two
     * places, e.g. 3.456 becomes "3.46".
     */
    fun Double.formatAsTwoDigits(): String {
        return String.format(Locale.US, "%.2f", this)
    }

    /**
     * Maps the unit code to day, month or year; any other code gives an empty suffix, so the row
     * shows only the number.
     */
    fun getEffectiveUnit(type: Int): String {
        return when (type) {
            1 -> "日"
            2 -> "月"
            3 -> "年"
            else -> ""
        }
    }
}
