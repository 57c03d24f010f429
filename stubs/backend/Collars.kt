// Stand-in for the app's server: the collars themselves (a collar is a device, so this is a plain
// stand-in too). Each collar walks a fixed circle from its start point, one step each time it is
// asked where it is, and every position it reports is stored; it executes the commands sent to it.
package backend

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

internal object Collars {
    /** Radius of the circle a collar walks, in metres; one lap is MOVES_PER_LAP moving steps. */
    const val RADIUS = 500.0
    const val MOVES_PER_LAP = 120
    /** Reports a collar made before the stand-in started: 36 h, one every 10 minutes. */
    const val HISTORY_STEPS = 216
    const val HISTORY_INTERVAL = 600_000L
    /** A command is carried out by the collar 1.5 s after it was sent, or at the second result query. */
    const val COMMAND_DELAY = 1500L
    /** Battery use: 1 % per 10 minutes, half that in low-battery mode. */
    const val BATTERY_MS_PER_PERCENT = 600_000.0
    /** Reports kept per collar; the oldest go first. */
    const val MAX_POSITIONS = 50_000

    val commandNames = mapOf(
        "8300001" to "声音寻犬", "8300002" to "闪光寻犬", "8300003" to "震动提醒", "8300004" to "电击训练",
        "8300005" to "低电量模式", "8300006" to "恢复出厂设置", "8300007" to "远程重启", "8300009" to "关机锁定",
        "1122" to "休眠时间设置",
    )

    /** Steps walk 8, rest 4: a step moves when (n % 12) is 1..8. */
    private fun moves(n: Long) = (n / 12) * 8 + minOf(n % 12, 8L)
    private fun moving(n: Long) = n % 12 in 1..8

    fun seedHistory(d: Device, now: Long) {
        for (i in 0 until HISTORY_STEPS) record(d, i.toLong(), now - (HISTORY_STEPS - 1 - i) * HISTORY_INTERVAL, false)
        d.step = HISTORY_STEPS.toLong()
        d.batteryTime = now
    }

    /** The collar is asked where it is: it takes one step and reports (once per request). */
    fun ask(d: Device): Position {
        if (d.askedInRequest == Backend.requestSeq) return d.last()
        d.askedInRequest = Backend.requestSeq
        val p = record(d, d.step++, System.currentTimeMillis(), true)
        afterReport(d, p)
        return p
    }

    private fun record(d: Device, n: Long, time: Long, live: Boolean): Position {
        val theta = moves(n) * 2 * PI / MOVES_PER_LAP
        val mLat = 111320.0
        val mLng = 111320.0 * cos(Math.toRadians(d.startLat))
        val cLng = d.startLng - RADIUS / mLng // centre west of the start, so step 0 is the start point
        val lat = d.startLat + RADIUS * sin(theta) / mLat
        val lng = cLng + RADIUS * cos(theta) / mLng
        val heading = ((Math.toDegrees(atan2(-sin(theta), cos(theta))) + 360) % 360).roundToInt() % 360
        val mv = moving(n)
        val freq = d.modeFreq[d.modeCode]?.toIntOrNull()?.coerceAtLeast(1) ?: 60
        val stepMetres = 2 * PI * RADIUS / MOVES_PER_LAP
        val speed = if (mv) ((stepMetres / freq * 3.6) * 10).roundToInt() / 10.0 else 0.0
        val locType = when (n % 10) { 3L -> "LBS"; 7L -> "WIFI"; else -> "GPS" }
        val vdop = if (n % 10 == 5L) 2.6 else 0.9
        val gps = if (locType != "GPS") 1 else if (vdop >= 2) 2 else d.baseGps
        if (live) {
            val used = (time - d.batteryTime) / BATTERY_MS_PER_PERCENT * if (d.lowBatteryMode == 1) 0.5 else 1.0
            d.battery = maxOf(1.0, d.battery - used)
            d.batteryTime = time
        }
        val prev = d.positions.lastOrNull()
        val mileage = prev?.let { Geo.distance(it.lat, it.lng, lat, lng) } ?: 0.0
        val (gLat, gLng) = Geo.toGcj(lat, lng)
        val p = Position(n, time, lat, lng, gLat, gLng, locType, vdop, gps, mv, speed, heading,
            d.battery.roundToInt(), mileage, (prev?.totalMileage ?: 0.0) + mileage)
        d.positions += p
        if (d.positions.size > MAX_POSITIONS) d.positions.subList(0, MAX_POSITIONS / 10).clear()
        return p
    }

