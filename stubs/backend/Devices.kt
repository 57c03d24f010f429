// Stand-in for the app's server: devices per account (add, bind dogs, groups, self-check, data
// plan usage) and dog profiles.
package backend

internal val deviceRoutes = listOf(
    route("POST", "app/device/imei/detail") { cardNo(it) },
    route("POST", "app/device/add") { addDevice(it) },
    route("POST", "app/device/first/bind/dog") { firstBindDog(it) },
    route("POST", "app/device/bind/dog") { bindDog(it) },
    route("POST", "app/device/unbind/dog") { unbindDog(it) },
    route("GET", "app/device/my/list") { r -> paged(r, Views.visible(r.me).filter { it.second == 1 }.filter(grouped(r))) { deviceOf(it) } },
    route("POST", "app/device/list") { r -> paged(r, Views.visible(r.me).filter(grouped(r))) { deviceOf(it) } },
    route("GET", "app/device/detail") { r ->
        val (d, bind) = Views.visibleDevice(r.me, r.str("deviceId") ?: r.str("imei"))
        obj("content" to Views.device(d, bind, Collars.ask(d)))
    },
    route("POST", "app/device/update") { updateDevice(it) },
    route("POST", "app/device/delete") { deleteDevices(it) },
    route("POST", "app/device/move/top") { r ->
        val d = Views.ownDevice(r.me, r.str("deviceId") ?: r.str("imei"))
        d.topTime = System.currentTimeMillis()
        obj("deviceId" to d.deviceId.toString())
    },
    route("GET", "app/device/check/info") { checkInfo(it) },
    route("GET", "app/device/flow/record") { flow(it) },
    route("POST", "app/device/reset") { r ->
        val d = Views.ownDevice(r.me, r.str("deviceId") ?: r.str("imei"))
        d.resetSettings()
        Backend.say("device ${d.imei} settings reset")
        obj("deviceId" to d.deviceId.toString())
    },
    route("POST", "app/device/Group/add") { r ->
        val name = r.str("groupName") ?: reject("请输入分组名称")
        if (Backend.state.groups.any { it.ownerKey == r.me.key && it.name == name }) reject("分组名称已存在")
        val g = Group(Backend.state.id(), r.me.key, name)
        Backend.state.groups += g
        obj("groupId" to g.id.toString())
    },
    route("POST", "app/device/Group/list") { r ->
        obj("content" to Backend.state.groups.filter { it.ownerKey == r.me.key }.map { g ->
            obj("deviceCount" to Views.visible(r.me).count { it.second == 1 && it.first.groupId == g.id },
                "groupId" to g.id.toString(), "groupName" to g.name, "isSelect" to false)
        })
    },
    route("POST", "app/device/Group/update") { r ->
        val g = group(r)
        g.name = r.str("groupName") ?: reject("请输入分组名称")
        obj("groupId" to g.id.toString())
    },
    route("POST", "app/device/Group/delete") { r ->
        val g = group(r)
        Backend.state.groups.remove(g)
        Backend.state.devices.filter { it.groupId == g.id }.forEach { it.groupId = null }
        obj("groupId" to g.id.toString())
    },
    route("POST", "app/device/Group/move") { r ->
        val g = group(r)
        val ids = r.list("historyIdList")
        if (ids.isEmpty()) reject("请选择设备")
        ids.forEach { Views.ownDevice(r.me, it).groupId = g.id }
        obj("groupId" to g.id.toString(), "count" to ids.size)
    },
    route("POST", "app/dog/add") { r ->
        val dog = Dog(Backend.state.id(), r.me.key, "", "", "", "", "", "", "", System.currentTimeMillis())
        fillDog(dog, r)
        Backend.state.dogs += dog
        obj("dogId" to dog.id.toString())
    },
    route("POST", "app/dog/update") { r ->
        val dog = myDog(r, r.str("dogId"))
        fillDog(dog, r)
        dog.modifyTime = System.currentTimeMillis()
        obj("dogId" to dog.id.toString())
    },
    route("POST", "app/dog/list") { r ->
        val unboundOnly = r.bool("ifBindDevice") == false
        paged(r, myDogs(r.me).filter { !unboundOnly || Views.boundDevice(it) == null }) { Views.dogFile(it) }
    },
    route("GET", "app/dog/detail") { r -> obj("content" to Views.dogFile(myDog(r, r.str("dogId")))) },
)

