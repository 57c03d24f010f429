/*
 * Shows one alarm message on a map with the device's details, the alarm position and its address,
 * and optional fence overlays. The message detail arrives first: it fills the views, starts a
 * reverse geocode and asks for the device's location. When that device detail arrives, a marker is
 * placed at the alarm position and the fence and track buttons are wired up. Fence answers become
 * circles drawn directly or district outlines fetched by district search and parsed off the main
 * thread. `fencesHidden` is shared by the button and these async callbacks, so shapes that arrive
 * after fences were closed are not drawn.
 */
package com.belrilor.locationdog.ui.msg

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.DPoint
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.Alarm
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.MsgDetailMapActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.MsgHelp
import com.belrilor.locationdog.help.gpsSignalImg
import com.belrilor.locationdog.help.gpsSignalText
import com.belrilor.locationdog.ui.device.TrackDetailActivity
import com.belrilor.locationdog.util.maputil.MapHelp
import com.belrilor.locationdog.util.maputil.MapLifecycle
import com.belrilor.locationdog.view.TipPopup
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import com.belrilor.locationdog.viewmodel.MsgViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MsgDetailMapActivity : BaseBindingActivity<MsgDetailMapActivityBinding>() {
    /**
     * Set by the message-detail observer; the device-detail observer and the track button read it,
     * which is safe only because the device request is sent after it is assigned.
     */
    private lateinit var mAlarm: Alarm
    private val mViewModel: MsgViewModel by viewModels()
    private val mDeviceViewModel: DeviceViewModel by viewModels()
    /**
     * Starts true. The fence button flips it after each tap, and the fence and polygon callbacks
     * check it again before drawing.
     */
    private var fencesHidden = true
    /**
     * Circles are kept so that hiding fences can remove them from the map.
     */
    private val mCircleList = ArrayList<Circle>()
    val mPolygonList = ArrayList<Polygon>()
    /**
     * Collects the points of every district outline in the current fence answer, so that the map
     * bounds cover all of them at once.
     */
    val allLatLngs = ArrayList<LatLng>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the observer is given the saved instance state together with
        // the map view.
        lifecycle.addObserver(MapLifecycle(binding.mapView, savedInstanceState, false, false))

    }

    override fun initData() {
        BarUtils.transparentStatusBar(this)

        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun loadNetData() {
        super.loadNetData()

        // The id comes from the shared `MsgHelp.instantMsgBeanContent`, so that value must be set
        // before this screen opens.
        mViewModel.msgDetail(HashMap<String, Any>().also {
            it["userNoticeId"] = MsgHelp.instantMsgBeanContent.userNoticeId
        })
    }

    @SuppressLint("SetTextI18n")
    override fun observe() {
        super.observe()
        mViewModel.msgDetail.observe(this, { mBean ->
            mAlarm = mBean.content.alarm

            binding.apply {
                deviceName.text = mAlarm.deviceName
                deviceId.text = "设备ID：${mAlarm.imei}"
                alarmTypeDesc.text = mAlarm.alarmTypeDesc
                alarmStartTime.text = "更新时间：${mAlarm.alarmStartTime}"
                speed.text = "${mAlarm.speed}公里/小时 | 行驶方向：${mAlarm.directDesc}"
                gpsSignal.text = gpsSignalText(mAlarm.simSignalLevel)
                gpsSignalImageView.setImageResource(gpsSignalImg(mAlarm.simSignalLevel)) // 更新图片
                power.text = "${mAlarm.power}%"
                deviceAvatarUrl.loadImageCircleCar(mAlarm.deviceAvatarUrl)
                geocodeSearch(LatLonPoint(mAlarm.lat, mAlarm.lng))
                // Frames the map on the single alarm point until fence outlines, if any, reset the
                // bounds.
                MapHelp.setMapBounds(binding.mapView, mutableListOf(LatLng(mAlarm.lat, mAlarm.lng)))
            }

            // 获取设备详情
            mDeviceViewModel.mapDeviceLocation(HashMap<String, Any>().also {
                it["imei"] = mAlarm.imei
            })
        })

        // Replaces the device's avatar and coordinates with those of the alarm, so the marker
        // shows where the alarm happened and not the device's latest position.
        mDeviceViewModel.deviceDetailBean.observe(this@MsgDetailMapActivity, { bean ->
            bean.content.deviceDetailVO.deviceAvatarUrl = mAlarm.deviceAvatarUrl
            bean.content.gaoDeLat = mAlarm.lat
            bean.content.gaoDeLng = mAlarm.lng
            // This shared value is what the fence and track requests and the marker's attached
            // object use afterwards.
            DeviceHelp.selectDeviceBeanContent = bean.content

            // 自定义标记点
            MapHelp.getMarkerUi(layoutInflater, bean.content) {
                binding.mapView.map.addMarker(it)
                    .setObject(DeviceHelp.selectDeviceBeanContent)
            }

            binding.btnFence.setOnClickListener {// 查看围栏
                // On the first tap the flag is still true, so fences are requested; the flag
                // becomes false right after, which lets the answer's observer draw them.
                if (fencesHidden) {
                    binding.fenceStatus.text = "关闭围栏"
                    // 获取设备围栏列表
                    mDeviceViewModel.areaList(HashMap<String, Any>().also {
                        it["deviceId"] = DeviceHelp.selectDeviceBeanContent.deviceId
                    })
                } else {
                    binding.fenceStatus.text = "查看围栏"
                    mCircleList.forEach {
                        it.remove()
                    }
                    mPolygonList.forEach {
                        it.remove()
                    }
                }
                fencesHidden = !fencesHidden

            }

            binding.btnDeviceGuiJi.setOnClickListener {
                // Uses the first ten characters of the alarm time as the day, so the query covers
                // that whole day; a shorter string would make subSequence throw.
                val startTime = mAlarm.alarmStartTime.subSequence(0, 10).toString()
                DeviceHelp.startTime = "$startTime 00:00:00"
                DeviceHelp.endTime = "$startTime 23:59:59"

                mDeviceViewModel.deviceLocationRecord(HashMap<String, Any>().also {

                    it["imei"] = DeviceHelp.selectDeviceBeanContent.imei
                    it["startTime"] = DeviceHelp.startTime
                    it["endTime"] = DeviceHelp.endTime

                }) {
                    // The trailing block builds a popup that tells the user no track was found for
                    // that day.
                    TipPopup(
                        mActivity, R.mipmap.pop_track,
                        "未查询到轨迹信息", "抱歉，当前时间范围内无轨迹信息。可能设备尚未启用或设备已经离线 ！", "知道了"
                    ).showPopupWindow()
                }
            }
        })

        // 获取设备围栏
        mDeviceViewModel.fenceBean.observe(this@MsgDetailMapActivity, { bean ->
            // Fences closed again before the answer arrived stay hidden.
            if (fencesHidden) return@observe
            // Drops references to shapes from earlier answers (the hide branch already took them
            // off the map) and resets the bounds points to this answer only.
            mCircleList.clear()
            mPolygonList.clear()
            allLatLngs.clear()
            bean.content.forEach {
                // Type 4 entries carry a district name instead of coordinates. "A,B" searches city
                // B, while a name without a comma searches it as a province.
                if (it.type == 4) {
                    if (it.district.isNullOrEmpty()) return@observe

                    if (it.district.contains(",")) {
                        val split = it.district.split(",")
                        provinceCitySearch(split[0], split[1])
                    } else {
                        provinceCitySearch(it.district, "")
                    }
                } else {
                    val centerPoint = it.coordinate.split(";")

                    val fence = DPoint()
                    // The coordinate starts with latitude, for example "30.5,114.3" gives latitude
                    // 30.5 and longitude 114.3.
                    fence.latitude = it.coordinate.split(",")[0].toDouble()
                    fence.longitude = it.coordinate.split(",")[1].toDouble()
                    // The radius value is multiplied by 1000 because the map takes metres, for
                    // example "1.5" gives a 1500.0 m circle.
                    drawCircle(fence, it.radis.toFloat() * 1000.0)
                }
            }

        })

        // 获取轨迹信息
        mDeviceViewModel.trackBean.observe(this@MsgDetailMapActivity, { bean ->
            DeviceHelp.instantTrackBeanContent = bean.content
            // The track content is handed over through the shared `DeviceHelp` before the track
            // screen starts.
            ActivityUtils.startActivity(TrackDetailActivity::class.java)
        })
    }


    fun geocodeSearch(latLonPoint: LatLonPoint) {
        val geocoderSearch = GeocodeSearch(this)

        geocoderSearch.setOnGeocodeSearchListener(object :
            GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                val address = result?.regeocodeAddress
                // Any code other than 1000, or a missing address, leaves the address text as it
                // is.
                if (rCode != 1000 || address == null) return
                SpanUtils.with(binding.desc).append(address.formatAddress)
                    .setForegroundColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.color_3))
                    .appendImage(R.mipmap.copy).create()
                // Tapping the address copies the same formatted address that is shown.
                binding.desc.setOnClickListener {
                    ClipboardUtils.copyText(address.formatAddress)
                    customShowLong("复制成功")
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {

            }
        })
        // Searches within 200 metres of the alarm point, with the point given in AMap coordinates.
        val query = RegeocodeQuery(latLonPoint, 200F, "autonavi")
        geocoderSearch.getFromLocationAsyn(query)
    }

    private fun drawCircle(centerPoint: DPoint, mRadius: Double) {
        val circleOptions = CircleOptions()
        circleOptions
            .fillColor(Color.parseColor("#1A1259FF")) // 填充颜色
            .strokeColor(Color.parseColor("#6E4DF3")) // 描边颜色
            .strokeWidth(SizeUtils.dp2px(2F).toFloat()) // 描边宽度
            .radius(mRadius) // 半径
            .center(LatLng(centerPoint.latitude, centerPoint.longitude)) // 中心点
        val circle = binding.mapView.map.addCircle(circleOptions)
        mCircleList.add(circle)
    }


    fun provinceCitySearch(provinceName: String, cityName: String) {
        val districtSearch = DistrictSearch(mActivity)

        val query = DistrictSearchQuery()
        // When a city is given, only the city is searched and the province name is not used.
        if (cityName.isNullOrEmpty()) {
            query.keywordsLevel = "province"
            query.keywords = provinceName
        } else {
            query.keywordsLevel = "city"
            query.keywords = cityName
        }
        query.setShowBoundary(true)//是否返回边界值
        districtSearch.query = query

        districtSearch.setOnDistrictSearchListener { result ->
            // 获取边界点
            val centerPoints = result?.district?.firstOrNull()?.districtBoundary()
                ?: return@setOnDistrictSearchListener
            drawProvinceCity(centerPoints)
        }
        districtSearch.searchDistrictAnsy()
    }

    /**
     * Each string in the array is one closed outline. The parsing runs on IO inside
     * lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    fun drawProvinceCity(it: Array<String>) {
        // Boundary strings are parsed off the main thread. Shared lists and the map are only
        // touched back on Main.
        this@MsgDetailMapActivity.lifecycleScope.launch(Dispatchers.IO) {
            for (boundary in it) {
                // 转换每个边界点字符串为LatLng列表

                val latLngs = arrayListOf<LatLng>()
                if (!boundary.contains("|")) {
                    val points = boundary.split(";")
                    points.forEach {
                        val point = it.split(",")
                        // Boundary points are written as "lng,lat", so they are swapped, for
                        // example "114.3,30.5" becomes LatLng(30.5, 114.3).
                        latLngs.add(LatLng(point.last().toDouble(), point.first().toDouble()))
                    }
                } else {
                    Log.e("岛屿", "drawProvinceCity: $boundary")
                    // 处理岛屿的边界，暂时空缺
                }
                // 创建并设置多边形的属性
                val polygonOptions =
                    PolygonOptions().addAll(latLngs).fillColor(Color.parseColor("#1A1259FF"))
                        .strokeColor(Color.parseColor("#6E4DF3")).strokeWidth(2f)

                withContext(Dispatchers.Main) {
                    // 将所有的边界点添加到列表中，用于地图中心点定位
                    allLatLngs.addAll(latLngs)
                    // Fences may have been closed while the strings were parsed. The points still
                    // count for the bounds, but the polygon is not added.
                    if (!fencesHidden) {
                        val polygon = binding.mapView.map.addPolygon(polygonOptions)
                        mPolygonList.add(polygon)
                    }
                }
            }
            // 完成所有多边形的绘制后，设置地图边界
            withContext(Dispatchers.Main) {
                // Each district search ends here, so with several districts the bounds widen as
                // each one finishes.
                MapHelp.setMapBounds(binding.mapView, allLatLngs)
            }
        }
    }
}
