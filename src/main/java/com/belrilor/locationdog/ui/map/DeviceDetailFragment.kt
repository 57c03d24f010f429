/*
 * Shows the account's devices as markers on an AMap map, with a bottom sheet of details and remote
 * commands for one selected device, plus optional fence polygons, saved mark points and live
 * trails. lazyLoadData wires every button and starts a polling coroutine, and observe subscribes
 * to view-model results and event-bus keys, each of which redraws markers, polygons or the sheet.
 * Device markers are rebuilt from MarkerOptions lists made one device at a time, and index i in
 * those lists, deviceListMarker, deviceListBean and imeiList all refer to the same device. Every
 * coordinate is taken from one of two systems, chosen by DogHelp.mapType and showTianDiTu. The
 * orientation sensor rotates the phone marker only between onResume and onPause.
 */
package com.belrilor.locationdog.ui.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.PolylineOptions
import com.arcsoft.commonbase.base.BaseBindingFragment
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.bean.PointBean
import com.arcsoft.commonbase.bean.TeamDetail
import com.arcsoft.commonbase.bus.Bus
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.invisible
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.ext.visibleOrGone
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.MapDeviceActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.help.LoginHelp
import com.belrilor.locationdog.help.directRotation
import com.belrilor.locationdog.help.getKmOrM
import com.belrilor.locationdog.help.gpsSignalImg
import com.belrilor.locationdog.help.gpsSignalText
import com.belrilor.locationdog.help.powerImg
import com.belrilor.locationdog.ui.device.DeviceFenceListActivity
import com.belrilor.locationdog.ui.device.DeviceSetActivity
import com.belrilor.locationdog.ui.device.FlowDetailActivity
import com.belrilor.locationdog.ui.device.MapDeviceDetailActivity
import com.belrilor.locationdog.ui.device.ServiceDetailActivity
import com.belrilor.locationdog.ui.device.TrackQueryActivity
import com.belrilor.locationdog.ui.device.VoiceActivity
import com.belrilor.locationdog.ui.msg.MsgActivity
import com.belrilor.locationdog.ui.my.MarkListActivity
import com.belrilor.locationdog.util.CoordinateConverter
import com.belrilor.locationdog.util.maputil.MapHelp
import com.belrilor.locationdog.util.maputil.MapLifecycle
import com.belrilor.locationdog.util.maputil.createCustomMarker
import com.belrilor.locationdog.util.maputil.setDeviceDetailStatus
import com.belrilor.locationdog.view.ChooseTimePopup
import com.belrilor.locationdog.view.LoadingPopup
import com.belrilor.locationdog.view.MapPopup
import com.belrilor.locationdog.view.MapSelectPopup
import com.belrilor.locationdog.view.TeamListPopup
import com.belrilor.locationdog.view.TimeChoicePopup
import com.belrilor.locationdog.view.TipPopup
import com.belrilor.locationdog.view.TipPopup2
import com.belrilor.locationdog.view.TipPopup3
import com.belrilor.locationdog.view.TipPopup4
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import com.belrilor.locationdog.viewmodel.LocationViewModel
import com.belrilor.locationdog.viewmodel.MsgViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All map state lives in mutable fields of this fragment. Several handlers set a marker's `object`
 * by indexing deviceListBean with the marker's index, so the marker, options and device lists must
 * keep the same order.
 */
class DeviceDetailFragment : BaseBindingFragment<MapDeviceActivityBinding>() {
    /**
     * Filled by the mPointBean observer; when it is null or empty, btnMarkPoint opens
     * MarkListActivity instead of drawing anything.
     */
    var markPointList: MutableList<PointBean>? = null
    /**
     * Decoded from resources on the first successful fix and reused for the phone marker after
     * that.
     */
    private var fangxiangBitmap: Bitmap? = null
    /**
     * Last phone fix, in the coordinate system picked by the map type; it stays null until a fix
     * with errorCode 0 arrives, and onResume calls initMap again while it is still null.
     */
    var phonelatLng: LatLng? = null
    /**
     * Position last applied to fangxiangMarker; the location listener moves the marker only when
     * this differs from the new fix.
     */
    private var myLatLngs: LatLng? = null
    /**
     * Index into deviceListBean of the device shown by btnLoopChange; it wraps to 0 after the last
     * device.
     */
    var loopPosition = 0
    private lateinit var locationViewModel: LocationViewModel
    private var sensorManager: SensorManager? = null
    /**
     * rbSelect1 adds "LBS" and rbSelect2 adds "WIFI" to the filter list built in toSendData.
     */
    private var rbSelect1 = false
    private var rbSelect2 = false
    /**
     * Set on ACTION_DOWN so the checked-change listeners send a command only after a real touch;
     * bottomSheetUiRefresh also sets isChecked, and with these flags false that call sends
     * nothing.
     */
    private var electricSwitchTouched = false
    private var alarmSwitchTouched = false
    /**
     * Marks which switch sent the latest command, so the error observer knows which switch to flip
     * back.
     */
    private var alarmCommandSent: Boolean = false
    private var electricCommandSent: Boolean = false
    /**
     * Loading popup shown when a command is accepted and dismissed by the commandResult observer.
     */
    private var showPopup: LoadingPopup? = null
    /**
     * Devices of the latest list, in marker order; set to null when the latest list is null or
     * empty.
     */
    var deviceListBean: MutableList<DeviceBeanContent>? = null
    private var teamList: MutableList<TeamDetail>? = null
    /**
     * While true, the device list observer leaves imeiList as it is.
     */
    var isTracking = false
    private var behavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Device count of the previous list; a different count sets changeMarker so all device markers
     * are rebuilt.
     */
    private var markerSize = 0
    private var compassDegrees = 0
    /**
     * Step of the btnLocation cycle: 1 starts phone location and moves to 2, 2 fits the devices
     * and opens the sheet and moves to 3, and any other value fits devices plus phone and moves to
     * 1.
     */
    var personDogAndAll = 2
    /**
     * Selected team; the team list observer checks it with isNotEmpty before reloading devices.
     */
    var teamId = ""
    /**
     * Copy of the previous device content; the device list observer returns early when new content
     * equals it and the phone has not moved.
     */
    var deviceList: MutableList<DeviceBeanContent> = mutableListOf()
    var teamDetailList: MutableList<TeamDetail> = mutableListOf()

    /**
     * Untitled marker options, rebuilt on every device list by forMarker; entry i describes
     * deviceListBean[i].
     */
    val markerOptions: MutableList<MarkerOptions> = mutableListOf()
    /**
     * Titled marker options, built by forMarkerTitle in the same order as the device list.
     */
    val markerOptionsTitle: MutableList<MarkerOptions> = mutableListOf()
    /**
     * Number of results seen so far for the current command while it stays in state 2 or 3; reset
     * to 0 when the command ends.
     */
    private var count = 0
    /**
     * Positions of device markers at the moment they are added; btnLocation fits the camera to
     * these.
     */
    val latLngs = mutableListOf<LatLng>()
    /**
     * True when the fence load came from a tap on btnFence, so an empty result opens
     * DeviceFenceListActivity; the bus-driven reload sets it false.
     */
    var isFenceClick = true
    var fencesHidden = true
    /**
     * True means markers use the titled options; the device list observer and btnShowName both
     * read it.
     */
    var showName = true
    /**
     * True means mark points are hidden, so the next tap on btnMarkPoint shows them.
     */
    var showMarkPoint = true
    /**
     * False while trails are shown; btnMapType refuses to open while it is false.
     */
    var showTrackDown = true
    /**
     * IMEI of the device in the bottom sheet, set by bottomSheetUiRefresh and sent with every
     * command.
     */
    var imei = ""
    /**
     * Phone position when the device list was last applied, part of the early-return check in the
     * device list observer.
     */
    private var deviceLatlng: LatLng? = null
    /**
     * IMEIs in marker order; createMarkerWithTracker reads imeiList[id], so it must be at least as
     * long as deviceListMarker.
     */
    private val imeiList = mutableListOf<String>()
    /**
     * Markers of saved points, removed and refilled as a whole when points are hidden or reloaded.
     */
    val markPointMarker = mutableListOf<Marker>()
    /**
     * Device markers on the map, in the same order as deviceListBean.
     */
    val deviceListMarker = mutableListOf<Marker>()
    val mViewModel: DeviceViewModel by viewModels()
    private val mMsgViewModel: MsgViewModel by viewModels()

