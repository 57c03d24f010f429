/*
 * Builds AMap markers, camera moves and small status visuals for devices, saved points and track
 * ends. The MapHelp object runs a one-shot location fix, fits the camera to a set of points, and
 * inflates layouts into MarkerOptions, using either the plain or the gaoDe coordinates depending
 * on DogHelp.mapType. The top-level functions map the integer compositeDetailStatus and usageType
 * codes to colors, images and resources. The status functions use the same code-to-color table, so
 * a new status or usage type needs a branch in each of them to look the same everywhere.
 */
package com.belrilor.locationdog.util.maputil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.bean.PointBean
import com.arcsoft.commonbase.bean.TrackBeanContent
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.invisible
import com.arcsoft.commonbase.ext.radius
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.ext.visibleOrInvisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.belrilor.locationdog.R
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.help.getKmOrM
import com.belrilor.locationdog.util.CoordinateConverter
import com.belrilor.locationdog.view.MapPopup
import leifu.shapelibrary.ShapeView

object MapHelp {
    /**
     * Phone position kept on the object. getMarkerUi and getMarkerPointUi take their own
     * phonelatLng parameter, which shadows this field inside them.
     */
    var phonelatLng: LatLng?=null
    /**
     * Each call creates a new client for a single fix and reports the result to mLocationListener.
     */
    fun initLocation(context: Context?, mLocationListener: AMapLocationListener?) {

        //初始化定位参数
        val mLocationOption = AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval( 2000);
        mLocationOption.setOnceLocation(true);

        //初始化AMapLocationClient
        val mlocationClient = AMapLocationClient(context);
        //设置定位回调监听
        mlocationClient.setLocationListener { location ->
            mLocationListener?.onLocationChanged(location)
            // The client is destroyed from inside its own callback, after the fix has been
            // forwarded. Calling initLocation again is the only way to get another fix.
            mlocationClient.onDestroy()
        }
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // Results arrive asynchronously through the listener set above, not from this call.
        mlocationClient.startLocation();

    }


