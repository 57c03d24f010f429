/*
 * Lets the user pick a spot by panning the map under a pin fixed at the screen centre. Each time
 * the camera stops, its target is stored in searchLatlonPoint and reverse-geocoded. A successful
 * geocode then starts a POI search within 1000 m of that point, and the results refill the list.
 * Tapping a result stores it in DogHelp.pointPoiItem and opens MarkSetNameActivity. The locate
 * button moves the camera to a location fix, which runs the same chain, and a trackBean emission
 * opens TrackDetailActivity.
 */
package com.belrilor.locationdog.ui.my

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.poisearch.PoiSearch.SearchBound
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.MarkPoiSearchListAdapter
import com.belrilor.locationdog.databinding.MarkMapActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.ui.device.TrackDetailActivity
import com.belrilor.locationdog.util.maputil.MapHelp
import com.belrilor.locationdog.util.maputil.MapLifecycle
import com.belrilor.locationdog.viewmodel.DeviceViewModel

class MarkMapActivity : BaseBindingActivity<MarkMapActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer gets the map view and the saved state, so the map follows the activity's
        // lifecycle events; it is added right after super.onCreate.
        lifecycle.addObserver(MapLifecycle(binding.mapView, savedInstanceState, false, false))
    }

    override fun initData() {
        BarUtils.transparentStatusBar(this)
        binding.btnBack.setOnClickListener { finish() }
        binding.btnLocation.setOnClickListener {
            // The fix goes to mLocationListener, which moves the camera, so onCameraChangeFinish
            // then runs the geocode and search chain.
            MapHelp.initLocation(mActivity, mLocationListener)
            isLocation = !isLocation
        }
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        //item的监听
        mAdapter.setOnItemClickListener { _, _, position ->
            val poiItem: PoiItem = mAdapter.data[position]
            DogHelp.pointPoiItem = poiItem
            ActivityUtils.startActivity(MarkSetNameActivity::class.java)
        }
        recyclerView.adapter = mAdapter
        // The pin is placed only once the map has loaded, because it reads the camera target and
        // projection.
        binding.mapView.map.setOnMapLoadedListener {
            addMarkerInScreenCenter(binding.mapView.map)
        }
        binding.mapView.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {}

            // This fires after a drag or after moveCamera, so every stop starts one reverse
            // geocode and, if that succeeds, one POI search.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                searchLatlonPoint = LatLonPoint(
                    cameraPosition.target.latitude,
                    cameraPosition.target.longitude
                )
                geoAddress()
            }
        })

        // 实例化地址查询
        geocoderSearch = GeocodeSearch(this)
        // 设置查询数据的监听
        geocoderSearch?.setOnGeocodeSearchListener(@SuppressLint("LogNotTimber")
        object : OnGeocodeSearchListener {
            @SuppressLint("LogNotTimber")
            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, resultCode: Int) {}
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // Only code 1000 counts as success; any other code shows a toast, and the list
                // keeps its old results.
                if (rCode == 1000) {
                    if (result != null && result.regeocodeAddress != null
                        && result.regeocodeAddress.formatAddress != null
                    ) {
                        // The pieces are joined without separators, and the name is used only in
                        // the log line; the POI search uses searchLatlonPoint, not this text.
                        val addressName: String = result.regeocodeAddress.province +
                                result.regeocodeAddress.city + result.regeocodeAddress.district +
                                result.regeocodeAddress.township
                        Log.e(
                            "mark", "onRegeocodeSearched: " + PoiItem(
                                "regeo", searchLatlonPoint, addressName, addressName
                            ).title
                        )
                        // The POI search runs only after a successful reverse geocode with a
                        // formatted address.
                        doSearchQuery()
                    }
                } else {
                    Toast.makeText(mActivity, "error code is $rCode", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * 逆地理编码
     */
    fun geoAddress() {
        // The point stays null until the camera finishes a move or a location fix arrives.
        if (searchLatlonPoint == null) {
            return
        }
        // The 200f radius is in metres around the point, and the answer comes back in
        // onRegeocodeSearched.
        val regeocodeQuery = RegeocodeQuery(searchLatlonPoint, 200f, GeocodeSearch.AMAP)
        geocoderSearch?.getFromLocationAsyn(regeocodeQuery)
    }

    /**
     * 发送请求，搜索
     */
    fun doSearchQuery() {
        // The page is reset to 0, so every search fetches the first page again and replaces the
        // list rather than appending to it.
        currentPage = 0
        // The keyword, type and city are all empty, so the circular bound set below is what limits
        // the results.
        val query = PoiSearch.Query("", "", "")
        query.setCityLimit(true)
        // At most 20 POIs are returned per page.
        query.pageSize = 20
        query.pageNum = currentPage
        if (searchLatlonPoint != null) {
            val poiSearch = PoiSearch(this, query)
            poiSearch.setOnPoiSearchListener(@SuppressLint("LogNotTimber")
            object : PoiSearch.OnPoiSearchListener {
                @SuppressLint("LogNotTimber")
                override fun onPoiSearched(poiResult: PoiResult?, i: Int) {
                    Log.e("mark", "onPoiSearched: " + poiResult?.pois)
                    // Non-1000 codes are ignored here without a toast, unlike in the geocode
                    // listener.
                    if (i == 1000) {
                        if (poiResult != null && poiResult.query != null) {
                            val poiItems = poiResult.pois // 取得第一页的poiitem数据，页数从数字0开始
                            // setNewInstance swaps in the new items as the adapter's data, so an
                            // empty result clears the list.
                            mAdapter.setNewInstance(poiItems)
                        } else {
                            Toast.makeText(mActivity, "无搜索结果", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                //poi返回的结果
                @SuppressLint("LogNotTimber")
                override fun onPoiItemSearched(poiItem: PoiItem, i: Int) {}

            })
            //设置搜索区域为以lp点为圆心，其周围1000米范围
            poiSearch.setBound(SearchBound(searchLatlonPoint, 1000, true))
            // The bound must be set before this call: a 1000 m circle around the point, with the
            // true flag sorting results by distance.
            poiSearch.searchPOIAsyn() // 开始搜索
        }
    }

    /**
     * This only delegates to the base class.
     */
    override fun loadNetData() {
        super.loadNetData()
    }

    override fun observe() {
        super.observe()
        // Each emission stores its content in DeviceHelp before the next screen opens, so that
        // screen can read it.
        mDeviceViewModel.trackBean.observe(this) {
            DeviceHelp.instantTrackBeanContent = it.content
            ActivityUtils.startActivity(TrackDetailActivity::class.java)
        }
    }

    /**
     * This is created in initData and is null before that.
     */
    private var geocoderSearch: GeocodeSearch? = null //地址解析
    private var searchLatlonPoint: LatLonPoint? = null// 中心点坐标
    private val mDeviceViewModel: DeviceViewModel by viewModels()
    /**
     * The adapter is lazy and starts with no data, so it is built on first use in initData.
     */
    private val mAdapter: MarkPoiSearchListAdapter by lazy {
        MarkPoiSearchListAdapter(
            R.layout.item_mark_pio_search, null
        )
    }
    var isLocation = true
    /**
     * An errorCode of 0 is success. The point set here is replaced by the camera target once the
     * moveCamera to zoom 11 finishes.
     */
    private var mLocationListener: AMapLocationListener? = AMapLocationListener { aMapLocation ->
        if (null != aMapLocation) {
            if (aMapLocation.errorCode == 0) {
                //定位成功
                Log.e("map", "定位成功:$aMapLocation")
                val latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                searchLatlonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
                binding.mapView.map?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        11F
                    )
                )
            } else {
                Log.e(
                    "map", "location Error, ErrCode:"
                            + aMapLocation.errorCode + ", errInfo:"
                            + aMapLocation.errorInfo
                )
            }
        }
    }


    /**
     * 在屏幕中心添加一个 Marker
     */
    private fun addMarkerInScreenCenter(mAMap: AMap) {
        // The current camera target is converted to screen pixels, so the pin sits over the point
        // the camera listener will search.
        val latLng = mAMap
            .cameraPosition.target
        val screenPosition = mAMap.projection.toScreenLocation(latLng)
        //设置Marker在屏幕上,不跟随地图移动
        val screenMarker = mAMap.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.mark_pin))
        )
        // Positioning by pixels keeps the marker at that screen point while the map pans
        // underneath, and z-index 1 draws it above markers left at the default.
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y)
        screenMarker.setZIndex(1f)
    }
}
