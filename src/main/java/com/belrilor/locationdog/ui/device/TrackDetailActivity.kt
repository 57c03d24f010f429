/*
 * Shows one device's recorded track on a map and lets the user replay it. initData reads the
 * selected device and track from DeviceHelp, fills the header, wires the buttons and requests
 * mileage statistics, which observe later writes into totalmileage. toDrawMarker fills the
 * parallel lists latLngs and directList after a short delay, places start and end markers, fits
 * the map bounds and calls drawPath to add a textured base line plus an overlay line. Seek bar
 * progress from 0 to 100 drives updatePolyline, which grows the overlay and moves the direction
 * marker, and startAutoMove advances that progress on a main-thread Handler. The shared flag
 * DogHelp.mapTypeGui chooses which coordinate pair of each Pos is read, and onDestroy sets it back
 * to 1.
 */
package com.belrilor.locationdog.ui.device

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.Pos
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.arcsoft.commonbase.ext.textString
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.TrackDetailActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.util.maputil.CustomInfoWindowAdapter
import com.belrilor.locationdog.util.maputil.MapHelp
import com.belrilor.locationdog.util.maputil.MapLifecycle
import com.belrilor.locationdog.view.MapSelectPopup
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TrackDetailActivity : BaseBindingActivity<TrackDetailActivityBinding>() {
    private val mViewModel: DeviceViewModel by viewModels()
    /**
     * True while playback runs; the runnable in startAutoMove checks it on every tick, and the map
     * type button refuses to open while it is set.
     */
    private var isAutoMoving = false
    /**
     * Assigned only in drawPath, so they exist only after the delayed drawing in toDrawMarker has
     * run.
     */
    private lateinit var beforePolyline: Polyline
    private lateinit var afterPolyline: Polyline // 覆盖图层
    /**
     * The moving playback marker, created lazily by startAutoMove and set back to null after a map
     * type change because map.clear() has already removed it.
     */
    private var marker: Marker? = null
    val markList: MutableList<Marker> = ArrayList<Marker>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * latLngs and directList are index-aligned: entry i of directList is the heading of point i,
     * read by updatePolyline through currentPoints.lastIndex.
     */
    private var latLngs = mutableListOf<LatLng>()
    private var directList = mutableListOf<Float>()
    /**
     * When true, the next click on btnMarkerTip draws the simplified track points; when false, the
     * next click removes them.
     */
    var showMarkPoint = true
    /**
     * Holds the dot markers drawn by btnMarkerTip so that the next click can remove them.
     */
    val markPointMarker: MutableList<Marker> = ArrayList<Marker>()
    internal var mapLifecycle: MapLifecycle? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is added right after construction so the map view follows this activity's
        // lifecycle.
        mapLifecycle = MapLifecycle(binding.mapView, savedInstanceState, true, true)
        lifecycle.addObserver(mapLifecycle!!)
        // Any value other than 1 forces the normal map type and refreshes tiles; with value 1 the
        // map type is left as it is.
        if (DogHelp.mapTypeGui != 1) {
            // 默认是高德地图类型
            binding.mapView.map.mapType = AMap.MAP_TYPE_NORMAL
            mapLifecycle?.refreshTiles()
        }
    }

    override fun initData() {
        setTitleText("轨迹")
        with(binding) {
            // 设置信息窗口适配器
            mapView.map.setInfoWindowAdapter(CustomInfoWindowAdapter(mActivity))

            imei.text = "设备ID：${DeviceHelp.selectDeviceBeanContent.imei}"
            deviceName.text = DeviceHelp.selectDeviceBeanContent.deviceDetailVO.dog.dogName
            deviceAvatarUrl.loadImageCircleCar(DeviceHelp.selectDeviceBeanContent.deviceDetailVO.dog.dogImg)
            imei.setOnClickListener {
                ClipboardUtils.copyText(DeviceHelp.selectDeviceBeanContent.imei)
                customShowLong("复制成功")
            }

            val trackBeanContent = DeviceHelp.instantTrackBeanContent

            with(imei) {
                text = "设备ID：${DeviceHelp.selectDeviceBeanContent.imei}"
            }

            // substring(5, 16) drops the first five characters and keeps the next eleven, so both
            // times must have at least 16 characters or this throws.
            startTime.text = DeviceHelp.startTime.substring(5, 16)
            endTime.text = DeviceHelp.endTime.substring(5, 16)

            // 绘制标记点
            toDrawMarker(this, trackBeanContent.posList)

            val markerBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_red_circle_16)

            btnMarkerTip.setOnClickListener {
                // The track is passed through processTrack before drawing, so at most about 2000
                // dots are added even for long tracks.
                if (showMarkPoint) {
                    btnMarkPointImg.setImageResource(R.mipmap.map_mark_check)
                    btnMarkPointText.setTextColor(ColorUtils.getColor(R.color.color_2))
                    val list: MutableList<LatLng> = ArrayList<LatLng>()
                    for (position in DeviceHelp.instantTrackBeanContent.posList) {
                        list.add(
                            if (DogHelp.mapTypeGui == 1) {
                                LatLng(position.originalLat, position.originalLng)
                            } else {
                                LatLng(position.lat, position.lng)
                            }
                        )
                    }

                    val markerPoints = processTrack(list)
                    for (markerPoint in markerPoints) {
                        val markerOptions = MarkerOptions()
                        markerOptions
                            .position(
                                LatLng(markerPoint.latitude, markerPoint.longitude)
                            ) //设置Marker的中心点
                            .anchor(0.5f, 0.5f)
                            .title(null)
                            .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                        val marker = binding.mapView.map.addMarker(markerOptions)
                        markPointMarker.add(marker)
                    }
                } else {
                    btnMarkPointImg.setImageResource(R.mipmap.map_mark)
                    btnMarkPointText.setTextColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.color_3))
                    for (aMarker in markPointMarker) {
                        aMarker.remove()
                    }
                    markPointMarker.clear()
                }
                // The toggle is flipped only after the branch has run, so it always describes what
                // the next click will do.
                showMarkPoint = !showMarkPoint
            }
            btnMapType.setOnClickListener {
                if (isAutoMoving) {
                    ToastUtils.showLong("正在播放中，请停止播放后切换")
                    return@setOnClickListener
                }
                MapSelectPopup(
                    mActivity,
                    mapView.map.mapType
                ) {
                    mapView.map.mapType = it
                    // Popup value 2 maps to 1; every other map type maps to 0, which switches
                    // toDrawMarker and btnMarkerTip to the lat/lng fields.
                    DogHelp.mapTypeGui = if (it == 2) {
                        1
                    } else {
                        0
                    }
                    // Clearing removes the polylines, the markers and the playback marker, so the
                    // track is redrawn from scratch with the new coordinates.
                    mapView.map.clear()
                    marker = null
                    // Setting progress to 0 fires onProgressChanged; updatePolyline returns at
                    // once because toDrawMarker has just emptied latLngs.
                    seekBar.progress = 0
                    mapLifecycle?.refreshTiles()
                    val trackBeanContent = DeviceHelp.instantTrackBeanContent
                    toDrawMarker(this, trackBeanContent.posList)
                    // If dots were shown, they are gone after clear(), so the toggle is reset to
                    // true to let the next click draw them again.
                    if (!showMarkPoint) {
                        // 重置打点状态，避免切换地图类型之后打点位置错乱
                        btnMarkPointImg.setImageResource(R.mipmap.map_mark)
                        btnMarkPointText.setTextColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.color_3))
                        showMarkPoint = !showMarkPoint
                    }
                }.showPopupWindow()

            }
            ivTrackPlay.setOnClickListener {
                // Ignored until toDrawMarker's delayed block has filled the points.
                if (latLngs.isEmpty()) return@setOnClickListener
                if (isAutoMoving) {
                    ivTrackPlay.setImageResource(R.mipmap.icon_track_pause)
                    stopAutoMove()
                } else {
                    ivTrackPlay.setImageResource(R.mipmap.icon_track_play)
                    // isAutoMoving becomes true on the line below, before the runnable posted here
                    // first runs on the main looper, so the first tick sees it set.
                    startAutoMove()
                }
                isAutoMoving = !isAutoMoving
            }
            // 拖动SeekBar时更新轨迹线
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // This runs for both user drags and the playback timer, since startAutoMove
                    // also moves the track by setting progress.
                    updatePolyline(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            /*播放视频按钮*/
            ivVideoPlay.setOnClickListener {

                val bundle = Bundle()
                bundle.putString("totalmileage", binding.totalmileage.textString())

                ActivityUtils.startActivity(bundle, VideoPlayActivity::class.java)

            }
            // 轨迹统计查询
            val map = hashMapOf<String, Any>()
            map["imei"] = DeviceHelp.selectDeviceBeanContent.imei
            map["startTime"] = DeviceHelp.startTime
            map["endTime"] = DeviceHelp.endTime
            // The result arrives through statisticsCountBean in observe.
            mViewModel.deviceLocationRecordStatistics(map)
        }
    }

    /**
     * @param points 轨迹点列表
     * @return 处理后的轨迹点列表
     */
    fun processTrack(points: MutableList<LatLng>): List<LatLng> {
        // Duplicates are removed first and points within the threshold of 5.0 are filtered next,
        // and only then are the points capped at 2000, so the cap counts only the remaining
        // points.
        val uniquePoints = DeviceHelp.removeDuplicate(points)
        val filteredPoints = DeviceHelp.filterClosePoints(uniquePoints, 5.0) // 阈值5
        return reduceToMax(filteredPoints.toMutableList(), maxCount = 2000) // 最大2000个点
    }

    /**
     * 限制最大点数（均匀抽稀）
     */
    fun reduceToMax(
        points: MutableList<LatLng>,
        maxCount: Int = 2000
    ): MutableList<LatLng> {
        // Lists at or under the cap come back as the same instance, and an empty list returns
        // here, so result.last() below never meets an empty list.
        if (points.size <= maxCount) return points

        // Example: 5000 points with maxCount 2000 gives step 2.5, so indices 0, 2, 5, 7, 10 and so
        // on are taken. That makes 2000 picks, the last at 4997, and point 4999 is then appended
        // for 2001 in total.
        val step = points.size.toDouble() / maxCount
        val result = mutableListOf<LatLng>()
        var index = 0.0

        while (index < points.size) {
            result.add(points[index.toInt()])
            index += step
        }

        // 确保最后一个点被保留
        if (result.last() != points.last()) {
            result.add(points.last())
        }
        return result
    }

    /**
     * 绘制标记
     */
    private fun toDrawMarker(
        binding: TrackDetailActivityBinding,
        posList: List<Pos>
    ) {
        val posBitmap = BitmapFactory.decodeResource(resources, R.mipmap.track_position_end)
        val startBitmap = BitmapFactory.decodeResource(resources, R.mipmap.track_position_start)
        // Both lists are emptied at once but refilled only after the 500 ms delay below; in
        // between the seek bar and play button do nothing.
        latLngs.clear()
        directList.clear()


        // The coroutine belongs to lifecycleScope, so it is cancelled if the activity is destroyed
        // during the 500 ms delay.
        lifecycleScope.launch {

            delay(500)

            // Every point goes into latLngs and directList, but only index 0 and the last index
            // get markers; a single-point list gets just the start marker.
            posList.forEachIndexed { index, pos ->
                with(binding) {
                    val lngLat =
                        if (DogHelp.mapTypeGui == 1) LatLng(
                            pos.originalLat,
                            pos.originalLng
                        )
                        else LatLng(pos.lat, pos.lng)
                    latLngs.add(LatLng(lngLat.latitude, lngLat.longitude))
                    directList.add(pos.direct.toFloat())
                    // 第一个点
                    val options = if (index == 0) {
                        MarkerOptions()
                            .position(LatLng(lngLat.latitude, lngLat.longitude)) //设置Marker的中心点
                            .anchor(0.5f, 0.5f)
                            .title(pos.deviceDataKey.deviceTime)
                            .icon(BitmapDescriptorFactory.fromBitmap(startBitmap))
                    } else if (index == posList.size - 1) {
                        //结束点
                        MarkerOptions()
                            .position(LatLng(lngLat.latitude, lngLat.longitude)) //设置Marker的中心点
                            .anchor(0.5f, 0.5f)
                            .title(pos.deviceDataKey.deviceTime)
                            .icon(BitmapDescriptorFactory.fromBitmap(posBitmap))
                    } else {
                        // Returns only from this lambda call, so the loop continues with the next
                        // point.
                        return@forEachIndexed
                    }
                    mapView.map.addMarker(options)
                }
            }

            val mapView = binding.mapView
            //设置地图的边界
            MapHelp.setMapBounds(mapView, latLngs)
            drawPath(latLngs)
        }

    }

    private fun stopAutoMove() {
        // Passing null removes every pending callback, including the runnable that startAutoMove
        // schedules again after each tick.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 绘制拖动移动轨迹
     */
    private fun drawPath(latLngs: MutableList<LatLng>) {
        val icon = BitmapDescriptorFactory.fromResource(R.mipmap.lu3)
        // zIndex 10 keeps the full textured track under the thinner overlay at zIndex 11.
        beforePolyline = binding.mapView.map.addPolyline(
            PolylineOptions().addAll(latLngs)
                .width(26f)
                .setCustomTexture(icon) // 使用自定义纹理
                .setUseTexture(true)
                .zIndex(10f)
        )

        if (latLngs.isNotEmpty()) {
            // The overlay starts with only the first point; updatePolyline replaces its points as
            // progress changes.
            afterPolyline = binding.mapView.map.addPolyline(
                PolylineOptions()
                    .width(13f)
                    .add(latLngs[0])
                    .color(Color.parseColor("#F04B5D"))
                    .zIndex(11f) // 设置覆盖层图层级别
            )
        }
    }


    private fun updatePolyline(progress: Int) {
        if (latLngs.isEmpty()) return
        // Example: with 30 points, progress 50 gives 0.5 × 30 = 15, so points 0 to 14 are shown
        // and the marker sits on point 14 with heading directList[14]. Progress 100 gives 30, the
        // full track.
        val endIndex =
            (progress / 100f * latLngs.size).toInt() // 计算结束索引，除以100f 更精准拖动轨迹位置
        val currentPoints = latLngs.subList(0, endIndex) // 获取当前轨迹点
        // The marker is hidden at the end so only the end marker remains visible there.
        marker?.isVisible = progress != 100
        // 更新轨迹线
        afterPolyline.points = currentPoints
        if (currentPoints.isNotEmpty()) {
            marker?.position = currentPoints.last()
            marker?.setIcon(createMarkerIcon(directList[currentPoints.lastIndex]))

        } else {
            // At progress 0 the list is empty, so the marker goes back to the first point and
            // keeps its last icon.
            marker?.position = latLngs[0]
        }
    }


    private fun startAutoMove() {
        with(binding) {
            // Created only once and reused on later plays until a map type change sets it back to
            // null.
            if (marker == null) {
                marker = mapView.map.addMarker(
                    MarkerOptions()
                        .position(latLngs[0])
                        .title(null)
                        .icon(createMarkerIcon(directList[0]))
                        .anchor(0.5f, 0.5f) // 设置标记点的锚点为中心
                )
            }

            // 如果进度条已到末尾，从头开始播放
            if (seekBar.progress == 100) {
                seekBar.progress = 0
            }
            val autoMoveRunnable = object : Runnable {
                override fun run() {
                    if (isAutoMoving) {
                        // One percent every 200 ms, so a full replay from 0 takes about 20 seconds
                        // whatever the number of points.
                        val newProgress = seekBar.progress + 1
                        if (newProgress <= 100) {
                            // 更新进度条的位置，并移动小狗标注
                            seekBar.progress = newProgress
                            // 延迟200毫秒再执行下一次循环
                            handler.postDelayed(this, 200)
                        } else {
                            // At the end, playback stops by itself and the play button icon is
                            // reset without a click.
                            isAutoMoving = false
                            ivTrackPlay.setImageResource(R.mipmap.icon_track_pause)
                        }
                    }
                }
            }
            // 启动自动播放
            handler.post(autoMoveRunnable)
        }
    }

    // 创建标记点图标，根据传入的旋转角度生成 Bitmap 并转换为 BitmapDescriptor
    private fun createMarkerIcon(rotation: Float): BitmapDescriptor {
        // 从资源文件中加载方向背景图片
        val guideLine = BitmapFactory.decodeResource(resources, R.mipmap.icon_track_direction)

        // 根据旋转角度判断使用哪个狗的图标
        val dog = if (MapHelp.getDirectInfo(rotation.toInt())) {
            // 若满足条件，加载朝左的小狗图标
            BitmapFactory.decodeResource(resources, R.mipmap.icon_track_dog_left)
        } else {
            // 否则加载默认的小狗图标
            BitmapFactory.decodeResource(resources, R.mipmap.icon_track_dog)
        }

        // 创建与方向背景图片同样尺寸的 Bitmap，用于绘制最终标记点
        val result = Bitmap.createBitmap(guideLine.width, guideLine.height, Bitmap.Config.ARGB_8888)

        // 创建画布，在 result 上绘制图形
        val canvas = Canvas(result)

        // 创建矩阵对象，用于对图像进行旋转操作
        val matrix = Matrix()

        // 设置矩阵旋转，以图像中心为旋转轴心
        matrix.postRotate(rotation, guideLine.width / 2f, guideLine.height / 2f)

        // 将方向背景图片按照旋转后的矩阵绘制到画布上
        canvas.drawBitmap(guideLine, matrix, null)

        // 计算狗照片的 x 轴居中位置，使其在方向背景中水平居中
        var dogX = (guideLine.width - dog.width) / 2f

        // 计算狗照片的 y 轴居中位置，使其在方向背景中垂直居中
        var dogY = (guideLine.height - dog.height) / 2f

        /**
         * 根据旋转角度调整狗照片的位置，使其指向合适的方向。
         */
        if (rotation in 0f..45f || rotation in 315f..360f) {

            // 当角度在 0-45 度或 315-360 度之间时，将狗照片向下偏移 3dp
            dogY += SizeUtils.dp2px(3f).toFloat()
        } else if (rotation in 45f..135f) {

            // 当角度在 45-135 度之间时，将狗照片向左偏移 3dp
            dogX -= SizeUtils.dp2px(3f).toFloat()
        } else if (rotation in 135f..225f) {

            // 当角度在 135-225 度之间时，将狗照片向上偏移 3dp
            dogY -= SizeUtils.dp2px(3f).toFloat()
        } else if (rotation in 225f..315f) {

            // 当角度在 225-315 度之间时，将狗照片向右偏移 3dp
            dogX += SizeUtils.dp2px(3f).toFloat()
        }

        // 将调整位置后的狗照片绘制到画布相应位置
        canvas.drawBitmap(dog, dogX, dogY, null)

        // 将最终绘制好的 Bitmap 转换为 BitmapDescriptor 并返回
        return BitmapDescriptorFactory.fromBitmap(result)
    }

    /**
     * 监听网络请求回来的数据
     */
    override fun observe() {
        super.observe()
        mViewModel.statisticsCountBean.observe(this) {
            binding.totalmileage.text = "${it.content.totalMileage}m"
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // Whatever map type was chosen, the shared flag is set back to 1 when this screen ends, so
        // the next screen reads originalLat and originalLng.
        DogHelp.mapTypeGui = 1
    }
}
