/*
 * Shows one alarm message on an AMap map. loadNetData requests the message detail for the id held
 * in MsgHelp. The msgDetail observer fills the status panel, places a marker and only then asks
 * for the device's fence areas. The fenceBean observer draws each fence as a polygon and refits
 * the map. latlngList collects the alarm point and every fence vertex so that the final bounds
 * cover all of them. The map view receives lifecycle events through a MapLifecycle observer that
 * is attached in onCreate.
 */
package com.belrilor.locationdog.ui.msg

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.MsgDetailMapNewActivityBinding
import com.belrilor.locationdog.help.MsgHelp
import com.belrilor.locationdog.help.directRotation
import com.belrilor.locationdog.help.getKmOrM
import com.belrilor.locationdog.help.gpsSignalImg
import com.belrilor.locationdog.help.gpsSignalText
import com.belrilor.locationdog.help.powerImg
import com.belrilor.locationdog.util.CoordinateConverter
import com.belrilor.locationdog.util.maputil.MapHelp
import com.belrilor.locationdog.util.maputil.MapLifecycle
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import com.belrilor.locationdog.viewmodel.MsgViewModel
import java.util.HashMap

class MsgDetailMapNewActivity : BaseBindingActivity<MsgDetailMapNewActivityBinding>() {
    private val mViewModel: MsgViewModel by viewModels()
    private val mDeviceViewModel: DeviceViewModel by viewModels()
    /**
     * Holds the polygons that drawLine adds. The list is emptied each time new fence data arrives.
     */
    private val mPolygonList: MutableList<Polygon> = mutableListOf()
    /**
     * The alarm point is added first, then every fence vertex. The list is never cleared, so each
     * further response adds more points to the bounds.
     */
    private var latlngList = mutableListOf<LatLng>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(MapLifecycle(binding.mapView, savedInstanceState, false, false, false))
    }


    override fun initData() {
        BarUtils.transparentStatusBar(this)
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun loadNetData() {
        super.loadNetData()
        val map = HashMap<String, Any>()
        map["userNoticeId"] = MsgHelp.instantMsgBeanContent.userNoticeId
        mViewModel.msgDetail(map)
    }

    override fun observe() {
        super.observe()
        mViewModel.msgDetail.observe(this) {
            // Returns early when the response has no content, so no marker is placed and no fence
            // request is made.
            it.content ?: return@observe
            val alarm = it.content!!.alarm
            binding.gpsSignal.text = gpsSignalText(alarm.simSignalLevel)
            binding.gpsSignalImageView.setImageResource(gpsSignalImg(alarm.simSignalLevel))
            // A null power reading shows "0%" and the matching empty-level icon.
            binding.power.text = "${alarm.power ?: 0}%"
            binding.powerImageView.setImageResource(powerImg(alarm.power?.toInt() ?: 0))
            binding.directDesc.text = alarm.directDesc
            binding.directDescImageView.rotation = directRotation(alarm.directDesc).toFloat()
            val latLng = LatLng(alarm.gaoDeLat, alarm.gaoDeLng)
            latlngList.add(latLng)
            // The result is a straight-line distance in meters from the phone's position. toInt
            // truncates it before formatting, so 1234.7 becomes 1234.
            val distance = AMapUtils.calculateLineDistance(MapHelp.phonelatLng, latLng) // 计算两点间距离
            binding.km.text = getKmOrM(distance.toInt())
            binding.ivCar.loadImageCircleCar(alarm.dog.dogImg )
            // Falls back to the device name when the dog name is null or empty.
            binding.deviceName.text =  if (alarm.dog.dogName.isNullOrEmpty()) {
                alarm.deviceName
            } else {
                alarm.dog.dogName
            }
            binding.alarmTypeDesc.text = alarm.alarmTypeDesc
            binding.policeTime.text = "报警时间：${alarm.alarmStartTime}"
            binding.policeAddress.text = "报警位置：${alarm.alarmAddress}"
            markerUI(latLng)
            // The fence request is keyed by this alarm's deviceId. Its reply is handled by the
            // fenceBean observer below.
            val map = HashMap<String, Any>()
            map["deviceId"] = alarm.deviceId
            mDeviceViewModel.areaList(map)
        }


        mDeviceViewModel.fenceBean.observe(this) {
            mPolygonList.clear()
            it.content.forEach { Content ->
                val polygon: List<String>? = Content?.coordinate?.split(";")
                var areaLatLngs: MutableList<LatLng> = mutableListOf()
                polygon?.forEach { dd ->
                    if (dd.isNotEmpty()) {
                        val xx = dd.split(",")
                        val wgs84LatLng =
                            CoordinateConverter.gcj02ToWgs84(xx[0].toDouble(), xx[1].toDouble())
                        // The first value is used as latitude and the second as longitude, both as
                        // parsed.
                        areaLatLngs.add(LatLng(xx[0].toDouble(), xx[1].toDouble()))
                        latlngList.add(LatLng(xx[0].toDouble(), xx[1].toDouble()))
                    }
                }
                drawLine(areaLatLngs)
                // Bounds are refit after every fence, so the last call covers the alarm and all
                // vertices read so far.
                MapHelp.setMapBounds(binding.mapView, latlngList)
            }


        }
    }

    /**
     * Adds one polygon to the map with a 3dp stroke converted to pixels, and keeps it in
     * mPolygonList.
     */
    fun drawLine(areaLatLngs: List<LatLng>) {

        val polygonOptions = PolygonOptions()
            .addAll(areaLatLngs)
            .fillColor(Color.parseColor("#33FF3B30")) // 半透明红色填充
            .strokeColor(Color.parseColor("#FF3B30")) // 红色边框
            .strokeWidth(SizeUtils.dp2px(3f).toFloat()) // 边框宽度
        val polygon = binding.mapView.map.addPolygon(polygonOptions)
        mPolygonList.add(polygon)
    }
    /**
     * Builds the alarm marker from an inflated layout. anchor(0.5f, 1f) puts the bottom-centre of
     * the icon on latLng.
     */
    private fun markerUI(latLng: LatLng) {
        val markerView =
            layoutInflater.inflate(R.layout.custom_info_window, null) // 加载用作标记图标的自定义布局

        val nameLayout = markerView.findViewById<View>(R.id.nameLayout)
        // Hides the name section so that only the status image is drawn into the icon.
        nameLayout.gone()
        markerView.findViewById<ImageView>(R.id.compositeDetailStatus)
            .setImageResource(R.mipmap.mark_stoping_style2)


        val markerOptions = MarkerOptions()
            .position(latLng)
            .anchor(0.5f, 1f)
            .icon(BitmapDescriptorFactory.fromView(markerView)) // 使用自定义布局作为标记图标

        binding.mapView.map.addMarker(markerOptions)
    }

}
