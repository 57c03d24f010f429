/*
 * Lets the user pick a time range and a set of devices, request their batch location tracks, and
 * then open the track detail screen. The device list is loaded in loadNetData and arrives through
 * the deviceListBean observer into dogAdapter. btnSure checks the range, fills
 * DeviceHelp.startTime, endTime and deviceList, and calls deviceLocationRecordBatch. The result
 * arrives in the trackBeanBatch observer, which drops points according to rbSelect1 and rbSelect2
 * and saves the filtered tracks in DeviceHelp before starting TrackBatchDetailActivity.
 * loadingView is shown when the request starts and is dismissed by either the request lambda or
 * the observer.
 */
package com.belrilor.locationdog.ui.device

import android.graphics.Color
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.TrackTimeBean
import com.arcsoft.commonbase.bean.WorkInfoBean
import com.arcsoft.commonbase.ext.createEmptyView
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.isTrimEmpty
import com.arcsoft.commonbase.ext.setCalendarZero
import com.arcsoft.commonbase.ext.showLoadingDialog
import com.arcsoft.commonbase.ext.showShortToast
import com.arcsoft.commonbase.ext.textStringTrim
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.widgets.ProgressDialogVer
import com.arcsoft.commonbase.widgets.SpaceItemDecoration
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.DeviceList2Adapter
import com.belrilor.locationdog.adapter.TrackTimeListAdapter
import com.belrilor.locationdog.databinding.ChoiceDogActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.view.TipPopup
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import java.util.Calendar
import android.widget.TextView

class ChoiceDogActivity : BaseBindingActivity<ChoiceDogActivityBinding>() {


    /**
     * Holds the three time-range choices, and only one of them is selected at a time. btnSure
     * reads the position of the selected item: 0 means today, 1 means the previous day, and 2
     * means the custom range from the two pickers.
     */
    private val mAdapter: TrackTimeListAdapter by lazy {
        TrackTimeListAdapter(R.layout.item_track_time, null)
    }

    /**
     * Tracks whether every device row is selected. Both tvAll's click and the row click keep it in
     * step with the button label.
     */
    private var choiceAll = false

    /**
     * Created for each request and set back to null after it is dismissed, so the request lambda
     * and the trackBeanBatch observer can each dismiss it without acting twice.
     */
    var loadingView: ProgressDialogVer? = null

    /**
     * Both pickers are built on first use and then reused, so reopening one keeps its last scroll
     * position.
     */
    private var timePickerViewStartTime: TimePickerView? = null

    private var timePickerViewEndTime: TimePickerView? = null

    private val mViewModel: DeviceViewModel by viewModels()

    private val dogAdapter: DeviceList2Adapter by lazy {
        DeviceList2Adapter(R.layout.item_device_select_list_feedback, null)
    }

    /**
     * rbSelect1 turns on removal of points with vdop >= 2.0, and rbSelect2 turns on removal of
     * WIFI points. Both start on. They are read when the result arrives, not when the request is
     * sent.
     */
    private var rbSelect1 = true
    private var rbSelect2 = true

    override fun initData() {

        setTitleText("轨迹", rightTitle = "单犬") {
                finish()
        }

        // The order of this list sets the meaning of each index used in btnSure, and the first
        // item starts selected.
        val radioItemList: ArrayList<TrackTimeBean> = arrayListOf<TrackTimeBean>().apply {
            add(TrackTimeBean("今天", true))
            add(TrackTimeBean("昨天", false))
            add(TrackTimeBean("自定义", false))
        }

        binding.apply {

            recyclerView.apply {
                layoutManager = GridLayoutManager(context, 3)
                addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(20f), 1))
                mAdapter.run {
                    setNewInstance(radioItemList)
                    addChildClickViewIds(R.id.time)
                    // Clears the old selection and marks the tapped item, which keeps exactly one
                    // item selected. Tapping the item that is already selected leaves it selected.
                    // Only position 2 shows the custom start and end fields.
                    setOnItemChildClickListener { _, _, position ->
                        val selected =
                            mAdapter.data.firstOrNull { it.isSelect }
                        selected?.isSelect = false
                        mAdapter.data[position].isSelect = true
                        mAdapter.notifyDataSetChanged()
                        when (position) {
                            2 -> {
                                timeLayout.visible()
                            }
                            else -> {
                                timeLayout.gone()
                            }
                        }
                    }
                }
                adapter = mAdapter
            }

