/*
 * Lets the user pick a dog's age on two wheels, years 0–19 and months 0–11, in a popup pinned to
 * the bottom that slides in from below. On confirm, it passes the combined label to sureCallback.
 * The label lists are built in onViewCreated and used both as the wheel adapters and by the
 * confirm handler, so each wheel index must stay aligned with its list index.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.belrilor.locationdog.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class DogAgePopup(context: Context,
                  var sureCallback: (title: String) -> Unit,
): BasePopupWindow(context) {
    init {
        setContentView(createPopupById(R.layout.pop_dog_age))
        setPopupGravity(Gravity.BOTTOM)

    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val list = mutableListOf<String>()
        for (i in 0 until 20) {
            list.add("${i}岁")
        }

        val list1 = mutableListOf<String>()
        for (i in 0 until 12) {
            list1.add("${i}个月")
        }

        findViewById<View>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.btnSure).setOnClickListener {
            val year = findViewById<WheelView>(R.id.year).currentItem
            val month = findViewById<WheelView>(R.id.month).currentItem
            // Each wheel index reads the same list its adapter shows; for example, year item 3 and
            // month item 5 give "3岁" + "5个月", so the callback receives "3岁5个月".
            sureCallback(list[year] + list1[month])
            dismiss()
        }

        findViewById<WheelView>(R.id.year).adapter = ArrayWheelAdapter(list)
        findViewById<WheelView>(R.id.month).adapter = ArrayWheelAdapter(list1)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }
}
