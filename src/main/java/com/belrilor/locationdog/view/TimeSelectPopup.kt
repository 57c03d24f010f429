/*
 * Shows a popup anchored to the bottom of the screen for picking a start and end time of day on
 * hour and minute wheels, or a third option shown as a single fixed wheel entry. The picks are
 * kept as strings in one shared map under startHour, startMin, endHour and endMin. The wheel
 * listeners write into whichever pair the current tab selects, and the tab listeners read that
 * pair back to position the wheels. onViewCreated fills the wheels and seeds the map before any
 * tab or button can be tapped, so the later non-null map lookups find values. On confirm, the two
 * time tabs pass the map to sureCallback only when start is strictly before end; the third tab
 * passes null.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.invisible
import com.arcsoft.commonbase.ext.visible
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.ToastUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.PopTimeSelectBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class TimeSelectPopup(context: Context, var sureCallback: ((HashMap<String, String>?) -> Unit)? = null) : BasePopupWindow(context) {
    var mBinding: PopTimeSelectBinding? = null
    /**
     * Selected tab: 0 means start time and 1 means end time. 2 is the no-time option. The wheel
     * listeners and the confirm button branch on this value.
     */
    private var type: Int = 0
    var payType = "2";

    private val hourList = mutableListOf<String>()
    private val minList = mutableListOf<String>()

    /**
     * Holds bare numbers as strings, for example "12" once the unit suffix is stripped. The
     * instance itself, not a copy, is passed to sureCallback.
     */
    private val map = hashMapOf<String, String>()

    /**
     * Time of day as hours and minutes, used only for ordering. For example, 12:30 gives 12*60+30
     * = 750 total minutes.
     */
    data class TimePeriod(val hours: Int, val minutes: Int) {
        // 将时间转换为总分钟数
        fun toTotalMinutes(): Int {
            return hours * 60 + minutes
        }
    }

    init {
        contentView = createPopupById(R.layout.pop_time_select)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopTimeSelectBinding.bind(contentView)
        mBinding?.apply {
            tab1.setOnClickListener {
                tabResetUi()
                tab1.apply {
                    textSize = 16f
                    setTextColor(Color.parseColor("#323233"))
                    tab1Line.visible()
                }
                type = 0
                // Moves the wheels back to the stored start values. Each stored string equals its
                // list index because the lists start at 0, so "12" selects item 12.
                hour.currentItem = map["startHour"]!!.toInt()
                min.currentItem = map["startMin"]!!.toInt()

                noTime.gone()
                hour.visible()
                min.visible()

            }
            tab2.setOnClickListener {
                tabResetUi()
                tab2.apply {
                    textSize = 16f
                    setTextColor(Color.parseColor("#323233"))
                    tab2Line.visible()
                }
                type = 1
                // Same as the start tab, but restores the end pair so the wheels show the end time
                // being edited.
                hour.currentItem = map["endHour"]!!.toInt()
                min.currentItem = map["endMin"]!!.toInt()

                noTime.gone()
                hour.visible()
                min.visible()
            }
            tab3.setOnClickListener {
                tabResetUi()
                tab3.apply {
                    textSize = 16f
                    setTextColor(Color.parseColor("#323233"))
                    tab3Line.visible()
                }
                // The map keeps its times in this mode, but confirm ignores them and reports null.
                type = 2

                noTime.visible()
                hour.gone()
                min.gone()
            }

            btnClose.setOnClickListener {
                dismiss()
            }


            btnSure.setOnClickListener {
                // Both times are parsed on every confirm, even for type 2, so this relies on the
                // wheel setup below having seeded all four keys.
                val startTime = TimePeriod(map["startHour"]!!.toInt(), map["startMin"]!!.toInt())
                val endTime = TimePeriod(map["endHour"]!!.toInt(), map["endMin"]!!.toInt())
                when (type) {
                    0, 1 -> {
                        // The comparison is strict, so equal start and end such as 12:30 to 12:30
                        // is rejected with a toast and the popup stays open.
                        if (compareTimePeriods(startTime, endTime)) {
                            sureCallback?.invoke(map)
                            dismiss()
                        } else {
                            ToastUtils.showLong("开始时间不能大于结束时间")
                        }
                    }
                    else -> {
                        sureCallback?.invoke(null)
                        dismiss()
                    }
                }
            }


            /**
             * 时间轮
             */
            hour.let {
                // Builds the labels 0时 to 23时. Default item 12 seeds both start and end hour with
                // "12". Until the user moves a wheel, the range is 12:30 to 12:30, which confirm
                // rejects.
                hourList.clear()
                for (item in 0 until 24) {
                    hourList.add("${item}时")
                }
                it.isCyclic = false
                it.currentItem = 12
                map["startHour"] = hourList[12].replace("时", "")
                map["endHour"] = hourList[12].replace("时", "")
                it.adapter = ArrayWheelAdapter<String?>(hourList)
            }
            min.let {
                // Builds the labels 0分 to 59分. Default item 30 seeds both the start and end minute
                // with "30".
                minList.clear()
                for (item in 0 until 60) {
                    minList.add("${item}分")
                }
                it.isCyclic = false
                it.currentItem = 30
                map["startMin"] = minList[30].replace("分", "")
                map["endMin"] = minList[30].replace("分", "")
                it.adapter = ArrayWheelAdapter<String?>(minList)
            }
            noTime.let {
                it.isCyclic = false
                it.adapter = ArrayWheelAdapter<String?>(mutableListOf<String>().apply {
                    add("设备不休眠")
                })
            }
            // The selected index is the hour itself. While type is 2 the wheels are hidden and no
            // value is stored.
            hour.setOnItemSelectedListener {
                when (type) {
                    0 -> {
                        map["startHour"] = hourList[it].replace("时", "")
                    }
                    1 -> {
                        map["endHour"] = hourList[it].replace("时", "")
                    }
                }
            }
            // The selected index is the minute itself. It is written to the start or end pair
            // according to the current tab.
            min.setOnItemSelectedListener {
                when (type) {
                    0 -> {
                        map["startMin"] = minList[it].replace("分", "")
                    }
                    1 -> {
                        map["endMin"] = minList[it].replace("分", "")
                    }
                }
            }
        }
    }


    /**
     * Returns all three tabs to the unselected look: 14sp grey text with the underline hidden. The
     * tapped tab then restyles itself to 16sp dark text.
     */
    private fun PopTimeSelectBinding.tabResetUi() {
        tab1Line.invisible()
        tab2Line.invisible()
        tab3Line.invisible()

        tab1.textSize = 14f
        tab2.textSize = 14f
        tab3.textSize = 14f
        tab1.setTextColor(Color.parseColor("#969799"))
        tab2.setTextColor(Color.parseColor("#969799"))
        tab3.setTextColor(Color.parseColor("#969799"))
    }


    // 比较两个时间分段
    fun compareTimePeriods(timePeriod1: TimePeriod, timePeriod2: TimePeriod): Boolean {
        val totalMinutes1 = timePeriod1.toTotalMinutes()
        val totalMinutes2 = timePeriod2.toTotalMinutes()
        return totalMinutes1 < totalMinutes2
    }

    /**
     * Slides the popup in from the bottom edge when it is shown.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

}
