/*
 * A process-wide singleton that carries selection state between screens (the chosen device, share
 * entry, quick order, tracks, time range, area map) and offers stateless helpers: display names
 * that fall back from the dog's name to the device's, launching WeChat payment, duration and HHmm
 * formatting, main-thread delays, and thinning GPS tracks. Every lateinit field must be assigned
 * before it is read, or Kotlin throws UninitializedPropertyAccessException. filterClosePoints
 * relies on distance, so changing the distance unit changes what minDistance means.
 */
package com.belrilor.locationdog.help

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.bean.DeviceShareBeanContent
import com.arcsoft.commonbase.bean.DeviceShareCustomBean
import com.arcsoft.commonbase.bean.OrderListBeanContent
import com.arcsoft.commonbase.bean.SuccessBean
import com.arcsoft.commonbase.bean.TrackBeanContent
import com.arcsoft.commonbase.bean.WechatRes
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belrilor.locationdog.R
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object DeviceHelp {

    // 设备列表
    lateinit var deviceShareList: List<DeviceShareCustomBean>
    /**
     * Together with setDeviceMarker this gives access to the private list. The setter stores the
     * caller's list reference as it is, so later changes to that list are seen here.
     */
    fun getDeviceMarker(): List<Marker> {
        return deviceMarker
    }

    fun setDeviceMarker(deviceMarker: List<Marker>) {
        this.deviceMarker = deviceMarker
    }

    // 设备当前位置标记物
    private var deviceMarker: List<Marker> = ArrayList()

    // 设备列表-解析后
    var deviceList = ArrayList<String>()

    // 选中设备对象
    lateinit var selectDeviceBeanContent: DeviceBeanContent

    // 分享设备对象
    lateinit var deviceShareBeanContent: DeviceShareBeanContent

    // 选中快速下单对象
    lateinit var instantOrderListBeanContent: OrderListBeanContent

    // 选中快速下单追踪对象，单个
    lateinit var instantTrackBeanContent: TrackBeanContent

    // 选中快速下单追踪对象，多个集合
    lateinit var instantTrackBatchBeanContent: List<TrackBeanContent>

    // 成功对象
    lateinit var successBean: SuccessBean
    /**
     * These stay unset until a caller assigns them, and reading either one earlier throws.
     */
    lateinit var startTime: String
    lateinit var endTime: String

    // 地图行政区域
    lateinit var areaMap: HashMap<String, Any>

    // 是否修改了设备密码
    var isDeviceModifyPwd = false

    /**
     * This list runs parallel to trackColorsAlpha: index i in each refers to the matching
     * track_(i+1) colour, so both lists need the same 16 entries in the same order.
     */
    val trackColors: List<Int> = listOf(
        R.color.track_1, R.color.track_2, R.color.track_3, R.color.track_4,
        R.color.track_5, R.color.track_6, R.color.track_7, R.color.track_8,
        R.color.track_9, R.color.track_10, R.color.track_11, R.color.track_12,
        R.color.track_13, R.color.track_14, R.color.track_15, R.color.track_16
    )

    val trackColorsAlpha: List<Int> = listOf(
        R.color.track_1_alpha,
        R.color.track_2_alpha,
        R.color.track_3_alpha,
        R.color.track_4_alpha,
        R.color.track_5_alpha,
        R.color.track_6_alpha,
        R.color.track_7_alpha,
        R.color.track_8_alpha,
        R.color.track_9_alpha,
        R.color.track_10_alpha,
        R.color.track_11_alpha,
        R.color.track_12_alpha,
        R.color.track_13_alpha,
        R.color.track_14_alpha,
        R.color.track_15_alpha,
        R.color.track_16_alpha
    )

    // 添加时设备名称
    var addDeviceName: String = ""

    // 添加时会员名称
    var addDeviceMoney: String = ""

    // 获取名称
    fun getDeviceName(deviceBeanContent: DeviceBeanContent): String {
        // isNullOrEmpty on the safe-call chain is also true when dog itself is null. So a missing
        // dog or a dogName of "" both return deviceDetailVO.deviceName.
        val deviceName = if (deviceBeanContent.dog?.dogName.isNullOrEmpty()) {
            // 狗名字为空使用设备名字
            deviceBeanContent.deviceDetailVO.deviceName
        } else {
            // 三元运算符
            deviceBeanContent.dog?.dogName.toString()
        }
        return deviceName
    }

    // 共享获取名称
    fun getDeviceName(deviceBeanContent: DeviceShareBeanContent): String {
        // The same fallback as above, read from flat fields: dogName null or "" gives deviceName.
        val deviceName = if (deviceBeanContent.dogName.isNullOrEmpty()) {
            // 狗名字为空使用设备名字
            deviceBeanContent.deviceName
        } else {
            // 三元运算符
            deviceBeanContent.dogName.toString()
        }
        return deviceName
    }

    // 订单获取名称
    fun getDeviceName(deviceBeanContent: OrderListBeanContent): String {
        // Here the dog object is dogDO, and a null dogDO also falls back to deviceName.
        val deviceName = if (deviceBeanContent.dogDO?.dogName.isNullOrEmpty()) {
            // 狗名字为空使用设备名字
            deviceBeanContent.deviceName
        } else {
            // 三元运算符
            deviceBeanContent.dogDO?.dogName.toString()
        }
        return deviceName
    }

    // 共享获取头像
    fun getDeviceUrl(deviceBeanContent: DeviceShareBeanContent): String {
        // The avatar follows the same rule: a non-empty dogImg wins, otherwise deviceAvatarUrl is
        // used.
        val deviceName = if (deviceBeanContent.dogImg.isNullOrEmpty()) {
            // 狗头像为空使用设备头像
            deviceBeanContent.deviceAvatarUrl
        } else {
            // 三元运算符
            deviceBeanContent.dogImg.toString()
        }
        return deviceName
    }

    // 是否是分享进入,1是自有其他是被分享的
    fun isShare(): Boolean {
        // Only a bindType of exactly 1 counts as owned. A null deviceDetailVO, a null bindType or
        // any other value returns true.
        return if (selectDeviceBeanContent?.deviceDetailVO?.bindType == 1) {
            false
        } else {
            true
        }
    }

    // 拉起微信支付
    fun toWxChatProgram(activity: Activity, wechatRes: WechatRes) {
        // 微信支付
        val mApi =
            WXAPIFactory.createWXAPI(activity, wechatRes.appId)
        // Each PayReq field is copied from the server's WechatRes. The timestamp is turned into a
        // string because the PayReq field is a string.
        val req = PayReq()
        req.appId = wechatRes.appId
        req.partnerId = wechatRes.partnerId
        req.prepayId = wechatRes.prepayid
        req.packageValue = wechatRes.packageValue
        req.nonceStr = wechatRes.nonceStr
        req.timeStamp = wechatRes.timestamp.toString()
        req.sign = wechatRes.paySign
        mApi?.sendReq(req)
    }

    /**
     * Example: 3725 gives hours 1, minutes 2, seconds 5, which is "1小时2分钟5秒". 3600 gives "1小时",
     * because zero units are left out. 0 reaches the fallback and gives "0秒".
     */
    fun convertSeconds(seconds: Long): String {
        if (seconds < 0) {
            throw IllegalArgumentException("秒数不能为负数")
        }

        val hours = seconds / 3600
        val remainingMinutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        // 构建结果字符串
        val stringBuilder = StringBuilder()

        if (hours > 0) {
            stringBuilder.append("$hours" + "小时")
        }
        if (remainingMinutes > 0) {
            stringBuilder.append("$remainingMinutes" + "分钟")
        }
        if (remainingSeconds > 0) {
            stringBuilder.append("$remainingSeconds" + "秒")
        }

        // 处理特殊情况：所有单位均为 0
        if (stringBuilder.isEmpty()) {
            stringBuilder.append("0秒")
        }

        return stringBuilder.toString()
    }

    /**
     * 延迟执行指定的操作
     *
     * @param delayMillis 延迟时间（毫秒）
     * @param action 要执行的操作
     */
    fun delayExecution(delayMillis: Long, action: Runnable) {
        // Binding the Handler to the main looper runs action on the UI thread, whichever thread
        // calls this. The Handler is not returned, so callers cannot remove the pending callback.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(action, delayMillis)
    }

    /**
     * The input must be exactly four digits. "0930" gives "09:30", while "930" or "09:30" give
     * null. The digits are not range-checked, so "9999" gives "99:99".
     */
    fun formatTimeWithValidation(input: String): String? {
        // 验证输入
        if (!input.matches("\\d{4}".toRegex())) {
            return null
        }

        // 提取小时和分钟
        val hours = input.substring(0, 2)
        val minutes = input.substring(2)

        // 格式化时间
        return "$hours:$minutes"
    }

    // 去重函数
    fun removeDuplicate(points: List<LatLng>): List<LatLng> {
        // distinct uses LatLng equality, so only exact coordinate matches are removed, anywhere in
        // the list. The first occurrence keeps its place.
        return points.distinct()
    }

    // 过滤密集点，保留每隔一定距离的点
    fun filterClosePoints(points: List<LatLng>, minDistance: Double = 10.0): List<LatLng> {
        if (points.isEmpty()) return emptyList()

        val result = mutableListOf<LatLng>()
        // The first point is always kept, and each later point is measured against the last kept
        // point, not the point just before it. With minDistance 10, points 0 m, 6 m and 12 m along
        // a line keep 0 and 12. The final input point is dropped if it is too close.
        var lastPoint = points.first()

        // 添加第一个点
        result.add(lastPoint)

        // 遍历所有点，仅保留与上一个点距离不小于最小距离的点
        for (i in 1 until points.size) {
            val currentPoint = points[i]
            val distance = distance(lastPoint, currentPoint)
            if (distance >= minDistance) {
                result.add(currentPoint)
                lastPoint = currentPoint  // 更新上一个点
            }
        }

        return result
    }

    // 计算两点之间的距离（使用Haversine公式）
    fun distance(p1: LatLng, p2: LatLng): Double {
        // This is the haversine formula with the Earth's radius in metres, so the result is in
        // metres. Identical points give a = 0 and a distance of 0.
        val R = 6371000.0 // 地球半径（米）
        val lat1 = Math.toRadians(p1.latitude)
        val lat2 = Math.toRadians(p2.latitude)

        val dLat = Math.toRadians(p2.latitude - p1.latitude)
        val dLon = Math.toRadians(p2.longitude - p1.longitude)

        val a = sin(dLat / 2).pow(2.0) + cos(lat1) * cos(lat2) * sin(dLon / 2).pow(2.0)
        val c = 2 * kotlin.math.atan2(sqrt(a), sqrt(1 - a))

        return R * c
    }
}