    /**
     * The key is a device marker's index at the time startSimulation ran.
     */
    private val markerTrackers = mutableMapOf<Int, MarkerTracker>() // 标识 -> 追踪器

    /**
     * Lets the first successful fix move the camera to the phone at zoom 15; later fixes leave the
     * camera alone.
     */
    private var isFirst = true

    /**
     * Phone marker, rotated by the sensor listener and moved by the location listener.
     */
    var fangxiangMarker: Marker? = null
    /**
     * Time of the last rotation applied, used for the 500 ms throttle.
     */
    private var lastTime: Long = 0
    /**
     * Lets the expiry check in bottomSheetUiRefresh run only on its first call in this fragment.
     */
    private var uiRefresh = true
    /**
     * Private and not changed in this class, so the coordinate choice depends on DogHelp.mapType
     * alone.
     */
    private var showTianDiTu = true

    var mapLifecycle: MapLifecycle? = null

    /**
     * The map view is created here and then follows the fragment's lifecycle through the
     * MapLifecycle observer.
     */
    override fun onCreateViewBind(savedInstanceState: Bundle?) {
        super.onCreateViewBind(savedInstanceState)
        mapLifecycle = MapLifecycle(binding.mapView, savedInstanceState, showTianDiTu, false)
        lifecycle.addObserver(mapLifecycle!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onPause already unregisters the listener; this call covers the end of the fragment as
        // well.
        sensorManager?.unregisterListener(mSensorEventListener) // 移除传感器监听器
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained in onCreate because onResume dereferences sensorManager with !! and runs later.
        sensorManager = mActivity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(mSensorEventListener)
    }


    /**
     * Stores each heading and rotates the phone marker, throttled to one rotation per 500 ms.
     */
    private val mSensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val degrees = event.values[0].toInt() // 0-360
            compassDegrees = degrees
            binding.apply {
                // Readings of 0, 1 and 359 are stored but never applied to the marker.
                if (compassDegrees > 1 && compassDegrees != 359) {
                    // Throttle: with events at 0, 200 and 600 ms after a rotation, the 200 ms
                    // event is skipped and the 600 ms one rotates the marker.
                    if (TimeUtils.getNowMills() - lastTime < 500) {
                        return@apply
                    }
                    lastTime = TimeUtils.getNowMills()
                    if (fangxiangMarker != null) {
                        // The heading is negated before it is set on the marker.
                        fangxiangMarker?.setRotateAngle(-compassDegrees.toFloat())
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    /**
     * Runs once the fragment is shown: it takes the LocationViewModel shared with the activity,
     * which mLocationListener needs since it is lateinit, starts polling, then wires every click
     * and slide listener.
     */
    override fun lazyLoadData() {
        locationViewModel = ViewModelProvider(requireActivity()).get(LocationViewModel::class.java)

        startPeriodicRequest()

        binding.apply {
            binding.btnTeam.setOnClickListener {
                // The current team is flagged as selected before the popup is built, so the popup
                // can show it as chosen.
                teamList?.find { it.teamId == teamId }?.apply { isSelect = true }
                TeamListPopup(
                    mActivity,
                    teamList,
                    TeamClickObserver(this@DeviceDetailFragment, binding)
                ).showPopupWindow()
                // Trails are removed as soon as the team popup opens while tracking is on.
                if (isTracking) {
                    clearAllTrackers()
                }
            }

            // Device login has a back button that finishes the activity, and the close and loop
            // buttons are hidden.
            if (LoginHelp.isDeviceLogin) {
                binding.btnBack.visible()
                binding.btnBack.setOnClickListener {
                    mActivity.finish()
                }

                binding.btnClose.gone()
                binding.btnLoopChange.gone()
            }

            // Each tap flips one filter option and sends the whole current set, not just the
            // changed option.
            binding.ll1.setOnClickListener {
                rbSelect1 = !rbSelect1
                if (rbSelect1) {
                    binding.rb1.setImageResource(R.mipmap.alarm_checked)
                } else {
                    binding.rb1.setImageResource(R.mipmap.login_ic_unchecked)
                }
                toSendData()
            }

            binding.ll2.setOnClickListener {
                rbSelect2 = !rbSelect2
                if (rbSelect2) {
                    binding.rb2.setImageResource(R.mipmap.alarm_checked)
                } else {
                    binding.rb2.setImageResource(R.mipmap.login_ic_unchecked)
                }
                toSendData()
            }

            // Swaps between titled and untitled markers by removing every device marker and adding
            // all markers again from the other options list.
            binding.btnShowName.setOnClickListener {
                //清除Marker,从集合获取Marker，然后刷新
                deviceListMarker.forEach {
                    it.remove()
                }
                deviceListMarker.clear()
                if (showName.not()) {
                    binding.btnShowNameImg.setImageResource(R.mipmap.map_name_check)
                    binding.btnShowNameText.setTextColor(ColorUtils.getColor(R.color.color))
                    markerOptionsTitle.forEachIndexed { index, markerOptions ->
                        binding.mapView.map.addMarker(markerOptions).apply {
                            // Relies on the options list and deviceListBean sharing order, so the
                            // clicked marker maps to its device.
                            `object` = deviceListBean?.get(index)
                        }.also {
                            deviceListMarker.add(it)
                        }
                    }

                } else {
                    binding.btnShowNameImg.setImageResource(R.mipmap.map_name)
                    binding.btnShowNameText.setTextColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.color_3))
                    markerOptions.forEachIndexed { index, markerOptions ->
                        binding.mapView.map.addMarker(markerOptions).apply {
                            `object` = deviceListBean?.get(index)
                        }.also {
                            deviceListMarker.add(it)
                        }
                    }
                }
                // changeMarker makes the next list rebuild markers, and clearing deviceList makes
                // sure the next list does not take the early return.
                changeMarker = true
                showName = !showName
                deviceList.clear()
                MapHelp.setMapBounds(
                    binding.mapView,
                    deviceListMarker.map { it.position }.toMutableList()
                )

            }

            binding.btnTrackDown.setOnClickListener {
                // showTrackDown true means tracking is off, so this tap starts it. isTracking then
                // freezes imeiList.
                if (showTrackDown) {
                    binding.btnTrackDownImg.setImageResource(R.mipmap.map_path_check)
                    binding.btnTrackDownText.setTextColor(ColorUtils.getColor(R.color.color))
                    // Trackers are created from the markers that exist now; devices added later
                    // get no trail until tracking is turned off and on.
                    startSimulation()
                    isTracking = true
                } else {
                    binding.btnTrackDownImg.setImageResource(R.mipmap.map_path)
                    binding.btnTrackDownText.setTextColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.color_3))
                    clearAllTrackers()
                    isTracking = false
                }
                showTrackDown = !showTrackDown
            }

            binding.btnMarkPoint.setOnClickListener {
                if (showMarkPoint) {
                    // With no saved points, the tap opens the point list and returns before
                    // showShowMarkPoint is flipped, so the state stays hidden.
                    if (markPointList.isNullOrEmpty()) {
                        ActivityUtils.startActivity(MarkListActivity::class.java)
                        return@setOnClickListener
                    }
                    binding.btnMarkPointImg.setImageResource(R.mipmap.map_mark_check)
                    binding.btnMarkPointText.setTextColor(ColorUtils.getColor(R.color.color))
                    markPointList?.forEach { pointBean ->
                        binding.mapView.map.addMarker(
                            MapHelp.getMarkerPointUi(
                                layoutInflater,
                                pointBean,
                                false,
                                phonelatLng
                            )
                        ).also { marker ->
                            marker.`object` = pointBean
                            // Drawn untitled; the first click on such a marker swaps in its titled
                            // version.
                            pointBean.isShowTitleLayout = false
                            markPointMarker.add(marker)
                        }
                    }
                    // Points are given in GCJ-02; for map type 1 they are converted to WGS-84
                    // before the camera bounds are fitted.
                    markPointList?.map {
                        val wgslat =
                            CoordinateConverter.gcj02ToWgs84(it.pointLat, it.pointLng)
                        if (DogHelp.mapType == 1 && showTianDiTu) {
                            LatLng(wgslat.first, wgslat.second)
                        } else {
                            LatLng(it.pointLat, it.pointLng)
                        }
                    }?.toMutableList()?.let {
                        MapHelp.setMapBounds(binding.mapView, it)
                    }
                } else {
                    binding.btnMarkPointImg.setImageResource(R.mipmap.map_mark)
                    binding.btnMarkPointText.setTextColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.color_3))
                    markPointMarker.forEach { it.remove() }
                    markPointMarker.clear()
                }
                showMarkPoint = !showMarkPoint
            }

