// Stand-in for the app's server: notices, made from what happens in it (fence and battery alarms,
// shares and team invitations addressed to an account, command results), and the account's alarm
// notification settings.
// billType: 1 alarm, 2 share, 3 team, 4 command. noticeType (what the detail list shows): 1 alarm /
// command result, 2 share waiting for me, 3 share accepted (by me), 4 my share was accepted,
// 5 share cancelled, 6 my share waits for the other side, 7 team invitation, 8 my invitation was
// accepted, 9 I joined.
package backend

internal object Notices {
    private val s get() = Backend.state

    fun add(ownerKey: String, billType: Int, billId: Int, noticeType: Int, content: String, d: Device?,
            alarmType: Int, alarmTypeDesc: String, p: Position?): Notice {
        val n = Notice(s.id(), ownerKey, billType, billId, noticeType, content, d?.deviceId, alarmType, alarmTypeDesc,
            System.currentTimeMillis(), p)
        s.notices += n
        Backend.say("notice ${n.id} to $ownerKey: $content")
        return n
    }

    fun alarm(ownerKey: String, d: Device, p: Position, type: Int, desc: String, text: String) {
        if (setting(ownerKey, type)?.ifAlarm == false) return
        add(ownerKey, 1, s.id(), 1, "[${d.name}]$text", d, type, desc, p)
    }

    private val defaults = listOf(
        Triple(11, "进围栏报警", "20"), Triple(12, "出围栏报警", "20"), Triple(21, "低电量报警", "20"),
        Triple(33, "震动提醒", "80"), Triple(44, "APP报警提醒", "80"),
    )

    fun settings(key: String): MutableList<AlarmSettingRow> = s.alarmSettings.getOrPut(key) {
        defaults.map { (t, desc, v) ->
            AlarmSettingRow(s.id(), t, desc, "", true, listOf(1), v, s.resetTime)
        }.toMutableList()
    }

    fun setting(key: String, type: Int) = settings(key).firstOrNull { it.type == type }

    fun msg(n: Notice): Map<String, Any?> {
        val d = s.deviceById(n.deviceId)
        val dog = d?.let { s.dog(it.dogId) }
        return obj(
            "isSelect" to false,
            "alarmAddress" to (if (d != null && n.position != null) Views.address(d, n.position) else ""),
            "alarmType" to n.alarmType,
            "alarmTypeDesc" to n.alarmTypeDesc,
            "billId" to n.billId,
            "billType" to n.billType,
            "createTime" to fmt(n.time),
            "imei" to (d?.imei ?: ""),
            "deviceId" to (d?.deviceId?.toString() ?: ""),
            "deviceName" to (d?.name ?: teamName(n)),
            "groupName" to null,
            "ifRead" to n.read,
            "ifShare" to (n.billType == 2),
            "noticeContent" to n.content,
            "noticeType" to n.noticeType,
            "speed" to (n.position?.speed ?: 0.0),
            "userNoticeId" to n.userNoticeId,
            "dogImg" to dog?.img,
            "dogName" to dog?.name,
        )
    }

    private fun teamName(n: Notice) =
        if (n.billType == 3) s.invitations.firstOrNull { it.id == n.billId }?.let { s.team(it.teamId)?.name } ?: "" else ""

    /** The alarm (or command) a notice is about, with the device's position at that time. */
    fun alarmOf(n: Notice): Map<String, Any?> {
        val d = s.deviceById(n.deviceId)
        val p = n.position ?: d?.positions?.lastOrNull()
        val dog = d?.let { s.dog(it.dogId) }
        return obj(
            "alarmAddress" to (if (d != null && p != null) Views.address(d, p) else ""),
            "alarmEndTime" to fmt(n.time), "alarmId" to n.billId, "alarmStartTime" to fmt(p?.time ?: n.time),
            "alarmTime" to fmt(n.time), "alarmType" to n.alarmType, "alarmTypeDesc" to n.alarmTypeDesc,
            "deviceAvatarUrl" to (dog?.img ?: ""), "deviceId" to (d?.deviceId ?: 0), "deviceName" to (d?.name ?: ""),
            "imei" to (d?.imei ?: ""), "lat" to (p?.lat ?: 0.0), "lng" to (p?.lng ?: 0.0), "speed" to (p?.speed ?: 0.0),
            "usageType" to (d?.usageType ?: 0), "direct" to (p?.direct ?: 0),
            "directDesc" to Geo.directionDesc(p?.direct ?: 0), "gaoDeLat" to (p?.gLat ?: 0.0), "gaoDeLng" to (p?.gLng ?: 0.0),
            "gpsSignal" to (p?.gpsSignal ?: 0).toString(), "simSignalLevel" to (p?.gpsSignal ?: 0),
            "power" to (p?.power ?: 0).toString(), "dog" to Views.dogBean(dog, d),
        )
    }
}

