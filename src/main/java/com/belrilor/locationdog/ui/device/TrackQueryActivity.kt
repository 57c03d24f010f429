/*
 * Lets the user choose a time range for the selected device (today, yesterday or a custom span of
 * at most 24 hours), stores it in DeviceHelp and requests that device's location records through
 * DeviceViewModel. When trackBean emits, the points are filtered in place according to two
 * toggles, and TrackDetailActivity opens if any remain. Meanwhile the phone's own position is
 * drawn as a marker on the map, converted from GCJ-02 to WGS-84 while DogHelp.mapTypeGui is 1. A
 * loading dialog opened on confirm is closed either by the observer or by the callback passed to
 * deviceLocationRecord, whichever runs first.
 */
package com.belrilor.locationdog.ui.device

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.TrackTimeBean
import com.arcsoft.commonbase.bean.WorkInfoBean
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.isTrimEmpty
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.showLoadingDialog
import com.arcsoft.commonbase.ext.showShortToast
import com.arcsoft.commonbase.ext.setCalendarZero
import com.arcsoft.commonbase.ext.textStringTrim
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.widgets.ProgressDialogVer
import com.arcsoft.commonbase.widgets.SpaceItemDecoration
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.TrackTimeListAdapter
import com.belrilor.locationdog.databinding.TrackQueryActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.util.CoordinateConverter
import com.belrilor.locationdog.util.maputil.MapHelp
import com.belrilor.locationdog.util.maputil.MapLifecycle
import com.belrilor.locationdog.view.MapSelectPopup
import com.belrilor.locationdog.view.TipPopup
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import java.util.Calendar

class TrackQueryActivity : BaseBindingActivity<TrackQueryActivityBinding>() {
    private val mViewModel: DeviceViewModel by viewModels()

