/*
 * Bottom popup that lists SecondBean options for picking an interval. onViewCreated marks the bean
 * whose time equals data.frequency, then fills a vertical list. Tapping an item moves the isChoice
 * flag, passes the chosen time to sureCallback and dismisses the popup.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arcsoft.commonbase.bean.Frequency
import com.arcsoft.commonbase.bean.SecondBean
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.SecondListAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SecondsTimePopup(
    context: Context, val secondBean: List<SecondBean>, val data: Frequency,
    var sureCallback: (second: Int) -> Unit
) : BasePopupWindow(context) {
    init {
        setContentView(
            createPopupById(R.layout.pop_seconds_time)
        )
        popupGravity = Gravity.BOTTOM
    }

    private val mAdapter by lazy { SecondListAdapter(R.layout.item_seconds_type, null) }
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // An empty or null frequency skips marking. Otherwise every bean whose time equals the
        // parsed value gets isChoice; for example, frequency "30" marks the bean with time 30. The
        // flag is set on the caller's own SecondBean objects.
        if (!data.frequency.isNullOrEmpty()) {
            secondBean.forEach {
                if (it.time == data.frequency.toInt()) {
                    it.isChoice = true
                }
            }
        }
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Clears the first chosen item, marks the tapped one and refreshes the list before
        // reporting. toMutableList copies only the list and not the beans, so these flags also
        // change on the objects in secondBean.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.find { it.isChoice }?.isChoice = false
            mAdapter.data[position].isChoice = true
            mAdapter.notifyDataSetChanged()
            sureCallback.invoke(mAdapter.data[position].time)
            dismiss()
        }
        recyclerView.adapter = mAdapter
        // Called once the click listener and adapter are in place, and the adapter receives its
        // own copy of the list.
        mAdapter.setNewInstance(secondBean.toMutableList())
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }
}
