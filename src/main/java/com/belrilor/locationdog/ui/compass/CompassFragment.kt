/*
 * Shows a compass with the phone's heading and the bearing and distance from the phone to a chosen
 * device. Users pick the device in a pager, and buttons send commands to it. Accelerometer and
 * magnetometer readings are filtered, combined into an azimuth, smoothed and debounced. The result
 * drives the compass view, the heading text and the rotation of headLayout against the bearing
 * held in angle. Device lists arrive from DeviceViewModel or the event buses and pass through
 * refreshDatas into the adapter and dots. Selecting a page runs getKm, which stores the device,
 * bearing and distance; location updates only redo the distance, and sent commands are polled for
 * their result.
 */
package com.belrilor.locationdog.ui.compass

import android.animation.ObjectAnimator
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.arcsoft.commonbase.base.BaseBindingFragment
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.bus.Bus
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.invisible
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.arcsoft.commonbase.ext.visible
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.CompassFragment1Binding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.help.LoginHelp
import com.belrilor.locationdog.help.getKmOrM
import com.belrilor.locationdog.util.CoordinateConverter
import com.belrilor.locationdog.util.maputil.MapHelp
import com.belrilor.locationdog.util.maputil.MapUtil
import com.belrilor.locationdog.view.LoadingPopup
import com.belrilor.locationdog.view.TipPopup2
import com.belrilor.locationdog.view.TipPopup3
import com.belrilor.locationdog.view.TipPopup4
import com.belrilor.locationdog.view.viewpager.InfinitePagerAdapter
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import com.belrilor.locationdog.viewmodel.LocationViewModel
import kotlin.math.abs

class CompassFragment : BaseBindingFragment<CompassFragment1Binding>() {
    private lateinit var locationViewModel: LocationViewModel
    /**
     * Scoped to this fragment, while locationViewModel is taken from the activity, so its location
     * stream is shared with the activity's other users.
     */
    internal val mViewModel: DeviceViewModel by viewModels()

    /**
     * IMEI of the selected page, sent as imeiList by every command button; it stays empty until a
     * page has been selected.
     */
    internal var imei: String = ""
    private var mDeviceBeanContent: DeviceBeanContent? = null
    /**
     * Replaced as a whole by refreshDatas; onPageSelected indexes it directly with the pager
     * position.
     */
    private var mDatas: MutableList<DeviceBeanContent> = mutableListOf()//设备集合
    private val mAdapter = InfinitePagerAdapter()
    private var first: DeviceBeanContent? = null
    /**
     * Last selected page index; refreshDatas reuses it and falls back to index 0 when the new list
     * is shorter.
     */
    private var dogPosition: Int = 0
    private var hasLoadedKm: Boolean = false
    /**
     * List size the indicator dots were last built for, so they are rebuilt only when the count
     * changes.
     */
    private var oldSize: Int = 0
    /**
     * Empty means the full device list is shown; otherwise it holds the team whose device list is
     * shown, which the bus handlers use to reload the same list.
     */
    private var teamId: String = ""
    private var compassDegrees = 0 // 当前指南针角度
    /**
     * Copied from compassDegrees on every emitted reading and read by dogAngle.
     */
    private var lastDegrees = 0 // 上一次的指南针角度
    private val showTianDiTu = true
    /**
     * Each reading moves smoothAzimuth by 15% of the shortest difference: smooth 350 and raw 10
     * give a difference of 20, so smooth becomes 353.
     */
    private val angleAlpha = 0.15f       // 低通系数（0~1，越小越稳）
    private val minStepDeg = 1.0f        // 小于1度不更新（去抖）
    private var lastOutputAzimuth = 0f
    private var smoothAzimuth = 0f

    private var sensorManager: SensorManager? = null
    /**
     * Filtered sensor vectors, null until that sensor's first event; an azimuth is computed only
     * once both exist.
     */
    private var accelValues: FloatArray? = null
    private var magValues: FloatArray? = null
    /**
     * The first azimuth passes through unfiltered; the flag is never cleared, so smoothing carries
     * over across pause and resume.
     */
    private var hasSmooth = false

