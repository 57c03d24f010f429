/*
 * Animates three map markers by rebuilding their icons on a repeating 40 ms tick. addMarker stores
 * the inflater, device list and frame bitmaps in this singleton's shared fields, then starts one
 * background coroutine. That loop refreshes the marker list from DeviceHelp and switches to the
 * main thread to redraw. Each redraw inflates a fresh layout, fills in name, distance and a
 * status-coloured outline, inserts the current animation frame and sets the result as the marker's
 * icon. addMarker must run before the loop, since the loop reads the inflater and devices it
 * stores.
 */
package com.belrilor.locationdog.view.map

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.ext.visibleOrInvisible
import com.belrilor.locationdog.R
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.getKmOrM
import com.belrilor.locationdog.util.maputil.MapHelp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import leifu.shapelibrary.ShapeView

object AnimationManager {
    /**
     * Frame cursors: currentFrame indexes frameMap[0] for markers 4 and 3, and currentFrame1
     * indexes frameMap[1] for marker 2. Each wraps at its own list size, so sequences of different
     * length cycle independently; with sizes 5 and 3, currentFrame is back at 0 after five ticks
     * while currentFrame1 is at 2.
     */
    var currentFrame = 0
    var currentFrame1 = 0
    var layoutInflater: LayoutInflater? = null
    private var job: Job? = null
    /**
     * Replaced on every tick from DeviceHelp.getDeviceMarker(); updateMarkers addresses indices 2,
     * 3 and 4 directly, so the list needs at least five entries.
     */
    var markers: List<Marker> = mutableListOf()
    var frameMap: Map<Int, List<Bitmap>> = mutableMapOf()
    private var delayMap: Map<Int, List<Int>> = mutableMapOf()
    var deviceBeanContent: List<DeviceBeanContent> = mutableListOf()
    /**
     * Replaces all shared data and then starts the loop. When a loop is already active, the call
     * only swaps the data, which the running loop reads on its next tick.
     */
    fun addMarker(
        inflater: LayoutInflater,
        device: List<DeviceBeanContent>,
        frames: Map<Int, List<Bitmap>>, delays: Map<Int, List<Int>>
    ) {
        this.layoutInflater = inflater
        this.deviceBeanContent = device
        this.frameMap = frames
        this.delayMap = delays
        startAnimationLoop()
    }

    private fun startAnimationLoop() {
        // Keeps a single loop running; repeated addMarker calls do not stack extra coroutines.
        if (job != null && job!!.isActive) return

        // The first fetch happens before the condition check, so an empty marker list at start
        // means no tick runs. The loop ends once a fetch leaves the list empty at the while check.
        job = CoroutineScope(Dispatchers.Default).launch {
            markers = DeviceHelp.getDeviceMarker()
            while (markers.isNotEmpty()) {
                markers = DeviceHelp.getDeviceMarker()
                updateMarkers()
                // frame interval
                delay(40)
            }
        }
    }
    @SuppressLint("MissingInflatedId", "InflateParams")
    private suspend fun updateMarkers() {
        // Timing runs on Dispatchers.Default, but inflating views and setting icons happens on
        // Main, because Android views are touched on the UI thread.
        withContext(Dispatchers.Main) {
            // Each device index matches its marker index. Markers 4 and 3 show the same frame from
            // frameMap[0], while marker 2 draws from frameMap[1].
            getMarkerUI(
                layoutInflater!!,
                deviceBeanContent[4],
                true,
                frameMap[0]!![currentFrame],
                4
            )
            getMarkerUI(
                layoutInflater!!,
                deviceBeanContent[3],
                true,
                frameMap[0]!![currentFrame],
                3
            )
            getMarkerUI(
                layoutInflater!!,
                deviceBeanContent[2],
                true,
                frameMap[1]!![currentFrame1],
                2
            )
            // Both cursors advance after all three icons are set; with a size of 4, cursor 3
            // becomes (3+1)%4 = 0.
            currentFrame = (currentFrame + 1) % frameMap[0]!!.size
            currentFrame1 = (currentFrame1 + 1) % frameMap[1]!!.size
        }

    }

