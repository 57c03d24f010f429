// Stand-in for the app's server: the live map (device list, positions, status counts), upload
// modes, location filter, commands to collars and the collars' sound recordings.
package backend

internal val monitorRoutes = listOf(
    route("GET", "app/monitor/list") { r -> paged(r, Views.visible(r.me)) { Views.device(it.first, it.second, Collars.ask(it.first)) } },
    route("GET", "app/monitor/location") { r ->
        val (d, bind) = Views.visibleDevice(r.me, r.str("imei") ?: r.str("deviceId"))
        obj("content" to Views.device(d, bind, Collars.ask(d)))
    },
    route("GET", "app/monitor/status/count") { statusCount(it) },
    route("GET", "app/monitor/upload/frequency") { frequencies(it) },
    route("POST", "app/monitor/model/change") { modelChange(it) },
    route("POST", "app/monitor/location/filter") { r ->
        val d = Views.visibleDevice(r.me, r.str("imei")).first
        val types = r.list("filterType")
        types.firstOrNull { it != "LBS" && it != "WIFI" }?.let { reject("不支持的过滤类型：$it") }
        d.filters.clear(); d.filters += types
        obj("imei" to d.imei, "filterType" to d.filters.toList())
    },
    route("POST", "app/monitor/command/send") { sendCommand(it) },
    route("GET", "app/monitor/command/result") { r ->
        val c = Backend.state.commands.firstOrNull { it.id.toString() == r.str("commandId") && it.senderKey == r.me.key }
            ?: reject("指令不存在")
        Collars.progress(c, queried = true)
        obj("content" to commandBean(c))
    },
    route("GET", "app/monitor/sound/record/list") { r ->
        val d = Views.visibleDevice(r.me, r.str("imei")).first
        obj("content" to d.recordings.sortedByDescending { it.time }.map { rec ->
            obj("commandId" to rec.commandId, "commandResult" to 1, "commandTime" to fmt(rec.time),
                "fileName" to rec.fileName, "imei" to d.imei, "duration" to rec.seconds.toString(),
                "soundRecordId" to rec.id, "mp3FileUrl" to Backend.fileUrl(rec.fileName), "isPlay" to false,
                "progress" to 0.0, "nowProgress" to "", "newData" to false)
        })
    },
)

private fun statusCount(r: Req): Any {
    val list = Views.visible(r.me).map { (d, _) -> Views.detailStatus(d, d.last()) }
    return obj("content" to obj(
        "alarmCount" to list.count { it == 3 },
        "drivingCount" to list.count { it == 1 },
        "expiredCount" to list.count { it == 6 },
        "inactiveCount" to list.count { it == 5 },
        "offlineCount" to list.count { it == 4 },
        "onlineCount" to list.count { it in 1..3 },
        "stopCount" to list.count { it == 2 },
    ))
}

private fun modeDesc(code: Int, freq: String) = if (code == 4) "自定义模式" else "${freq}秒钟定位一次"

private fun frequencies(r: Req): Any {
    val d = Views.visibleDevice(r.me, r.str("imei")).first
    return obj("content" to d.modeFreq.map { (code, freq) ->
        obj("code" to code, "createBy" to 0, "createTime" to fmt(d.serviceStart), "description" to modeDesc(code, freq),
            "frequency" to freq, "ifDefault" to if (code == 2) 1 else 0, "imei" to d.imei, "modifyBy" to 0,
            "modifyTime" to fmt(d.serviceStart), "name" to modeName(code),
            "uploadModelId" to if (code == d.modeCode) code else 0)
    })
}

private fun modelChange(r: Req): Any {
    val d = Views.visibleDevice(r.me, r.str("imei")).first
    val code = r.int("code") ?: reject("请选择定位模式")
    if (code !in 1..4) reject("不支持的定位模式")
    if (code == 4 && r.str("frequency")?.toDoubleOrNull() == null) reject("自定义秒数需要大于0")
    val seconds = r.str("frequency")?.toDoubleOrNull()?.toLong() ?: d.modeFreq[code]!!.toLong()
    if (seconds <= 0) reject("自定义秒数需要大于0")
    if (seconds > 43200) reject("自定义秒数不能超过12小时")
    d.modeCode = code
    d.modeFreq[code] = seconds.toString()
    Backend.say("device ${d.imei} upload mode $code every ${seconds}s")
    return obj("imei" to d.imei, "code" to code, "frequency" to seconds.toString())
}

private fun sendCommand(r: Req): Any {
    val imeis = r.list("imeiList").ifEmpty { listOfNotNull(r.str("imei")) }
    if (imeis.isEmpty()) reject("请选择设备")
    val type = r.str("commandType") ?: reject("请选择指令")
    val context = r.str("commandContext") ?: ""
    val cmds = imeis.map { Collars.send(r.me, Views.visibleDevice(r.me, it).first, type, context) }
    return obj("content" to cmds.map { commandBean(it) })
}

internal fun commandBean(c: Command) = obj(
    "commandContext" to c.context, "commandId" to c.id, "commandResult" to c.result, "commandTime" to fmt(c.time),
    "commandType" to c.type, "commandVal" to c.context, "createBy" to c.createBy, "imei" to c.imei,
    "resultMsg" to c.resultMsg, "resultTime" to fmt(c.resultTime),
)
