/*
 * Binds each interval option to its seconds label and a tick that shows when the option is chosen.
 */
package com.belrilor.locationdog.adapter

import android.view.View
import android.widget.TextView
import com.arcsoft.commonbase.bean.SecondBean
import com.arcsoft.commonbase.ext.visibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class SecondListAdapter(layoutResId: Int, data: MutableList<SecondBean>?) :
    BaseQuickAdapter<SecondBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SecondBean) {
        // time is turned into a string and given a seconds suffix, so 30 shows as 30秒.
        holder.getView<TextView>(R.id.name).setText(item.time.toString() + "秒")
        // The tick is visible only when isChoice is true, and otherwise it is gone.
        holder.getView<View>(R.id.ivSelect).visibleOrGone(item.isChoice)
    }
}