private val s get() = Backend.state

private fun deviceOf(p: Pair<Device, Int>) = Views.device(p.first, p.second, Collars.ask(p.first))

/** Optional list filters: groupId, queryKey (name, dog name or IMEI). */
private fun grouped(r: Req): (Pair<Device, Int>) -> Boolean {
    val groupId = r.str("groupId")
    val key = r.str("queryKey")
    return { (d, _) ->
        (groupId == null || d.groupId?.toString() == groupId) &&
            (key == null || d.name.contains(key) || d.imei.contains(key) || s.dog(d.dogId)?.name?.contains(key) == true)
    }
}

private fun group(r: Req) = s.groups.firstOrNull { it.id.toString() == r.str("groupId") && it.ownerKey == r.me.key }
    ?: reject("分组不存在")

private fun cardNo(r: Req): Any {
    val d = s.device(r.str("imei"))
    return obj("content" to d?.let {
        obj("commodityId" to (s.plans.firstOrNull()?.commodityId ?: 0), "createBy" to 0,
            "createTime" to fmt(it.serviceStart), "flow" to 1024.0, "ifAffiliate" to false, "ifDelete" to false,
            "imei" to it.imei, "modelId" to it.model, "modifyBy" to 0, "modifyTime" to fmt(it.serviceStart),
            "orgId" to 0, "simNo" to it.simNo, "specId" to 0, "stockStatus" to 2, "tenantId" to 0,
            "warehouseStockId" to it.deviceId)
    })
}

private fun addDevice(r: Req): Any {
    val u = r.user
    val d = s.device(r.str("imei") ?: reject("请输入设备ID")) ?: reject("设备不存在，请检查设备ID")
    if (d.password != (r.str("devicePwd") ?: reject("请输入设备密码"))) reject("设备密码错误")
    when (d.ownerId) {
        u.id -> reject("该设备已添加")
        null -> {}
        else -> reject("该设备已被其他账号绑定")
    }
    val dog = r.str("dogId")?.let { myDogOf(r.me, it) }
    if (dog != null && Views.boundDevice(dog) != null) reject("该爱犬已绑定其他设备")
    d.ownerId = u.id
    d.addTime = System.currentTimeMillis()
    r.str("deviceName")?.let { d.name = it }
    if (dog != null) d.dogId = dog.id
    Backend.say("${u.userCode} added device ${d.imei}")
    return obj("deviceId" to d.deviceId.toString())
}

private fun firstBindDog(r: Req): Any {
    val d = r.me.device ?: Views.ownDevice(r.me, r.str("deviceId"))
    if (d.password != (r.str("devicePwd") ?: reject("请输入设备密码"))) reject("设备密码错误")
    val dog = Dog(s.id(), r.me.key, "", "", "", "", "", "", "", System.currentTimeMillis())
    fillDog(dog, r)
    s.dogs += dog
    d.dogId = dog.id
    r.str("deviceName")?.let { d.name = it }
    return obj("deviceId" to d.deviceId.toString(), "dogId" to dog.id.toString())
}

private fun bindDog(r: Req): Any {
    val d = Views.ownDevice(r.me, r.str("deviceId"))
    val dog = myDog(r, r.str("dogId"))
    val other = Views.boundDevice(dog)
    if (other != null && other != d) reject("该爱犬已绑定其他设备")
    d.dogId = dog.id
    return obj("deviceId" to d.deviceId.toString(), "dogId" to dog.id.toString())
}

private fun unbindDog(r: Req): Any {
    val d = Views.ownDevice(r.me, r.str("deviceId"))
    if (d.dogId == null || (r.str("dogId") != null && r.str("dogId") != d.dogId.toString())) reject("该设备未绑定此爱犬")
    d.dogId = null
    return obj("deviceId" to d.deviceId.toString())
}

private fun updateDevice(r: Req): Any {
    val d = Views.ownDevice(r.me, r.str("deviceId") ?: r.str("imei"))
    val name = r.str("deviceName") ?: reject("请输入设备名称")
    if (name.length > 20) reject("设备名称不能超过20个字符")
    d.name = name
    return obj("deviceId" to d.deviceId.toString())
}

