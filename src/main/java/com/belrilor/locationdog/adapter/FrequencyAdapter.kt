/*
 * Binds Frequency entries to rows with a title, a description, an icon picked by code, an optional
 * edit button and a choice mark.
 */
package com.belrilor.locationdog.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import android.widget.TextView
import com.arcsoft.commonbase.bean.Frequency
import com.arcsoft.commonbase.ext.visibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrilor.locationdog.R

class FrequencyAdapter(layoutResId: Int, data: MutableList<Frequency>?) :
    BaseQuickAdapter<Frequency, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: Frequency) {

        helper.getView<TextView>(R.id.title).text = item.name
        helper.getView<TextView>(R.id.description).text = item.description
        // Codes 1 to 3 each get their own icon, and every other code falls back to icon_code4, so
        // code 5 looks the same as code 4.
        when (item.code) {
            1 -> helper.getView<ImageView>(R.id.icon).setImageResource(R.mipmap.icon_code1)
            2 -> helper.getView<ImageView>(R.id.icon).setImageResource(R.mipmap.icon_code2)
            3 -> helper.getView<ImageView>(R.id.icon).setImageResource(R.mipmap.icon_code3)
            else -> helper.getView<ImageView>(R.id.icon).setImageResource(R.mipmap.icon_code4)
        }
        // The edit button shows only for code 1 or code 4 exactly. Code 5 shares code 4's icon but
        // gets no edit button.
        helper.getView<View>(R.id.btnEdit).visibleOrGone(item.code == 1 || item.code == 4)
        // Any non-zero uploadModelId marks the entry as chosen; 0 shows the unchecked mark.
        helper.getView<AppCompatImageView>(R.id.ivChoice).setImageResource(
            if (item.uploadModelId != 0) R.mipmap.iv_choice else R.mipmap.login_ic_unchecked
        )
    }
}