    /**
     * Fits the camera to every point in latLngs, keeping a 50dp margin, and animates the move.
     */
    fun setMapBounds(mapView: MapView, latLngs: List<LatLng>) {
        val builder = LatLngBounds.builder()
        val size: Int = latLngs.size
        for (i in 0 until size) {
            builder.include(latLngs[i])
        }
        mapView.map.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                SizeUtils.dp2px(50f)
            )
        )
    }
    /**
     * Renders a device marker from custom_info_window and hands it to callback synchronously,
     * before this function returns. The marker uses the lat/lng pair when DogHelp.mapType is 1 and
     * the gaoDe pair otherwise.
     */
    fun getMarkerUi(layoutInflater: LayoutInflater,    deviceBeanContent: DeviceBeanContent,titleVisible:Boolean = false,  phonelatLng: LatLng? = null,callback: (markerOptions: MarkerOptions) -> Unit) {
        val  view = layoutInflater.inflate(R.layout.custom_info_window, null)
        // The name layout is hidden with invisible rather than gone, so it still takes space and
        // the marker keeps the same height.
        view.findViewById<View>(R.id.nameLayout).visibleOrInvisible(titleVisible)
        if (titleVisible) {
            val distance = AMapUtils.calculateLineDistance(
                phonelatLng,
                if (DogHelp.mapType == 1)
                    LatLng(deviceBeanContent.lat, deviceBeanContent.lng)
                else
                    LatLng(deviceBeanContent.gaoDeLat, deviceBeanContent.gaoDeLng)
            )
            // Distances under 1 m truncate to 0 and are skipped, so the distance view keeps
            // whatever text the layout gives it.
            if (distance.toInt() != 0) {
                view.findViewById<TextView>(R.id.distance).text = getKmOrM(distance.toInt())
            }
        }


        val tvTitle =   view.findViewById<TextView>(R.id.tvTitle)

        tvTitle.text = DeviceHelp.getDeviceName(deviceBeanContent)

        val shapeView =   view.findViewById<ShapeView> (R.id.shapeView)
        val    ivTriangle = view.findViewById<ImageView> (R.id.ivTriangle)
        // The status code picks the triangle image and the frame's stroke color: 1 moving, 2
        // stationary, 3 alarm, 4 offline, 5 unavailable. Any other value, including 0 or a
        // negative number, falls to the expired style.
        when (deviceBeanContent.compositeDetailStatus) {
            1 -> {
                //移动
                ivTriangle.setImageResource(R.mipmap.mark_driver_3)
                shapeView.setShapeStrokeColor(Color.parseColor("#2BAD84"))
                    .setShapeSolidColor(Color.parseColor("#FFFFFF"))
                    .setShapeStrokeWidth(1)
                    .setUseShape()
            }
            2   -> {
                //静止
                ivTriangle.setImageResource(R.mipmap.mark_stoping_3)
                shapeView.setShapeStrokeColor(Color.parseColor("#FF9F18"))
                    .setShapeSolidColor(Color.parseColor("#FFFFFF"))
                    .setShapeStrokeWidth(1)
                    .setUseShape()
            }
            3  -> {
                //报警
                ivTriangle.setImageResource(R.mipmap.mark_alarm_3)
                shapeView.setShapeStrokeColor(Color.parseColor("#FF3B30"))
                    .setShapeSolidColor(Color.parseColor("#FFFFFF"))
                    .setShapeStrokeWidth(1)
                    .setUseShape()
            }
            4 -> {
                //离线
                ivTriangle.setImageResource(R.mipmap.mark_unline_3)
                shapeView.setShapeStrokeColor(Color.parseColor("#A5A5A5"))
                    .setShapeSolidColor(Color.parseColor("#FFFFFF"))
                    .setShapeStrokeWidth(1)
                    .setUseShape()
            }
            5 -> {
                ivTriangle.setImageResource(R.mipmap.mark_no_use_3)
                //不可用
                shapeView.setShapeStrokeColor(Color.parseColor("#5AE4D9"))
                    .setShapeSolidColor(Color.parseColor("#FFFFFF"))
                    .setShapeStrokeWidth(1)
                    .setUseShape()

            }
            else -> {
                //过期
                ivTriangle.setImageResource(R.mipmap.mark_expire_3)
                shapeView.setShapeStrokeColor(Color.parseColor("#666666"))
                    .setShapeSolidColor(Color.parseColor("#FFFFFF"))
                    .setShapeStrokeWidth(1)
                    .setUseShape()
            }

        }




        val imageView = view.findViewById<ImageView>(R.id.compositeDetailStatus)
        // The icon uses a narrower mapping than the frame. For example, status 3 gets the
        // stationary image, while 4, 5 and any other value get the offline image.
        when (deviceBeanContent.compositeDetailStatus) {
            1 -> {
                // For example, direct 90 returns false, so the right-facing image is used. Direct
                // 200 returns true and gives the default driving image.
                if (getDirectInfo(deviceBeanContent.direct)) {
                    imageView.setImageResource(R.mipmap.mark_driver_style2)

                } else {
                    imageView.setImageResource(R.mipmap.mark_driver_style2_right)
                }

            }
            2, 3   -> {
                //静止
                imageView.setImageResource(R.mipmap.mark_stoping_style2)
            }
            else -> {
                //离线
                imageView.setImageResource(R.mipmap.mark_unline_style2)

            }
        }



        // Anchor (0.5, 1) puts the bottom-center of the rendered view on the device position.
        val markerOptions = MarkerOptions()
            .position(
                if (DogHelp.mapType == 1)
                    LatLng(deviceBeanContent.lat, deviceBeanContent.lng)
                else
                    LatLng(deviceBeanContent.gaoDeLat, deviceBeanContent.gaoDeLng)
            )
            .anchor(0.5f, 1f)
            .icon(
                BitmapDescriptorFactory
                    .fromView(view)
            )
        callback.invoke(markerOptions)


    }

    /**
     * Builds a saved-point marker and returns it directly, unlike getMarkerUi, which uses a
     * callback. The same converted position is used for the marker, the navigation popup and the
     * distance text.
     */
    fun getMarkerPointUi(layoutInflater: LayoutInflater,    mPointBean: PointBean,titleVisible:Boolean = false,  phonelatLng: LatLng?,  ): MarkerOptions   {
        val view = layoutInflater.inflate(R.layout.custom_mark_marker, null)
        val markerName = view.findViewById<TextView>(R.id.title)
        markerName.text = mPointBean.pointName
        val mDesc = view.findViewById<TextView>(R.id.desc)
        val mTvNav = view.findViewById<View>(R.id.titleParent)
        if (titleVisible) {
          mTvNav.  visible()
        }
        else {
          mTvNav.  invisible()

        }
        // When mapType is 1, the stored point coordinates go through
        // CoordinateConverter.gcj02ToWgs84. Otherwise they are used as stored.
        val latlng = if (DogHelp.mapType==1)
        {
            val (first, second) = CoordinateConverter.gcj02ToWgs84(
                mPointBean.pointLat,
                mPointBean.pointLng
            )
            LatLng(first, second)
        } else LatLng(mPointBean.pointLat,  mPointBean.pointLng,)
        // The click opens a MapPopup on whichever activity is on top when the button is tapped,
        // passing the converted coordinates.
        view.findViewById<TextView>(R.id.btnNav)
            .setOnClickListener {
                val mapPopup = MapPopup(ActivityUtils.getTopActivity())
                mapPopup.showPopupWindow()
                mapPopup.mapClick(
                    latlng.latitude,latlng.longitude)
            }


        val  distance  = AMapUtils.calculateLineDistance(
            phonelatLng,
            LatLng(    latlng.latitude,latlng.longitude)
        )
        mDesc?.text = "距离：" + getKmOrM(distance.toInt())

        // Maps pointType to an index in DogHelp.getMarkList(). For example, 3 becomes index 2, and
        // both 1 and 0 become index 0.
        val type = if (mPointBean.pointType>0) mPointBean.pointType-1 else mPointBean.pointType
        val dataBean = DogHelp.getMarkList()[type]
        view.findViewById<ImageView>(R.id.pointType)
            .setImageResource(dataBean.img)

        val markerOptions = MarkerOptions()
            .position(LatLng(latlng.latitude,latlng.longitude))
            .anchor(0.5f, 1f)
            .icon(
                BitmapDescriptorFactory
                    .fromView(view)
            )

        return markerOptions
    }




    /**
     * Splits direct values into two groups. Values from 28 to 162 return false and values from 163
     * to 342 return true. Anything up to 27 or above 342, including negative numbers, also returns
     * false.
     */
    fun getDirectInfo(direct: Int): Boolean {
        if (direct > 27 && direct <= 72) {
            return false
        }
        if (direct > 72 && direct <= 117) {
            return false
        }
        if (direct > 117 && direct <= 162) {
            return false
        }
        if (direct > 162 && direct <= 207) {
            return true
        }
        if (direct > 207 && direct <= 252) {
            return true
        }
        if (direct > 252 && direct <= 297) {
            return true
        }
        return if (direct > 297 && direct <= 342) {
            true
        } else {
            false
        }

    }
}

