// Stand-in for the app's server: sharing devices between accounts. A share waits until the other
// account accepts it (from its notice); then the device shows in that account's lists with bindType 2.
package backend

internal val shareRoutes = listOf(
    route("POST", "app/share/list") { r ->
        val u = r.user
        val own = Views.visible(r.me).filter { it.second == 1 }.map { it.first }.filter { matches(it, r.str("queryKey")) }
        paged(r, own) { d ->
            val count = s.shares.count { it.deviceId == d.deviceId }
            row(d, u, null, count)
        }
    },
    route("POST", "app/share/accept/list") { r ->
        val u = r.user
        val list = s.shares.filter { it.targetId == u.id }.sortedByDescending { it.id }
            .filter { sh -> s.deviceById(sh.deviceId)?.let { matches(it, r.str("queryKey")) } == true }
        paged(r, list) { sh -> row(s.deviceById(sh.deviceId)!!, s.user(sh.ownerId)!!, sh, 0) }
    },
    route("POST", "app/share/device/list") { r ->
        val d = Views.ownDevice(r.me, r.str("deviceId") ?: r.str("imei"))
        paged(r, s.shares.filter { it.deviceId == d.deviceId }.sortedByDescending { it.id }) { sh ->
            row(d, s.user(sh.targetId)!!, sh, 0)
        }
    },
    route("GET", "app/share/recent") { r ->
        val u = r.user
        val targets = s.shares.filter { it.ownerId == u.id }.sortedByDescending { it.id }.map { it.targetId }.distinct().take(10)
        paged(r, targets.mapNotNull { s.user(it) }) { person(it) }
    },
    route("GET", "app/share/user/info") { r ->
        val u = r.user
        val t = target(r.str("target") ?: r.str("phone"), u)
        obj("content" to person(t))
    },
    route("POST", "app/share/add") { r -> addShare(r) },
    route("POST", "app/share/accept") { r ->
        val u = r.user
        val sh = s.shares.firstOrNull { it.id.toString() == r.str("shareId") && it.targetId == u.id } ?: reject("共享不存在或已取消")
        val refuse = r.str("status") == "2" || r.str("acceptStatus") == "2" || r.str("type") == "2"
        val d = s.deviceById(sh.deviceId)!!
        if (sh.status == 1) reject("已接受该共享")
        s.notices.filter { it.billType == 2 && it.billId == sh.id && it.ownerKey == u.key && it.noticeType == 2 }
            .forEach { it.noticeType = if (refuse) 5 else 3; it.read = true }
        if (refuse) {
            s.shares.remove(sh)
            Notices.add(s.user(sh.ownerId)!!.key, 2, sh.id, 5, "[${u.nickName}]拒绝了您共享的设备", d, 0, "", null)
        } else {
            sh.status = 1
            sh.acceptTime = System.currentTimeMillis()
            Notices.add(s.user(sh.ownerId)!!.key, 2, sh.id, 4, "[${u.nickName}]接受了您共享的设备", d, 0, "", null)
        }
        obj("shareId" to sh.id.toString(), "shareStatus" to sh.status)
    },
    route("POST", "app/share/cancel") { r ->
        val u = r.user
        val sh = s.shares.firstOrNull { it.id.toString() == r.str("shareId") && (it.ownerId == u.id || it.targetId == u.id) }
            ?: reject("共享不存在或已取消")
        s.shares.remove(sh)
        val d = s.deviceById(sh.deviceId)!!
        val other = s.user(if (u.id == sh.ownerId) sh.targetId else sh.ownerId)!!
        Notices.add(other.key, 2, sh.id, 5, "[${u.nickName}]取消了设备共享", d, 0, "", null)
        obj("shareId" to sh.id.toString())
    },
    route("POST", "app/share/url/generate") { r ->
        val d = Views.ownDevice(r.me, r.str("deviceId") ?: r.str("imei"))
        obj("content" to "${Backend.root}/share/${d.imei}?from=${r.user.userCode}")
    },
)

private val s get() = Backend.state

private fun matches(d: Device, key: String?) =
    key == null || d.name.contains(key) || d.imei.contains(key) || s.dog(d.dogId)?.name?.contains(key) == true

private fun target(phone: String?, me: User): User {
    if (phone == null) reject("请输入手机号")
    val t = s.userByPhone(phone) ?: reject("该手机号未注册")
    if (t.id == me.id) reject("不能共享给自己")
    return t
}

/** DeviceShareBeanContent: a device, the other account of a share, and the share. */
private fun row(d: Device, person: User, sh: Share?, count: Int): Map<String, Any?> {
    val dog = s.dog(d.dogId)
    return obj(
        "deviceAvatarUrl" to (dog?.img ?: ""), "deviceId" to d.deviceId.toString(), "deviceName" to d.name,
        "imei" to d.imei, "shareCount" to count, "userCode" to person.userCode,
        "acceptTime" to fmt(sh?.acceptTime ?: 0), "userAvatarUrl" to person.avatarUrl, "fileUrl" to person.avatarUrl,
        "nickName" to person.nickName, "shareId" to (sh?.id?.toString() ?: ""), "shareStatus" to (sh?.status ?: 0),
        "targetUserId" to (sh?.targetId?.toString() ?: ""), "userPhone" to person.phone,
        "createTime" to fmt(sh?.createTime ?: 0), "isSelect" to false, "dogId" to (dog?.id?.toString() ?: ""),
        "dogImg" to (dog?.img ?: ""), "dogName" to (dog?.name ?: ""),
    )
}

/** DeviceShareBeanContent describing just an account (share look-ups, recent contacts). */
private fun person(u: User) = obj(
    "deviceAvatarUrl" to "", "deviceId" to "", "deviceName" to "", "imei" to "", "shareCount" to 0,
    "userCode" to u.userCode, "acceptTime" to "", "userAvatarUrl" to u.avatarUrl, "fileUrl" to u.avatarUrl,
    "nickName" to u.nickName, "shareId" to "", "shareStatus" to 0, "targetUserId" to u.id.toString(),
    "userPhone" to u.phone, "createTime" to fmt(u.createTime), "isSelect" to false, "dogId" to "", "dogImg" to "", "dogName" to "",
)

private fun addShare(r: Req): Any {
    val u = r.user
    val t = target(r.str("target") ?: r.str("phone"), u)
    val ids = r.list("deviceIds")
    if (ids.isEmpty()) reject("请选择设备")
    val devices = ids.map { Views.ownDevice(r.me, it) }
    val fresh = devices.filter { d -> s.shares.none { it.deviceId == d.deviceId && it.targetId == t.id } }
    if (fresh.isEmpty()) reject("已共享给该用户")
    val made = fresh.map { d ->
        val sh = Share(s.id(), d.deviceId, u.id, t.id, System.currentTimeMillis())
        s.shares += sh
        Notices.add(t.key, 2, sh.id, 2, "[${u.nickName}]向您共享了设备", d, 0, "", null)
        Notices.add(u.key, 2, sh.id, 6, "[${t.nickName}]等待对方接受共享", d, 0, "", null).read = true
        sh
    }
    return obj("shareIds" to made.map { it.id.toString() })
}
