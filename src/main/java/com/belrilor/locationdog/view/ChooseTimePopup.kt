/*
 * Bottom popup for picking an interval in seconds from a three-column grid of preset labels, with
 * a final custom entry backed by a number field. onViewCreated builds the list, preselects the
 * entry matching the current frequency, and wires single-choice selection. The confirm button then
 * converts the selected label to seconds via getMinutes, or validates the typed custom value, and
 * passes the result to sureCallback.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arcsoft.commonbase.bean.TrackTimeBean
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.widgets.SpaceItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.ChooseTimeListAdapter
import com.belrilor.locationdog.databinding.PopChooseTimeBinding
import com.belrilor.locationdog.help.DeviceHelp
import razerdp.basepopup.BasePopupWindow

class ChooseTimePopup(
    context: Context?,
    val frequency: String,
    var sureCallback: ((Long) -> Unit)? = null
) :
    BasePopupWindow(context) {
    var mBinding: PopChooseTimeBinding? = null


    private val mAdapter: ChooseTimeListAdapter by lazy {
        ChooseTimeListAdapter(R.layout.item_time_select, null)
    }

    init {
        setContentView(createPopupById(R.layout.pop_choose_time))
        popupGravity = Gravity.BOTTOM
        setKeyboardAdaptive(true)
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopChooseTimeBinding.bind(contentView)
        // Order matters: the custom entry must stay last, because both the click handler and the
        // fallback selection rely on the last position.
        val timeList = mutableListOf<TrackTimeBean>()
        timeList.add(TrackTimeBean("5秒", false))
        timeList.add(TrackTimeBean("10秒", false))
        timeList.add(TrackTimeBean("15秒", false))
        timeList.add(TrackTimeBean("30秒", false))
        timeList.add(TrackTimeBean("1分钟", false))
        timeList.add(TrackTimeBean("5分钟", false))
        timeList.add(TrackTimeBean("10分钟", false))
        timeList.add(TrackTimeBean("30分钟", false))
        timeList.add(TrackTimeBean("1小时", false))
        timeList.add(TrackTimeBean("5小时", false))
        timeList.add(TrackTimeBean("12小时", false))
        timeList.add(TrackTimeBean("自定义", false))

        if (frequency.isNotEmpty()) {
            // The converted frequency is compared with the item labels. When no preset label
            // matches, the custom entry is selected instead, and its field is shown and filled
            // with the raw seconds value.
            DeviceHelp.convertSeconds(frequency.toLong()).apply {
                timeList.find { it.time == this }?.also {
                    it.isSelect = true
                } ?: let {
                    timeList.last().isSelect = true
                    mBinding?.tvCustom?.visible()
                    mBinding?.llCustom?.visible()
                    mBinding?.etNumber?.setText(frequency)
                }
            }
        } else {
            // With no frequency, the first preset is preselected.
            timeList[0].isSelect = true
        }

        mBinding?.apply {
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    SizeUtils.dp2px(20f),
                    1
                )
            )
            mAdapter.apply {
                setNewInstance(timeList)
                addChildClickViewIds(R.id.itemLayout)
                // Keeps exactly one item selected: the previous one is cleared before the tapped
                // one is marked, then the whole list is redrawn. Tapping the last position shows
                // the custom field, and any other position hides it.
                setOnItemChildClickListener { _, _, position ->
                    mAdapter.data.find { it.isSelect }?.apply {
                        isSelect = false
                    }
                    mAdapter.data[position].isSelect = true
                    notifyDataSetChanged()
                    if (position == timeList.size - 1) {
                        tvCustom.visible()
                        llCustom.visible()
                    } else {
                        tvCustom.gone()
                        llCustom.gone()
                    }
                }
            }
            recyclerView.adapter = mAdapter
            btnSure.setOnClickListener {
                val selected = mAdapter.data.find { it.isSelect }
                if (selected?.time == "自定义") {
                    etNumber.text.toString().apply {
                        // Custom input must be between 1 and 43200 seconds (60*60*12); for
                        // example, 43200 passes and 43201 is rejected. On rejection the handler
                        // returns early, so dismiss is skipped and the popup stays open.
                        if (this.isEmpty() || this.toLong() == 0L) {
                            ToastUtils.showLong("自定义秒数需要大于0")
                            return@setOnClickListener
                        } else if (this.toLong() > 60 * 60 * 12) {
                            ToastUtils.showLong("自定义秒数不能超过12小时")
                            return@setOnClickListener
                        } else sureCallback?.invoke(
                            this.toLong()
                        )
                    }
                } else {
                    // Preset path; a null selection also reaches getMinutes and comes back as 5.
                    sureCallback?.invoke(getMinutes(selected))
                }
                dismiss()
            }
            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }

    // Interval in seconds for a preset option
    private fun getMinutes(data: TrackTimeBean?): Long {
        // Each preset label maps to its length in seconds, e.g. "5分钟" gives 5*60 = 300. The custom
        // label and any unknown or null label fall through to else and yield 5.
        return when (data?.time) {
            "5秒" -> {
                5
            }
            "10秒" -> {
                10
            }
            "15秒" -> {
                15
            }
            "30秒" -> {
                30
            }
            "1分钟" -> {
                60
            }
            "5分钟" -> {
                300
            }
            "1小时" -> {
                3600
            }
            "5小时" -> {
                18000
            }
            "10分钟" -> {
                600
            }
            "30分钟" -> {
                1800
            }
            "12小时" -> {
                43200
            }
            else -> {
                5
            }
        }
    }
}
