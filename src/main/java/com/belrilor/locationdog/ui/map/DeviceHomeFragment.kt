/*
 * Shows the home screen for the logged-in device: a rounded map with the device's marker, its
 * name, ID, status icon and dog image, and buttons that open related screens. On the first lazy
 * load it wires the fixed buttons and starts a one-shot location request. loadNetData asks
 * DeviceViewModel for the device's data, and the deviceDetailBean observer redraws the map and
 * rebinds the buttons each time a result arrives. That observer stores the result in
 * DeviceHelp.selectDeviceBeanContent and sets isLoadNetFinish, and the location callback reads
 * both before recentring. Bus events for device edits and style refresh re-run the request, and
 * the logout event calls LoginHelp.logout.
 */
package com.belrilor.locationdog.ui.map

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.viewModels
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.offlinemap.OfflineMapActivity
import com.arcsoft.commonbase.base.BaseBindingFragment
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.arcsoft.commonbase.ext.radius
import com.arcsoft.commonbase.ext.visible
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.databinding.DeviceHomeFragmentBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.help.LoginHelp
import com.belrilor.locationdog.ui.compass.OneDeviceCompassActivity
import com.belrilor.locationdog.ui.device.DeviceFenceListActivity
import com.belrilor.locationdog.ui.device.DogFilesListActivity
import com.belrilor.locationdog.ui.device.FlowDetailActivity
import com.belrilor.locationdog.ui.device.MapDeviceDetailActivity
import com.belrilor.locationdog.ui.login.RegisterActivity
import com.belrilor.locationdog.ui.my.MarkListActivity
import com.belrilor.locationdog.ui.my.MyAlarmSetActivity
import com.belrilor.locationdog.ui.my.MyOrderActivity
import com.belrilor.locationdog.ui.my.SetActivity
import com.belrilor.locationdog.util.maputil.MapHelp
import com.belrilor.locationdog.util.maputil.MapLifecycle
import com.belrilor.locationdog.util.maputil.setDeviceDetailStatus
import com.belrilor.locationdog.viewmodel.DeviceViewModel

/**
 * 功能：首页
 */
class DeviceHomeFragment : BaseBindingFragment<DeviceHomeFragmentBinding>() {

    private val mViewModel by viewModels<DeviceViewModel>()

    /**
     * Passed to MapLifecycle. In the observer it is combined with DogHelp.mapType == 1 to choose
     * the plain lat/lng over the gaoDe coordinates.
     */
    private val showTianDiTu = true

    /**
     * Kept so onDestroy can stop and release the client made in initLocation. It is null before
     * the lazy load and again after destruction.
     */
    private var locationClient: AMapLocationClient? = null

    override fun onCreateViewBind(savedInstanceState: Bundle?) {
        super.onCreateViewBind(savedInstanceState)
        // Hands mapView and the saved state to MapLifecycle as a lifecycle observer, so the map
        // follows this fragment's lifecycle from view creation on.
        lifecycle.addObserver(MapLifecycle(binding.mapView, savedInstanceState, showTianDiTu, false))
    }