    private var mapLifecycle: MapLifecycle? = null
    /**
     * Backs the three range chips; the list always has exactly one selected item, and index 2
     * means custom.
     */
    private val mAdapter by lazy { TrackTimeListAdapter(R.layout.item_track_time, null) }
    /**
     * Both toggles start on; rbSelect1 drives the vdop filter and rbSelect2 drives the WIFI filter
     * in observe.
     */
    private var rbSelect1 = true
    private var rbSelect2 = true
    /**
     * Pickers are built on first tap and then reused, so reopening one keeps its previous
     * position.
     */
    private var timePickerViewStartTime: TimePickerView? = null
    private var timePickerViewEndTime: TimePickerView? = null
    /**
     * Set to null after each dismiss so the other dismissal path finds nothing to close.
     */
    private var loadingView: ProgressDialogVer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing savedInstanceState and registering the observer makes the map view follow the
        // activity's lifecycle.
        mapLifecycle = MapLifecycle(binding.mapView, savedInstanceState, true, true)
        lifecycle.addObserver(mapLifecycle!!)
        //高德
        MapHelp.initLocation(mActivity, mLocationListener)
    }

    override fun initData() {
        setTitleText("轨迹", rightTitle = "多犬", click = { ActivityUtils.startActivity(ChoiceDogActivity::class.java) })
        binding?.let { binding ->
            val dataList = ArrayList<TrackTimeBean>()
            dataList.add(TrackTimeBean("今天", true))
            dataList.add(TrackTimeBean("昨天", false))
            dataList.add(TrackTimeBean("自定义", false))
            binding.recyclerView.run {
                layoutManager = GridLayoutManager(context, 3)
                addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(20f), 1))
            }
            mAdapter.run {
                setNewInstance(dataList)
                addChildClickViewIds(R.id.time)
                // Clears the old selection before marking the tapped chip, keeping the
                // single-selection rule; only the custom chip shows the start/end time inputs.
                setOnItemChildClickListener { _, _, position ->
                    data.find { it.isSelect }?.let { e -> e.isSelect = false }
                    data[position].isSelect = true
                    notifyDataSetChanged()
                    if (position == 2) {
                        binding.timeLayout.visible()
                    } else {
                        binding.timeLayout.gone()
                    }
                }
            }
            binding.recyclerView.adapter = mAdapter

            // Each tap flips the flag and swaps the check icon to match.
            binding.ll1.setOnClickListener {
                rbSelect1 = !rbSelect1
                if (rbSelect1) {
                    binding.rb1.setImageResource(R.mipmap.alarm_checked)
                } else {
                    binding.rb1.setImageResource(R.mipmap.login_ic_unchecked)
                }
            }

            binding.ll2.setOnClickListener {
                rbSelect2 = !rbSelect2
                if (rbSelect2) {
                    binding.rb2.setImageResource(R.mipmap.alarm_checked)
                } else {
                    binding.rb2.setImageResource(R.mipmap.login_ic_unchecked)
                }
            }
            // Selected dates are written straight into startTime/endTime, which the confirm button
            // validates.
            binding.btnStartTime.setOnClickListener {
                if (timePickerViewStartTime == null) {
                    timePickerViewStartTime = showTimePickerView(true, binding.startTime)
                    timePickerViewStartTime?.show()
                } else {
                    timePickerViewStartTime?.show()
                }
            }
            binding.btnEndTime.setOnClickListener {
                if (timePickerViewEndTime == null) {
                    timePickerViewEndTime = showTimePickerView(false, binding.endTime)
                    timePickerViewEndTime?.show()
                } else {
                    timePickerViewEndTime?.show()
                }
            }
            //地图切换
            binding.btnMapType.setOnClickListener {
                // Mode 2 is satellite and sets mapTypeGui to 1, which switches the marker to
                // WGS-84 coordinates; location is restarted so the marker is redrawn in the new
                // system.
                MapSelectPopup(mActivity, binding.mapView.map.mapType) { selectedType ->
                    binding.mapView.map.mapType = selectedType
                    if (selectedType == 2) {
                        //切换到卫星
                        DogHelp.mapTypeGui = 1
                    } else {
                        DogHelp.mapTypeGui = 0
                    }
                    mapLifecycle?.refreshTiles()
                    MapHelp.initLocation(mActivity, mLocationListener)
                }.showPopupWindow()
            }
            binding.btnSure.setOnClickListener {
                loadingView = showLoadingDialog()
                loadingView?.show()
                // Stays -1 if nothing is selected, which falls into the else branch and queries
                // yesterday.
                var pos = -1
                for (i in mAdapter.data.indices) {
                    if (mAdapter.data[i].isSelect) {
                        pos = i
                        break
                    }
                }
                if (pos == 2) {//自定义时间
                    // Each rejected case dismisses the dialog opened above before returning, so no
                    // spinner is left behind.
                    if (binding.startTime.isTrimEmpty() || binding.endTime.isTrimEmpty()) {
                        customShowLong("请选择时间")
                        loadingView?.run {
                            dismiss()
                            loadingView = null
                        }
                        return@setOnClickListener
                    }
                    // Both strings use the picker's "yyyy-MM-dd HH:mm" format, so the difference
                    // is in milliseconds at minute precision.
                    val difference =
                        binding.endTime.textStringTrim().run { TimeUtils.string2Millis(this, "yyyy-MM-dd HH:mm") } - binding.startTime.textStringTrim()
                            .run { TimeUtils.string2Millis(this, "yyyy-MM-dd HH:mm") }
                    if (difference <= 0) {
                        customShowLong("开始时间大于结束时间")
                        loadingView?.run {
                            dismiss()
                            loadingView = null
                        }
                        return@setOnClickListener
                    }
                    // 24 h is 86,400,000 ms; 08:00 to 07:30 the next day (84,600,000) passes,
                    // while 08:00 to 08:30 the next day (88,200,000) is rejected.
                    if (difference > 24 * 60 * 60 * 1000) {
                        customShowLong("最长不多超过24h")
                        loadingView?.run {
                            dismiss()
                            loadingView = null
                        }
                        return@setOnClickListener
                    }

                    // Adds seconds so the range covers the whole end minute, e.g. 10:15 to 10:20
                    // becomes 10:15:00 to 10:20:59.
                    DeviceHelp.startTime = binding.startTime.text.toString() + ":00"
                    DeviceHelp.endTime = binding.endTime.text.toString() + ":59"


                } else {//其他时间
                    // Today starts at today's midnight; any other position, including -1, uses
                    // yesterday's midnight.
                    val calendar = Calendar.getInstance()
                    if (pos == 0) {//今天
                        setCalendarZero(calendar)//今天0点开始
                    } else {//其他选择默认都是昨天的范围
                        calendar.add(Calendar.DATE, -1)
                        setCalendarZero(calendar)//0点开始
                    }
                    val startTime = TimeUtils.date2String(calendar.time)
                    DeviceHelp.startTime = startTime
                    // The end is derived from the start string by swapping the time part, so both
                    // ends fall on the same calendar day.
                    DeviceHelp.endTime = startTime.replace("00:00:00", "23:59:59")
                }

                // The observer and TrackDetailActivity read the range back from DeviceHelp, not
                // from these params.
                val params = HashMap<String, Any>()
                params.run {
                    put("imei", DeviceHelp.selectDeviceBeanContent.imei)
                    put("startTime", DeviceHelp.startTime)
                    put("endTime", DeviceHelp.endTime)
                }
                // This callback closes the dialog and shows the no-track popup; the null check
                // prevents a second dismiss after observe has already cleared it.
                mViewModel.deviceLocationRecord(params) {
                    if (loadingView != null) {
                        loadingView?.run {
                            dismiss()
                            loadingView = null
                        }
                    }

                    TipPopup(mActivity, R.mipmap.pop_track, "未查询到轨迹信息", "抱歉，当前时间范围内无轨迹信息。可能设备尚未启用或设备已经离线 ！", "知道了").showPopupWindow()
                }
            }


            //高德
            val desPos = if (DogHelp.mapType == 1) LatLng(DeviceHelp.selectDeviceBeanContent.lat, DeviceHelp.selectDeviceBeanContent.lng)
            else LatLng(DeviceHelp.selectDeviceBeanContent.gaoDeLat, DeviceHelp.selectDeviceBeanContent.gaoDeLng)
            binding.mapView.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(desPos, 11f))
            // Returning true consumes marker taps, so no default marker behaviour such as an info
            // window runs.
            binding.mapView.map.setOnMarkerClickListener {
                true
            }
        }


    }

    /**
     * Sends only the imei and a filterType list, which holds "WIFI" when rbSelect1 is on and is
     * empty otherwise.
     */
    private fun toSendData() {
        val filterTypeList = mutableListOf<String>()
        val map = HashMap<String, Any>()
        map.run {
            put("imei", DeviceHelp.selectDeviceBeanContent.imei)
            filterTypeList.clear()
            if (rbSelect1) {
                filterTypeList.add("WIFI")
            }
            map["filterType"] = filterTypeList
        }
        mViewModel.locationFilter(map)
    }

    /**
     * The picker shows year through minute with seconds hidden; confirming writes the date into
     * the given TextView in the same format the validation parses.
     */
    private fun showTimePickerView(isStartTime: Boolean, textView: TextView): TimePickerView {
        val timePickerView = TimePickerBuilder(mActivity) { date, _ ->
            textView.text = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm")
        }.setType(booleanArrayOf(true, true, true, true, true, false))
            .setContentTextSize(14)
            .setOutSideCancelable(false).isCyclic(false)
            .isAlphaGradient(false)
            .setItemVisibleCount(5)
            .setCancelColor(Color.parseColor("#8C8C8C"))
            .setLineSpacingMultiplier(4f)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false).build()
        return timePickerView
    }
    private var fangxiangMarker: Marker? = null
    private var fangxiangBitmap: Bitmap? = null
    /**
     * Only fixes with errorCode 0 are used; the bitmap is decoded again on every fix.
     */
    private val mLocationListener = AMapLocationListener {
        if (it != null) {
            if (it.errorCode == 0) {
                fangxiangBitmap = BitmapFactory.decodeResource(resources, R.mipmap.mark_custom_loction)
                //定义一个marker，用于地图上展示
                val desPos = if (DogHelp.mapTypeGui == 1) {
                    CoordinateConverter.gcj02ToWgs84(it.latitude, it.longitude).let { (lat, lng) -> LatLng(lat, lng) }
                } else {
                    LatLng(it.latitude, it.longitude)
                }
                // The marker is added once and then only moved, so repeated fixes never stack
                // markers.
                if (fangxiangMarker == null) {
                    fangxiangMarker = binding.mapView.map?.addMarker(
                        MarkerOptions().position(desPos).anchor(
                            0.5f,
                            0.5f
                        ).icon(BitmapDescriptorFactory.fromBitmap(fangxiangBitmap))
                    )
                } else {
                    fangxiangMarker!!.position = desPos
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            trackBean.observe(this@TrackQueryActivity) {
                // list is the response's own posList, so every removal below changes it.content as
                // well; actual is a snapshot used only for scanning.
                val list = it.content.posList
                val actual = list.toMutableList()
                if (rbSelect1 && rbSelect2) {
                    val indexList = arrayListOf<Int>()
                    // Points whose f3workinfo parses to a vdop of 2 or more are collected by
                    // index; empty or null f3workinfo is skipped.
                    actual.forEachIndexed { index, pos ->
                        if (pos.f3workinfo?.isEmpty() == false) {
                            val gson = Gson().fromJson(pos.f3workinfo, WorkInfoBean::class.java)
                            if (gson.vdop >= 2) {
                                indexList.add(index)
                            }
                        }
                    }
                    if (indexList.size > 0) {
                        // Removing from the highest index first keeps the remaining indices valid,
                        // e.g. [1, 3] removes 3 and then 1.
                        indexList.asReversed().forEach { index ->
                            list.removeAt(index)
                        }
                    }
                    // WIFI points are removed after the vdop pass, because the vdop indices refer
                    // to the unfiltered order.
                    list.removeAll { it.locType == "WIFI" }
                } else if (rbSelect1) {
                    val indexList = arrayListOf<Int>()
                    actual.forEachIndexed { index, pos ->
                        if (pos.f3workinfo?.isEmpty() == false) {
                            val gson = Gson().fromJson(pos.f3workinfo, WorkInfoBean::class.java)
                            if (gson.vdop >= 2) {
                                indexList.add(index)
                            }
                        }
                    }
                    if (indexList.size > 0) {
                        indexList.asReversed().forEach { index ->
                            list.removeAt(index)
                        }
                    }
                } else if (rbSelect2) {
                    list.removeAll { it.locType == "WIFI" }
                }

                // Stores the filtered content for TrackDetailActivity before navigating.
                DeviceHelp.instantTrackBeanContent = it.content
                loadingView?.run {
                    dismiss()
                    loadingView = null
                }
                // An empty result after filtering shows a toast suggesting the user turn off
                // weak-signal or WIFI positioning instead of opening the detail screen.
                if (list.size > 0) {
                    ActivityUtils.startActivity(TrackDetailActivity::class.java)
                } else {
                    showShortToast("当前无数据，请关闭弱信号定位或WIFI定位后重试")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the flag to 1 on exit, so any satellite/standard choice made here does not carry
        // over.
        DogHelp.mapTypeGui = 1
    }
}
