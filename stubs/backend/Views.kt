// Stand-in for the app's server: which devices a caller sees, and the beans built from the stored
// state (field names and JSON types exactly as the app's beans declare them).
package backend

internal object Views {
    private val s get() = Backend.state
    private const val ALARM_SHOWN_MS = 10 * 60_000L
    private val statusDesc = mapOf(1 to "运动", 2 to "停留", 3 to "报警", 4 to "离线", 5 to "未激活", 6 to "已过期")
    private val usageTypes = mapOf(1 to "宠物犬", 2 to "猎犬", 3 to "工作犬", 4 to "牧羊犬", 5 to "其他")

    /** The devices a caller sees, with bindType: 1 its own (or the logged-in collar), 2 shared with it. */
    fun visible(who: Principal): List<Pair<Device, Int>> {
        who.device?.let { return listOf(it to 1) }
        val u = who.user!!
        val own = s.devices.filter { it.ownerId == u.id }
            .sortedWith(compareByDescending<Device> { it.topTime }.thenBy { it.addTime })
        val shared = s.shares.filter { it.targetId == u.id && it.status == 1 }.mapNotNull { s.deviceById(it.deviceId) }
        val team = s.teams.filter { u.id in it.members }.flatMap { t -> t.shared.values.flatten() }.mapNotNull { s.deviceById(it) }
        return own.map { it to 1 } + (shared + team).distinct().filter { it !in own }.map { it to 2 }
    }

    fun visibleDevice(who: Principal, idOrImei: String?): Pair<Device, Int> {
        if (idOrImei == null) return who.device?.let { it to 1 } ?: reject("请选择设备")
        return visible(who).firstOrNull { it.first.imei == idOrImei || it.first.deviceId.toString() == idOrImei }
            ?: reject("设备不存在或无权查看")
    }

    fun ownDevice(who: Principal, idOrImei: String?): Device {
        val (d, bind) = visibleDevice(who, idOrImei)
        if (bind != 1) reject("共享设备不能进行此操作")
        return d
    }

    /** The phone a device's SMS codes go to: the phone bound to it, else its owner's. */
    fun devicePhone(d: Device): String = d.boundPhone ?: s.user(d.ownerId)?.phone ?: ""

    fun boundDevice(dog: Dog) = s.devices.firstOrNull { it.dogId == dog.id }

    fun address(d: Device, p: Position) =
        "${d.area}（${"%.5f".format(p.gLat)},${"%.5f".format(p.gLng)}）" + if (p.locType == "GPS") "" else "附近"

    fun locTypeDesc(t: String) = when (t) { "LBS" -> "基站定位"; "WIFI" -> "WIFI定位"; else -> "GPS定位" }

    fun detailStatus(d: Device, p: Position): Int = when {
        d.expired() -> 6
        System.currentTimeMillis() - d.lastAlarmTime < ALARM_SHOWN_MS -> 3
        p.moving -> 1
        else -> 2
    }

    /** DeviceBeanContent, from the collar's last report (ask the collar first for a fresh one). */
    fun device(d: Device, bindType: Int, p: Position = d.last()): Map<String, Any?> {
        val dog = s.dog(d.dogId)
        val now = System.currentTimeMillis()
        val status = detailStatus(d, p)
        val days = if (d.expired(now)) (now - d.serviceEnd) / 86_400_000L + 1 else (d.serviceEnd - now) / 86_400_000L
        return obj(
            "isSelect" to false,
            "address" to address(d, p),
            "compositeStatus" to if (d.expired(now)) 3 else 1,
            "compositeStatusDesc" to if (d.expired(now)) "已过期" else "在线",
            "deviceDetailVO" to detailVO(d, bindType),
            "deviceId" to d.deviceId.toString(),
            "gaoDeLat" to p.gLat, "gaoDeLng" to p.gLng, "lat" to p.lat, "lng" to p.lng,
            "locTypeDesc" to locTypeDesc(p.locType),
            "gpsSignal" to p.gpsSignal.toString(),
            "imei" to d.imei,
            "lastDataTime" to fmt(p.time),
            "lastOfflineTime" to "",
            "power" to p.power.toString(),
            "speed" to p.speed.toString(),
            "altitude" to 10 + (p.n % 7).toInt(),
            "status" to if (d.expired(now)) "0" else "1",
            "direct" to p.direct,
            "directDesc" to Geo.directionDesc(p.direct),
            "compositeDetailStatus" to status,
            "compositeDetailStatusDesc" to statusDesc[status],
            "expirationDay" to days.toString(),
            "expirationDate" to fmt(d.serviceEnd),
            "deviceAvatarUrl" to (dog?.img ?: ""),
            "deviceName" to d.name,
            "dog" to dog?.let { dogFile(it) },
        )
    }

