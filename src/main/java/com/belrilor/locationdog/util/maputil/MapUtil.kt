package com.belrilor.locationdog.util.maputil

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.AppUtils
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 第三方地图工具：判断安装、调起导航、坐标转换、方位角
 */
object MapUtil {
    private const val X_PI = Math.PI * 3000.0 / 180.0

    /**
     * 判断地图软件是否已安装
     * @param packageName 包名（见 Constants.packageNames）
     */
    fun isInstalled(packageName: String): Boolean {
        return AppUtils.isAppInstalled(packageName)
    }

    /**
     * 腾讯地图：从当前位置驾车路线规划到目标点（GCJ-02 坐标）
     */
    fun openTencent(context: Context, lat: Double, lng: Double, name: String) {
        val uri = "qqmap://map/routeplan?type=drive&from=我的位置&fromcoord=CurrentLocation" +
                "&to=${Uri.encode(name)}&tocoord=$lat,$lng&referer=${AppUtils.getAppName()}"
        startMap(context, uri, "com.tencent.map")
    }

    /**
     * 高德地图：导航到目标点（GCJ-02 坐标，dev=0 不再加偏）
     */
    fun openGaoDeNavi(context: Context, lat: String, lng: String) {
        val uri = "androidamap://navi?sourceApplication=${AppUtils.getAppName()}" +
                "&lat=$lat&lon=$lng&dev=0&style=2"
        startMap(context, uri, "com.autonavi.minimap")
    }

    /**
     * 百度地图：导航到目标点，坐标需是百度 BD-09 经纬度
     */
    fun openBaiduNavi(context: Context, lat: String, lng: String) {
        val uri = "baidumap://map/navi?location=$lat,$lng&coord_type=bd09ll" +
                "&src=andr.${AppUtils.getAppPackageName()}"
        startMap(context, uri, "com.baidu.BaiduMap")
    }

    private fun startMap(context: Context, uri: String, packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.setPackage(packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 火星坐标(GCJ-02) 转 百度坐标(BD-09)
     */
    fun GCJ2BD(latLng: LatLng): LatLng {
        val x = latLng.longitude
        val y = latLng.latitude
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) + 0.000003 * cos(x * X_PI)
        return LatLng(z * sin(theta) + 0.006, z * cos(theta) + 0.0065)
    }

    /**
     * 计算点1到点2的方位角：以正北为0度，顺时针 0~360 度
     */
    fun calculateAngle(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val radLat1 = Math.toRadians(lat1)
        val radLat2 = Math.toRadians(lat2)
        val dLng = Math.toRadians(lng2 - lng1)
        val y = sin(dLng) * cos(radLat2)
        val x = cos(radLat1) * sin(radLat2) - sin(radLat1) * cos(radLat2) * cos(dLng)
        val angle = Math.toDegrees(atan2(y, x))
        return (angle + 360) % 360
    }
}
