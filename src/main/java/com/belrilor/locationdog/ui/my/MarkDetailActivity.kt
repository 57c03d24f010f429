/*
 * Shows a saved point on a map screen and centres the map on the device's current location.
 * initData reads the point from the intent, hides the list, wires the buttons and the marker-click
 * popup, then requests a location fix through MapHelp. Each successful fix moves the camera and
 * swaps in a fresh marker built from the saved point. The map view's lifecycle is bound in
 * onCreate, and observe opens the track detail screen whenever the view model emits a track.
 */
package com.belrilor.locationdog.ui.my

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.PointBean
import com.arcsoft.commonbase.ext.gone
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.belrilor.locationdog.databinding.MarkMapActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.ui.device.TrackDetailActivity
import com.belrilor.locationdog.util.maputil.MapHelp
import com.belrilor.locationdog.util.maputil.MapLifecycle
import com.belrilor.locationdog.view.MapPopup
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import android.os.Bundle

class MarkDetailActivity : BaseBindingActivity<MarkMapActivityBinding>() {
    /**
     * Assigned in initData from the "bean" extra; the location listener and the marker click read
     * it, so the cast must succeed before either runs.
     */
    private lateinit var mPointBean: PointBean

    private var markerView: View? = null
    /**
     * The single marker this screen placed, kept so each new fix can replace it.
     */
    private var marker: Marker? = null
    private var desc: TextView? = null
    var isLocation: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mapView.let {
            lifecycle.addObserver(MapLifecycle(it, savedInstanceState, false, false))
        }
    }

    private val mDeviceViewModel: DeviceViewModel by viewModels()

    //声明监听对象
    private val mLocationListener = AMapLocationListener {
        // Null fixes are dropped; an errorCode of 0 counts as success and any other code is only
        // logged.
        if (it == null) {
            return@AMapLocationListener
        } else {
            if (it?.errorCode == 0) {
                Log.e("map", "定位成功:${it}")
                val lng = LatLng(it.latitude, it.longitude)
                // Zoom level 11 is applied on every successful fix, so a repeat request resets any
                // zoom the user chose.
                binding.mapView.map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        lng,
                        11f
                    )
                )

                // Passes both the saved point and the current fix to MapHelp, which builds the
                // marker options.
                val markerPointUi =
                    MapHelp.getMarkerPointUi(layoutInflater, mPointBean, true, lng)
                // Removing first leaves at most one marker after repeated fixes.
                marker?.remove()
                marker = binding.mapView.map.addMarker(markerPointUi)

            } else {

                //显示错误信息，ErrCode是错误码，errInfo是错误信息
                Log.e(
                    "map",
                    "location Error, ErrCode:"
                            + it?.errorCode + ", errInfo:"
                            + it?.errorInfo
                )
            }
        }
    }


    override fun initData() {
        mPointBean = (intent.getSerializableExtra("bean") as PointBean)


        BarUtils.transparentStatusBar(this)
        binding.recyclerView.gone()
        // Whichever marker is tapped, the popup gets the saved point's coordinates; returning true
        // consumes the click.
        binding.mapView.map.setOnMarkerClickListener(AMap.OnMarkerClickListener {
            val popup = MapPopup(mActivity)
            popup.showPopupWindow()
            popup.mapClick(mPointBean.pointLat, mPointBean.pointLng)
            true
        })



        binding.btnBack.setOnClickListener { finish() }
        binding.btnLocation.setOnClickListener {
            MapHelp.initLocation(mActivity, mLocationListener)
            isLocation = !isLocation

        }

        // Runs after mPointBean is set, because the listener reads it.
        MapHelp.initLocation(mActivity, mLocationListener)
    }

    override fun loadNetData() {
        super.loadNetData()

    }

    override fun observe() {
        super.observe()
        mDeviceViewModel.trackBean.observe(this) {
            // Stores the content in shared DeviceHelp state before launching the next screen.
            DeviceHelp.instantTrackBeanContent = it.content

            ActivityUtils.startActivity(TrackDetailActivity::class.java)

        }
    }
}
