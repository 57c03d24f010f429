package com.belrilor.locationdog

import backend.Backend
import com.belrilor.locationdog.help.LoginHelp
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment

/**
 * Test helper: accounts and collars set up through the backend stand-in's own HTTP API, the way
 * another phone would, so that a test can start from a signed-in app.
 */
object Accounts {
    /** The collars of stubs/backend/data/collars.json: IMEI to device password. */
    val collars = listOf("860123450000011" to "123456", "860123450000029" to "223344", "860123450000037" to "888888")

    private val http = OkHttpClient()

    fun call(method: String, path: String, token: String? = null, body: Map<String, Any>? = null): JsonObject {
        val url = Backend.start() + path
        val request = Request.Builder().url(url).apply {
            token?.let { header("token", it) }
            if (method == "GET") get() else method(method, Gson().toJson(body ?: emptyMap<String, Any>()).toRequestBody("application/json".toMediaType()))
        }.build()
        http.newCall(request).execute().use { return Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /** Registers a phone with a password, as the register screen does; returns the login token. */
    fun register(phone: String, password: String = "abc123456"): String {
        call("GET", "app/code?phone=$phone&type=1")
        val reply = call("POST", "app/register", body = mapOf("phone" to phone, "code" to Backend.lastCode(phone, 1)!!, "password" to password))
        return reply["data"].asJsonObject["content"].asJsonObject["token"].asString
    }

    /** Adds a collar to the account. */
    fun addCollar(token: String, imei: String, name: String? = null) {
        val password = collars.first { it.first == imei }.second
        val reply = call("POST", "app/device/add", token, listOfNotNull("imei" to imei, "devicePwd" to password, name?.let { "deviceName" to it }).toMap())
        check(reply["msgCode"].asString == "200") { reply.toString() }
    }

    /** The install (after Host.startBackend()) has agreed to the privacy policy and is signed in with this token. */
    fun signIn(token: String, deviceLogin: Boolean = false) {
        SPUtils.getInstance().put("sp_is_agree_privacy", true)
        SPUtils.getInstance().put("token", token)
        SPUtils.getInstance().put("isDeviceLogin", deviceLogin)
        (RuntimeEnvironment.getApplication() as MyApplication).initPrivacy(true) // as the app does at start once agreed
    }

    /** The install has logged in as this collar (device login) with its dog bound. */
    fun signInAsCollar(imei: String, password: String) {
        val login = call("POST", "app/deviceLogin", body = mapOf("imei" to imei, "password" to password))
        signIn(login["data"].asJsonObject["content"].asJsonObject["token"].asString, deviceLogin = true)
        SPUtils.getInstance().put("imei", imei)
        SPUtils.getInstance().put("deviceBindDogSuccess", true)
        // What LoginHelp reads from the settings when the app's process starts.
        LoginHelp.isDeviceLogin = true
        LoginHelp.imei = imei
    }
}