    /**
     * Reused buffers: 3x3 rotation and inclination matrices, and azimuth, pitch and roll in
     * radians.
     */
    private val R1 = FloatArray(9)
    private val I = FloatArray(9)
    private val orientation = FloatArray(3)

    private val mSensorEventListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val s = event.sensor
            when (s.type) {
                // Each sensor's vector is filtered separately before the two are combined.
                Sensor.TYPE_ACCELEROMETER -> accelValues = lowPassVector(event.values, accelValues)
                Sensor.TYPE_MAGNETIC_FIELD -> magValues = lowPassVector(event.values, magValues)
                else -> return
            }
            val a = accelValues ?: return
            val m = magValues ?: return
            // getRotationMatrix reports failure, for instance in free fall, and the reading is
            // then dropped.
            if (!SensorManager.getRotationMatrix(R1, I, a, m)) return

            SensorManager.getOrientation(R1, orientation)
            // Azimuth comes in radians from -π to π; wrap360 maps -90° to 270°.
            val rawAzimuth = wrap360(Math.toDegrees(orientation[0].toDouble()).toFloat()) // 原始方位角（地理坐标，加速度计+磁力计）
            val debouncedAzimuth = debounceAzimuth(rawAzimuth) // 二次处理方位角（防抖）
            // 如果变化太小就不刷新 UI
            if (debouncedAzimuth < 0) return
            // Truncated, so 359.7 shows as 359; the compass image still gets the fractional value.
            compassDegrees = debouncedAzimuth.toInt()
            binding.apply {
                lastDegrees = compassDegrees
                // Exact multiples of 90 get a single direction name, and the ranges between them
                // get the combined name.
                val dir = when (compassDegrees) {
                    0 -> "北"
                    in 1..89 -> "东北"
                    90 -> "东"
                    in 91..179 -> "东南"
                    180 -> "南"
                    in 181..269 -> "西南"
                    270 -> "西"
                    in 271..359 -> "西北"
                    else -> "北"
                }
                // 更新指南针UI图片
                ivCompass.setVal(debouncedAzimuth)
                // 更新相关内容
                tvDegrees.text = dir + "${compassDegrees}°"
                // 更新相关内容
                dogAngle(binding)
            }
        }

        // Called on any accuracy change of either sensor, whatever the new level; this toast
        // appears only when the new level is low or unreliable.
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
            if (accuracy <= SensorManager.SENSOR_STATUS_ACCURACY_LOW) {
                ToastUtils.showLong("当前方向不准确，请晃动手机画8字校准")
            }
        }
    }

    // 防抖方位角：raw 为 0~360
    private fun debounceAzimuth(raw: Float): Float {
        // The first call seeds both the filter state and the last output, so there is nothing to
        // compare against yet.
        if (!hasSmooth) {
            hasSmooth = true
            smoothAzimuth = raw
            lastOutputAzimuth = raw
            return raw // 首次直接使用
        }

        // 先对 raw 做低通（使用最短路径差值）
        val d1 = angleDelta(raw, smoothAzimuth)
        // Uses the shortest difference so the filter does not swing the long way past north:
        // smooth 355 and raw 5 give +10, so smooth becomes 356.5 instead of dropping toward 5.
        smoothAzimuth = wrap360(smoothAzimuth + angleAlpha * d1)

        // 如果输出变化非常小，忽略此次变化
        val deltaOut = angleDelta(smoothAzimuth, lastOutputAzimuth)
        // Compared with the last emitted value, not the last reading. With last output 100 and
        // smooth 100.6 nothing is emitted, but small drifts add up in smoothAzimuth until they
        // reach one degree.
        if (abs(deltaOut) >= minStepDeg) {
            lastOutputAzimuth = smoothAzimuth
            return smoothAzimuth
        }
        // Negative marks "no change" because real outputs are always in [0, 360); the listener
        // returns early on it.
        return -1f // 没有显著变化
    }

    // 向量方向低通
    private fun lowPassVector(input: FloatArray, output: FloatArray?): FloatArray {
        val alpha = 0.25f // 更小更稳
        // On the first call out starts as zeros, so the first result is a quarter of the input;
        // after that the same array is updated in place and returned.
        val out = output ?: FloatArray(input.size)
        for (i in input.indices) out[i] = out[i] + alpha * (input[i] - out[i])
        return out
    }

    private fun updateRotation(degrees: Int) {
        var currentRotation = binding.ivCompass.rotation
        val animator = ObjectAnimator.ofFloat(binding.ivCompass, "rotation", currentRotation, -degrees.toFloat()).apply {
            duration = 16
        }
        animator.start()
    }

    override fun lazyLoadData() {
        locationViewModel = ViewModelProvider(requireActivity()).get(LocationViewModel::class.java)
        // 观察LocationManager的location变化
        locationViewModel.locationLiveData.observe(viewLifecycleOwner) { location ->
            // 在这里处理位置更新
            location?.let {
                // The converted pair is used as (latitude, longitude) only when DogHelp.mapType is
                // 1, matching the device's lat/lng fields; otherwise raw coordinates go with
                // gaoDeLat/gaoDeLng, as in getKm and distance.
                val gcj02ToWgs84 = CoordinateConverter.gcj02ToWgs84(it.latitude, it.longitude)
                val latLng: LatLng = if (DogHelp.mapType == 1 && showTianDiTu) {
                    LatLng(gcj02ToWgs84.first, gcj02ToWgs84.second)
                } else {
                    LatLng(it.latitude, it.longitude)
                }
                // Measures to the device last passed to getKm; with none selected the label reads
                // 0km.
                distance(binding, latLng, mDeviceBeanContent)
            }
        }
        binding.apply {
            btnBack.setOnClickListener {
                mActivity.finish()
            }
            // Shown only in device login mode; otherwise the button keeps its layout visibility.
            if (LoginHelp.isDeviceLogin) {
                btnBack.visible()
            }

            btnCmdVoiceDog.setOnClickListener {
                // The confirm callback sends the current imei with this command type; the response
                // arrives in commandBeans, which starts result polling.
                val mTipsPopup = TipPopup2(
                    mActivity, R.mipmap.cmd_voice_dog_dialog,
                    "声音寻犬", "是否立即下发声音寻回？", "确定", "取消",
                    sureCallback = {
                        val map: HashMap<String, Any> = HashMap()
                        map.put("imeiList", imei)
                        map.put("commandType", "8300001")
                        mViewModel.commandSend(map)
                    }
                )
                mTipsPopup.showPopupWindow()
            }
            btnCmdAlarmDog.setOnClickListener {
                val mTipsPopup = TipPopup2(
                    mActivity, R.mipmap.cmd_alrm_dog_dialog,
                    "爆闪寻犬", "是否立即下发爆闪寻犬？", "确定", "取消",
                    sureCallback = {
                        val map: HashMap<String, Any> = HashMap()
                        map.put("imeiList", imei)
                        map.put("commandType", "8300002")
                        mViewModel.commandSend(map)
                    }
                )
                mTipsPopup.showPopupWindow()
            }
            btnCmdRing.setOnClickListener {
                val mTipsPopup = TipPopup2(
                    mActivity, R.mipmap.cmd_ring_dialog,
                    "铃声训练", "是否立即下发铃声训练？", "确定", "取消",
                    sureCallback = {}
                )
                mTipsPopup.showPopupWindow()
            }
            btnCmdVibrate.setOnClickListener {
                val mTipsPopup = TipPopup2(
                    mActivity, R.mipmap.cmd_vibrate_dialog,
                    "震动训练", "是否立即下发震动训练？", "确定", "取消",
                    sureCallback = {
                        val map: HashMap<String, Any> = HashMap()
                        map.put("imeiList", imei)
                        map.put("commandType", "8300003") //震动
                        mViewModel.commandSend(map)
                    }
                )
                mTipsPopup.showPopupWindow()
            }
            btnCmdElectric.setOnClickListener {
                // The value TipPopup3 passes to its callback is sent as commandContext in string
                // form.
                TipPopup3(
                    mActivity,
                    sureCallback = {
                        val map: HashMap<String, Any> = HashMap()
                        map.put("imeiList", imei)
                        map.put("commandType", "8300004") //电击
                        map.put("commandContext", it.toString())
                        mViewModel.commandSend(map)
                    }
                ).showPopupWindow()
            }
            // 设置Adapter
            viewPager.adapter = mAdapter

            // Keeps three pages on each side of the current one attached.
            viewPager.offscreenPageLimit = 3  // 缓存3页
            // 禁用默认过度滚动效果，使边界更清晰
            if (viewPager.getChildAt(0) is RecyclerView) {
                (viewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            }
            //ViewPager2 监听页面改变
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Each selection updates the target device, the stored index, the bearing and
                    // distance, the command IMEI and the dots, in that order.
                    first = mDatas[position]
                    dogPosition = position
                    getKm(binding, first)
                    imei = mDatas[position].imei
                    updateIndicators(binding, position)
                }
            })
            // The sensors are registered in onResume, which runs this first.
            sensorManager = mActivity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In device login mode the list loads at once; otherwise it waits for bus events.
        if (LoginHelp.isDeviceLogin) {
            loadData()
        }
    }

    fun loadData() {
        // Clearing teamId makes later device-modify events reload the full list; the large page
        // size fetches it in one request.
        teamId = ""
        val pageNum: Int = 1
        val pageSize: Int = 9999
        val map = HashMap<String, Any>()
        map.put("pageSize", pageSize)
        map.put("pageNum", pageNum)
        mViewModel.deviceList(map)
    }

    /**
     * Does not touch the teamId field; callers set it first so later reloads stay on this team.
     */
    fun loadTeamDeviceList(teamId: String) {
        val map = HashMap<String, Any>()
        map.put("teamId", teamId)
        mViewModel.teamDeviceList(map)
    }

    /**
     * The response goes to mTeamDetailList, whose observer decides which device list to reload.
     */
    fun loadTeam() {
        val pageNum: Int = 1
        val pageSize: Int = 9999
        val map: HashMap<String, Any> = HashMap()
        map.put("pageSize", pageSize)
        map.put("pageNum", pageNum)
        mViewModel.getTeamList(map)
    }

    override fun observe() {
        super.observe()
        //班组列表点击
        Bus.with<String>("bus_team_click").observe(this, {
            teamId = it
            if (it.isEmpty()) {
                loadData()
            } else {
                //班组下设备列表
                loadTeamDeviceList(it)
            }
        })
        //班组列表刷新
        Bus.with<String>("bus_team_refresh").observe(this, {
            loadTeam()
        })
        // 监听班组设备信息修改(新)
        LiveEventBus.get<String>("bus_device_info_modify")
            .observe(this@CompassFragment) {
                // Reloads whichever list is showing, full or team.
                if (teamId.isEmpty()) {
                    loadData()
                } else {
                    //班组下设备列表
                    loadTeamDeviceList(teamId)
                }
            }
        //监听设备列表--刷新
        LiveEventBus.get<List<DeviceBeanContent>>("bus_device_refresh")
            .observe(this@CompassFragment) {
                refreshDatas(it)
            }
        mViewModel.error.observe(this@CompassFragment) {
            customShowLong(it.message)
        }
        mViewModel.mTeamDetailList.observe(this@CompassFragment) { result ->
            val teamDetail = result?.content?.firstOrNull { it.teamId == teamId }
            // If it is gone, loadData switches back to the full list and clears teamId; otherwise
            // that team's devices are reloaded.
            if (teamDetail == null) {
                if (teamId.isNotEmpty()) {
                    //从班组设备列表,回到设备列表
                    loadData()
                }
            } else {
                if (teamId.isNotEmpty()) {
                    //班组下设备列表
                    loadTeamDeviceList(teamId)
                }
            }
        }

        mViewModel.error.observe(this@CompassFragment) {
        }

        mViewModel.commandBeans.observe(this@CompassFragment) {
            // The loading popup is passed 6000 ms and is dismissed by the result observer when
            // polling ends.
            showPopup = LoadingPopup(mActivity, "指令下发中~", 6000L)
            showPopup!!.showPopupWindow()
            // Only the first returned entry's id is polled; a new command replaces it.
            commandId = it.content[0].commandId
            val map: HashMap<String, Any> = HashMap()
            map.put("commandId", commandId)
            mViewModel.commandResult(map)
        }

        mViewModel.commandResult.observe(this@CompassFragment) {
            // Result values 2 and 3 keep polling; any other value ends it and shows TipPopup4 with
            // true.
            if (it.content.commandResult != 2 && it.content.commandResult != 3) {
                count = 0
                showPopup?.dismiss()
                TipPopup4(mActivity, true).showPopupWindow()
            } else {
                // The first pending answer makes count 1; re-queries go out after 1, 2 and 3, and
                // the fourth pending answer stops polling, then shows TipPopup4 with false and
                // resets count.
                count++
                // 最多查询4次指令结果
                if (count >= 4) {
                    showPopup?.dismiss()
                    TipPopup4(mActivity, false).showPopupWindow()
                    count = 0
                } else {
                    // Each re-query waits 2000 ms and reuses the stored commandId.
                    DeviceHelp.delayExecution(2000L) {
                        val map: HashMap<String, Any> = HashMap()
                        map.put("commandId", commandId)
                        mViewModel.commandResult(map)
                    }
                }
            }
        }

        mViewModel.deviceListBean.observe(this@CompassFragment) {
            // A null content becomes an empty list in refreshDatas.
            refreshDatas(it.content?.toMutableList())
        }
    }

    private var commandId = 0
    /**
     * Shared polling state: count is reset when polling ends, and showPopup is the loading popup
     * dismissed then.
     */
    private var count: Int = 0
    private var showPopup: LoadingPopup? = null

    private fun refreshDatas(toMutableList: List<DeviceBeanContent>?) {
        // A null list is treated as empty.
        mDatas = toMutableList?.toMutableList() ?: mutableListOf()
        if (LoginHelp.isDeviceLogin) {
            // In device login mode the received list is ignored and only the selected device is
            // shown.
            mDatas = mutableListOf(DeviceHelp.selectDeviceBeanContent)
        }
        binding.apply {
            // An empty list hides the device views and clears the target, so distance then shows
            // 0km.
            if (mDatas.isNullOrEmpty()) {
                bottomLayout.invisible()
                deviceName.invisible()
                headLayout.invisible()
                mDeviceBeanContent = null
            } else {
                bottomLayout.visible()
                deviceName.visible()
                headLayout.visible()
                // If the stored page index is past the end, the first device is used. The target
                // is set before the adapter gets the data.
                if (mDatas.size <= dogPosition) {
                    getKm(binding, mDatas[0])
                } else {
                    getKm(binding, mDatas[dogPosition])
                }
                mAdapter.setRealData(mDatas)
                // Dots are rebuilt only when the count changes and exceeds one; a single device
                // hides them. For example, 3 to 3 keeps the dots, 3 to 1 hides them, and 1 to 3
                // rebuilds them with the first dot selected.
                if (oldSize != mDatas.size && mDatas.size > 1) {
                    setupIndicators(binding, mDatas.size)
                    oldSize = mDatas.size
                } else if (mDatas.size <= 1) {
                    indicatorLayout.gone()
                    oldSize = mDatas.size
                }
            }
        }
    }


    /**
     * 更新指示点
     */
    private fun updateIndicators(binding: CompassFragment1Binding, position: Int) {
        // Every child is an ImageView because setupIndicators builds only those.
        val indicatorLayout = binding.indicatorLayout
        for (i in 0 until indicatorLayout.childCount) {
            val dot = indicatorLayout.getChildAt(i) as ImageView
            if (i == position) {
                dot.setImageResource(R.drawable.selected_dot)
            } else {
                dot.setImageResource(R.drawable.default_dot)
            }
        }
    }


    /**
     * 设置指示点
     */
    private fun setupIndicators(binding: CompassFragment1Binding, count: Int) {
        val indicatorLayout = binding.indicatorLayout
        indicatorLayout.removeAllViews()
        for (i in 0 until count) {
            val dot = ImageView(mActivity)
            dot.setImageResource(R.drawable.default_dot)
            val params = android.widget.LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins are in pixels, as LayoutParams margins always are.
            params.setMargins(8, 0, 8, 0)
            indicatorLayout.addView(dot, params)
        }
        if (count > 0) {
            val dot = indicatorLayout.getChildAt(0) as ImageView
            dot.setImageResource(R.drawable.selected_dot)
        }
        binding.indicatorLayout.visible()
    }

    private fun getKm(viewBinding: CompassFragment1Binding, first: DeviceBeanContent?) {
        // The device becomes the target for later distance updates even when no phone location is
        // known yet.
        mDeviceBeanContent = first
        viewBinding.apply {
            deviceName.text = first?.let { DeviceHelp.getDeviceName(it) }
            ivHead.loadImageCircleCar(first?.dog?.dogImg)
            val locationPoint = MapHelp.phonelatLng
            // Without a phone location only the name and image change; bearing and distance keep
            // their old values.
            locationPoint?.let {
                hasLoadedKm=true
                // Missing device coordinates fall back to 0.0. dogAngle subtracts the heading in
                // degrees from this value.
                angle = if (DogHelp.mapType == 1 && showTianDiTu) {
                    MapUtil.calculateAngle(
                        it.latitude,
                        it.longitude,
                        first?.lat ?: 0.0,
                        first?.lng ?: 0.0
                    )
                } else {
                    MapUtil.calculateAngle(
                        it.latitude,
                        it.longitude,
                        first?.gaoDeLat ?: 0.0,
                        first?.gaoDeLng ?: 0.0
                    )
                }
                distance(viewBinding, it, first)
                dogAngle(viewBinding)
            }
        }
    }


    private var rotation = 0f
    private fun distance(viewBinding: CompassFragment1Binding, point: LatLng, first: DeviceBeanContent?) {
        viewBinding.apply {
            // calculateLineDistance returns meters as a float; toInt truncates before getKmOrM
            // formats it.
            val distance = AMapUtils.calculateLineDistance(
                point,
                if (DogHelp.mapType == 1 && showTianDiTu) {
                    LatLng(first?.lat ?: 0.0, first?.lng ?: 0.0)
                } else {
                    LatLng(first?.gaoDeLat ?: 0.0, first?.gaoDeLng ?: 0.0)
                }
            ).toInt()
            km.text = getKmOrM(distance)
            // A null device would otherwise measure to (0, 0), so the text is overwritten.
            if (first == null) {
                km.text = "0km"
            }
        }
    }


    private fun dogAngle(viewBinding: CompassFragment1Binding) {
        // The device's bearing relative to the heading: bearing 90 and heading 30 give 60 and a
        // rotation of -60; heading 120 gives -30, normalized to 330, so the rotation is -330.
        viewBinding.headLayout.rotation = -normalize360(angle.toFloat() - lastDegrees)
    }

    private var angle = 0.0

    override fun onResume() {
        super.onResume()
        // sensorManager is set in lazyLoadData. If it is still null here, nothing registers until
        // the next resume.
        val sm = sensorManager ?: return
        // Both sensors feed the same listener at the game delay rate; onSensorChanged tells them
        // apart by type.
        sm.registerListener(mSensorEventListener, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME)
        sm.registerListener(mSensorEventListener, sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME)
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor updates while the fragment is not in the foreground.
        sensorManager?.unregisterListener(mSensorEventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // One call removes the listener from both sensors. It is also removed while the fragment
        // is paused.
        sensorManager?.unregisterListener(mSensorEventListener)
    }

    /** 把角度归一到 [0, 360) */
    private fun wrap360(deg: Float): Float {
        // Kotlin's % keeps the sign, so -30 gives -30 and the correction makes it 330.
        var x = deg % 360f
        if (x < 0f) x += 360f
        return x
    }

    /** 返回 target - current 的最短路径差值（-180~180） */
    private fun angleDelta(target: Float, current: Float): Float {
        // With target 10 and current 350, the raw difference is -340, and adding 360 gives +20.
        var x = (target - current) % 360f
        if (x > 180f) x -= 360f
        if (x < -180f) x += 360f
        return x
    }

    /** 确保 deg 在 [0,360) 内，用于最终输出 */
    private fun normalize360(deg: Float): Float {
        // Same arithmetic as wrap360, so -30 becomes 330.
        var x = deg % 360f
        if (x < 0f) x += 360f
        return x
    }


}