    /** After a live report: fence rules and the low-battery alarm. */
    private fun afterReport(d: Device, p: Position) {
        val s = Backend.state
        for (f in s.fences) {
            if (d.deviceId !in f.deviceIds) continue
            val inside = contains(f, p) ?: continue
            val was = f.inside[d.deviceId]
            f.inside[d.deviceId] = inside
            if (was == null || was == inside) continue
            if (f.areaType == 1 && inside) fenceAlarm(d, p, f, 11, "进围栏报警")
            if (f.areaType != 1 && !inside) fenceAlarm(d, p, f, 12, "出围栏报警")
        }
        val ownerKey = s.user(d.ownerId)?.key ?: d.key
        val threshold = Notices.setting(ownerKey, 21)?.paramValue?.toIntOrNull() ?: 20
        if (p.power < threshold && !d.lowBatteryAlarmed) {
            d.lowBatteryAlarmed = true
            d.lastAlarmTime = p.time
            Notices.alarm(ownerKey, d, p, 21, "低电量报警", "电量低于$threshold%")
        } else if (p.power >= threshold) d.lowBatteryAlarmed = false
    }

    /** Is the position inside the fence? null when the stand-in can't tell (district fences). */
    fun contains(f: Fence, p: Position): Boolean? {
        val pts = Geo.parsePoints(f.coordinate)
        return when {
            f.type == 4 -> null
            pts.size >= 3 -> Geo.inPolygon(p.gLat, p.gLng, pts)
            pts.size == 1 && f.radis > 0 -> Geo.distance(p.gLat, p.gLng, pts[0].first, pts[0].second) <= f.radis * 1000
            else -> null
        }
    }

    private fun fenceAlarm(d: Device, p: Position, f: Fence, type: Int, desc: String) {
        d.lastAlarmTime = p.time
        var text = "$desc（${f.name}）"
        if (f.processType == 1) {
            val c = Command(Backend.state.id(), d.imei, "8300004", "1", 0, f.ownerKey, p.time)
            c.result = 1; c.resultTime = p.time; c.resultMsg = "执行成功"
            Backend.state.commands += c
            text += "，已自动电击"
        }
        Notices.alarm(f.ownerKey, d, p, type, desc, text)
    }

    // ------------------------------------------------------------ commands

    fun send(who: Principal, d: Device, type: String, context: String): Command {
        val name = commandNames[type] ?: reject("不支持的指令类型")
        if (d.expired()) reject("设备服务已过期，请续费后再使用${name}")
        when (type) {
            "8300004" -> if (context.toIntOrNull() !in 0..9) reject("电击档位范围为1-9档") // 0: 电击警告
            "8300005", "8300009" -> if (context != "0" && context != "1") reject("指令参数错误")
            "1122" -> if (context != "0" && !Regex("1;\\d{4};\\d{4}").matches(context)) reject("休眠时间格式错误")
        }
        val c = Command(Backend.state.id(), d.imei, type, context, who.user?.id ?: 0, who.key, System.currentTimeMillis())
        Backend.state.commands += c
        Backend.say("command ${c.id} $type '${context}' to ${d.imei}")
        return c
    }

    /** Moves a command on: the collar receives it, then carries it out after a short delay. */
    fun progress(c: Command, queried: Boolean) {
        if (c.result == 1) return
        if (queried) c.queries++
        if (c.queries >= 2 || System.currentTimeMillis() - c.time >= COMMAND_DELAY) complete(c)
        else if (c.queries >= 1) c.result = 3
    }

    fun settle() = Backend.state.commands.filter { it.result != 1 }.forEach { progress(it, false) }

    private fun complete(c: Command) {
        val s = Backend.state
        val d = s.device(c.imei) ?: return
        when (c.type) {
            "8300005" -> d.lowBatteryMode = c.context.toInt()
            "8300009" -> d.shutdownLock = c.context.toInt()
            "1122" -> if (c.context == "0") d.sleepOn = 0 else c.context.split(";").let {
                d.sleepOn = 1; d.sleepStart = it[1]; d.sleepEnd = it[2]
            }
            "8300006" -> d.resetSettings()
        }
        c.result = 1
        c.resultTime = System.currentTimeMillis()
        c.resultMsg = "执行成功"
        val name = commandNames[c.type] ?: c.type
        Backend.say("command ${c.id} done by ${d.imei}")
        Notices.add(c.senderKey, 4, c.id, 1, "[${d.name}]${name}指令已执行", d, 0, "${name}执行成功", d.positions.lastOrNull())
    }
}