private val s get() = Backend.state

private fun mine(r: Req) = s.notices.filter { it.ownerKey == r.me.key }.sortedByDescending { it.id }

internal val noticeRoutes = listOf(
    route("GET", "app/notice/unread/count") { r -> obj("content" to mine(r).count { !it.read }) },
    route("GET", "app/notice/list") { r -> paged(r, mine(r)) { Notices.msg(it) } },
    route("GET", "app/notice/device/list") { r ->
        val billType = r.int("billType")
        val deviceId = r.str("deviceId")
        paged(r, mine(r).filter { (billType == null || it.billType == billType) && (deviceId == null || it.deviceId.toString() == deviceId) }) { Notices.msg(it) }
    },
    route("GET", "app/notice/detail") { r ->
        val n = mine(r).firstOrNull { it.userNoticeId == r.str("userNoticeId") } ?: reject("消息不存在")
        obj("content" to obj("alarm" to Notices.alarmOf(n), "billType" to n.billType, "notice" to Notices.msg(n),
            "imei" to (s.deviceById(n.deviceId)?.imei ?: "")))
    },
    route("POST", "app/notice/read") { r ->
        val ids = r.list("list").toSet()
        val hit = mine(r).filter { it.userNoticeId in ids }
        hit.forEach { it.read = true }
        obj("count" to hit.size)
    },
    route("POST", "app/notice/read/all") { r ->
        val billType = r.int("billType")
        val hit = mine(r).filter { !it.read && (billType == null || it.billType == billType) }
        hit.forEach { it.read = true }
        obj("count" to hit.size)
    },
    route("POST", "app/notice/del") { r ->
        val ids = r.list("list").toSet()
        if (ids.isEmpty()) reject("请选择要删除的消息")
        val hit = mine(r).filter { it.userNoticeId in ids }
        s.notices.removeAll(hit.toSet())
        obj("count" to hit.size)
    },
    route("GET", "app/notice/calendar") { r ->
        val month = r.str("month") ?: r.str("date")?.take(7)
        obj("content" to mine(r).groupBy { fmtDate(it.time) }.filterKeys { month == null || it.startsWith(month) }
            .toSortedMap().map { (date, list) ->
                obj("date" to date, "readCount" to list.count { it.read }, "unReadCount" to list.count { !it.read })
            })
    },
    route("GET", "app/device/alarm/setting") { r ->
        val deviceId = r.me.device?.deviceId ?: 0
        obj("content" to Notices.settings(r.me.key).map { a ->
            obj("alarmChannel" to listOf(1 to "APP推送", 2 to "短信", 3 to "电话").map { (code, name) ->
                obj("code" to code, "name" to name, "serviceStatus" to (code == 1), "status" to (code in a.channels))
            },
                "alarmSettingId" to a.id, "alarmType" to a.type, "alarmTypeDesc" to a.desc, "createBy" to 0,
                "createTime" to fmt(a.createTime), "deviceId" to deviceId, "icon" to a.icon, "ifAlarm" to a.ifAlarm,
                "modifyBy" to 0, "modifyTime" to fmt(a.modifyTime), "paramValue" to a.paramValue)
        })
    },
    route("POST", "app/device/alarm/setting/save") { r ->
        val list = r.params["alarmSettingList"] as? List<*> ?: reject("请选择报警设置")
        val rows = Notices.settings(r.me.key)
        for (item in list) {
            val m = item as? Map<*, *> ?: continue
            val type = (m["alarmType"] as? Number)?.toInt() ?: reject("报警类型错误")
            val row = rows.firstOrNull { it.type == type } ?: reject("不支持的报警类型：$type")
            (m["ifAlarm"] as? Boolean)?.let { row.ifAlarm = it }
            (m["alarmChannel"] as? List<*>)?.let { ch -> row.channels = ch.mapNotNull { (it as? Number)?.toInt() } }
            if (m.containsKey("paramValue")) row.paramValue = m["paramValue"]?.toString()
            row.modifyTime = System.currentTimeMillis()
        }
        obj("count" to list.size)
    },
)