            binding.btnLocation.setOnClickListener {
                when (personDogAndAll) {
                    1 -> {
                        binding.btnLocation.setImageResource(R.mipmap.btn_dog)
                        // Step 1 starts phone location with mLocationListener as the callback.
                        MapHelp.initLocation(mActivity, mLocationListener)
                        personDogAndAll = 2
                        setBottomViewGone()
                    }

                    2 -> {
                        binding.btnLocation.setImageResource(R.mipmap.btn_person_dog)
                        personDogAndAll = 3
                        // With no devices, the step still advances to 3 but the camera and sheet
                        // are left alone.
                        if (deviceListBean.isNullOrEmpty()) {
                            return@setOnClickListener
                        }
                        MapHelp.setMapBounds(binding.mapView, latLngs)
                        setBottomViewVisible()
                        // getOrNull skips the refresh when loopPosition is past the end of a
                        // shorter list.
                        deviceListBean?.getOrNull(loopPosition)?.let { it1 ->
                            bottomSheetUiRefresh(
                                it1, true
                            )
                        }
                    }

                    else -> {
                        binding.btnLocation.setImageResource(R.mipmap.btn_person)
                        val groups: MutableList<LatLng> = mutableListOf()
                        groups.addAll(latLngs)
                        phonelatLng?.let { it -> groups.add(it) }
                        MapHelp.setMapBounds(binding.mapView, groups)
                        personDogAndAll = 1
                        setBottomViewGone()
                    }
                }
            }

