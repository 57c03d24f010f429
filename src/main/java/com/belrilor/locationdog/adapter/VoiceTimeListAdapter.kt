/*
 * Lists durations given as strings of whole seconds and shows each one converted by
 * HourMinuteConverter. The left marker shows only on the row at layout position 1, and the right
 * marker shows only on the row whose layout position equals the data size.
 */
package com.belrilor.locationdog.adapter

import android.view.View
import android.widget.TextView
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R
import com.belrilor.locationdog.util.HourMinuteConverter

class VoiceTimeListAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        if (holder.layoutPosition == 1) {
            holder.getView<View>(R.id.left).visible()
        } else {
            holder.getView<View>(R.id.left).gone()
        }
        if (holder.layoutPosition == data.size) {
            holder.getView<View>(R.id.right).visible()
        } else {
            holder.getView<View>(R.id.right).gone()
        }
        // Integer.parseInt throws NumberFormatException for a string that is not a plain integer;
        // for example, "90" passes 90 seconds to the converter.
        holder.getView<TextView>(R.id.time).text =
            HourMinuteConverter.convertSecondsToMinutesAndSeconds(
                Integer.parseInt(
                    item
                )
            )
    }
}
