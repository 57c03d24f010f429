/*
 * Plays a bundled intro video on a SurfaceView, then hides it and replays a device track on the
 * map, moving an animated dog marker along the route. As the marker moves, the code draws the
 * passed route in segments coloured by speed and updates a distance counter and a time info
 * window. When the surface is created, playVideo starts, and its completion listener calls
 * toStartLine, which loads the track and device header from DeviceHelp. If a recording is running,
 * the listener calls toPlayLine instead, which reuses the stored trackBean. toPlayLine filters,
 * samples and interpolates the points, builds an index mapping to the original samples, resets all
 * path state and hands the points to moveCarWithDynamicPath, whose ValueAnimator calls the
 * per-frame helpers. The share button gets screen-capture consent, replays the video and starts
 * ScreenRecordService; the service is stopped one second after the track animation ends, or in
 * onDestroy.
 */
package com.belrilor.locationdog.ui.device

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Movie
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.Pos
import com.arcsoft.commonbase.bean.TrackBeanContent
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.ext.visibleOrGone
import com.arcsoft.commonbase.widgets.dialog.CommonDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.ScreenRecordService
import com.belrilor.locationdog.databinding.ActivityVideoPlayBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.util.CoordinateConverter
import com.belrilor.locationdog.util.maputil.MapLifecycle
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import java.io.InputStream
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The base class supplies `binding` for ActivityVideoPlayBinding, the initData hook and mActivity,
 * which are used throughout this class.
 */
class VideoPlayActivity : BaseBindingActivity<ActivityVideoPlayBinding>() {
    private val mViewModel: DeviceViewModel by viewModels()

    /**
     * Created in playVideo once the surface exists, and released and nulled in surfaceDestroyed.
     * onActivityResult reuses this player only while it is non-null.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var mapLifecycle: MapLifecycle? = null
    /**
     * Set to true only after screen-capture consent is granted. It picks the video-completion
     * branch (toPlayLine or toStartLine), decides the share button state at the end, and controls
     * whether ScreenRecordService is stopped.
     */
    var isRecording = false
    lateinit var projectionManager: MediaProjectionManager

    var startMarker: Marker? = null
    var endMarker: Marker? = null

    /**
     * Zoom level for the start position and for every camera-follow step during the track
     * animation.
     */
    val followZoom = 18f
    
    private var infoWindowView: View? = null
    private var infoWindowTextView: TextView? = null
    /**
     * The handler and runnable drive the marker-icon frame loop, from either the GIF or the
     * fallback scale animation. stopGifAnimation clears both.
     */
    var animationHandler: Handler? = null
    private var animationRunnable: Runnable? = null
    /**
     * Kept so that onDestroy can detach the listeners and cancel a running track animation.
     */
    private var trackAnimator: ValueAnimator? = null

    /**
     * Assigned only in toStartLine. A recorded replay through toPlayLine reads the same value
     * again.
     */
    private var trackBean: TrackBeanContent? = null
    /**
     * passedPoints starts with the route's first point and has no speed for it. After that, every
     * accepted point appends one entry to both passedPoints and passedSpeeds, so passedSpeeds[k]
     * holds the speed at the end of the segment that ends at passedPoints[k + 1].
     */
    private val dynamicPolylines = mutableListOf<Polyline>()
    private val passedPoints = mutableListOf<LatLng>()
    private val passedSpeeds = mutableListOf<Double>()

    /**
     * currentGifResource is the GIF in use now. gifMovie is the decoded movie the frame loop
     * draws. gifStartTime is the point that frame times are measured from. lastLongitude is
     * compared on each frame to pick the facing direction.
     */
    private var currentGifResource = R.drawable.dog1
    private var gifMovie: Movie? = null
    private var gifStartTime = 0L
    private var currentCarMarker: Marker? = null
    private var lastLongitude = 0.0

    /**
     * mPosList holds the original samples from the track. The two thresholds split the range
     * 0..maxSpeed into thirds for segment colouring.
     */
    private var mPosList: List<Pos> = mutableListOf()
    private var maxSpeed: Double = 0.0
    private var speedThresholdLow: Double = 0.0
    private var speedThresholdHigh: Double = 0.0

    /**
     * lastPosition is the previous animated position, or null before the first frame.
     * totalDistance is the running sum in metres.
     */
    private var lastPosition: LatLng? = null
    var totalDistance: Double = 0.0

    /**
     * currentPointIndex is the last processed index whose time was pushed to the info window.
     * processedToOriginalMapping[i] is the index in mPosList of the original sample nearest to
     * processed point i.
     */
    private var currentPointIndex = 0
    private var processedToOriginalMapping: List<Int> = emptyList()
    /**
     * Both movies are decoded once by preloadGifCache. gifCacheLoaded becomes true only if both
     * decodes succeed.
     */
    private var dog1Movie: Movie? = null
    private var dog2Movie: Movie? = null
    private var gifCacheLoaded = false
    /**
     * Holds the storage permission to request before capture. On API 29–32 no name is assigned,
     * and the share click goes straight to the capture intent.
     */
    var permissions: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(window)
        BarUtils.setStatusBarLightMode(window, false)

