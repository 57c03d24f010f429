/*
 * Shows the recorded tracks of several devices on an AMap view and replays them along a shared
 * 0–100 seek bar. toDrawMarker turns each device's position list into start and end markers and
 * two stacked polylines, and keeps per-device copies of points and directions keyed by list index.
 * Every seek bar change, whether dragged or set by the play loop, goes through updatePolyline,
 * which cuts each track to the same percentage and moves that device's heading marker. The play
 * button starts a main-thread Handler loop that advances the bar one step per tick. Switching map
 * type clears the map and redraws everything with the coordinate pair that matches the chosen
 * type.
 */
package com.belrilor.locationdog.ui.device

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.arcsoft.commonbase.BaseApplication
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.TrackDetailBatchActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.util.maputil.CustomInfoWindowAdapter
import com.belrilor.locationdog.util.maputil.MapHelp
import com.belrilor.locationdog.util.maputil.MapLifecycle
import com.belrilor.locationdog.util.maputil.createCustomMarker
import com.belrilor.locationdog.util.maputil.getDeviceFinalMarkerUi
import com.belrilor.locationdog.util.maputil.getLocationResource
import com.belrilor.locationdog.util.maputil.getTrackAlphaColor
import com.belrilor.locationdog.util.maputil.getTrackLineColor
import com.belrilor.locationdog.util.maputil.getTrackLu
import com.belrilor.locationdog.view.MapSelectPopup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrackBatchDetailActivity : BaseBindingActivity<TrackDetailBatchActivityBinding>() {

    /**
     * Play state; the Handler loop checks it on each tick and stops posting itself once it is
     * false.
     */
    private var isAutoMoving = false
    /**
     * Hold the last position read in toDrawMarker and are overwritten for every point.
     */
    private var lat = 0.0
    private var lng = 0.0
    internal var mapLifecycle: MapLifecycle? = null

    /**
     * Number of devices, set in initData before toDrawMarker; colour and icon lookups use index %
     * size, so it must be non-zero before any of them run.
     */
    private var size = 0
    /**
     * Scratch list, with latLngs, refilled for each device in toDrawMarker; drawPath copies both,
     * so clearing them for the next device leaves the stored tracks intact.
     */
    private var directList: MutableList<Int> = ArrayList()
    /**
     * Per-device directions in the same order and length as that device's points in markerLatLngs,
     * so point k pairs with direction k.
     */
    private var directLists: MutableMap<Int, MutableList<Int>> = mutableMapOf()

    /**
     * Full textured track (before) and growing progress line (after) per device index, replaced on
     * each drawPath call.
     */
    private var beforePolyline: MutableMap<Int, Polyline> = mutableMapOf()
    private var afterPolyline: MutableMap<Int, Polyline> = mutableMapOf()
    private val handler = Handler(Looper.getMainLooper())
    private var latLngs: MutableList<LatLng> = arrayListOf()
    /**
     * Only the first and last point of each track, passed to MapHelp.setMapBounds to fit the
     * camera.
     */
    private var latLngRange: MutableList<LatLng> = arrayListOf()
    private var markerLatLngs: MutableMap<Int, MutableList<LatLng>> = mutableMapOf()
    /**
     * Heading markers, created lazily by startAutoMove and emptied together with the map on a
     * map-type change.
     */
    private var marker: MutableMap<Int, Marker> = mutableMapOf()
    /**
     * Shared result of fetchLatestData: for each device, the prefix of its track shown at the
     * current progress.
     */
    private var point: MutableMap<Int, List<LatLng>> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapLifecycle = MapLifecycle(binding.mapView, savedInstanceState, true, true)
        // 设置缩放级别
        binding.mapView.map.moveCamera(
            CameraUpdateFactory.zoomTo(6f)
        )
        lifecycle.addObserver(mapLifecycle!!)
        // A value of 1 means satellite, as set by the map-type popup; any other value forces the
        // normal map here before tracks are drawn.
        if (DogHelp.mapTypeGui != 1) {
            binding.mapView.map.mapType = AMap.MAP_TYPE_NORMAL
            mapLifecycle?.refreshTiles()
        }
    }

    override fun initData() {
        setTitleText("轨迹")
        binding.apply {
            // 设置自定义适配器
            mapView.map.setInfoWindowAdapter(CustomInfoWindowAdapter(mActivity))

            startTime.text = DeviceHelp.startTime
            endTime.text = DeviceHelp.endTime

            size = DeviceHelp.instantTrackBatchBeanContent.size//有多少个设备的轨迹数据
            toDrawMarker(binding)
            // 播放按钮点击事件
            ivTrackPlay.setOnClickListener {
                // Icon and action follow the state before the toggle on the last line;
                // startAutoMove only posts its runnable, so by the time it first runs isAutoMoving
                // is already true.
                if (isAutoMoving) {
                    ivTrackPlay.setImageResource(R.mipmap.icon_track_pause)
                    stopAutoMove()
                } else {
                    ivTrackPlay.setImageResource(R.mipmap.icon_track_play)
                    startAutoMove()
                }
                isAutoMoving = !isAutoMoving
            }
            // 进度条拖动监听（仅响应进度变化）
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Fires for user drags and for the programmatic steps of the play loop alike, so
                // both paths redraw through updatePolyline.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    updatePolyline(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            btnMapType.setOnClickListener {
                // Refused while playing, because the switch below clears the map together with the
                // moving markers.
                if (isAutoMoving) {
                    ToastUtils.showLong("正在播放中，请停止播放后切换")
                    return@setOnClickListener
                }
                MapSelectPopup(mActivity, mapView.map.mapType) { type: Int ->
                    binding.mapView.map.mapType = type
                    if (type == AMap.MAP_TYPE_SATELLITE) {
                        DogHelp.mapTypeGui = 1
                    } else {
                        DogHelp.mapTypeGui = 0
                    }
                    // clear() removes every marker and polyline; marker is emptied so
                    // startAutoMove recreates the heading markers, and progress goes back to 0
                    // before the redraw.
                    binding.mapView.map.clear()
                    marker.clear()
                    binding.seekBar.progress = 0
                    mapLifecycle?.refreshTiles()
                    toDrawMarker(binding)
                }.showPopupWindow()
            }
        }
    }

    internal fun toDrawMarker(binding: TrackDetailBatchActivityBinding) {
        // Bounds are rebuilt from scratch on each redraw.
        latLngRange.clear()
        //轨迹数据
        DeviceHelp.instantTrackBatchBeanContent.forEachIndexed { index, bean ->
            lifecycleScope.launch {
                latLngs.clear()
                directList.clear()
                val posList = bean.posList
                posList.forEachIndexed { i, posData ->
                    val latLng =
                        if (DogHelp.mapTypeGui == 1) {
                            LatLng(posData.originalLat, posData.originalLng)
                        } else {
                            LatLng(posData.lat, posData.lng)
                        }
                    lat = latLng.latitude
                    lng = latLng.longitude
                    latLngs.add(LatLng(latLng.latitude, latLng.longitude))
                    directList.add(posData.direct)

                    // A single-point track only gets the start marker, because the last-point
                    // branch is an else-if.
                    if (i == 0) {
                        //起点标记
                        binding.mapView.map.addMarker(
                            MarkerOptions()
                                .position(LatLng(latLng.latitude, latLng.longitude))
                                .anchor(0.5F, 0.5F)
                                .title(posData.deviceDataKey.deviceTime)
                                .icon(
                                    createCustomMarker(
                                        ColorUtils.getColor(getTrackAlphaColor(index % size)),
                                        ColorUtils.getColor(getTrackLineColor(index % size))
                                    )
                                )
                        )
                        latLngRange.add(LatLng(latLng.latitude, latLng.longitude))
                    } else if (i == posList.size - 1) {
                        // The end marker is built by getDeviceFinalMarkerUi and added to the map
                        // in its callback.
                        getDeviceFinalMarkerUi(
                            layoutInflater,
                            bean,
                            index % size,
                            LatLng(latLng.latitude, latLng.longitude)
                        ) {
                            binding.mapView.map.addMarker(it)
                        }
                        latLngRange.add(LatLng(latLng.latitude, latLng.longitude))
                    }
                }
                // The device's data is saved under its list index, which later matches the marker
                // and polyline keys.
                drawPath(index, latLngs, directList)
            }
        }
        MapHelp.setMapBounds(binding.mapView, latLngRange)
    }

    /**
     * Renders the resource chosen by getLocationResource into a 28dp square ARGB bitmap; the !!
     * throws if the resource cannot be loaded.
     */
    fun getBitmapFromShapeDrawable(drawableId: Int): Bitmap {
        // 加载 Drawable
        val drawable: Drawable =
            ContextCompat.getDrawable(BaseApplication.context, getLocationResource(drawableId))!!
        // 创建 Bitmap
        val bitmap = Bitmap.createBitmap(
            SizeUtils.dp2px(28f),
            SizeUtils.dp2px(28f),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    private fun stopAutoMove() {
        // Removes every pending tick, so playback halts at the current progress without resetting
        // the bar.
        handler.removeCallbacksAndMessages(null)
    }

    // 绘制路径
    private fun drawPath(index: Int, latlngs: List<LatLng>, directs: List<Int>) {
        // Copies are stored, so the caller's scratch lists can be cleared for the next device.
        markerLatLngs[index] = latlngs.toMutableList()
        directLists[index] = directs.toMutableList()
        //线样式自定义
        val customTexture = BitmapDescriptorFactory.fromResource(getTrackLu(index % size))
        val beforePoly = binding.mapView.map.addPolyline(
            PolylineOptions()
                .addAll(latlngs)
                .width(26f)
                .setCustomTexture(customTexture) //设置自定义纹理
                .setUseTexture(true) //不设置自定义纹理的UseTexture不生效
                .zIndex(10f)
        )
        beforePolyline[index] = beforePoly

        // The progress line starts at the first point only and sits at zIndex 11, over the
        // textured full track at 10, with half its width; latlngs[0] requires a non-empty track.
        val afterPoly = binding.mapView.map.addPolyline(
            PolylineOptions()
                .width(13f)
                .add(latlngs[0])
                .color(ColorUtils.getColor(getTrackLineColor(index % size)))
                .zIndex(11f)
        )
        afterPolyline[index] = afterPoly
    }

    //点击或者拖动进度条到指定位置
    private fun updatePolyline(progress: Int) {
        // Exceptions from the lookups below are logged and dropped, so one failed update does not
        // stop the seek bar or playback.
        lifecycleScope.launch {
            try {
                val newData = fetchLatestData(progress)
                updateAllTrajectories(newData, progress)
            } catch (e: Exception) {
                Log.e("MapActivity", "Update failed: ${e.message}")
            }
        }
    }

    private suspend fun fetchLatestData(progress: Int): Map<Int, List<LatLng>> {
        withContext(Dispatchers.Main) {
            markerLatLngs.forEach {
                val i = it.key
                // Example: a 37-point track at progress 50 gives (0.5 * 37).toInt() = 18, the
                // first 18 points; progress 100 gives all 37, and progress 0 gives an empty list.
                val index = (progress / 100f * it.value.size).toInt()
                // subList returns a view over the stored copy, not a new list.
                point[i] = markerLatLngs[i]!!.subList(0, index)
            }
        }
        return point
    }

    private fun updateAllTrajectories(newData: Map<Int, List<LatLng>>, progress: Int) {
        //设置动态小导航图标
        newData.forEach {
            val i = it.key
            // Marker entries are only created in startAutoMove. Until then, dragging the seek bar
            // moves the progress line alone.
            val m = marker[i]
            // At 100 the heading marker is hidden, so only the finished line and the end marker
            // show.
            if (progress == 100) {
                m?.isVisible = false
            } else {
                m?.isVisible = true
            }
            //直接修改导航后的轨迹
            afterPolyline[i]!!.points = it.value
            if (it.value.isNotEmpty()) {
                m?.position = it.value.last()
                // The direction at the last shown point turns the icon; lastIndex lines up because
                // points and directions were stored in step.
                val integer = directLists[i]!![it.value.lastIndex]
                m?.setIcon(createMarkerIcon(i, integer.toFloat()))
            } else {
                // At progress 0 the prefix is empty, and the marker is parked on the first point.
                m?.position = markerLatLngs[i]!![0]
            }
        }
    }


    //点击播放按钮
    private fun startAutoMove() {
        DeviceHelp.instantTrackBatchBeanContent.forEachIndexed { index, bean ->
            if (!marker.containsKey(index)) {
                marker[index] = binding.mapView.map.addMarker(
                    MarkerOptions()
                        .position(markerLatLngs[index]!![0])
                        .title("")
                        .icon(createMarkerIcon(index, directLists[index]!![0].toFloat()))
                        .anchor(0.5F, 0.5F)
                )
            }
        }

        // A finished replay restarts from the beginning; the assignment itself triggers
        // onProgressChanged and redraws at 0.
        if (binding.seekBar.progress == 100) {
            binding.seekBar.progress = 0
        }
        handler.post(object : Runnable {
            override fun run() {
                if (isAutoMoving) {
                    // Each tick adds 1 and reposts after 200 ms, so a replay from 0 takes about
                    // 100 ticks, roughly 20 seconds.
                    val newProgress = binding.seekBar.progress + 1
                    if (newProgress <= 100) {
                        binding.seekBar.progress = newProgress
                        handler.postDelayed(this, 200) // 控制播放速度
                    } else {
                        // 播放结束停止循环
                        isAutoMoving = false
                        binding.ivTrackPlay.setImageResource(R.mipmap.icon_track_pause)
                    }
                }
            }
        })
    }

    //轨迹大图标
    private fun createMarkerIcon(i: Int, f: Float): BitmapDescriptor {
        // 加载图标资源
        val dogBitmap = getBitmapFromShapeDrawable(i % size)
        // f picks the left-facing or default dog image through MapHelp.getDirectInfo, and the
        // coloured base bitmap below is rotated by f around its centre.
        val bitmap = if (MapHelp.getDirectInfo(f.toInt())) {
            BitmapFactory.decodeResource(resources, R.mipmap.icon_track_dog_left)
        } else {
            BitmapFactory.decodeResource(resources, R.mipmap.icon_track_dog)
        }
        // 创建一个新的 Bitmap 来承载混合结果
        val resultBitmap = Bitmap.createBitmap(
            dogBitmap.width,
            dogBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(resultBitmap)

        // 设置旋转角度
        val matrix = Matrix()
        matrix.postRotate(f, dogBitmap.width / 2.0f, dogBitmap.height / 2.0f) // 旋转
        canvas.drawBitmap(dogBitmap, matrix, null)
        // 绘制中心图标（上层），确保它在判断的正方形中心
        var left = (dogBitmap.width - bitmap.width) / 2.0f
        var top = (dogBitmap.height - bitmap.height) / 2.0f// 让中心图标位于顶层且正中央

        // 创建一个PorterDuffColorFilter来改变图片颜色
        val colorFilter = PorterDuffColorFilter(
            ColorUtils.getColor(getTrackLineColor(i % size)),
            PorterDuff.Mode.SRC_IN
        )
        // 设置Paint来绘制图片
        val paint = Paint()
        // SRC_IN keeps the dog image's alpha but replaces its colours with the device's track line
        // colour.
        paint.setColorFilter(colorFilter)
        // 根据角度调整中心图标的位置
        if ((f in 0.0f..45.0f) || (f in 315.0f..360.0f)) {
            // 右侧方向偏移
            top += SizeUtils.dp2px(3f)
        } else if (f in 45.0f..135.0f) {
            // 上方向偏移
            left -= SizeUtils.dp2px(3f)
        } else if (f in 135.0f..225.0f) {
            // 左侧方向偏移
            top -= SizeUtils.dp2px(3f)
        } else if (f in 225.0f..315.0f) {
            // 下方向偏移
            left += SizeUtils.dp2px(3f)
        }
        // The angle ranges share their endpoints, so the first match wins: f = 45 shifts top by
        // +3dp rather than left. A value outside 0–360 gets no shift and is drawn centred.
        canvas.drawBitmap(bitmap, left, top, paint)
        return BitmapDescriptorFactory.fromBitmap(resultBitmap)
    }

    /**
     * Only defers to the base class.
     */
    override fun observe() {
        super.observe()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending play tick, so it cannot run against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        // Resets the map choice to 1, so the next opening skips the normal-map switch in onCreate
        // and reads originalLat/originalLng.
        DogHelp.mapTypeGui = 1
    }
}