            // Advances to the next device and shows it; with 3 devices, loopPosition goes 0, 1, 2,
            // 0.
            binding.btnLoopChange.setOnClickListener {
                if (deviceListBean.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                // The tap does nothing unless the button is visible, and device login hides it.
                if (binding.btnLoopChange.visibility != View.VISIBLE) {
                    return@setOnClickListener
                }

                deviceListBean?.let {
                    if (loopPosition >= it.size - 1) {
                        loopPosition = 0
                    } else {
                        loopPosition++
                    }
                }

                // Raises the marker only when one exists at that index, as markers are added after
                // their options are built.
                if (loopPosition < deviceListMarker.size) {
                    deviceListMarker[loopPosition].setToTop()
                }

                deviceListBean?.get(loopPosition)?.let { it1 ->
                    bottomSheetUiRefresh(
                        it1, true
                    )
                }

                setBottomViewVisible()
            }


            binding.btnFence.setOnClickListener {
                // fencesHidden true means fences are hidden, so this tap shows them. The flag is
                // flipped after the branch.
                if (fencesHidden) {
                    binding.ivFence.setImageResource(R.mipmap.map_weilan_checked)
                    binding.btnFenceText.setTextColor(ColorUtils.getColor(R.color.color))
                    isFenceClick = true
                    loadAreaList()
                } else {
                    binding.ivFence.setImageResource(R.mipmap.map_weilan)
                    binding.btnFenceText.setTextColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.color_3))
                    // Removes the polygons from the map; mPolygonList itself is emptied the next
                    // time fence data arrives.
                    mPolygonList.forEach { it.remove() }
                }
                fencesHidden = !fencesHidden
            }

            // Wires the command buttons in the bottom sheet.
            cmd()

            binding.btnDeviceSet.setOnClickListener {
                val bundle = Bundle()
                // Opens settings for the device last chosen through bottomSheetUiRefresh.
                bundle.putSerializable(
                    "DeviceBeanContent",
                    DeviceHelp.selectDeviceBeanContent
                )
                ActivityUtils.startActivity(bundle, DeviceSetActivity::class.java)
            }

            binding.btnMode.setOnClickListener {
                // The popup gets the current upload frequency in modelSecond.
                ChooseTimePopup(mActivity, modelSecond, CustomFrequencySetter(this@DeviceDetailFragment)).showPopupWindow()
            }

            // 监听命令发送
            binding.scElectric.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    electricSwitchTouched = true
                }
                false
            }
            // Sends a command only after a touch, with context "1" when checked and "0" otherwise;
            // the touch flag is cleared so later changes made by code send nothing.
            binding.scElectric.setOnCheckedChangeListener { compoundButton, b ->
                if (electricSwitchTouched) {
                    val map: HashMap<String, Any> = HashMap()
                    map["imeiList"] = imei
                    map["commandType"] = "8300005"
                    if (b) {
                        map["commandContext"] = "1"
                    } else {
                        map["commandContext"] = "0"
                    }
                    mViewModel.commandSend(map)
                    // Lets the error observer undo this switch change if the request fails.
                    electricCommandSent = true
                    electricSwitchTouched = false
                }
            }

            // 监听命令发送
            binding.ifAlarm.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    alarmSwitchTouched = true;
                }
                false
            }
            // Same pattern as scElectric, with its own command type and flags.
            binding.ifAlarm.setOnCheckedChangeListener { compoundButton, b ->
                if (alarmSwitchTouched) {
                    val map: HashMap<String, Any> = HashMap()
                    map["imeiList"] = imei
                    map["commandType"] = "8300009"
                    if (b) {
                        map["commandContext"] = "1"
                    } else {
                        map["commandContext"] = "0"
                    }
                    mViewModel.commandSend(map)
                    alarmCommandSent = true
                    alarmSwitchTouched = false
                }
            }
        }

        binding.apply {
            // Sheet height: expandedOffset = screen height − dp(620 + extra), where extra is 100
            // dp, or 0 for device login; on a 2400 px screen at density 3, dp(720) = 2160 px gives
            // an offset of 240 px, and a result of 0 or below is not applied.
            behavior = BottomSheetBehavior.from(bottomLayoutShow)
            var height = 100
            if (LoginHelp.isDeviceLogin) {
                behavior?.halfExpandedRatio = 0.47f
                height = 0
            }
            val offset = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(620.0f + height)
            if (offset > 0) {
                behavior?.expandedOffset = offset
            }

            setBottomViewGone()
            behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {

                }

                // Below the collapsed state slideOffset is negative and above it runs from 0 to 1,
                // and the left buttons move with the sheet.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (slideOffset >= 0) {
                        binding.tvMapApproval.invisible()
                        if (LoginHelp.isDeviceLogin) {
                            // Device login: at slideOffset 1 the buttons sit dp(-297 - 25 - 117) =
                            // dp(-439) from their rest place.
                            binding.btnLeftView.translationY = SizeUtils.dp2px(-297 - 25 - slideOffset * 117).toFloat()
                        } else {
                            // At slideOffset 0.5 this gives dp(-(25 + 87.5) - 142) = dp(-254.5).
                            binding.btnLeftView.translationY = SizeUtils.dp2px(-(25 + slideOffset
                                    * 175.0f) - 142).toFloat()
                        }
                        binding.coordinatorLayout.setPadding(0, 0, 0, SizeUtils.dp2px(26.0f))
                    } else {
                        binding.tvMapApproval.visible()
                        // Below collapsed, at slideOffset -0.5 the buttons move by -0.5 × dp(200),
                        // the same as dp(-100).
                        binding.btnLeftView.translationY = slideOffset * SizeUtils.dp2px(200.0f)
                        binding.coordinatorLayout.setPadding(0, 0, 0, 0)
                    }
                }
            })
        }

        binding.apply {
            btnMsg.setOnClickListener {
                ActivityUtils.startActivity(MsgActivity::class.java)
            }

            btnDeviceService.setOnClickListener {
                // Shared devices cannot open the flow detail page.
                if (DeviceHelp.isShare()) return@setOnClickListener
                ActivityUtils.startActivity(FlowDetailActivity::class.java)
            }

            btnDeviceGuiJi.setOnClickListener {
                ActivityUtils.startActivity(TrackQueryActivity::class.java)
            }

            btnTime.setOnClickListener {
                TimeChoicePopup(mActivity, SleepTimeSender(this@DeviceDetailFragment)).showPopupWindow()
            }

            binding.btnVoice.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("imei", imei)
                ActivityUtils.startActivity(bundle, VoiceActivity::class.java)
            }

            btnMapType.setOnClickListener {
                // While trails are shown the layer can't change; a toast is shown and the tap
                // returns.
                if (showTrackDown.not()) {
                    ToastUtils.showLong("正在开启追踪，请关闭追踪后切换图层")
                    return@setOnClickListener
                }
                MapSelectPopup(
                    mActivity, binding.mapView.map.mapType, MapTypeSelector(binding, this@DeviceDetailFragment)
                ).showPopupWindow()
            }

            ClickUtils.expandClickArea(binding.btnClose, SizeUtils.dp2px(10.0f))
            binding.btnClose.setOnClickListener {
                setBottomViewGone()
            }

            // Returning true marks every marker click as handled here. A PointBean marker swaps to
            // its titled version on the first click and opens MapPopup on the next; any other
            // non-null object is treated as a device and opens the sheet.
            binding.mapView.map.setOnMarkerClickListener { marker ->

                marker.`object`?.let { obj ->
                    if (obj is PointBean) {
                        if (obj.isShowTitleLayout) {
                            MapPopup(mActivity).apply {
                                showPopupWindow()
                                mapClick(obj.pointLat, obj.pointLng)
                            }
                        } else {
                            // The untitled marker is found by its PointBean, removed, and replaced
                            // by a titled marker for the same point.
                            markPointMarker.find { marker ->
                                marker.`object` == obj
                            }?.remove()
                            binding.mapView.map.addMarker(
                                MapHelp.getMarkerPointUi(
                                    layoutInflater,
                                    marker.`object` as PointBean,
                                    true,
                                    phonelatLng
                                )
                            ).also {
                                obj.isShowTitleLayout = true
                                it.`object` = obj
                                markPointMarker.add(it)
                            }
                        }
                    } else {
                        setBottomViewVisible()
                        // The phone marker and trail start markers have no object set, so clicks
                        // on them fall through the null check and do nothing.
                        bottomSheetUiRefresh(obj as DeviceBeanContent, true)
                    }
                }

                true
            }
        }
    }

    /**
     * Undoes every change setBottomViewVisible makes: padding, map approval text and button
     * offset.
     */
    fun setBottomViewGone() {
        binding.coordinatorLayout.setPadding(0, 0, 0, 0)
        binding.tvMapApproval.visible()
        binding.bottomLayoutShow.gone()
        binding.btnLeftView.translationY = 0.0f
    }

    fun setBottomViewVisible() {
        // Returns early when already visible, so repeated calls don't snap the sheet back to half
        // expanded.
        if (binding.bottomLayoutShow.isVisible) return
        binding.coordinatorLayout.setPadding(0, 0, 0, SizeUtils.dp2px(26.0f))
        binding.tvMapApproval.invisible()
        // Puts the buttons at dp(-(25 + 175) - 142 - 8) = dp(-350).
        binding.btnLeftView.translationY = SizeUtils.dp2px(-(25 + 175.0f) - 142 - 8).toFloat()
        behavior?.apply {
            state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        binding.bottomLayoutShow.visible()
    }

    /**
     * Makes a device the selected one: stores it in DeviceHelp, sets imei, fills every sheet view,
     * moves the camera to it at zoom 15 when changeMap is true, and asks for its upload frequency.
     * The device list observer calls it with false so refreshes don't move the camera.
     */
    fun bottomSheetUiRefresh(deviceBeanContent: DeviceBeanContent, changeMap: Boolean) {
        DeviceHelp.selectDeviceBeanContent = deviceBeanContent
        if (DeviceHelp.isShare()) {
            binding.btnDeviceService.invisible()
        } else {
            binding.btnDeviceService.visible()
        }

        imei = deviceBeanContent.imei

        // On the first call only, status 6 shows a popup whose two buttons both end the page, the
        // first after opening ServiceDetailActivity.
        if (uiRefresh) {
            if (deviceBeanContent.compositeDetailStatus == 6) {
                TipPopup(
                    mActivity,
                    R.mipmap.pop_jihuo,
                    "设备已过期" + deviceBeanContent.expirationDay + "天",
                    "您的云服务已过期" + deviceBeanContent.expirationDay + "天，为了不中断您所依赖的重要功能和优质体验，请前往充值。",
                    "前往充值", "下次再说", {
                        ActivityUtils.startActivity(ServiceDetailActivity::class.java)
                        fragmentFinish()
                    }, {
                        fragmentFinish()
                    }
                ).showPopupWindow()
            }
            uiRefresh = false
        }

        // Builds the description from four coloured parts; null time, type or address are written
        // as empty text.
        SpanUtils.with(binding.desc)
            .append("该设备于")
            .setForegroundColor(
                ColorUtils.getColor(
                    R.color.black
                )
            )
            .append(deviceBeanContent.lastDataTime ?: "")
            .setForegroundColor(
                ColorUtils.getColor(
                    R.color.black
                )
            )
            .append("${deviceBeanContent.locTypeDesc ?: ""}于")
            .setForegroundColor(
                ColorUtils.getColor(
                    R.color.purple_500
                )
            )
            .append(deviceBeanContent.address ?: "")
            .setForegroundColor(
                ColorUtils.getColor(
                    R.color.black
                )
            )
            .create()

        // With gpsSignal null, the signal views keep what they showed before.
        deviceBeanContent.gpsSignal?.let {
            binding.gpsSignal.text = gpsSignalText(it.toInt())
            binding.gpsSignalImageView.setImageResource(gpsSignalImg(it.toInt()))
        }

        // A null power shows "0%" and picks the image for 0.
        binding.power.text = (deviceBeanContent.power ?: "0") + '%'
        binding.powerImageView.setImageResource(powerImg(deviceBeanContent.power?.toInt() ?: 0))
        binding.directDesc.text = deviceBeanContent.directDesc
        binding.directDescImageView.rotation = directRotation(deviceBeanContent.directDesc).toFloat()
        binding.speed.text = (deviceBeanContent.speed ?: "0") + "km/h"
        binding.deviceName.text = DeviceHelp.getDeviceName(deviceBeanContent)
        binding.ivStatus.apply {
            setDeviceDetailStatus(deviceBeanContent.compositeDetailStatus)
        }

        binding.tvStatus.apply {
            // Status 1 and statuses 2 or 3 each have their own text; every other status shares a
            // third text.
            text = when (deviceBeanContent.compositeDetailStatus) {
                1 -> "运动"
                2, 3 -> "停留"
                else -> "离线"
            }
        }

        binding.ivCar.loadImageCircleCar(deviceBeanContent.dog?.dogImg)

        // 按地图类型选择对应坐标系的经纬度
        val latLng = if (DogHelp.mapType == 1 && showTianDiTu) {
            LatLng(deviceBeanContent.lat, deviceBeanContent.lng)
        } else {
            LatLng(deviceBeanContent.gaoDeLat, deviceBeanContent.gaoDeLng)
        }
        if (changeMap == true) {
            binding.mapView.map?.let {
                it.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            }
        }
        // Straight-line distance in meters from the phone to the device, cut to an int before
        // formatting.
        val distance = AMapUtils.calculateLineDistance(MapHelp.phonelatLng, latLng)

        binding.km.text = getKmOrM(distance.toInt())

        deviceBeanContent.deviceDetailVO.apply {
            // Setting isChecked here also fires the checked-change listeners, but with the touch
            // flags false no command is sent.
            binding.ifAlarm.isChecked = shutdownLockStatus != 0
            binding.scElectric.isChecked = lowBatteryModeStatus != 0
            // sleepModeStatus 0 shows a fixed text; otherwise start and end hours are shown as
            // "start-end".
            binding.tvTime.text = if (sleepModeStatus == 0) {
                "不休眠"
            } else {
                DeviceHelp.formatTimeWithValidation(sleepModeStartHours) +
                        "-" +
                        DeviceHelp.formatTimeWithValidation(sleepModeEndHours)
            }
        }


        // The reply arrives in the frequencyBean observer, which fills tvSecond and modelSecond.
        val map: HashMap<String, Any> = HashMap()
        map["imei"] = imei
        mViewModel.frequencyBean(map)

    }

    /**
     * Builds the filter list from both options: both selected give ["LBS", "WIFI"], neither gives
     * an empty list, and filterChange tells the anyBean observer this reply is for the filter.
     */
    private fun toSendData() {
        val list = mutableListOf<String>()
        val map: HashMap<String, Any> = HashMap()
        map["imei"] = imei

        list.clear()
        if (rbSelect1 && rbSelect2) {
            list.add("LBS")
            list.add("WIFI")
        } else {
            if (rbSelect1) {
                list.add("LBS")
            }

            if (rbSelect2) {
                list.add("WIFI")
            }
        }
        map["filterType"] = list
        filterChange = true
        mViewModel.locationFilter(map)

    }

    // 为每个设备Marker开启轨迹追踪
    private fun startSimulation() {
        // The tracker id is the marker's index, which also picks its colour and its IMEI from
        // imeiList.
        deviceListMarker.forEachIndexed { index, marker ->
            createMarkerWithTracker(index, marker)
        }

    }

    // 创建带有追踪的Marker
    private fun createMarkerWithTracker(
        id: Int, marker: Marker
    ) {
        // 根据标识ID获取对应的颜色
        val lineColor = getColorByMarkerId(id)
        // The start dot uses the alpha colour for its fill and the line colour for its ring.
        val lineColorAlpha = getColorByMarkerAlphaId(id)

        // 创建轨迹线
        val polyline = binding.mapView.map.addPolyline(
            PolylineOptions().width(10f).color(lineColor)
        ).apply {
            // zIndex 10 for the line and 11 for the start dot keep the dot above its trail; fences
            // use 12 and lie above both.
            zIndex = 10f
        }

        val markerStart = binding.mapView.map.addMarker(
            MarkerOptions().position(LatLng(marker.position.latitude, marker.position.longitude))
                .anchor(0.5f, 0.5f)
                .icon(createCustomMarker(lineColorAlpha, lineColor)).zIndex(11f)
        )

        // 创建追踪器
        val tracker = MarkerTracker(
            imei = imeiList[id],
            markerStart = markerStart,
            polyline = polyline,
            pathPoints = mutableListOf(marker.position),
            lineColor = lineColor
        )
        markerTrackers[id] = tracker
    }

    // 更新 MarkerTracker 中的路径点
    private fun updateTrackerPath(
        id: Int, newPosition: LatLng
    ) {
        markerTrackers[id]?.let {
            it.pathPoints.add(newPosition)

            // 更新轨迹线
            it.polyline.points = it.pathPoints
            it.polyline.color = it.lineColor

            // 限制轨迹点数量
            if (it.pathPoints.size > 100) {
                it.pathPoints.removeFirst()
            }
        }
    }

    // 根据标识ID获取颜色
    private fun getColorByMarkerId(id: Int): Int {
        // Colours repeat by index: with 5 colours, id 7 takes colors[2].
        val colors = DeviceHelp.trackColors
        return ColorUtils.getColor(colors[id % colors.size]) // 使用颜色数组的循环
    }

    private fun getColorByMarkerAlphaId(id: Int): Int {
        val colors = DeviceHelp.trackColorsAlpha
        return ColorUtils.getColor(colors[id % colors.size]) // 使用颜色数组的循环
    }

    /**
     * Removes every trail line and start dot from the map and empties the map of trackers.
     */
    private fun clearAllTrackers() {
        markerTrackers.values.forEach {
            it.polyline.remove()
            it.markerStart.remove()
        }
        markerTrackers.clear()
    }

    /**
     * Each button opens a confirm popup; the handler passed to it receives this fragment.
     */
    private fun MapDeviceActivityBinding.cmd() {
        btnCmdVoiceDog.setOnClickListener {
            TipPopup2(mActivity,
                R.mipmap.cmd_voice_dog_dialog,
                "声音寻狗",
                "是否立即下发声音寻回？",
                "确定",
                "取消",
                SendCommand8300001(this@DeviceDetailFragment))
                .showPopupWindow()
        }
        btnCmdAlarmDog.setOnClickListener {
            TipPopup2(mActivity,
                R.mipmap.cmd_alrm_dog_dialog,
                "爆闪寻狗",
                "是否立即下发爆闪寻狗？",
                "确定",
                "取消",
                SendCommand8300002(this@DeviceDetailFragment))
                .showPopupWindow()
        }
        btnCmdRing.setOnClickListener {
            TipPopup2(mActivity,
                R.mipmap.cmd_ring_dialog,
                "铃声训练",
                "是否立即下发铃声训练？",
                "确定",
                "取消",
                {})
                .showPopupWindow()
        }
        btnCmdVibrate.setOnClickListener {
            TipPopup2(mActivity,
                R.mipmap.cmd_vibrate_dialog,
                "震动训练",
                "是否立即下发震动训练？",
                "确定",
                "取消",
                SendCommand8300003(this@DeviceDetailFragment))
                .showPopupWindow()
        }

        btnCmdElectric.setOnClickListener {
            TipPopup3(mActivity, SendCommand8300004(this@DeviceDetailFragment)).showPopupWindow()
        }

        btnReset.setOnClickListener {
            TipPopup2(mActivity,
                R.mipmap.cmd_voice_dog_dialog,
                "恢复出厂设置",
                "设备即将恢复出厂设置，所有数据将被重置，请提前知晓。",
                "确定",
                "取消",
                SendCommand8300006(this@DeviceDetailFragment))
                .showPopupWindow()
        }

        btnReopen.setOnClickListener {
            TipPopup2(mActivity,
                R.mipmap.cmd_voice_dog_dialog,
                "远程重启",
                "爱犬项圈定位设备即将远程重启，会短暂影响定位功能，请提前知晓。",
                "确定",
                "取消",
                SendCommand8300007(this@DeviceDetailFragment))
                .showPopupWindow()
        }
    }

    /**
     * The sensor listener is registered here and removed in onPause, and each resume also asks for
     * the unread message count.
     */
    override fun onResume() {
        super.onResume()
        // Registered while the fragment is resumed and unregistered in onPause.
        sensorManager!!.registerListener(
            mSensorEventListener,
            sensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION), // 获取方向传感器
            SensorManager.SENSOR_DELAY_GAME
        )
        val map: HashMap<String, Any> = HashMap(16)
        mMsgViewModel.msgUnreadCount(map)

        // Until a fix has arrived, each resume sets up the map again.
        if (phonelatLng == null) {
            mapLifecycle?.initMap()
        }
    }

    /**
     * Reloads teams and mark points, and fences too when they are shown.
     */
    override fun loadNetData() {
        super.loadNetData()
        loadTeam()
        loadMarkList()
        // fencesHidden is true while fences are hidden. Here they are shown, so they are
        // reloaded.
        if (fencesHidden.not()) {
            loadAreaList()
        }
    }

    fun loadDeviceList() {
        val map: HashMap<String, Any> = HashMap(16)
        mViewModel.mapDeviceList(map)
    }

    /**
     * Asks for each IMEI's location one at a time, 500 ms apart inside lifecycleScope; with 3
     * IMEIs requests go out at about 500, 1000 and 1500 ms, and the loop stops if the scope is
     * cancelled.
     */
    fun loadMarkLocation() {
        val map: HashMap<String, Any> = HashMap()
        lifecycleScope.launch {
            imeiList.forEach {
                delay(500)
                map["imei"] = it
                mViewModel.mapDeviceLocation(map)
            }
        }
    }

    fun loadMarkList() {
        val map: HashMap<String, Any> = HashMap(2)
        // A page size of 9999 on page 1 fetches all points in one request.
        map["pageSize"] = 9999
        map["pageNum"] = 1
        mViewModel.pointList(map)
    }

    fun loadTeam() {
        val map: HashMap<String, Any> = HashMap(2)
        map["pageSize"] = 9999
        map["pageNum"] = 1
        mViewModel.getTeamList(map)
    }

    /**
     * Does nothing for device login; otherwise it requests the team's devices and posts teamId on
     * "bus_team_click".
     */
    fun loadTeamDeviceList(teamId: String) {
        if (LoginHelp.isDeviceLogin) return
        teamDeviceList(teamId)
        Bus.run { LiveEventBus.get("bus_team_click", String::class.java).post(teamId) }
    }

    fun teamDeviceList(teamId: String) {
        val map: HashMap<String, Any> = HashMap(16)
        map["teamId"] = teamId
        mViewModel.teamDeviceList(map)
    }

    fun loadAreaList() {
        val map: HashMap<String, Any> = HashMap(16)
        mViewModel.areaList(map)
    }

    /**
     * Subscribes to bus refresh events and to every view-model result; each handler below redraws
     * one part of the map or sheet.
     */
    override fun observe() {
        super.observe()
        Bus.run {
            LiveEventBus.get("bus_device_info_modify", String::class.java)
                .observe(this@DeviceDetailFragment) {
                    loadNetData()
                }
        }

        Bus.run {
            LiveEventBus.get("bus_team_refresh", String::class.java)
                .observe(this@DeviceDetailFragment) {
                    loadTeam()
                }
        }

        Bus.run {
            LiveEventBus.get("bus_mark_refresh", String::class.java)
                .observe(this@DeviceDetailFragment) {
                    loadMarkList()
                }
        }

        Bus.run {
            LiveEventBus.get("bus_fence_refresh", String::class.java)
                .observe(this@DeviceDetailFragment) {
                    // Reloads fences only while they are shown; isFenceClick false stops an empty
                    // result from opening the fence list.
                    if (fencesHidden.not()) {
                        isFenceClick = false
                        loadAreaList()
                    }
                }
        }

        // On any error, the switch whose command was last sent is flipped back, the alarm switch
        // checked first, and only one switch per error; since its touch flag is false, the flip
        // sends nothing.
        mViewModel.error.observe(this) {
            customShowLong(it?.message)
            binding.apply {
                if (alarmCommandSent) {
                    ifAlarm.isChecked = !ifAlarm.isChecked
                    alarmCommandSent = false
                } else if (electricCommandSent) {
                    scElectric.isChecked = !scElectric.isChecked
                    electricCommandSent = false
                }
            }
        }

        // The same result carries both filter and frequency replies; filterChange tells them apart
        // and is cleared after one use.
        mViewModel.anyBean.observe(this) {
            // anyBean也是定位过滤的结果
            if (filterChange) {
                filterChange = false
                customShowLong("辅助定位已修改")
                return@observe
            }
            customShowLong("定位上传频率已修改")
            binding.tvSecond.text = DeviceHelp.convertSeconds(modelSecond.toLong())
        }

        // Replaces all fence polygons; each coordinate string holds "lat,lng" pairs split by ";"
        // with empty parts skipped, so "1.5,2.5;3.5,4.5;" gives two points.
        mViewModel.fenceBean.observe(this) { beans ->
            mPolygonList.forEach { it.remove() }
            mPolygonList.clear()

            beans.content.forEachIndexed { index, item ->

                val list = item?.coordinate?.split(";")
                val mutableListOf = mutableListOf<LatLng>()
                list?.forEach {
                    if (it.isNotEmpty()) {
                        val latLng = it.split(",")

                        val wgslat =
                            CoordinateConverter.gcj02ToWgs84(
                                latLng[0].toDouble(),
                                it.split(",")[1].toDouble()
                            )
                        // Fence points are GCJ-02 and are converted for map type 1, as for mark
                        // points and the phone fix.
                        val latLngNew = if (DogHelp.mapType == 1 && showTianDiTu) {
                            LatLng(wgslat.first, wgslat.second)
                        } else {
                            LatLng(
                                latLng[0].toDouble(), it.split(",")[1].toDouble()
                            )
                        }
                        mutableListOf.add(
                            latLngNew
                        )
                    }
                }
                drawLine(mutableListOf)
            }
            lifecycleScope.launch {
                // Fits the camera to every point of every polygon, skipped when there are none.
                val points = mPolygonList.flatMap { it.points }
                if (points.isNotEmpty()) {
                    MapHelp.setMapBounds(binding.mapView, points.toMutableList())
                }
            }
            // An empty result after a tap on btnFence sends the user to the fence list.
            if (mPolygonList.isEmpty() && isFenceClick) {
                ActivityUtils.startActivity(DeviceFenceListActivity::class.java)
            }
        }

        // Applies a new device list: skips it when nothing changed, rebuilds or updates markers in
        // list order, refreshes the open sheet, and shares the markers with DeviceHelp.
        mViewModel.deviceListBean.observe(this) { beans ->

            if (deviceList == beans.content && deviceLatlng == phonelatLng) return@observe

            deviceLatlng = phonelatLng

            deviceList = beans.content?.toMutableList() ?: mutableListOf()
            Bus.run { LiveEventBus.get("bus_device_refresh", MutableList::class.java).post(deviceList) }
            // A different device count forces every marker to be removed and added again.
            if (markerSize != deviceList.size) {
                changeMarker = true
                markerSize = deviceList.size
            }

            // Both options lists are emptied each time so they are refilled in the new list's
            // order.
            markerOptionsTitle.clear()
            markerOptions.clear()

            // Without changeMarker, markers stay on the map and the loops below move them and
            // change their icon and object by index.
            if (changeMarker) {
                deviceListMarker.forEach {
                    it.remove()
                }
                deviceListMarker.clear()
                latLngs.clear()
            }

            // While tracking is on (isTracking true), imeiList is left as it was, because each
            // tracker finds its device by indexing imeiList with its marker index. Refreshing the
            // list mid-track could tie a trail to another device.
            if (isTracking.not()) {
                imeiList.clear()
            }

            val list = beans.content?.toMutableList()
            if (list.isNullOrEmpty()) {
                deviceListBean = null
                setBottomViewGone()
            } else {
                deviceListBean = list
            }

            // An empty list returns here, after hiding the sheet and before any marker work.
            if (list.isNullOrEmpty()) return@observe

            if (!isTracking) {
                list.forEach {
                    imeiList.add(it.imei)
                }
            }

            //重新获取底部弹窗内容
            if (binding.bottomLayoutShow.isVisible) {
                // Matches on deviceId so the sheet follows the same device even if its place in
                // the list changed, and closes when that device is gone.
                deviceListBean?.find { device ->
                    device.deviceId == DeviceHelp.selectDeviceBeanContent.deviceId
                }.let { device ->
                    if (device == null) {
                        setBottomViewGone()
                    } else {
                        bottomSheetUiRefresh(device, false)
                    }
                }
            }

            if (!showName) {
                forMarker(
                    index = 0,
                    beanContents = list
                ) {
                    markerOptions.forEachIndexed { index, options ->
                        val marker = deviceListMarker.getOrNull(index)
                        if (marker == null) {
                            binding.mapView.map.addMarker(options).also {
                                it.`object` = list[index]
                                deviceListMarker.add(it)
                                // latLngs only grows when a marker is added; markers updated in
                                // place keep their first position in it.
                                latLngs.add(it.position)
                            }
                        } else {
                            marker.position = options.position
                            marker.setIcon(options.icon)
                            marker.`object` = list[index]
                        }
                    }
                }
            } else {
                forMarkerTitle(index = 0, beanContents = list
                ) {
                    markerOptionsTitle.forEachIndexed { index, options ->
                        val marker = deviceListMarker.getOrNull(index)
                        if (marker == null) {
                            binding.mapView.map.addMarker(options).also {
                                it.`object` = deviceListBean?.get(index)
                                deviceListMarker.add(it)
                                latLngs.add(it.position)
                            }
                        } else {
                            marker.position = options.position
                            marker.setIcon(options.icon)
                            marker.`object` = deviceListBean?.get(index)
                        }
                    }
                }
            }

            if (changeMarker) {
                changeMarker = false
            }

            // Hands the current marker list to DeviceHelp after every applied list.
            DeviceHelp.setDeviceMarker(deviceListMarker)

            // Set only after the markers have been applied; an empty list returns before this
            // line.
            isLoadNetFinish = true
        }

        // Keeps the team button and team selection in line with the server: a selected team that
        // no longer exists falls back to all devices, and an existing one reloads its devices.
        mViewModel.mTeamDetailList.observe(this) { beans ->

            if (teamDetailList == beans?.content) return@observe

            teamDetailList = beans?.content?.toMutableList() ?: mutableListOf()

            teamList = beans?.content

            // A team id not in the new list is cleared and the full device list loaded; an empty
            // id loads nothing here.
            if (teamList?.find { it.teamId == teamId } == null) {
                if (teamId.isNotEmpty()) {
                    teamId = ""
                    binding.btnTeam.setImageResource(R.mipmap.map_team)
                    loadDeviceList()
                }
            } else {
                if (teamId.isNotEmpty()) {
                    loadTeamDeviceList(teamId)
                }
            }

            // The team button shows only for account login with at least one team.
            if (LoginHelp.isDeviceLogin) {
                binding.btnTeam.gone()
            } else {
                if (teamList.isNullOrEmpty()) {
                    binding.btnTeam.gone()
                } else {
                    binding.btnTeam.visible()
                }
            }
        }

        // Stores the points and redraws their markers only while they are shown; every marker
        // drawn here starts untitled.
        mViewModel.mPointBean.observe(this) { beans ->
            markPointList = beans.content
            markPointMarker.forEach { it.remove() }
            markPointMarker.clear()
            if (showMarkPoint.not()) {
                markPointList?.forEach { pointBean ->
                    binding.mapView.map.addMarker(
                        MapHelp.getMarkerPointUi(
                            layoutInflater,
                            pointBean,
                            false,
                            phonelatLng
                        )
                    ).also { marker ->
                        marker.`object` = pointBean
                        pointBean.isShowTitleLayout = false
                        markPointMarker.add(marker)
                    }

                }
            }
        }

        mMsgViewModel.msgUnReadCountBean.observe(this) {
            // The unread dot shows only for counts above 0.
            binding.msgOval.visibleOrGone(it.content > 0)
        }

        // An accepted command opens a loading popup, takes the first commandId and starts polling
        // its result.
        mViewModel.commandBeans.observe(this) { result ->
            showPopup = LoadingPopup(mActivity, "指令下发中~", 6000)
            showPopup?.showPopupWindow()
            commandId = result.content[0].commandId
            val map: HashMap<String, Any> = HashMap(2)
            map["commandId"] = commandId
            mViewModel.commandResult(map)

            // A sleep time stored before the command is shown once the command is accepted.
            if (sleepTime.isNotEmpty()) {
                binding.tvTime.text = sleepTime
            }
        }

        // Results 2 or 3 query again after 2000 until the fourth such result, which gives up with
        // TipPopup4(false); any other result shows TipPopup4(true). Results 2, 2, 3, 2 mean four
        // queries and then failure.
        mViewModel.commandResult.observe(this) {
            if (it.content.commandResult == 2 || it.content.commandResult == 3) {

                count++
                if (count >= 4) {
                    showPopup?.let {
                        it.dismiss()
                    }
                    TipPopup4(mActivity, false).showPopupWindow()
                    count = 0
                } else {
                    DeviceHelp.delayExecution(2000) {
                        val map: HashMap<String, Any> = HashMap(2)
                        map["commandId"] = commandId
                        mViewModel.commandResult(map)
                    }
                }
            } else {
                count = 0
                showPopup?.let {
                    it.dismiss()
                }
                TipPopup4(mActivity, true).showPopupWindow()
            }
        }

        mViewModel.deviceDetailBean.observe(this) {
            // Device details feed the trails of markers with a matching IMEI.
            updateAllMarkers(it.content) // 更新所有匹配的Marker
        }

        mViewModel.frequencyBean.observe(this) {
            val list = it.content.toList()
            // Uses the first entry with a nonzero uploadModelId; only code 4 shows a frequency,
            // and any other case clears both modelSecond and the text.
            val find = list.find { it.uploadModelId != 0 }
            if (find != null && find.code == 4) {
                modelSecond = find.frequency
                binding.tvSecond.text = DeviceHelp.convertSeconds(find.frequency.toLong())
            } else {
                modelSecond = ""
                binding.tvSecond.text = ""
            }
        }
    }

    // 更新所有匹配的Marker
    private fun updateAllMarkers(
        content: DeviceBeanContent
    ) {
        // Trackers are keyed by index, so the device is matched by IMEI and every tracker with
        // that IMEI gets the point.
        markerTrackers.forEach { (key, value) ->
            if (value.imei == content.imei) {
                updateTrackerPath(
                    key,
                    if (DogHelp.mapType == 1 && showTianDiTu) {
                        LatLng(content.lat, content.lng)
                    } else {
                        LatLng(content.gaoDeLat, content.gaoDeLng)
                    }
                )
            }
        }
    }

    /**
     * True makes the next device list remove all device markers and add them again; reset to false
     * once that list is applied.
     */
    var changeMarker = true
    /**
     * On a fix with errorCode 0, stores the phone position, shares it through MapHelp.phonelatLng,
     * centres the camera on the first fix, passes the fix to the shared LocationViewModel, and
     * creates or moves the phone marker. Any other code is only logged.
     */
    var mLocationListener: AMapLocationListener = AMapLocationListener { aMapLocation ->
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                //可在其中解析amapLocation获取相应内容。
                val wgslat =
                    CoordinateConverter.gcj02ToWgs84(aMapLocation.latitude, aMapLocation.longitude)
                phonelatLng = if (DogHelp.mapType == 1 && showTianDiTu) {
                    LatLng(wgslat.first, wgslat.second)
                } else {
                    LatLng(aMapLocation.latitude, aMapLocation.longitude)
                }
                MapHelp.phonelatLng = phonelatLng
                if (isFirst) {
                    binding.mapView?.map?.let {
                        it.moveCamera(CameraUpdateFactory.newLatLngZoom(phonelatLng, 15f))
                    }
                    isFirst = false
                }

                locationViewModel.updateLocation(aMapLocation)

                if (fangxiangBitmap == null) {
                    fangxiangBitmap =
                        BitmapFactory.decodeResource(resources, R.mipmap.mark_custom_loction)
                }
                // The marker is created on the first fix and moved on later fixes, only when the
                // position differs from the last one used.
                if (myLatLngs != phonelatLng) {
                    myLatLngs = if (DogHelp.mapType == 1 && showTianDiTu) {
                        LatLng(wgslat.first, wgslat.second)
                    } else {
                        LatLng(aMapLocation.latitude, aMapLocation.longitude)
                    }

                    if (fangxiangMarker == null) {
                        fangxiangMarker = binding.mapView.map.addMarker(
                            MarkerOptions()
                                .position(phonelatLng)
                                .anchor(0.5f, 0.5f)
                                .icon(BitmapDescriptorFactory.fromBitmap(fangxiangBitmap))
                        )
                    } else {
                        fangxiangMarker?.position = phonelatLng
                    }
                }
            } else {
                Log.e(
                    "map",
                    "location Error, ErrCode:" + aMapLocation.errorCode + ", errInfo:" + aMapLocation.errorInfo
                )
            }
        }
    }

    /**
     * Builds titled options one device at a time: each getMarkerUi callback appends its options
     * and starts the next index, so the list ends in device order, and callback runs after the
     * last one. With an empty list callback runs at once.
     */
    fun forMarkerTitle(index: Int, beanContents: MutableList<DeviceBeanContent>, callback: () -> Unit) {
        if (index < beanContents.size) {
            lifecycleScope.launch {
                MapHelp.getMarkerUi(
                    layoutInflater, beanContents[index], true, phonelatLng
                ) {
                    markerOptionsTitle.add(it)
                    forMarkerTitle(index + 1, beanContents, callback)
                }
            }
        } else {
            callback()
        }
    }

    /**
     * Same chain as forMarkerTitle for untitled options, but each step is called directly rather
     * than launched in lifecycleScope.
     */
    fun forMarker(index: Int, beanContents: MutableList<DeviceBeanContent>, callback: () -> Unit) {
        if (index < beanContents.size) {
            MapHelp.getMarkerUi(
                layoutInflater, beanContents[index], false, phonelatLng
            ) {
                markerOptions.add(it)
                forMarker(index + 1, beanContents, callback)
            }
        } else {
            callback()
        }
    }

    private fun fragmentFinish() {
        // Inside MapDeviceDetailActivity the activity is finished; in any other host the fragment
        // back stack is popped.
        if (mActivity is MapDeviceDetailActivity) {
            mActivity.finish()
        } else {
            (mActivity as AppCompatActivity).supportFragmentManager.popBackStack();//返回上一页
        }
    }

    /**
     * Shown in tvTime when a command is accepted, if not empty.
     */
    var sleepTime = ""
    /**
     * Id of the last accepted command, used by every result query.
     */
    private var commandId = 0
    private var filterChange = false
    /**
     * Upload frequency in seconds as text, passed to ChooseTimePopup and formatted with
     * convertSeconds.
     */
    var modelSecond = ""

    /**
     * Fence polygons on the map; btnFence removes them from the map and the fence observer empties
     * the list.
     */
    val mPolygonList: MutableList<Polygon> = mutableListOf()

    //画多边形
    fun drawLine(areaLatLngs: MutableList<LatLng>) {
        val polygonOptions = PolygonOptions()
            .addAll(areaLatLngs)
            .fillColor(Color.parseColor("#336E4DF3")) // 半透明紫色填充
            .strokeColor(Color.parseColor("#6E4DF3")) // 紫色边框
            .strokeWidth(SizeUtils.dp2px(3.0f).toFloat()) // 边框宽度

        mPolygonList.add(binding.mapView.map.addPolygon(polygonOptions).apply { zIndex = 12f })
    }

    /**
     * Runs periodicRequest in a loop in lifecycleScope until the scope is cancelled; exceptions
     * are caught so one failed request does not end the loop.
     */
    fun startPeriodicRequest() {
        lifecycleScope.launch {
            while (isActive) {  // 协程可控的循环
                try {
                    periodicRequest() // 网络请求，每5秒一次
                } catch (e: Exception) {
                }
            }
        }
    }
}