            // Only flips the flag and swaps its icon. The filtering happens later, in observe.
            ll1.setOnClickListener {
                rbSelect1 = !rbSelect1
                if (rbSelect1) {
                    rb1.setImageResource(R.mipmap.alarm_checked)
                } else {
                    rb1.setImageResource(R.mipmap.login_ic_unchecked)
                }
            }

            ll2.setOnClickListener {
                rbSelect2 = !rbSelect2
                if (rbSelect2) {
                    rb2.setImageResource(R.mipmap.alarm_checked)
                } else {
                    rb2.setImageResource(R.mipmap.login_ic_unchecked)
                }
            }

            rvDog.apply {
                layoutManager = LinearLayoutManager(context)
                dogAdapter.run {
                    setEmptyView(rvDog.createEmptyView("暂无数据"))
                    // After each toggle, checks whether every row is now selected so that
                    // choiceAll and the tvAll label match the rows.
                    setOnItemClickListener { _, _, position ->
                        dogAdapter.data[position].isSelect = !dogAdapter.data[position].isSelect
                        dogAdapter.notifyDataSetChanged()
                        val all = dogAdapter.data.all { it.isSelect }
                        if (all) {
                            tvAll.text = "取消全选"
                            choiceAll = true
                        } else {
                            tvAll.text = "全选"
                            choiceAll = false
                        }
                    }
                }
                adapter = dogAdapter
            }

            //全选
            tvAll.setOnClickListener {
                // Sets every row to the opposite of choiceAll and then flips the flag. For
                // example, if choiceAll is false, every row becomes selected, the label switches
                // to the cancel text, and choiceAll becomes true.
                dogAdapter.data.forEach {
                    it.isSelect = !choiceAll
                }
                tvAll.text = if (choiceAll) "全选" else "取消全选"
                dogAdapter.notifyDataSetChanged()
                choiceAll = !choiceAll
            }

            //开始时间选择
            btnStartTime.setOnClickListener {
                if (timePickerViewStartTime == null) {
                    // The picker writes its chosen date into the TextView passed here, and btnSure
                    // later reads that text back.
                    timePickerViewStartTime = showTimePickerView(true, startTime)
                    timePickerViewStartTime?.show()
                } else {
                    timePickerViewStartTime?.show()
                }
            }

            //结束时间选择
            btnEndTime.setOnClickListener {
                if (timePickerViewEndTime == null) {
                    timePickerViewEndTime = showTimePickerView(false, endTime)
                    timePickerViewEndTime?.show()
                } else {
                    timePickerViewEndTime?.show()
                }

            }

