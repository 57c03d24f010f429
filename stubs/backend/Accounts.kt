// Stand-in for the app's server: accounts, SMS codes, logins (phone and collar), passwords, profile.
// SMS code purposes ("type"), as the screens send them: 1 register, 2 password reset by SMS,
// 3 SMS login, 4 phone change (old phone), 5 phone change (new phone), 6 forgotten password,
// 7 collar password reset by SMS, 8 bind a phone to a collar login.
package backend

private val PHONE = Regex("^1\\d{10}$")
private const val CODE_VALID_MS = 5 * 60_000L
private const val OLD_PHONE_CHECK_VALID_MS = 10 * 60_000L

internal val accountRoutes = listOf(
    route("GET", "app/code", auth = false) { sendCode(it) },
    route("POST", "app/code/check", auth = false) { checkCode(it) },
    route("POST", "app/register", auth = false) { register(it) },
    route("POST", "app/login", auth = false) { login(it) },
    route("POST", "app/deviceLogin", auth = false) { deviceLogin(it) },
    route("POST", "app/findPwd", auth = false) { findPwd(it) },
    route("POST", "app/device/bind/phone") { bindPhone(it) },
    route("GET", "app/user/current/info") { myInfo(it) },
    route("POST", "app/user/current/update") { updateUser(it) },
    route("POST", "app/user/updatePhone") { updatePhone(it) },
    route("POST", "app/user/updatePwd") { updatePwd(it) },
    route("POST", "app/user/updatePwdByPhone") { updatePwdByPhone(it) },
    route("POST", "app/device/updatePwd") { updateDevicePwd(it) },
    route("POST", "app/device/updatePwdByPhone") { updateDevicePwdByPhone(it) },
)

private val s get() = Backend.state

private fun phoneOf(r: Req, key: String = "phone"): String {
    val p = r.str(key) ?: reject("请输入手机号")
    if (!PHONE.matches(p)) reject("请输入正确手机号码")
    return p
}

private fun checkPassword(p: String?): String {
    if (p == null) reject("请输入密码")
    if (p.length !in 6..20) reject("密码长度为6-20位")
    return p
}

/** Checks a code issued for (phone, type); consume = the action it was issued for is done. */
internal fun verifyCode(phone: String, type: String, code: String?, consume: Boolean) {
    if (code == null) reject("请输入验证码")
    val k = "$phone/$type"
    val e = s.codes[k] ?: reject("验证码错误")
    if (System.currentTimeMillis() - e.time > CODE_VALID_MS) reject("验证码已过期，请重新获取")
    if (e.code != code) reject("验证码错误")
    if (consume) s.codes.remove(k)
}

private fun sendCode(r: Req): Any {
    val phone = phoneOf(r)
    val type = Backend.normType(r.str("type") ?: reject("验证码类型错误"))
    val registered = s.userByPhone(phone) != null
    when (type) {
        "1", "5" -> if (registered) reject("该手机号已注册")
        "3", "6" -> if (!registered) reject("该手机号未注册")
        "2", "4" -> if (principalPhone(r.me) != phone) reject("手机号与当前账号不一致")
        "7" -> {
            val d = r.me.device ?: Views.ownDevice(r.me, r.str("deviceId"))
            if (Views.devicePhone(d) != phone) reject("手机号与设备绑定的手机号不一致")
        }
        "8" -> {}
        else -> reject("验证码类型错误")
    }
    val code = Backend.randomDigits(6)
    s.codes["$phone/$type"] = CodeEntry(code, System.currentTimeMillis())
    Backend.say("code $code for $phone type $type")
    return obj("phone" to maskPhone(phone), "validSeconds" to CODE_VALID_MS / 1000)
}

private fun principalPhone(who: Principal) = who.user?.phone ?: who.device?.boundPhone ?: ""

private fun checkCode(r: Req): Any {
    val phone = phoneOf(r)
    val type = Backend.normType(r.str("type") ?: reject("验证码错误"))
    if (type == "4" && principalPhone(r.me) != phone) reject("手机号与当前账号不一致")
    verifyCode(phone, type, r.str("code"), consume = false)
    if (type == "4") r.me.user?.oldPhoneCheckedAt = System.currentTimeMillis()
    return obj("phone" to maskPhone(phone), "checked" to true)
}

