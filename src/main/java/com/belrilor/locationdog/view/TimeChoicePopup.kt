/*
 * Shows a bottom popup where the user picks one of two list entries and, for the first, a start
 * and end time, then reports the result through sureCallback. onViewCreated binds the layout,
 * fills a two-column list and wires the buttons. Tapping an entry moves the single selection and
 * shows or hides the time area. The time buttons open hour-and-minute pickers that write into a
 * TextView and into the shared map, and confirming validates the times before passing that map, or
 * null for the other choice.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.arcsoft.commonbase.bean.TrackTimeBean
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.isTrimEmpty
import com.arcsoft.commonbase.ext.textStringTrim
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.widgets.SpaceItemDecoration
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.TrackTimeListAdapter
import com.belrilor.locationdog.databinding.PopTimeChoiceBinding

import razerdp.basepopup.BasePopupWindow

/**
 * sureCallback receives the filled map when the first entry is confirmed with valid times, and
 * null otherwise.
 */
class TimeChoicePopup(
    context: Context,
    var sureCallback: ((map:HashMap<String, String>?) -> Unit)? = null
) : BasePopupWindow(context) {
    var mBinding: PopTimeChoiceBinding? = null
    /**
     * Each picker is built on its first tap and then reused, so it keeps its last value between
     * openings.
     */
    private var timePickerViewStartTime: TimePickerView? = null
    private var timePickerViewEndTime: TimePickerView? = null
    private val mAdapter: TrackTimeListAdapter by lazy {
        TrackTimeListAdapter(R.layout.item_track_time, null)
    }

    /**
     * The same instance is handed to sureCallback; keys are written only when a picker selection
     * is confirmed, and older values stay until overwritten.
     */
    private var map = HashMap<String, String>()

    init {
        setContentView(createPopupById(R.layout.pop_time_choice))
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopTimeChoiceBinding.bind(contentView)
        // The first entry starts selected, the second does not.
        val list = mutableListOf<TrackTimeBean>().apply {
            add(TrackTimeBean("设备休眠",true))
            add(TrackTimeBean("设备不休眠",false))
        }

        mBinding?.let { mBinding ->
            mBinding.recyclerView.run {
                layoutManager = GridLayoutManager(context, 2)
                addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(20f), 1))
            }
            mAdapter.run {
                setNewInstance(list)
                addChildClickViewIds(R.id.time)
                // Clears the currently selected entry and marks the tapped one, so at most one
                // entry is selected; the full refresh redraws both.
                setOnItemChildClickListener { baseQuickAdapter, view, position ->
                    val find = data.find {
                        it.isSelect
                    }
                    find?.let {
                        find.isSelect = false
                    }
                    data[position].isSelect = true
                    notifyDataSetChanged()
                    // Only the first entry uses a time range, so the time area is visible just for
                    // it.
                    if (position == 0){
                        mBinding.timeLayout.visible()
                    }else{
                        mBinding.timeLayout.gone()
                    }

                }
                mBinding.recyclerView.adapter = this
            }
            mBinding.btnStartTime.setOnClickListener {
                if (timePickerViewStartTime == null){
                    timePickerViewStartTime = showTimePickerView(true,mBinding.startTime)
                    timePickerViewStartTime?.show()
                }else{
                    timePickerViewStartTime?.show()
                }

            }
            mBinding.btnEndTime.setOnClickListener {
                if (timePickerViewEndTime == null){
                    timePickerViewEndTime = showTimePickerView(false,mBinding.endTime)
                    timePickerViewEndTime?.show()
                }else{
                    timePickerViewEndTime?.show()
                }
            }

            // indexOfFirst returns -1 when nothing is selected, which falls to the else branch and
            // reports null.
            mBinding.btnSure.setOnClickListener {
                val indexOfFirst = mAdapter.data.indexOfFirst {
                    it.isSelect
                }
                when(indexOfFirst){
                    0->{
                        if (mBinding.startTime.isTrimEmpty() || mBinding.endTime.isTrimEmpty()) {
                            "请选择时间".customShowLong()
                            return@setOnClickListener
                        }
                        // Both strings parse with the same HH:mm pattern, so the difference
                        // compares only hours and minutes.
                        val endtime = TimeUtils.string2Millis(mBinding.endTime.textStringTrim(), "HH:mm")
                        val startTime = TimeUtils.string2Millis(mBinding.startTime.textStringTrim(), "HH:mm")
                        val difference = endtime - startTime
                        // Equal times give zero and are rejected, as is a range across midnight:
                        // start 22:00 and end 06:00 give a negative difference.
                        if (difference <=  0){
                            "开始时间大于结束时间".customShowLong()
                            return@setOnClickListener
                        }
                        sureCallback?.invoke(map)
                        dismiss()
                    }else->{
                        sureCallback?.invoke(null)
                        dismiss()
                    }
                }
            }
            mBinding.tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * The confirm handler fills textView and either the start or end keys of map; the type array
     * enables only the hour and minute wheels.
     */
    private fun showTimePickerView(isStartTime:Boolean,textView: TextView): TimePickerView {
        return TimePickerBuilder(context) { date, v ->
            textView.text = TimeUtils.date2String(date,"HH:mm")
            if (isStartTime){
               map.put("startHour",TimeUtils.date2String(date,"HH"))
               map.put("startMin",TimeUtils.date2String(date,"mm"))
            }else{
                map.put("endHour",TimeUtils.date2String(date,"HH"))
                map.put("endMin",TimeUtils.date2String(date,"mm"))
            }
        }
            .setType(booleanArrayOf(false,false,false,true,true,false))
            .setContentTextSize(14)
            .setOutSideCancelable(false)
            .isCyclic(false)
            .isAlphaGradient(false)
            .setItemVisibleCount(5)
            .setCancelColor(Color.parseColor("#8C8C8C"))
            .setLineSpacingMultiplier(4f)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(true)
            .build()
    }
}