/** Removes devices from the account: own ones are released, shared ones are left. */
private fun deleteDevices(r: Req): Any {
    val u = r.user
    val ids = r.list("list")
    if (ids.isEmpty()) reject("请选择设备")
    for (id in ids) {
        val (d, bind) = Views.visibleDevice(r.me, id)
        if (bind == 1) {
            d.ownerId = null; d.groupId = null; d.topTime = 0
            s.shares.removeIf { it.deviceId == d.deviceId }
            s.teams.forEach { t -> t.shared.values.forEach { it.remove(d.deviceId) } }
            s.fences.forEach { it.deviceIds.remove(d.deviceId) }
        } else {
            s.shares.removeIf { it.deviceId == d.deviceId && it.targetId == u.id }
        }
    }
    return obj("count" to ids.size)
}

private fun checkInfo(r: Req): Any {
    val (d, _) = Views.visibleDevice(r.me, r.str("imei") ?: r.str("deviceId"))
    val p = Collars.ask(d)
    val ago = (System.currentTimeMillis() - p.time) / 60_000
    return obj("content" to obj(
        "acc" to if (p.moving) 1 else 0,
        "communicationTime" to fmt(p.time),
        "communicationTimeDesc" to if (ago < 1) "刚刚" else "${ago}分钟前",
        "deviceModelDesc" to d.model,
        "gpsNum" to (p.gpsSignal * 2).toString(),
        "gpsSignal" to p.gpsSignal.toString(),
        "iccid" to d.iccid,
        "imei" to d.imei,
        "locSetting" to "${modeName(d.modeCode)}（${d.modeFreq[d.modeCode]}秒）",
        "network" to if (p.locType == "WIFI") "WIFI" else "4G",
        "power" to p.power,
        "remotePower" to if (d.lowBatteryMode == 1) "低电量模式" else "正常模式",
        "theftSound" to if (d.shutdownLock == 1) "已开启" else "未开启",
        "theftSoundSetting" to if (d.sleepOn == 1) "休眠${d.sleepStart}-${d.sleepEnd}" else "不休眠",
        "vibrationInduction" to if (d.expired()) "服务已过期" else "正常",
    ))
}

/** Data used: each report takes 256 bytes of the plan. */
private fun flow(r: Req): Any {
    val (d, _) = Views.visibleDevice(r.me, r.str("deviceId") ?: r.str("imei"))
    return obj("content" to obj(
        "iMIS" to "46000" + d.iccid.takeLast(10), "iccid" to d.iccid, "imei" to d.imei, "packageFlow" to 1024,
        "simNo" to d.simNo, "statusDesc" to if (d.expired()) "已停机" else "正常",
        "usedFlow" to (d.positions.size * 256 / 1024 / 1024)))
}

internal fun modeName(code: Int) = when (code) { 1 -> "实时模式"; 2 -> "标准模式"; 3 -> "省电模式"; else -> "自定义" }

// ---------------------------------------------------------------- dogs

/** Dogs the caller may see: its own, and those bound to its own devices. */
private fun myDogs(who: Principal): List<Dog> {
    val ownDevices = Views.visible(who).filter { it.second == 1 }.mapNotNull { it.first.dogId }.toSet()
    return s.dogs.filter { it.ownerKey == who.key || it.id in ownDevices }
}

private fun myDogOf(who: Principal, id: String?) = myDogs(who).firstOrNull { it.id.toString() == id } ?: reject("爱犬不存在")
private fun myDog(r: Req, id: String?) = myDogOf(r.me, id ?: reject("请选择爱犬"))

private fun fillDog(dog: Dog, r: Req) {
    val name = r.str("dogName") ?: if (dog.name.isEmpty()) reject("请输入爱犬名字") else dog.name
    if (name.length > 20) reject("爱犬名字不能超过20个字符")
    r.str("weight")?.let { if (it.toDoubleOrNull() == null) reject("请输入正确的体重") }
    dog.name = name
    r.params["age"]?.let { dog.age = r.str("age") ?: "" }
    r.params["dogType"]?.let { dog.type = r.str("dogType") ?: "" }
    r.params["gender"]?.let { dog.gender = r.str("gender") ?: "" }
    r.params["weight"]?.let { dog.weight = r.str("weight") ?: "" }
    r.params["remark"]?.let { dog.remark = r.str("remark") ?: "" }
    r.str("dogImg")?.let { dog.img = it } // "null" (no new photo) keeps the old one
}