    override fun lazyLoadData() {
        with(binding) {
            mapView.radius(8f)
            initLocation()
            btnCancel.setOnClickListener {
                // Only hides the prompt. The observer shows it again on the next refresh if
                // deviceDetailVO.userPhone is still null or empty.
                msgLayout.gone()
            }
            btnGo.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("type", 8)
                bundle.putBoolean("isBindPhone", true)
                ActivityUtils.startActivity(bundle, RegisterActivity::class.java)
            }
            btnDeviceSet.setOnClickListener {
                ActivityUtils.startActivity(SetActivity::class.java)
            }
        }
    }

    /**
     * The request is keyed only by LoginHelp.imei. Its result reaches the deviceDetailBean
     * observer, not this method.
     */
    override fun loadNetData() {
        super.loadNetData()
        val map = hashMapOf<String, Any>()
        map["imei"] = LoginHelp.imei
        mViewModel.mapDeviceLocation(map)
    }


    private fun initLocation() {
        val option = AMapLocationClientOption()
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位间隔2000毫秒，且仅定位一次
        option.interval = 2000
        option.isOnceLocation = true
        //初始化定位
        val mLocationClient = AMapLocationClient(context)
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener)
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(option)
        //启动定位
        mLocationClient.startLocation()
        // Stored so that onDestroy can stop and release this client.
        locationClient = mLocationClient
    }

    override fun onDestroy() {
        // Stops location before destroying the client, then nulls the field so that the safe calls
        // skip any later teardown.
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
    }

    override fun observe() {
        super.observe()
        // Each bus observer uses the fragment itself as its lifecycle owner.
        LiveEventBus.get("bus_logout", String::class.java).observe(this) {
            // 退出登录
            LoginHelp.logout()
        }
        LiveEventBus.get("bus_device_info_modify", String::class.java).observe(this) {
            // 设备信息修改
            loadNetData()
        }
        LiveEventBus.get("bus_refresh_style", String::class.java).observe(this) {
            // 刷新样式
            loadNetData()
        }
        mViewModel.deviceDetailBean.observe(this) {
            // 获取设备详情
            val bean = it.content
            DeviceHelp.selectDeviceBeanContent = bean
            val status = it.content.compositeDetailStatus
            // Composite status 6 is the only case that shows the banner, whose text includes
            // expirationDay. Every other status hides it.
            if (status == 6) {
                binding.goServiceLayout.visible()
                binding.desc.text = "您的云服务已过期${it.content.expirationDay}天，为了不中断您所依赖的重要功能和优质体验，请前往充值。"
            } else {
                binding.goServiceLayout.gone()
            }
            // Clears the map before the new marker is added, so repeated refreshes do not stack
            // markers.
            binding.mapView.map.clear(true)
            MapHelp.getMarkerUi(layoutInflater, bean) { markerOptions ->
                binding.mapView.map.addMarker(markerOptions)
            }
            // Example: with mapType 1 (showTianDiTu is always true), the camera uses lat/lng. With
            // any other mapType, such as 0, it uses gaoDeLat/gaoDeLng. Zoom is 11 in both cases.
            val position = if (DogHelp.mapType == 1 && showTianDiTu) LatLng(
                DeviceHelp.selectDeviceBeanContent.lat,
                DeviceHelp.selectDeviceBeanContent.lng
            ) else LatLng(
                DeviceHelp.selectDeviceBeanContent.gaoDeLat,
                DeviceHelp.selectDeviceBeanContent.gaoDeLng
            )
            binding.mapView.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 11F))

            binding.deviceName.text = DeviceHelp.getDeviceName(bean)
            binding.imei.text = "设备ID：${bean.imei}"

            // The phone-binding prompt shows when the device detail has no user phone.
            if (bean.deviceDetailVO.userPhone.isNullOrEmpty()) {
                binding.msgLayout.visible()
            } else {
                binding.msgLayout.gone()
            }

            binding.ivStatus.setDeviceDetailStatus(it.content.compositeDetailStatus)
            binding.ivCar.loadImageCircleCar(it.content.dog?.dogImg)

            // One bundle holds this refresh's bean and is shared by btnBigMap and btnSure. The
            // listeners below are set again on every refresh, so they always carry the latest
            // bean.
            val bundle = Bundle()
            bundle.putSerializable("DeviceBeanContent", bean)
            binding.btnBigMap.setOnClickListener {
                ActivityUtils.startActivity(bundle, MapDeviceDetailActivity::class.java)
            }
            // A tap anywhere on the map acts like the big-map button.
            binding.mapView.map.setOnMapClickListener {
                binding.btnBigMap.callOnClick()
            }
            binding.btnOffLineMap.setOnClickListener {
                ActivityUtils.startActivity(OfflineMapActivity::class.java)
            }
            binding.btnSure.setOnClickListener {
                ActivityUtils.startActivity(bundle, FlowDetailActivity::class.java)
            }
            binding.btnCompass.setOnClickListener {
                ActivityUtils.startActivity(OneDeviceCompassActivity::class.java)
            }
            binding.btnDogFiles.setOnClickListener {
                // Sets a shared flag before opening the dog file list.
                DogHelp.isGoDetail = true
                ActivityUtils.startActivity(DogFilesListActivity::class.java)
            }
            binding.btnFenceManage.setOnClickListener {
                ActivityUtils.startActivity(DeviceFenceListActivity::class.java)
            }
            binding.btnAlarmSet.setOnClickListener {
                ActivityUtils.startActivity(MyAlarmSetActivity::class.java)
            }
            binding.btnMark.setOnClickListener {
                ActivityUtils.startActivity(MarkListActivity::class.java)
            }
            binding.btnMyOrder.setOnClickListener {
                ActivityUtils.startActivity(MyOrderActivity::class.java)
            }

            // Set only after the map and views are bound. The location listener checks it, so an
            // early fix does not read the device bean before it exists.
            isLoadNetFinish = true
        }
    }

    /**
     * 定位监听器
     */
    private var mLocationListener = AMapLocationListener { location ->
        if (null != location) {
            // errorCode 0 means a successful fix. The phone's own position is not used. The fix
            // only triggers a recentre on the device's gaoDe coordinates at zoom 11, and only once
            // network data has loaded.
            if (location.errorCode == 0) {
                if (isLoadNetFinish) {
                    val position = LatLng(
                        DeviceHelp.selectDeviceBeanContent.gaoDeLat,
                        DeviceHelp.selectDeviceBeanContent.gaoDeLng
                    )
                    binding.mapView.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 11F))
                }
            } else {
                // Failures are only logged under the tag "map". With once-only location, no
                // further fix follows.
                Log.e("map", "location Error, ErrCode:" + location.errorCode + ", errInfo:" + location.errorInfo)
            }
        }
    }
}