    @SuppressLint("SetTextI18n")
    fun getMarkerUI(
        layoutInflater: LayoutInflater,
        deviceBeanContent: DeviceBeanContent,
        titleVisible: Boolean = false,
        bitmap: Bitmap,
        index: Int
    ) {
        // A new view is inflated on every call, and BitmapDescriptorFactory.fromView turns it into
        // the icon image.
        val markerView = layoutInflater.inflate(R.layout.custom_info_window, null)
        val nameLayout = markerView.findViewById<View>(R.id.nameLayout)
        nameLayout.visibleOrInvisible(titleVisible)
        if (titleVisible) {
            val distance = AMapUtils.calculateLineDistance(
                MapHelp.phonelatLng,
                LatLng(deviceBeanContent.gaoDeLat, deviceBeanContent.gaoDeLng)
            )
            // Metres from the phone position, truncated toward zero. Under one metre this gives 0,
            // and the layout's own distance text is left unchanged.
            val int = distance.toInt()
            if (int != 0) {
                markerView.findViewById<TextView>(R.id.distance).text = "${getKmOrM(int)}"
            }
        }
        markerView.findViewById<TextView>(R.id.tvTitle).text =
            DeviceHelp.getDeviceName(deviceBeanContent)
        val shapeView: ShapeView = markerView.findViewById(R.id.shapeView)
        val ivTriangle: ImageView = markerView.findViewById(R.id.ivTriangle)
        // Status picks the triangle image and the outline colour, from 1 to 5. All branches keep a
        // white fill and stroke width 1, and any other value takes the else branch.
        when (deviceBeanContent.compositeDetailStatus) {
            1 -> {
                ivTriangle.setImageResource(R.mipmap.mark_driver_3)
                shapeView.setShapeStrokeColor(
                    Color.parseColor("#2BAD84")
                ).setShapeSolidColor(
                    Color.parseColor("#FFFFFF")
                ).setShapeStrokeWidth(1)
                    .setUseShape()
            }

            2 -> {
                ivTriangle.setImageResource(R.mipmap.mark_stoping_3)
                shapeView.setShapeStrokeColor(
                    Color.parseColor("#FF9F18")
                ).setShapeSolidColor(
                    Color.parseColor("#FFFFFF")
                ).setShapeStrokeWidth(1)
                    .setUseShape()
            }

            3 -> {
                ivTriangle.setImageResource(R.mipmap.mark_alarm_3)
                shapeView.setShapeStrokeColor(
                    Color.parseColor("#FF3B30")
                ).setShapeSolidColor(
                    Color.parseColor("#FFFFFF")
                ).setShapeStrokeWidth(1)
                    .setUseShape()
            }

            4 -> {
                ivTriangle.setImageResource(R.mipmap.mark_unline_3)
                shapeView.setShapeStrokeColor(
                    Color.parseColor("#A5A5A5")
                ).setShapeSolidColor(
                    Color.parseColor("#FFFFFF")
                ).setShapeStrokeWidth(1)
                    .setUseShape()
            }
            5 -> {
                ivTriangle.setImageResource(R.mipmap.mark_no_use_3)
                shapeView.setShapeStrokeColor(
                    Color.parseColor("#5AE4D9")
                ).setShapeSolidColor(
                    Color.parseColor("#FFFFFF")
                ).setShapeStrokeWidth(1)
                    .setUseShape()
            }
            else -> {
                ivTriangle.setImageResource(R.mipmap.mark_expire_3)
                shapeView.setShapeStrokeColor(
                    Color.parseColor("#666666")
                ).setShapeSolidColor(
                    Color.parseColor("#FFFFFF")
                ).setShapeStrokeWidth(1)
                    .setUseShape()
            }
        }
        markerView.findViewById<ImageView>(R.id.compositeDetailStatus)
            .setImageBitmap(bitmap)

        // index selects which map marker receives the rendered view, so it must lie within
        // markers.
        markers[index].setIcon(BitmapDescriptorFactory.fromView(markerView))
    }

    fun clear() {
    }
}