/**
 * Shows the device avatar, or a usage-type icon when the avatar URL is null or empty. callback
 * fires once the view is settled: asynchronously after a Glide load, or synchronously in the icon
 * branch.
 */
fun ImageView.setDeviceHead(deviceBeanContent: DeviceBeanContent, callback:(() -> Unit)?=null) {

   if (!deviceBeanContent.deviceDetailVO.deviceAvatarUrl.isNullOrEmpty()){
       // The image loads into a 50x50 circle-cropped CustomTarget rather than directly into the
       // view. The view only changes in onResourceReady.
       Glide.with(context)
           .load(deviceBeanContent.deviceDetailVO.deviceAvatarUrl)
           .apply(RequestOptions.bitmapTransform(CircleCrop()))
           .placeholder(R.mipmap.car)
           .error(R.mipmap.car)
           .fallback(R.mipmap.car)
           .into(object : CustomTarget<android.graphics.drawable.Drawable>(50, 50) {
               override fun onResourceReady(
                   resource: android.graphics.drawable.Drawable,
                   transition: com.bumptech.glide.request.transition.Transition<in android.graphics.drawable.Drawable>?
               ) {
                   setImageDrawable(resource)
                 // callback also runs on failure, so callers waiting on it are not left hanging.
                 callback?.invoke()
               }
               override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                   super.onLoadFailed(errorDrawable)
                   callback?.invoke()
               }

               // Left empty, so clearing the request leaves the current drawable on the view.
               override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
               }
           })
   }else{
       // usageType values 1 to 5 pick a scene icon. Any other value leaves the view's current
       // image unchanged.
       when (deviceBeanContent.deviceDetailVO.usageType) {
           1 -> {
               setImageResource(R.mipmap.mark_scene_car)
           }

           2 -> {
               setImageResource(R.mipmap.mark_scene_dog)
           }

           3 -> {
               setImageResource(R.mipmap.mark_scene_person)
           }

           4 -> {
               setImageResource(R.mipmap.mark_scene_other)
           }

           5 -> {
               setImageResource(R.mipmap.mark_scene_money)
           }

           else -> {
           }
       }
       callback?.invoke()
   }
}