        // The map lifecycle object gets the map view and the saved state, and is added as an
        // observer of this activity's lifecycle.
        mapLifecycle = MapLifecycle(binding.mapView, savedInstanceState,true,false)
        lifecycle.addObserver(mapLifecycle!!)
    }


    @SuppressLint("SetTextI18n")
    override fun initData() {
        projectionManager =
            getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        // API 33 and above asks for READ_MEDIA_VIDEO. API 29–32 sets no permission. Below 29, it
        // asks for WRITE_EXTERNAL_STORAGE.
        permissions = if (Build.VERSION.SDK_INT>=33){
            Manifest.permission.READ_MEDIA_VIDEO
        }else{
            if (Build.VERSION.SDK_INT>=29){
                ""
            }else{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
        }

        // The mileage extra is shown unchanged and may be null.
        var totalmileage = intent.getStringExtra("totalmileage")

        // The video shows first and the map stays hidden until the video's completion listener
        // swaps them.
        binding.apply {
            videoView.visible()
            llMap.gone()
            totalMileage.text = totalmileage
        }

        val aMap = binding.mapView.map

        aMap.showBuildings(true)

        // All map gestures are turned off, so only the animation and the end-of-track camera moves
        // change the view.
        aMap.uiSettings.apply {
            setScrollGesturesEnabled(false)
            setZoomGesturesEnabled(false)
            setTiltGesturesEnabled(false)
            setRotateGesturesEnabled(false)
        }

        initInfoWindow(aMap)

        // Playback cannot start before the surface exists, so playVideo runs from surfaceCreated.
        // If the surface is destroyed, the player is released and surfaceCreated builds a new one
        // the next time.
        binding.videoView.holder.addCallback(object : SurfaceHolder.Callback {

            override fun surfaceCreated(holder: SurfaceHolder) {
                playVideo(holder)
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int,
            ) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                mediaPlayer?.release()
                mediaPlayer = null
            }
        })

        // There are three paths. With no permission configured, capture is requested at once. On
        // the first click ever, an explanation dialog leads to a permission request. On later
        // clicks, capture is requested only if the permission is already granted; otherwise a
        // toast points to settings.
        binding.llShareGui.setOnClickListener {
            if (permissions.isNullOrEmpty()){
                val intent = projectionManager.createScreenCaptureIntent()
                startActivityForResult(intent, REQUEST_CODE)
                return@setOnClickListener
            }

            // The flag is written before the dialog is shown, so the dialog and runtime request
            // appear at most once per install. Every later click takes the else branch.
            if (!SPUtils.getInstance().getBoolean("recordVideo", false)) {
                SPUtils.getInstance().put("recordVideo", true)
                CommonDialog(
                    mActivity, "申请存储权限",
                    "录制视频功能需要同意存储权限才能正常使用，请打开手机存储权限",
                ) {
                    PermissionUtils.permission(permissions).callback { isAllGranted, granted, deniedForever, denied ->
                        if (isAllGranted) {
                            val intent = projectionManager.createScreenCaptureIntent()
                            startActivityForResult(intent, REQUEST_CODE)
                        } else {
                            customShowLong("请打开存储权限")
                        }
                    }.request()
                }.show()
            } else {
                if (PermissionUtils.isGranted(permissions)) {
                    val intent = projectionManager.createScreenCaptureIntent()
                    startActivityForResult(intent, REQUEST_CODE)
                } else {
                    ToastUtils.showLong("请前往设置打开存储权限")
                }
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

    }

    /**
     * Used both to start the capture intent and to match its result in onActivityResult.
     */
    val REQUEST_CODE = 1001

    /**
     * On a granted capture, the consent result code and data are passed as extras to
     * ScreenRecordService. The intro video is then replayed in the existing player, so its
     * completion listener runs again with isRecording now true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                val serviceIntent = Intent(this, ScreenRecordService::class.java).apply {
                    putExtra("resultCode", resultCode)
                    putExtra("data", data)
                }
                isRecording = true
                binding.videoView.visible()
                binding.llMap.gone()

                try {
                    val afd: AssetFileDescriptor =
                        assets.openFd("track_dog_new.mp4")

                    // If the surface was destroyed and mediaPlayer is null, the descriptor is just
                    // closed and the video does not replay, but the service is still started
                    // below.
                    mediaPlayer?.run {
                        reset()
                        setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                        afd.close()
                        setOnPreparedListener { it.start() }
                        prepareAsync()
                    } ?: afd.close()

                    // The service starts 300 ms after the replay is queued. On API 34 and above,
                    // it is started through ContextCompat.startForegroundService; on older levels,
                    // through startService.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            ContextCompat.startForegroundService(this, serviceIntent)
                        } else {
                            startService(serviceIntent)
                        }
                    }, 300)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * Each call builds a new player on the given holder. Prepare runs asynchronously and start is
     * called from the prepared callback, so the call returns before playback begins. If the asset
     * cannot be opened or the setup fails, the error is only printed and mediaPlayer keeps its old
     * value.
     */
    private fun playVideo(holder: SurfaceHolder) {
        try {
            val afd = assets.openFd("track_dog_new.mp4")

            val player = MediaPlayer().apply {
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                afd.close()
                setDisplay(holder)
                isLooping = false

                setOnPreparedListener { start() }
                // When the video ends, the map replaces it. The first run fills the header and
                // loads the track, while a recording run replays the track that is already loaded.
                setOnCompletionListener {
                    binding.llMap.visible()
                    binding.videoView.gone()

                    if (isRecording) {
                        toPlayLine()
                    } else {
                        toStartLine(binding)
                    }
                }

                prepareAsync()
            }

            mediaPlayer = player
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the selected device and time range from DeviceHelp. substring(5, 16) keeps characters
     * 5 through 15 of each time string and throws if the string is shorter than 16 characters.
     */
    private fun toStartLine(binding: ActivityVideoPlayBinding) {
        DeviceHelp.instantTrackBeanContent

        binding.imei.text = "设备ID：${DeviceHelp.selectDeviceBeanContent.imei}"
        binding.deviceName.text = DeviceHelp.selectDeviceBeanContent.deviceDetailVO.dog.dogName
        binding.deviceAvatarUrl.loadImageCircleCar(DeviceHelp.selectDeviceBeanContent.deviceDetailVO.dog.dogImg)
        binding.startTime.text = DeviceHelp.startTime.substring(5, 16)
        binding.endTime.text = DeviceHelp.endTime.substring(5, 16)
        trackBean = DeviceHelp.instantTrackBeanContent

        toPlayLine()
    }

    /**
     * Each Pos is passed through CoordinateConverter.gcj02ToWgs84 in list order, so index i in
     * trajectoryPoints matches mPosList[i]. The mapping and the info-window times depend on that
     * match. If trackBean is null, nothing happens.
     */
    private fun toPlayLine(){
        val trajectoryPoints = mutableListOf<LatLng>()
        trackBean?.let{
            mPosList = it.posList
            // The thresholds must be set before the first segment is coloured, because
            // getColorBySpeed reads them on every new segment.
            calculateSpeedThresholds()

            it.posList.forEach { pos ->
                val converted = CoordinateConverter.gcj02ToWgs84(pos.lat, pos.lng)
                trajectoryPoints.add(LatLng(converted.first, converted.second))
            }

            // The mapping compares every processed point with every original one, so it needs both
            // lists before the animation starts.
            val processedPoints = processTrajectoryData(trajectoryPoints)
            
            // 创建映射关系
            createProcessedToOriginalMapping(processedPoints, trajectoryPoints)
            
            val aMap = binding.mapView.map
            
            // Clears the route, speeds and polylines from any earlier run, so a replay draws from
            // scratch.
            passedPoints.clear()
            passedSpeeds.clear()
            dynamicPolylines.forEach { it.remove() }
            dynamicPolylines.clear()

            // first() throws if posList was empty, because processTrajectoryData then returns an
            // empty list.
            val startPosition = processedPoints.first()
            // Opens on the start point with a 60° tilt and north-up bearing. onAnimationStart
            // later animates the camera to the same point and zoom.
            aMap.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        LatLng(startPosition.latitude, startPosition.longitude),
                        followZoom,
                        60f,
                        0f
                    )
                )
            )

            totalDistance = 0.0
            lastPosition = null
            currentPointIndex = 0
            binding.tvDistance.text = "0.00"

            startMarker?.remove()
            endMarker?.remove()

            startMarker = aMap.addMarker(
                MarkerOptions()
                    .position(processedPoints.first())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_gui_start))
                    .anchor(0.5f, 0.5f)
                    .zIndex(100f)
            )

            // The marker first shows a 150×150 static render of dog1 until the frame loop replaces
            // the icon.
            val gifSize = 150
            val gifDrawable = ContextCompat.getDrawable(this, R.drawable.dog1)
            val resizedGifBitmap = createResizedBitmap(gifDrawable, gifSize, gifSize)
            
            // The 0.8 vertical anchor places the track point near the bottom of the dog image
            // rather than at its centre.
            currentCarMarker = aMap.addMarker(
                MarkerOptions()
                    .position(processedPoints[0])
                    .icon(BitmapDescriptorFactory.fromBitmap(resizedGifBitmap))
                    .anchor(0.5f, 0.8f)
                    .zIndex(50f)
            )
            
            // Seeding these with the start point makes the first frame's direction check and
            // distance step compare against the route start instead of 0.0 or null.
            lastLongitude = processedPoints[0].longitude
            lastPosition = processedPoints[0]
            
            // 预加载GIF资源到内存
            preloadGifCache()
            startGifAnimation(currentCarMarker!!)
            currentCarMarker?.showInfoWindow()
            
            // The whole route always takes 40,000 ms, whatever its length. With 50 processed
            // points, each of the 49 legs lasts about 816 ms.
            moveCarWithDynamicPath(
                currentCarMarker!!,
                processedPoints,
                40000,
                aMap
            )
        }

    }

    /**
     * The animated value runs linearly from 0 to size − 1. Its integer part selects the leg and
     * its fraction is the position along that leg. For example, 12.25 places the marker 25% of the
     * way from points[12] to points[13]. With fewer than 2 points there is no animation, no end
     * marker and no camera fit.
     */
    fun moveCarWithDynamicPath(marker: Marker, points: List<LatLng>, duration: Long, aMap: AMap) {
        if (points.size < 2) return

        val animator = ValueAnimator.ofFloat(0f, (points.size - 1).toFloat()).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
        }
        
        // 初始位置添加到已走路径
        passedPoints.add(points[0])
        
        animator.addUpdateListener { animation ->
            val index = (animation.animatedValue as Float).toInt()
            val progress = (animation.animatedValue as Float) - index
            // Each frame runs in a fixed order: position, GIF direction, distance, info-window
            // time, path segment, then camera. On the last frame the value equals size − 1, so the
            // else branch snaps to the final point.
            if (index < points.size - 1) {
                val currentPos = LatLng(
                    points[index].latitude + (points[index + 1].latitude - points[index].latitude) * progress,
                    points[index].longitude + (points[index + 1].longitude - points[index].longitude) * progress
                )
                
                // 更新小狗位置和GIF方向
                marker.position = currentPos
                
                // 根据经度方向更新GIF
                updateGifBasedOnDirection(currentPos, marker)
                
                // 累加距离
                updateTotalDistance(currentPos)
                
                // 更新InfoWindow时间
                updateInfoWindowTimeBySegment(index)
                
                // 动态更新已走路径
                updateDynamicPath(currentPos, aMap)
                
                // 相机跟随
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPos, followZoom))
            } else {
                // 到达终点
                val currentPos = points.last()
                marker.position = currentPos
                updateDynamicPath(currentPos, aMap)
                updateInfoWindowTimeBySegment(points.size - 1)
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPos, followZoom))
            }
        }
        
        // onAnimationStart shows the playing panel. onAnimationEnd runs both on normal completion
        // and on cancel, which is why onDestroy removes the listeners before cancelling.
        animator.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(p0: android.animation.Animator) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(points[0], followZoom), 500, null)
                binding.llPlay.visible()
                binding.llPlayEnd.gone()
            }
            
            // At the end, the dog marker is hidden and replaced by the end icon. The camera fits
            // all points with 100 px padding over 1000 ms, then tilts to 40° once that move
            // finishes. The end panel replaces the playing panel.
            override fun onAnimationEnd(p0: android.animation.Animator) {
                // 停止GIF动图
                stopGifAnimation()
                marker.isVisible = false
                
                // 结束点
                endMarker = aMap.addMarker(MarkerOptions().position(points.last()).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_gui_end)).anchor(0.5f,0.5f).zIndex(100f))

                // 传入所有路径点
                val boundsBuilder = LatLngBounds.Builder()
                points.forEach { point ->
                    boundsBuilder.include(point)
                }
                val bounds = boundsBuilder.build()
                
                // padding=100代表边缘留白像素，可调整
                aMap.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(bounds, 100),
                    1000,
                    object : AMap.CancelableCallback {
                        override fun onFinish() {
                            // 等地图稳定后再调整俯仰角
                            val cameraPosition = aMap.cameraPosition
                            val newCameraPosition = CameraPosition(
                                cameraPosition.target,
                                cameraPosition.zoom,
                                40f,
                                0f
                            )
                            
                            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition))
                        }
                        override fun onCancel() {}
                    }
                )
                
                binding.llPlay.gone()
                binding.llPlayEnd.visible()
                binding.llShareGui.visibleOrGone(!isRecording)

                // The stop fires 1000 ms after the end, which matches the duration of the bounds
                // animation. It does something only when this run was recorded.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isRecording) {
                        stopService(Intent(mActivity, ScreenRecordService::class.java))
                        ToastUtils.showLong("录制完成，已保存到相册")
                    }
                }, 1000)
            }
            
            override fun onAnimationCancel(p0: android.animation.Animator) {}
            
            override fun onAnimationRepeat(p0: android.animation.Animator) {}
        })
        
        trackAnimator = animator
        animator.start()
    }
    
    /**
     * A point is accepted only when it is more than 2 m from the last accepted point. Each
     * accepted point adds a separate two-point polyline coloured by the speed of the nearest
     * original sample. For example, at 0.8 m per frame a new segment appears about every third
     * frame.
     */
    private fun updateDynamicPath(currentPosition: LatLng, aMap: AMap) {
        // 计算当前点的速度
        val currentSpeed = getCurrentSpeed(currentPosition)
        
        // 检查是否有足够的点移动来添加新的路径段
        val lastPassedPoint = if (passedPoints.isNotEmpty()) passedPoints.last() else null
        
        // 只有当移动距离超过阈值时才添加新线段
        if (lastPassedPoint == null || calculateDistance(lastPassedPoint, currentPosition) > 2.0) {
            passedPoints.add(currentPosition)
            passedSpeeds.add(currentSpeed)
            
            // 只在有至少2个点时创建新的线段
            if (passedPoints.size >= 2) {
                // 为每个新线段创建单独的Polyline
                val startIndex = passedPoints.size - 2
                val endIndex = passedPoints.size - 1
                val segmentPoints = listOf(passedPoints[startIndex], passedPoints[endIndex])
                val segmentSpeed = passedSpeeds[passedSpeeds.size - 1]
                val segmentColor = getColorBySpeed(segmentSpeed)
                
                val segmentPolyline = aMap.addPolyline(
                    PolylineOptions()
                        .addAll(segmentPoints)
                        .width(20f)
                        .color(segmentColor)
                        .zIndex(10f)
                )
                dynamicPolylines.add(segmentPolyline)
            }
        }
    }
    
    /**
     * Splits 0..maxSpeed into thirds. For example, a maximum of 30 gives a low threshold of 10 and
     * a high threshold of 20. An empty list leaves the previous values, which start at 0.0.
     */
    private fun calculateSpeedThresholds() {
        if (mPosList.isNotEmpty()) {
            maxSpeed = mPosList.maxOf { it.speed }
            speedThresholdLow = maxSpeed / 3.0
            speedThresholdHigh = maxSpeed * 2.0 / 3.0
        }
    }
    
    /**
     * Scans every original sample on every call and converts each one again, so the cost per frame
     * grows with the track length. The result is the speed of the nearest sample to the current
     * position. The mapping is only checked for emptiness here.
     */
    private fun getCurrentSpeed(currentPosition: LatLng): Double {
        if (mPosList.isEmpty() || processedToOriginalMapping.isEmpty()) return 0.0
        
        // 直接根据位置查找对应的速度，不依赖索引
        var closestIndex = 0
        var minDistance = Double.MAX_VALUE
        
        for (i in mPosList.indices) {
            val pos = mPosList[i]
            val converted = CoordinateConverter.gcj02ToWgs84(pos.lat, pos.lng)
            val devicePosition = LatLng(converted.first, converted.second)
            val distance = calculateDistance(currentPosition, devicePosition)
            if (distance < minDistance) {
                minDistance = distance
                closestIndex = i
            }
        }
        
        return if (closestIndex < mPosList.size) mPosList[closestIndex].speed else 0.0
    }
    
    /**
     * Speeds up to the low threshold are red, up to the high threshold orange, and above that
     * green. With a maximum of 30, speed 10 is red, 15 is orange and 25 is green. If every speed
     * is 0, both thresholds are 0 and every segment is red.
     */
    private fun getColorBySpeed(speed: Double): Int {
        return when {
            speed <= speedThresholdLow -> Color.parseColor("#FF3B30") // 低速 - 红色
            speed <= speedThresholdHigh -> Color.parseColor("#FF9D1C") // 中速 - 橙色
            else -> Color.parseColor("#00B38A") // 高速 - 绿色
        }
    }

    /**
     * Runs three passes in order: drop points within 5 m of the last kept point, sample down to
     * 200 points if there are more than 200, then interpolate up toward 50 points if there are
     * fewer than 50. The first point is always kept. The original last point is dropped if it lies
     * within 5 m of the last kept point.
     */
    private fun processTrajectoryData(originalPoints: List<LatLng>): List<LatLng> {
        if (originalPoints.isEmpty()) return originalPoints
        
        // 1. 应用距离阈值过滤点
        val filteredPoints = mutableListOf<LatLng>()
        filteredPoints.add(originalPoints[0]) // 保留起点
        
        for (i in 1 until originalPoints.size) {
            val currentPoint = originalPoints[i]
            val lastPoint = filteredPoints.last()
            
            // 计算两点间距离（使用球面距离）
            val distance = calculateDistance(lastPoint, currentPoint)
            
            // 如果距离大于阈值，则添加该点
            if (distance > 5.0) { // 5米阈值
                filteredPoints.add(currentPoint)
            }
        }
        
        // 2. 如果点数仍然很多，进行采样
        val sampledPoints = if (filteredPoints.size > 200) {
            samplePoints(filteredPoints, 200) // 最多保留200个点
        } else {
            filteredPoints
        }
        
        // 3. 如果点数太少，进行插值
        return if (sampledPoints.size < 50) {
            interpolatePoints(sampledPoints, 50) // 至少50个点
        } else {
            sampledPoints
        }
    }
    
    /**
     * Haversine great-circle distance on a sphere of radius 6,371,000 m. The result is in metres
     * and is used by every distance threshold in this class.
     */
    private fun calculateDistance(point1: LatLng, point2: LatLng): Double {
        // 使用Haversine公式计算球面距离
        val R = 6371000.0 // 地球半径（米）
        val lat1Rad = Math.toRadians(point1.latitude)
        val lat2Rad = Math.toRadians(point2.latitude)
        val deltaLatRad = Math.toRadians(point2.latitude - point1.latitude)
        val deltaLngRad = Math.toRadians(point2.longitude - point1.longitude)
        
        val a = sin(deltaLatRad / 2) * sin(deltaLatRad / 2) +
                cos(lat1Rad) * cos(lat2Rad) *
                sin(deltaLngRad / 2) * sin(deltaLngRad / 2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        
        return R * c
    }
    
    /**
     * Uses a fractional stride. For example, 500 points and a target of 200 give a step of 2.5,
     * which picks indices 0, 2, 5, 7 and so on up to 497, so the final point is not always
     * included.
     */
    private fun samplePoints(points: List<LatLng>, targetCount: Int): List<LatLng> {
        if (points.size <= targetCount) return points
        
        val sampled = mutableListOf<LatLng>()
        val step = points.size.toFloat() / targetCount
        
        for (i in 0 until targetCount) {
            val index = (i * step).toInt()
            sampled.add(points[index.coerceAtMost(points.size - 1)])
        }
        
        return sampled
    }
    
    /**
     * Each leg gets the same whole number of steps, truncated from the fractional step, so the
     * result can fall short of the target. For example, 10 points give a step of 49/9 ≈ 5.44, so 5
     * per leg: 9 legs × 5 + 1 = 46 points. take() only caps the result at the target.
     */
    private fun interpolatePoints(points: List<LatLng>, targetCount: Int): List<LatLng> {
        if (points.size >= targetCount || points.size < 2) return points
        
        val interpolated = mutableListOf<LatLng>()
        val step = (targetCount - 1).toFloat() / (points.size - 1)
        
        for (i in 0 until points.size - 1) {
            val current = points[i]
            val next = points[i + 1]
            interpolated.add(current)
            
            // 在当前点和下一点之间插值
            val steps = step.toInt().coerceAtLeast(1)
            for (j in 1 until steps) {
                val progress = j.toFloat() / steps
                val interpolatedLat = current.latitude + (next.latitude - current.latitude) * progress
                val interpolatedLng = current.longitude + (next.longitude - current.longitude) * progress
                interpolated.add(LatLng(interpolatedLat, interpolatedLng))
            }
        }
        
        // 添加最后一个点
        interpolated.add(points.last())
        
        return interpolated.take(targetCount)
    }
    
    /**
     * A null drawable yields a transparent bitmap of the requested size, so the marker still gets
     * an icon.
     */
    private fun createResizedBitmap(drawable: Drawable?, width: Int, height: Int): Bitmap {
        if (drawable == null) {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }
    
    /**
     * Runs once per activity instance. If either decode throws, the flag stays false and
     * startGifAnimation falls back to loadGifMovie.
     */
    private fun preloadGifCache() {
        if (gifCacheLoaded) return
        
        try {
            // 预加载dog1.gif
            val dog1Stream = resources.openRawResource(R.drawable.dog1)
            dog1Movie = Movie.decodeStream(dog1Stream)
            dog1Stream.close()
            
            // 预加载dog2.gif
            val dog2Stream = resources.openRawResource(R.drawable.dog2)
            dog2Movie = Movie.decodeStream(dog2Stream)
            dog2Stream.close()
            
            gifCacheLoaded = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Rising longitude selects dog1 and falling longitude selects dog2. Equal longitude keeps the
     * current GIF. The movie, and with it gifStartTime, changes only when the resource changes,
     * while lastLongitude updates on every frame.
     */
    private fun updateGifBasedOnDirection(currentPosition: LatLng, marker: Marker) {
        val currentLongitude = currentPosition.longitude
        val newGifResource = when {
            currentLongitude > lastLongitude -> R.drawable.dog1  // 向右移动，使用dog1
            currentLongitude < lastLongitude -> R.drawable.dog2  // 向左移动，使用dog2
            else -> currentGifResource  // 方向不变，保持当前GIF
        }
        
        if (newGifResource != currentGifResource) {
            currentGifResource = newGifResource
            // 直接切换到预加载的Movie对象
            switchToGifMovie(newGifResource)
        }
        
        lastLongitude = currentLongitude
    }
    
    /**
     * Adds the haversine distance between consecutive frame positions and shows the total in
     * kilometres with two decimals. For example, 1234 m shows as "1.23". The first call after a
     * reset only records the position.
     */
    private fun updateTotalDistance(currentPosition: LatLng) {
        lastPosition?.let { last ->
            val distance = calculateDistance(last, currentPosition)
            totalDistance += distance
            
            // 更新显示（转换为公里）
            val distanceKm = totalDistance / 1000.0
            val formattedDistance = String.format("%.2f", distanceKm)
            binding.tvDistance.text = formattedDistance
        }
        
        lastPosition = currentPosition
    }
    
    /**
     * One view is inflated and shared by every marker's info window. getInfoWindow copies the
     * marker's `object` into the text. Only the dog marker gets an object here, and it is always a
     * time String.
     */
    private fun initInfoWindow(aMap: AMap) {
        // 创建InfoWindow视图
        infoWindowView = LayoutInflater.from(this).inflate(R.layout.info_window_time, null)
        infoWindowTextView = infoWindowView?.findViewById(R.id.tv_time)
        
        // 设置InfoWindow适配器
        aMap.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker?): View? {
                // 更新时间显示
                if (marker?.`object` != null) {
                    val timeText = marker.`object` as String
                    infoWindowTextView?.text = timeText
                }
                return infoWindowView
            }
            
            override fun getInfoContents(marker: Marker?): View? {
                return null
            }
        })
    }
    
    /**
     * Each processed point is matched to its nearest original point by brute force, comparing
     * every pair. Interpolated points map to whichever original neighbour is closer. If two
     * originals are equally close, the lower index wins because the comparison is strict.
     */
    private fun createProcessedToOriginalMapping(processedPoints: List<LatLng>, originalPoints: List<LatLng>) {
        val mapping = mutableListOf<Int>()
        
        // 为每个处理后的点找到最接近的原始点
        for (processedPoint in processedPoints) {
            var closestIndex = 0
            var minDistance = Double.MAX_VALUE
            
            for (originalIndex in originalPoints.indices) {
                val originalPoint = originalPoints[originalIndex]
                val distance = calculateDistance(processedPoint, originalPoint)
                if (distance < minDistance) {
                    minDistance = distance
                    closestIndex = originalIndex
                }
            }
            
            mapping.add(closestIndex)
        }
        
        processedToOriginalMapping = mapping
    }
    
    /**
     * The segment index is clamped into the mapping range. The time is pushed only when the
     * clamped index differs from the last one. Because currentPointIndex starts at 0, nothing is
     * pushed for the first segment. substring(11) keeps everything from character 11 onward.
     */
    private fun updateInfoWindowTimeBySegment(segmentIndex: Int) {
        if (mPosList.isEmpty() || processedToOriginalMapping.isEmpty()) return
        
        // 根据线段索引更新时间
        val clampedSegmentIndex = segmentIndex.coerceIn(0, processedToOriginalMapping.size - 1)
        
        if (clampedSegmentIndex != currentPointIndex) {
            currentPointIndex = clampedSegmentIndex
            
            // 获取对应的原始点索引
            val originalIndex = processedToOriginalMapping[clampedSegmentIndex]
            
            // 根据原始点索引更新对应的deviceTime
            if (originalIndex >= 0 && originalIndex < mPosList.size) {
                val posList = mPosList[originalIndex]
                val deviceTime = posList.deviceTime
                if (!deviceTime.isNullOrEmpty()) {
                    currentCarMarker?.let { marker ->
                        // 提取时间部分（去掉日期部分）
                        val timeOnly = deviceTime.substring(11) // 格式: "yyyy-MM-dd HH:mm:ss" -> "HH:mm:ss"
                        marker.`object` = timeOnly
                    }
                    // 更新InfoWindow内容
                    currentCarMarker?.showInfoWindow()
                }
            }
        }
    }
    
    /**
     * Any resource other than dog2 falls back to dog1. Resetting gifStartTime starts the new movie
     * from its first frame. The result is null if the cache was never loaded.
     */
    private fun switchToGifMovie(gifResource: Int) {
        // 直接切换到预加载的Movie对象，避免重新加载
        gifMovie = when (gifResource) {
            R.drawable.dog1 -> dog1Movie
            R.drawable.dog2 -> dog2Movie
            else -> dog1Movie
        }
        gifStartTime = System.currentTimeMillis()
    }
    
    /**
     * Decodes a single GIF straight from resources. It is used by startGifAnimation when the cache
     * is not loaded. On failure, gifMovie is set to null.
     */
    private fun loadGifMovie(gifResource: Int) {
        try {
            val inputStream: InputStream = resources.openRawResource(gifResource)
            gifMovie = Movie.decodeStream(inputStream)
            inputStream.close()
            gifStartTime = System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
            gifMovie = null
        }
    }
    
    /**
     * Redraws the marker icon every 100 ms from the current gifMovie at elapsed time modulo the
     * movie's duration. For example, 2350 ms into a 1000 ms GIF draws frame time 350. The runnable
     * reads gifMovie on each tick, so a direction switch shows on the next frame. A null movie, or
     * any exception, moves to startSimpleAnimation.
     */
    private fun startGifAnimation(marker: Marker) {
        try {
            // 如果缓存已加载，直接使用预加载的Movie
            if (gifCacheLoaded) {
                switchToGifMovie(currentGifResource)
            } else {
                loadGifMovie(currentGifResource)
            }
            
            if (gifMovie == null) {
                // 如果GIF加载失败，使用简单的动画效果
                startSimpleAnimation(marker)
                return
            }
            
            animationHandler = Handler(Looper.getMainLooper())
            animationRunnable = object : Runnable {
                override fun run() {
                    try {
                        val currentTime = (System.currentTimeMillis() - gifStartTime).toInt()
                        val movieTime = currentTime % (gifMovie?.duration() ?: 1000)
                        
                        // 设置GIF播放时间
                        gifMovie?.setTime(movieTime)
                        
                        // 创建当前帧的Bitmap
                        val frameBitmap = createBitmapFromMovie(gifMovie, 150, 150)
                        
                        // 更新标记
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(frameBitmap))
                        
                        // 继续动画
                        animationHandler?.postDelayed(this, 100) // 10fps
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // 如果GIF动画失败，切换到简单动画
                        startSimpleAnimation(marker)
                    }
                }
            }
            
            animationHandler?.removeCallbacks(animationRunnable!!)
            animationHandler?.post(animationRunnable!!)
        } catch (e: Exception) {
            e.printStackTrace()
            // 如果出现任何错误，使用简单的动画效果
            startSimpleAnimation(marker)
        }
    }
    
    /**
     * Scales the movie's native size to the target bitmap and draws the frame set by setTime. A
     * null movie leaves the bitmap transparent.
     */
    private fun createBitmapFromMovie(movie: Movie?, width: Int, height: Int): Bitmap? {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        
        // 绘制GIF帧
        movie?.let {
            val scaleX = width.toFloat() / it.width()
            val scaleY = height.toFloat() / it.height()
            canvas.scale(scaleX, scaleY)
            it.draw(canvas, 0f, 0f)
        }
        
        return bitmap
    }
    
    /**
     * This fallback always uses dog1 and bounces the scale between 0.9 and 1.2 in steps of 0.05
     * every 150 ms. At a scale of 1.2 the icon is 180 px. It replaces animationHandler and
     * animationRunnable, so stopGifAnimation stops it too. When called from the GIF loop's catch
     * block, that loop does not re-post itself.
     */
    private fun startSimpleAnimation(marker: Marker) {
        // 创建一个简单的缩放动画作为备选方案
        animationHandler = Handler(Looper.getMainLooper())
        var scale = 1.0f
        var growing = true
        
        animationRunnable = object : Runnable {
            override fun run() {
                try {
                    // 简单的缩放动画
                    if (growing) {
                        scale += 0.05f
                        if (scale >= 1.2f) growing = false
                    } else {
                        scale -= 0.05f
                        if (scale <= 0.9f) growing = true
                    }
                    
                    // 创建缩放后的bitmap
                    val originalDrawable = ContextCompat.getDrawable(this@VideoPlayActivity, R.drawable.dog1)
                    val scaledSize = (150 * scale).toInt()
                    val scaledBitmap = createResizedBitmap(originalDrawable, scaledSize, scaledSize)
                    
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(scaledBitmap))
                    
                    // 继续动画
                    animationHandler?.postDelayed(this, 150) // 降低频率
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 如果动画失败，停止动画
                }
            }
        }
        
        animationHandler?.post(animationRunnable!!)
    }
    
    /**
     * Removes any pending frame and drops the current movie. The preloaded movies are kept for
     * reuse.
     */
    fun stopGifAnimation() {
        animationRunnable?.let { animationHandler?.removeCallbacks(it) }
        animationHandler = null
        animationRunnable = null
        gifMovie = null
        // 不清理预加载的缓存，保持供下次使用
    }

    /**
     * The listeners are removed before cancel. Otherwise cancel would run onAnimationEnd, which
     * adds markers, moves the camera and posts the service stop. The cache is cleared and, if
     * recording, the service is stopped directly.
     */
    override fun onDestroy() {
        trackAnimator?.removeAllListeners()
        trackAnimator?.removeAllUpdateListeners()
        trackAnimator?.cancel()
        trackAnimator = null
        super.onDestroy()
        stopGifAnimation()
        // 清理预加载的缓存
        dog1Movie = null
        dog2Movie = null
        gifCacheLoaded = false
        if (isRecording) {
            stopService(Intent(mActivity, ScreenRecordService::class.java))
        }
    }

}