private fun newSession(userId: Int?, imei: String?): String {
    val t = Backend.token()
    s.sessions[t] = Session(userId, imei, System.currentTimeMillis())
    return t
}

private fun dropSessions(u: User? = null, d: Device? = null) {
    s.sessions.entries.removeIf { (u != null && it.value.userId == u.id) || (d != null && it.value.imei == d.imei) }
}

private fun userLogin(u: User): Any {
    val token = newSession(u.id, null)
    val last = u.lastLoginTime
    u.lastLoginTime = System.currentTimeMillis()
    return obj("content" to obj(
        "avatar" to if (u.avatarUrl.isEmpty()) emptyList<Any>() else listOf(obj(
            "avatarId" to u.id, "createdon" to fmt(u.createTime), "fileName" to u.avatarName,
            "fileUrl" to u.avatarUrl, "sortNo" to 0, "userId" to u.id)),
        "lastLoginTime" to fmt(last),
        "nickName" to u.nickName,
        "token" to token,
        "userCode" to u.userCode,
        "userPhoneDesensitized" to maskPhone(u.phone),
        "deviceId" to "", "deviceName" to "", "imei" to "", "dogId" to null,
        "userPhone" to u.phone,
    ))
}

private fun collarLogin(d: Device, token: String): Any = obj("content" to obj(
    "avatar" to emptyList<Any>(),
    "lastLoginTime" to "",
    "nickName" to d.name,
    "token" to token,
    "userCode" to d.imei,
    "userPhoneDesensitized" to maskPhone(d.boundPhone ?: ""),
    "deviceId" to d.deviceId.toString(),
    "deviceName" to d.name,
    "imei" to d.imei,
    "dogId" to d.dogId?.toString(),
    "userPhone" to (d.boundPhone ?: ""),
))

private fun createUser(phone: String, password: String): User {
    val u = User(s.id(), phone, password, "用户" + phone.takeLast(4), System.currentTimeMillis())
    s.users += u
    Backend.say("registered $phone as ${u.userCode}")
    return u
}

private fun register(r: Req): Any {
    val phone = phoneOf(r)
    if (s.userByPhone(phone) != null) reject("该手机号已注册")
    val password = checkPassword(r.str("password"))
    verifyCode(phone, "1", r.str("code"), consume = true)
    return userLogin(createUser(phone, password))
}

private fun login(r: Req): Any {
    val phone = phoneOf(r)
    val u = s.userByPhone(phone) ?: reject("该手机号未注册")
    when (Backend.normType(r.str("type") ?: "1")) {
        "1" -> if (u.password != (r.str("password") ?: reject("请输入密码"))) reject("密码错误")
        "2" -> verifyCode(phone, "3", r.str("code"), consume = true)
        else -> reject("登录类型错误")
    }
    return userLogin(u)
}

private fun deviceLogin(r: Req): Any {
    val imei = r.str("imei") ?: reject("请输入设备码")
    val d = s.device(imei) ?: reject("设备不存在")
    if (d.password != (r.str("password") ?: reject("请输入密码"))) reject("设备密码错误")
    return collarLogin(d, newSession(null, d.imei))
}

private fun findPwd(r: Req): Any {
    val phone = phoneOf(r)
    val u = s.userByPhone(phone) ?: reject("该手机号未注册")
    val password = checkPassword(r.str("password"))
    verifyCode(phone, "6", r.str("code"), consume = true)
    u.password = password
    dropSessions(u = u)
    return userLogin(u)
}

private fun bindPhone(r: Req): Any {
    val d = r.me.device ?: reject("请使用设备登录后绑定手机号")
    val phone = phoneOf(r, if (r.str("phone") != null) "phone" else "userPhone")
    val password = r.str("password")
    var u = s.userByPhone(phone)
    if (u != null && u.password != password) reject("密码错误")
    val owner = s.user(d.ownerId)
    if (owner != null && owner.phone != phone) reject("该设备已被其他账号绑定")
    verifyCode(phone, "8", r.str("code"), consume = true)
    if (u == null) u = createUser(phone, checkPassword(password))
    d.boundPhone = phone
    if (d.ownerId == null) { d.ownerId = u.id; d.addTime = System.currentTimeMillis() }
    return collarLogin(d, r.token!!)
}