    fun detailVO(d: Device, bindType: Int): Map<String, Any?> {
        val dog = s.dog(d.dogId)
        val owner = s.user(d.ownerId)
        val group = if (bindType == 1) s.groups.firstOrNull { it.id == d.groupId } else null
        return obj(
            "deviceAvatarUrl" to (dog?.img ?: ""),
            "bindType" to bindType,
            "bindUserId" to (owner?.id?.toString() ?: ""),
            "deviceId" to d.deviceId.toString(),
            "deviceName" to d.name,
            "deviceServiceStatus" to if (d.expired()) "6" else "1",
            "deviceServiceStatusDesc" to if (d.expired()) "已过期" else "服务中",
            "groupId" to (group?.id?.toString() ?: ""),
            "imei" to d.imei,
            "serviceTime" to fmt(d.serviceEnd),
            "simNo" to d.simNo,
            "model" to d.model,
            "usageType" to d.usageType,
            "usageTypeStr" to (usageTypes[d.usageType] ?: "其他"),
            "userCode" to (owner?.userCode ?: d.imei),
            "userPhone" to devicePhone(d),
            "groupName" to (group?.name ?: "默认分组"),
            "serviceStartTime" to fmt(d.serviceStart),
            "dog" to dogBean(dog, d),
            "shutdownLockStatus" to d.shutdownLock,
            "lowBatteryModeStatus" to d.lowBatteryMode,
            "sleepModeStatus" to d.sleepOn,
            "sleepModeStartHours" to d.sleepStart,
            "sleepModeEndHours" to d.sleepEnd,
        )
    }

    /** DogBean (always an object: a device without a dog gets dogId 0 and empty texts). */
    fun dogBean(dog: Dog?, d: Device?): Map<String, Any?> = obj(
        "age" to (dog?.age ?: ""),
        "createBy" to (d?.ownerId ?: 0),
        "createTime" to fmt(dog?.createTime ?: 0),
        "deviceId" to (d?.deviceId ?: 0),
        "dogId" to (dog?.id ?: 0),
        "dogImg" to (dog?.img ?: ""),
        "dogName" to (dog?.name ?: ""),
        "dogType" to (dog?.type ?: ""),
        "gender" to (dog?.gender ?: ""),
        "ifDelete" to false,
        "modifyBy" to (d?.ownerId ?: 0),
        "modifyTime" to fmt(dog?.modifyTime ?: 0),
        "remark" to (dog?.remark ?: ""),
        "weight" to (dog?.weight?.toDoubleOrNull() ?: 0.0),
    )

    /** DogFileBeanContent. */
    fun dogFile(dog: Dog, ifShare: Boolean = false, ifBindArea: Boolean = false): Map<String, Any?> = obj(
        "isSelect" to false,
        "age" to dog.age,
        "deviceId" to boundDevice(dog)?.deviceId?.toString(),
        "dogId" to dog.id.toString(),
        "dogImg" to dog.img,
        "dogName" to dog.name,
        "dogType" to dog.type,
        "gender" to dog.gender,
        "ifShare" to ifShare,
        "ifBindArea" to ifBindArea,
        "remark" to dog.remark,
        "weight" to dog.weight,
    )

    /** DogFileBeanContent for a device (its dog, or the device itself when no dog is bound). */
    fun deviceAsDog(d: Device, ifShare: Boolean, ifBindArea: Boolean): Map<String, Any?> {
        val dog = s.dog(d.dogId)
        return if (dog != null) dogFile(dog, ifShare, ifBindArea).toMutableMap().also { it["deviceId"] = d.deviceId.toString() }
        else obj("isSelect" to false, "age" to "", "deviceId" to d.deviceId.toString(), "dogId" to "", "dogImg" to "",
            "dogName" to d.name, "dogType" to "", "gender" to "", "ifShare" to ifShare, "ifBindArea" to ifBindArea,
            "remark" to "", "weight" to "")
    }
}
