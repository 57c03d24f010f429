/*
 * Wraps an AMap MapView so that a Lifecycle owner drives its resume, pause and destroy calls,
 * while construction forwards onCreate with the saved state and configures the map at once.
 * initMap sets a satellite base map, a custom location marker, hidden UI controls and zoom limits,
 * and when showTianDiTu is set it adds two WMTS tile overlays through onlineLoad. Each overlay's
 * provider builds a tile URL per request from a template plus a randomly picked key, but only
 * while the DogHelp flag chosen by isGuiJi equals 1; otherwise it returns null. refreshTiles drops
 * and re-adds both overlays so tiles are requested again under the current flag.
 */
package com.belrilor.locationdog.util.maputil

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.TileOverlay
import com.amap.api.maps.model.TileOverlayOptions
import com.amap.api.maps.model.UrlTileProvider
import com.belrilor.locationdog.R
import com.belrilor.locationdog.help.DogHelp
import java.net.URL

class MapLifecycle(
    private val mMapView: MapView,
    val savedInstanceState: Bundle?,
    val showTianDiTu: Boolean,
    val isGuiJi: Boolean,
    private var isLocationEnabled: Boolean = true,
) : LifecycleObserver {
    /**
     * Handles to the overlays from the latest onlineLoad; both stay null until onlineLoad runs,
     * and refreshTiles uses them to remove the old pair before adding a new one.
     */
    private var tileOverlay: TileOverlay? = null
    private var tileOverlay2: TileOverlay? = null

    init {
        // The observer's onCreate is empty, so creation with the saved state is forwarded here,
        // before initMap reads mMapView.map.
        mMapView.onCreate(savedInstanceState) // 不要漏了
        // Properties declared below this block are initialized only after it finishes, so initMap
        // must not read key1 to key9, url or url2 directly; onlineLoad only captures them for
        // later getTileUrl calls.
        initMap()
    }


    val key1 = "YOUR_TIANDITU_KEY_1"
    val key2 = "YOUR_TIANDITU_KEY_2"
    val key3 = "YOUR_TIANDITU_KEY_3"
    val key4 = "YOUR_TIANDITU_KEY_4"
    val key5 = "YOUR_TIANDITU_KEY_5"
    val key6 = "YOUR_TIANDITU_KEY_6"
    val key7 = "YOUR_TIANDITU_KEY_7"
    val key8 = "YOUR_TIANDITU_KEY_8"
    val key9 = "YOUR_TIANDITU_KEY_9"
    /**
     * String.format fills the three %s slots with zoom, y, x, so zoom 11, y 800, x 1700 yields
     * TILEMATRIX=11&TILEROW=800&TILECOL=1700, with a key appended after tk=.
     */
    val url =
        "http://t4.tianditu.gov.cn/img_w/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=img&STYLE=default&TILEMATRIXSET=w&FORMAT=tiles&TILEMATRIX=%s&TILEROW=%s&TILECOL=%s&tk="
    val url2 =
        "http://t4.tianditu.gov.cn/cia_w/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=cia&STYLE=default&TILEMATRIXSET=w&FORMAT=tiles&TILEMATRIX=%s&TILEROW=%s&TILECOL=%s&tk="


    fun initMap() {
        val map = mMapView.map
        map.mapType = AMap.MAP_TYPE_SATELLITE // 设置地图类型为卫星地图
        // 配置定位样式
        val myLocationStyle =
            MyLocationStyle().apply {
                // Shows the location marker rotating with the device heading without moving the
                // camera to it.
                myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
                myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.mark_custom_loction)) // 自定义定位点图标
                // Color.alpha(0) is 0, a fully transparent colour; with the zero-alpha fill below,
                // the accuracy circle is not visible.
                strokeColor(Color.alpha(0))
                strokeWidth(1f)
                radiusFillColor(Color.argb(0, 0, 0, 0))
                // The location marker is hidden whenever the tile overlays are shown.
                showMyLocation(!showTianDiTu)
            }
        map.myLocationStyle = myLocationStyle
        map.isMyLocationEnabled = isLocationEnabled // 设置是否需要显示定位点

        map.uiSettings.apply { // 设置地图交互的 UI 设置开关
            isMyLocationButtonEnabled = false   // 隐藏定位按钮
            isZoomControlsEnabled = false       // 隐藏地图的缩放按钮
            isRotateGesturesEnabled = false     // 关闭地图的旋转手势功能
        }
        map.maxZoomLevel = 19f   // 设置最大缩放级别
        map.moveCamera(CameraUpdateFactory.zoomTo(11f))

        if (showTianDiTu) {
            onlineLoad(map)
        }
    }

    /**
     * 添加地图图层
     */
    fun onlineLoad(aMap: AMap) {

        // 第一个图层
        val tileProvider = object : UrlTileProvider(256, 256) {
            // Called per tile; isGuiJi decides whether DogHelp.mapType or DogHelp.mapTypeGui
            // controls whether a URL is produced.
            override fun getTileUrl(x: Int, y: Int, zoom: Int): URL? {
                try {
                    val keyList = listOf(
                        key1,
                        key2,
                        key3,
                        key4,
                        key5,
                        key6,
                        key7,
                        key8,
                        key9
                    )

                    if (!isGuiJi) {
                        if (DogHelp.mapType == 1) {
                            // A key is drawn at random for every tile request, so consecutive
                            // tiles may use different keys.
                            val finalItem = url + keyList.random()
                            return URL(String.format(finalItem, zoom, y, x))
                        }
                    } else {
                        if (DogHelp.mapTypeGui == 1) {
                            val finalItem = url + keyList.random()
                            return URL(String.format(finalItem, zoom, y, x))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached when the active flag is not 1 or building the URL threw, so no URL is
                // supplied for that tile.
                return null
            }
        }

        // zIndex 1 here and 2 for the second layer keep the second overlay drawn above the first.
        val tileOverlayOptions =
            TileOverlayOptions().tileProvider(tileProvider).zIndex(1f)

        // 第二个图层
        val tileProvider2 = object : UrlTileProvider(256, 256) {
            override fun getTileUrl(x: Int, y: Int, zoom: Int): URL? {
                try {

                    val keyList = listOf(
                        key1,
                        key2,
                        key3,
                        key4,
                        key5,
                        key6,
                        key7,
                        key8,
                        key9
                    )
                    if (!isGuiJi) {
                        if (DogHelp.mapType == 1) {
                            val finalItem = url2 + keyList.random()
                            return URL(String.format(finalItem, zoom, y, x))
                        }
                    } else {

                        if (DogHelp.mapTypeGui == 1) {
                            val finalItem = url2 + keyList.random()
                            return URL(String.format(finalItem, zoom, y, x))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null
            }
        }

        val tileOverlayOptions2 =
            TileOverlayOptions().tileProvider(tileProvider2).zIndex(2f)

        tileOverlay = aMap.addTileOverlay(tileOverlayOptions)
        tileOverlay2 = aMap.addTileOverlay(tileOverlayOptions2)
    }


    /**
     *  刷新图层
     */
    fun refreshTiles() {
        // On the first call with no overlays yet, nothing is removed and the pair is simply added.
        if (tileOverlay != null && tileOverlay2 != null) {
            tileOverlay?.clearTileCache()
            tileOverlay2?.clearTileCache()

            tileOverlay?.remove()
            tileOverlay2?.remove()
        }
        val aMap = mMapView.map
        // Adds overlays even when showTianDiTu is false.
        onlineLoad(aMap)

        // When mapType is 0 the camera also zooms out by two levels, for example from 13 to 11.
        if (DogHelp.mapType == 0) {
            mMapView.map.animateCamera(
                CameraUpdateFactory.zoomTo(
                    mMapView.map.cameraPosition.zoom - 2
                )
            )
        }

    }

    /**  地图生命周期的监听  */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {}


    /**
     * Resume and pause are forwarded only if this object is registered as an observer of a
     * Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mMapView.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mMapView.onPause()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mMapView.onDestroy()
    }
}