            btnSure.setOnClickListener {
                var selectIndex = mAdapter.data.indexOfFirst {
                    it.isSelect
                }
                // For the custom range, both fields must be filled. The end time must be strictly
                // later than the start time, and the range can be at most one day long.
                if (selectIndex == 2) {
                    if (startTime.isTrimEmpty()){
                        customShowLong("请选择时间")
                        return@setOnClickListener
                    }

                    if (endTime.isTrimEmpty()){
                        customShowLong("请选择时间")
                        return@setOnClickListener
                    }

                    val endText = endTime.textStringTrim()
                    val startText = startTime.textStringTrim()

                    val endMill: Long = TimeUtils.string2Millis(endText, "yyyy-MM-dd HH:mm")
                    val startMill: Long = TimeUtils.string2Millis(startText, "yyyy-MM-dd HH:mm")

                    /*判断两个时间是否间隔正确*/
                    val timeInterval = endMill-startMill
                    // Equal times are also rejected. For example, a start of 10:00 and an end of
                    // 10:00 give an interval of 0 and are refused.
                    if (timeInterval <= 0){
                        customShowLong("开始时间大于结束时间")
                        return@setOnClickListener
                    }

                    // 24 * 60 * 60 * 1000 = 86,400,000 ms. A range from 08:00 to 08:00 the next
                    // day equals this exactly and passes, while 08:01 the next day is refused.
                    if (timeInterval > 24 * 60 *60 * 1000){
                        customShowLong("最长不多超过24h")
                        return@setOnClickListener
                    }



                    // The picker works to the minute, so seconds are added here: :00 on the start
                    // and :59 on the end, which keeps the whole end minute inside the range.
                    DeviceHelp.startTime = "${startTime.text}:00"
                    DeviceHelp.endTime = "${endTime.text}:59"
                } else {
                    // Today and the previous day both start from a calendar set to midnight. The
                    // end bound is made by replacing the midnight time text with 23:59:59, so both
                    // bounds fall on the same date.
                    val cal = Calendar.getInstance()
                    if (selectIndex == 0) {
                        setCalendarZero(cal)
                    } else {
                        cal.add(Calendar.DATE, -1)
                        setCalendarZero(cal)
                    }
                    val dateString = TimeUtils.date2String(cal.time)
                    DeviceHelp.startTime = dateString
                    DeviceHelp.endTime = dateString.replace("00:00:00", "23:59:59")
                }

                // deviceList lives in DeviceHelp and is kept between requests, so it is cleared
                // first, then filled with the imei of each selected row in adapter order.
                DeviceHelp.deviceList.clear()

                dogAdapter.data.forEach {
                    if (it.isSelect) {
                        DeviceHelp.deviceList.add(it.imei)
                    }
                }
                // When no device is selected, no request is sent and no loader is shown.
                if (DeviceHelp.deviceList.size == 0){
                    ToastUtils.showLong("至少选择一个设备")
                }else{
                    loadingView = showLoadingDialog(this@ChoiceDogActivity)
                    loadingView?.show()
                    val param: HashMap<String, Any> =
                        hashMapOf("imeis" to DeviceHelp.deviceList, "startTime" to DeviceHelp.startTime, "endTime" to DeviceHelp.endTime)
                    // This lambda closes the loader and shows the popup saying no track was found.
                    // A successful result is handled by the trackBeanBatch observer.
                    mViewModel.deviceLocationRecordBatch(param){

                        if (loadingView != null) {
                            loadingView?.dismiss()
                            loadingView = null
                        }
                        TipPopup(mActivity,R.mipmap.pop_track,"未查询到轨迹信息","抱歉，当前时间范围内无轨迹信息。可能设备尚未启用或设备已经离线 ！","知道了").showPopupWindow()
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        // The received content is changed in place before it is stored, so what the detail screen
        // receives has already been filtered.
        mViewModel.trackBeanBatch.observe(this) {
            var content = it.content

            //rbSelect1   true为开，则过滤vdop>=2.0    rbSelect2    true为开，则过滤WIFI定位
            if (rbSelect1 && rbSelect2){
                // Maps each track's index to the indexes of its points whose parsed vdop is at
                // least 2.0. Points with a null or empty f3workinfo are always kept.
                val map = HashMap<Int,List<Int>>() //存储 {轨迹下标:需删除的点下标}

                content.forEachIndexed { index, recordVoBean ->
                    val tempList = ArrayList<Int>()
                    recordVoBean.posList.forEachIndexed lit@{ index, deviceBatchBean ->
                        if (deviceBatchBean.f3workinfo.isNullOrEmpty()) return@lit
                        val info = Gson().fromJson(deviceBatchBean.f3workinfo, WorkInfoBean::class.java)
                        if (info.vdop >= 2.0){
                            tempList.add(index)
                        }
                    }
                    map[index] = tempList
                }

                //item==index   item2==lineIndex
                for ((item,item2) in map){
                    // Removes from the highest index down so earlier removals don't shift later
                    // ones. For example, with indexes [1, 3] in five points, removing 3 and then 1
                    // drops the right points, while going forward would remove index 1 and then
                    // the point that was originally at 4.
                    item2.reversed().forEach {
                        content[item].posList.removeAt(it)
                    }
                }


                // WIFI points are removed after the vdop pass, so the vdop indexes gathered above
                // still match the list when they are used.
                content.forEach {
                    it.posList.removeAll {
                        it.locType == "WIFI"
                    }
                }
            }else{
                // With only one toggle on, the same two passes run on their own. With both off,
                // the content is left as it is.
                if (rbSelect1) {
                    val map = HashMap<Int,List<Int>>() //存储 {轨迹下标:需删除的点下标}

                    content.forEachIndexed { index, recordVoBean ->
                        val tempList = ArrayList<Int>()
                        recordVoBean.posList.forEachIndexed lit@{ index, deviceBatchBean ->
                            if (deviceBatchBean.f3workinfo.isNullOrEmpty()) return@lit
                            val info = Gson().fromJson(deviceBatchBean.f3workinfo, WorkInfoBean::class.java)
                            if (info.vdop >= 2.0){
                                tempList.add(index)
                            }
                        }
                        map[index] = tempList
                    }

                    //item==index   item2==lineIndex
                    for ((item,item2) in map){
                        item2.reversed().forEach {
                            content[item].posList.removeAt(it)
                        }
                    }
                }

                if (rbSelect2) {

                    content.forEach {
                        it.posList.removeAll {
                            it.locType == "WIFI"
                        }
                    }

                }
            }

            // Saves the filtered tracks in DeviceHelp before the detail activity is started.
            DeviceHelp.instantTrackBatchBeanContent = content

            if (loadingView != null) {
                loadingView?.dismiss()
                loadingView = null
            }

            // hasData becomes false if any single track is left with no points, even when other
            // tracks still have some. An empty content list keeps it true, so the detail screen
            // still opens.
            var hasData = true

            content.forEach {
                if (it.posList.size <= 0){
                    hasData = false
                }
            }

            if (hasData){
                ActivityUtils.startActivity(TrackBatchDetailActivity::class.java)
            }else{
                showShortToast("当前无数据，请关闭弱信号定位或WIFI定位后重试")
            }
        }
        // Replaces all device rows with the new list. A null content is passed on as null, and the
        // adapter then shows the empty view set earlier.
        mViewModel.deviceListBean.observe(this) {
            dogAdapter.setNewInstance(it.content?.toMutableList())
        }
    }

    override fun loadNetData() {
        super.loadNetData()
        // Asks for a single page of up to 9999 devices so the whole list loads in one call.
        val param: HashMap<String, Any> =
            hashMapOf("pageSize" to 9999, "pageNum" to 1)
        mViewModel.deviceList(param)
    }


    private fun showTimePickerView(isStartTime: Boolean, textView: TextView): TimePickerView {
        // The picker shows year through minute with seconds hidden. It is not cyclic and can't be
        // cancelled by tapping outside. On confirm, it writes the date as yyyy-MM-dd HH:mm, which
        // is the format btnSure parses.
        val timePickerView: TimePickerView =
            TimePickerBuilder(mActivity, OnTimeSelectListener { date, _ ->
                textView.text = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm")
            }).setType(booleanArrayOf(true, true, true, true, true, false))
                .setContentTextSize(14)
                .setOutSideCancelable(false).isCyclic(false).isAlphaGradient(false)
                .setItemVisibleCount(5)
                .setCancelColor(Color.parseColor("#8C8C8C"))
                .setLineSpacingMultiplier(4f)
                .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).build()
        return timePickerView
    }


}
