// Stand-in for the app's server: tracks, answered from the positions the collars reported in the
// asked span, without the fix types the device's location filter drops (LBS / WIFI); stops and
// mileage are computed from those points.
package backend

import kotlin.math.roundToInt

internal val trackRoutes = listOf(
    route("GET", "app/device/location/record") { r ->
        val (from, to) = span(r)
        val (d, bind) = Views.visibleDevice(r.me, r.str("imei") ?: r.str("deviceId"))
        obj("content" to track(d, bind, from, to))
    },
    route("POST", "app/device/location/record/batch") { r ->
        val (from, to) = span(r)
        val imeis = r.list("imeis").ifEmpty { r.list("imeiList") }
        if (imeis.isEmpty()) reject("至少选择一个设备")
        obj("content" to imeis.map { Views.visibleDevice(r.me, it).let { (d, bind) -> track(d, bind, from, to) } })
    },
    route("GET", "app/device/location/record/statistics") { r ->
        val (from, to) = span(r)
        val d = Views.visibleDevice(r.me, r.str("imei") ?: r.str("deviceId")).first
        val pts = points(d, from, to)
        var metres = 0.0
        var movingMs = 0L
        pts.zipWithNext { a, b ->
            metres += Geo.distance(a.lat, a.lng, b.lat, b.lng)
            if (b.moving) movingMs += b.time - a.time
        }
        obj("content" to obj(
            "startTime" to fmt(pts.firstOrNull()?.time ?: from),
            "totalMileage" to (metres * 10).roundToInt() / 10.0,
            "travelDuration" to (movingMs / 6000.0).roundToInt() / 10.0, // minutes
        ))
    },
)

private fun span(r: Req): Pair<Long, Long> {
    val from = parseTime(r.str("startTime") ?: reject("请选择时间")) ?: reject("开始时间格式错误")
    val to = parseTime(r.str("endTime") ?: reject("请选择时间")) ?: reject("结束时间格式错误")
    if (to <= from) reject("开始时间大于结束时间")
    if (to - from > 31 * 86_400_000L) reject("查询时间跨度不能超过31天")
    return from to to
}

private fun points(d: Device, from: Long, to: Long) =
    d.positions.filter { it.time in from..to && it.locType !in d.filters }

private fun track(d: Device, bind: Int, from: Long, to: Long): Map<String, Any?> {
    val pts = points(d, from, to)
    var total = 0.0
    val posList = pts.mapIndexed { i, p ->
        val step = if (i == 0) 0.0 else pts[i - 1].let { Geo.distance(it.lat, it.lng, p.lat, p.lng) }
        total += step
        obj(
            "acc" to if (p.moving) 1 else 0,
            "address" to Views.address(d, p),
            "alarmType" to 0,
            "deviceDataKey" to obj("deviceTime" to fmt(p.time), "imei" to d.imei),
            "devicetotalmileage" to (p.totalMileage * 10).roundToInt() / 10.0,
            "direct" to p.direct,
            "f3workinfo" to if (p.locType == "GPS") """{"checkType":1,"hdop":${p.vdop},"vdop":${p.vdop},"workState":1,"workVoltage":${3600 + p.power * 6}}""" else "",
            "humiditySensor1" to "", "humiditySensor2" to "", "humiditySensor3" to "", "humiditySensor4" to "", "humiditySensor5" to "",
            "lat" to p.gLat, "lng" to p.gLng, "originalLat" to p.lat, "originalLng" to p.lng,
            "loadSensor1" to "", "loadSensor2" to "",
            "locType" to p.locType,
            "mileage" to (step * 10).roundToInt() / 10.0,
            "oilSensor" to "", "oilSensor2" to "",
            "power" to p.power,
            "speed" to p.speed,
            "status" to if (p.moving) 1 else 2,
            "statusDes" to if (p.moving) "运动" else "静止",
            "temperatureSensor1" to "", "temperatureSensor2" to "", "temperatureSensor3" to "",
            "temperatureSensor4" to "", "temperatureSensor5" to "",
            "tirePressureSensors" to "",
            "totalmileage" to (total * 10).roundToInt() / 10.0,
            "updateTime" to fmt(p.time),
            "deviceTime" to fmt(p.time),
        )
    }
    return obj("deviceDetailVO" to Views.detailVO(d, bind), "posList" to posList, "stopList" to stops(d, pts))
}

/** Runs of points within 5 m of each other lasting at least a minute. */
private fun stops(d: Device, pts: List<Position>): List<Map<String, Any?>> {
    val out = mutableListOf<Map<String, Any?>>()
    var i = 0
    while (i < pts.size) {
        var j = i
        while (j + 1 < pts.size && Geo.distance(pts[i].lat, pts[i].lng, pts[j + 1].lat, pts[j + 1].lng) < 5.0) j++
        val ms = pts[j].time - pts[i].time
        if (j > i && ms >= 60_000L) {
            val p = pts[i]
            val min = ms / 60_000
            out += obj(
                "gaoDeLat" to p.gLat, "gaoDeLng" to p.gLng, "lat" to p.lat, "lng" to p.lng,
                "parkEndTime" to fmt(pts[j].time), "parkStartTime" to fmt(p.time),
                "stopTime" to min.toString(),
                "stopTimeStr" to if (min >= 60) "${min / 60}小时${min % 60}分钟" else "${min}分钟",
                "currentLocation" to Views.address(d, p),
            )
        }
        i = j + 1
    }
    return out
}