/**
 * Rounds the view by 3dp and fills it with the same status colors used for the marker strokes in
 * getMarkerUi.
 */
fun View.setOvalStatus(deviceBeanContent: DeviceBeanContent){
    this.radius(SizeUtils.dp2px(3f))
    when (deviceBeanContent.compositeDetailStatus) {
        1 -> {
            this.setBackgroundColor(android.graphics.Color.parseColor("#2BAD84"))
        }

        2 -> {
            this.setBackgroundColor(android.graphics.Color.parseColor("#FF9F18"))
        }

        3 -> {
            this.setBackgroundColor(android.graphics.Color.parseColor("#FF3B30"))
        }

        4 -> {
            this.setBackgroundColor(android.graphics.Color.parseColor("#A5A5A5"))
        }
        5-> {
            this.setBackgroundColor(android.graphics.Color.parseColor("#5AE4D9"))
        }
        else -> {
            this.setBackgroundColor(android.graphics.Color.parseColor("#666666"))
        }
    }
}




/**
 * Draws a 50x50 px target marker. The outer circle of radius 25 fills the whole bitmap in color1,
 * and the inner circle of radius 15 in color2 leaves a 10 px ring of color1.
 */
fun createCustomMarker(color1:Int,color2:Int,): BitmapDescriptor {
    // 创建一个空的位图
    val bitmapSize = (2 * 25f).toInt()
    val bitmap = Bitmap.createBitmap(
        bitmapSize,
        bitmapSize,
        Bitmap.Config.ARGB_8888
    )

    // 创建画布并在其上绘制
    val canvas = Canvas(bitmap)

    // 绘制外围大圆
    val circlePaint = Paint().apply {
        color = color1
        isAntiAlias = true
    }
    canvas.drawCircle(25f, 25f, 25f, circlePaint)

    // 绘制里面小圆
    val smallCirclePaint = Paint().apply {
        color = color2
        isAntiAlias = true
    }
    canvas.drawCircle(25f, 25f, 15f, smallCirclePaint)

    // 使用BitmapDescriptorFactory创建BitmapDescriptor
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

fun ImageView.setDeviceDetailStatus(compositeDetailStatus: Int){
    // The view is made visible first, so a view hidden by an earlier call shows again when the
    // status becomes 1 to 4.
    visible()
    when(compositeDetailStatus){
        1-> {
            this.setImageResource(R.mipmap.status_driver)
        }
        2-> {
            this.setImageResource(R.mipmap.status_stoping)
        }
        3-> {
            this.setImageResource(R.mipmap.status_alarm)
        }
        4-> {
            this.setImageResource(R.mipmap.status_unline)
        }
        else -> {
            // Status 5 and any other code hide the view entirely.
            gone()
        }
    }
}

/**
 * usageType 1 to 5 map one step up to resource variants 2 to 6. Any other value uses variant 1.
 * For example, usageType 3 returns track_location4.
 */
fun getLocationResource(usageType: Int): Int {
  return  when (usageType) {
        1 ->R.drawable.track_location2
        2 -> R.drawable.track_location3
        3 -> R.drawable.track_location4
        4 -> R.drawable.track_location5
        5 -> R.drawable.track_location6
        else -> R.drawable.track_location1
    }
}

/**
 * Uses the same one-step offset as getLocationResource: usageType 3 gives track_4_alpha. The
 * result is a color resource id, not a resolved color.
 */
fun getTrackAlphaColor(usageType: Int): Int {
    return when (usageType) {
        1 ->  R.color.track_2_alpha
        2 -> R.color.track_3_alpha
        3 -> R.color.track_4_alpha
        4 -> R.color.track_5_alpha
        5 -> R.color.track_6_alpha
        else ->  R.color.track_1_alpha
    }
}
/**
 * Solid counterpart of getTrackAlphaColor with the same offset. The stroke colors in
 * getDeviceFinalMarkerUi resolve these same resources.
 */
fun getTrackLineColor(usageType: Int): Int {
    return when (usageType) {
        1 -> R.color.track_2
        2 -> R.color.track_3
        3 -> R.color.track_4
        4 -> R.color.track_5
        5 -> R.color.track_6
        else -> R.color.track_1
    }
}

/**
 * Same usageType-to-variant offset. For example, usageType 5 returns track_lu6.
 */
fun getTrackLu(usageType: Int): Int {
    return when (usageType) {
        1 -> R.mipmap.track_lu2
        2 -> R.mipmap.track_lu3
        3 -> R.mipmap.track_lu4
        4 -> R.mipmap.track_lu5
        5 -> R.mipmap.track_lu6
        else -> R.mipmap.track_lu1
    }
}


/**
 * Builds the marker at the end of a track at latLng. It reuses custom_info_window, styles it by
 * usageType with the same offset as the track colors, and passes it to callback synchronously.
 */
fun getDeviceFinalMarkerUi(
    layoutInflater: LayoutInflater,
    trackBeanContent:TrackBeanContent,
    usageType: Int,
    latLng: LatLng,
    callback:(markerOptions:MarkerOptions)->Unit
){
    val textMarkerView = layoutInflater.inflate(com.belrilor.locationdog.R.layout.custom_info_window, null)
    // Hides the view with id view and reuses the distance text view to show the dog label instead.
    textMarkerView.findViewById<View>(com.belrilor.locationdog.R.id.view).gone();
    val tvNumber =
        textMarkerView.findViewById<TextView>(com.belrilor.locationdog.R.id.distance);
    val dogName = trackBeanContent.deviceDetailVO.dog.dogName
    val dogType = trackBeanContent.deviceDetailVO.dog.dogType
    // Shows "dogType-dogName" when a type is set. For example, type "Husky" and name "Max" give
    // "Husky-Max". Without a type, only the name is shown.
    tvNumber.text = if (dogType.isNullOrEmpty()) dogName else "$dogType-$dogName"
    val shapeView =
        textMarkerView.findViewById<ShapeView>(com.belrilor.locationdog.R.id.shapeView);
    val ivTriangle =
        textMarkerView.findViewById<ImageView>(com.belrilor.locationdog.R.id.ivTriangle);
    when(usageType){
        1 ->{
            ivTriangle.setImageResource(R.drawable.icon_final_tip2)
            shapeView.setShapeStrokeColor(ColorUtils.getColor(R.color.track_2))
                .setShapeSolidColor(Color.parseColor("#FFFFFF"))
                .setShapeStrokeWidth(1)
                .setUseShape()
        }
        2 ->{
            ivTriangle.setImageResource(R.drawable.icon_final_tip3)
            shapeView.setShapeStrokeColor(ColorUtils.getColor(R.color.track_3))
                .setShapeSolidColor(Color.parseColor("#FFFFFF"))
                .setShapeStrokeWidth(1)
                .setUseShape()
        }
        3 ->{
            ivTriangle.setImageResource(R.drawable.icon_final_tip4)
            shapeView.setShapeStrokeColor(ColorUtils.getColor(R.color.track_4))
                .setShapeSolidColor(Color.parseColor("#FFFFFF"))
                .setShapeStrokeWidth(1)
                .setUseShape()
        }
        4 ->{
            ivTriangle.setImageResource(R.drawable.icon_final_tip5)
            shapeView.setShapeStrokeColor(ColorUtils.getColor(R.color.track_5))
                .setShapeSolidColor(Color.parseColor("#FFFFFF"))
                .setShapeStrokeWidth(1)
                .setUseShape()
        }

        5 ->{
            ivTriangle.setImageResource(R.drawable.icon_final_tip6)
            shapeView.setShapeStrokeColor(ColorUtils.getColor(R.color.track_6))
                .setShapeSolidColor(Color.parseColor("#FFFFFF"))
                .setShapeStrokeWidth(1)
                .setUseShape()
        }

        else -> {
            ivTriangle.setImageResource(R.drawable.icon_final_tip1)
            shapeView.setShapeStrokeColor(ColorUtils.getColor(R.color.track_1))
                .setShapeSolidColor(Color.parseColor("#FFFFFF"))
                .setShapeStrokeWidth(1)
                .setUseShape()
        }
    }
    val compositeDetailStatus =
        textMarkerView.findViewById<ImageView>(com.belrilor.locationdog.R.id.compositeDetailStatus);
    // The finish icon follows the same offset: usageType 1 uses line_finish2, and unknown values
    // use line_finish1.
    compositeDetailStatus.setImageResource(
        when(usageType){
            1 -> R.drawable.line_finish2
            2 -> R.drawable.line_finish3
            3 -> R.drawable.line_finish4
            4 -> R.drawable.line_finish5
            5 -> R.drawable.line_finish6
            else -> R.drawable.line_finish1
        }
    )
    val markerOptions = MarkerOptions()
        .position(latLng)
        .anchor(0.5f, 1f)
        .title(null)
        .icon(BitmapDescriptorFactory.fromView(textMarkerView))
    callback(markerOptions)




}