private fun myInfo(r: Req): Any {
    val who = r.me
    val u = who.user
    if (u != null) return obj("content" to obj(
        "avatarDTO" to obj("fileName" to u.avatarName, "fileUrl" to u.avatarUrl, "sortNo" to 0),
        "nickName" to u.nickName, "userCode" to u.userCode, "userPhone" to u.phone))
    val d = who.device!!
    val dog = s.dog(d.dogId)
    return obj("content" to obj(
        "avatarDTO" to obj("fileName" to "", "fileUrl" to (dog?.img ?: ""), "sortNo" to 0),
        "nickName" to d.name, "userCode" to d.imei, "userPhone" to (d.boundPhone ?: "")))
}

private fun updateUser(r: Req): Any {
    val who = r.me
    val nick = r.str("nickName")
    val avatar = r.params["avatarDTO"] as? Map<*, *>
    if (nick == null && avatar == null) reject("请输入要修改的内容")
    if (nick != null && nick.length > 20) reject("昵称不能超过20个字符")
    val url = avatar?.get("fileUrl")?.toString()?.takeIf { it.isNotBlank() && it != "null" }
    if (avatar != null && url == null) reject("请上传头像")
    who.user?.let { u ->
        if (nick != null) u.nickName = nick
        if (url != null) { u.avatarUrl = url; u.avatarName = avatar!!["fileName"]?.toString() ?: "" }
    }
    who.device?.let { d ->
        if (nick != null) d.name = nick
        if (url != null) s.dog(d.dogId)?.let { it.img = url; it.modifyTime = System.currentTimeMillis() }
    }
    return obj("updated" to true)
}

private fun updatePhone(r: Req): Any {
    val u = r.user
    val phone = phoneOf(r)
    if (System.currentTimeMillis() - u.oldPhoneCheckedAt > OLD_PHONE_CHECK_VALID_MS) reject("请先验证原手机号")
    if (s.userByPhone(phone) != null) reject("该手机号已注册")
    verifyCode(phone, "5", r.str("code"), consume = true)
    val old = u.phone
    u.phone = phone
    u.oldPhoneCheckedAt = 0
    s.devices.filter { it.boundPhone == old }.forEach { it.boundPhone = phone }
    Backend.say("${u.userCode} changed phone $old -> $phone")
    return obj("userPhone" to phone)
}

private fun updatePwd(r: Req): Any {
    val who = r.me
    val old = r.str("oldPsw") ?: reject("请输入原密码")
    val new = checkPassword(r.str("newPsw"))
    who.user?.let { u ->
        if (u.password != old) reject("原密码错误")
        u.password = new
        dropSessions(u = u)
    }
    who.device?.let { d ->
        if (d.password != old) reject("原密码错误")
        d.password = new
        dropSessions(d = d)
    }
    return obj("updated" to true)
}

private fun updatePwdByPhone(r: Req): Any {
    val who = r.me
    val new = checkPassword(r.str("newPwd"))
    val phone = principalPhone(who)
    if (phone.isEmpty()) reject("未绑定手机号")
    verifyCode(phone, "2", r.str("code"), consume = true)
    who.user?.let { it.password = new; dropSessions(u = it) }
    who.device?.let { it.password = new; dropSessions(d = it) }
    return obj("updated" to true)
}

private fun updateDevicePwd(r: Req): Any {
    val d = r.me.device ?: Views.ownDevice(r.me, r.str("deviceId"))
    val old = r.str("oldPsw") ?: reject("请输入原密码")
    val new = checkPassword(r.str("newPsw"))
    if (d.password != old) reject("原密码错误")
    d.password = new
    dropSessions(d = d)
    Backend.say("device ${d.imei} password changed")
    return obj("deviceId" to d.deviceId.toString())
}

private fun updateDevicePwdByPhone(r: Req): Any {
    val d = r.me.device ?: Views.ownDevice(r.me, r.str("deviceId"))
    val new = checkPassword(r.str("newPwd"))
    val phone = Views.devicePhone(d)
    if (phone.isEmpty()) reject("设备未绑定手机号")
    verifyCode(phone, "7", r.str("code"), consume = true)
    d.password = new
    dropSessions(d = d)
    Backend.say("device ${d.imei} password reset by SMS")
    return obj("deviceId" to d.deviceId.toString())
}
