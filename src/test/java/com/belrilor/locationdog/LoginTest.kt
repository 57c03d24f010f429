/*
 * Walks the app's sign-in paths from a fresh launch: the consent screen, choosing login or
 * register, password, SMS and device logins, registering, resetting a password, binding a phone to
 * a device account, and the agreement links. Most tests run start, then openLogin, fill fields by
 * their hint text, and submit through tickAndClick. tickAndClick ticks the agreement box and waits
 * until either an activity is started or a toast appears. Results are read from the next started
 * activity, the SPUtils keys the app saves, and the backend's state and request log. collarWithDog
 * gives a collar a dog by calling the backend directly before any screen is used.
 */
package com.belrilor.locationdog

import android.Manifest
import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.webkit.WebView
import android.widget.TextView
import backend.Backend
import com.belrilor.locationdog.ui.WebActivity
import com.belrilor.locationdog.ui.X5WebActivity
import com.belrilor.locationdog.ui.device.DeviceAddActivity
import com.belrilor.locationdog.ui.device.OneDeviceActivity
import com.belrilor.locationdog.ui.login.Login1Activity
import com.belrilor.locationdog.ui.login.LoginActivity
import com.belrilor.locationdog.ui.login.RegisterActivity
import com.blankj.utilcode.util.SPUtils
import com.yzq.zxinglibrary.android.CaptureActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val phone = "13800001111"

    @Before
    fun setUp() {
        Host.startBackend()
    }

    @Test
    fun chooseLoginOrRegister() {
        start()
        Host.click("注册")
        val register = Host.next() as RegisterActivity
        assertTrue("注册并登录" in Host.texts())
        // Back from register returns to the choose screen, whose 登录 button then has to open
        // LoginActivity.
        register.onBackPressedDispatcher.onBackPressed()
        Host.click("登录")
        assertTrue(Host.next() is LoginActivity)
    }

    @Test
    fun passwordLoginOpensMain() {
        Accounts.register(phone, "abc123456")
        openLogin()
        Screens.fill("请输入手机号", phone)
        Screens.fill("请输入密码", "abc123456")
        tickAndLogin()
        assertEquals(MainActivity::class.java.name, Screens.startedName())
        // The saved token must be non-empty and one of the backend's live sessions, so the app
        // stored the token the server issued.
        val token = SPUtils.getInstance().getString("token")
        assertTrue(token.isNotEmpty() && token in Backend.state.sessions)
        // type 1 marks a password login here; the SMS test expects type 2 for a code login.
        assertEquals(1, reached("app/login").last().params["type"])
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        Accounts.register(phone, "abc123456")
        openLogin()
        Screens.fill("请输入手机号", phone)
        Screens.fill("请输入密码", "wrong999")
        tickAndLogin()
        assertTrue(Host.waitUntil { Screens.lastToast() == "密码错误" })
        assertEquals(null, Screens.startedName())
        // A rejected login leaves the saved token empty and starts no screen.
        assertEquals("", SPUtils.getInstance().getString("token"))
    }

    @Test
    fun shortPhoneIsRejectedBeforeSending() {
        openLogin()
        Screens.fill("请输入手机号", "123")
        Screens.fill("请输入密码", "abc123456")
        tickAndLogin()
        // A three-digit number is refused by the app itself, so app/login is never reached.
        assertEquals("请输入正确手机号码", Screens.lastToast())
        assertTrue(reached("app/login").isEmpty())
    }

    @Test
    fun smsLoginWithIssuedCode() {
        Accounts.register(phone)
        openLogin()
        tab("验证码登录")
        Screens.fill("请输入手机号", phone)
        Host.click("获取验证码")
        // The 重发 countdown label appears once the code request is accepted.
        assertTrue(Host.waitUntil { Host.texts().any { it.endsWith("s后重发") } })
        // Codes are looked up by phone and type. Login uses type 3, while requestCode is called
        // with 1 for register, 6 for reset and 8 for binding.
        Screens.fill("请输入验证码", Backend.lastCode(phone, 3)!!)
        tickAndLogin()
        assertEquals(MainActivity::class.java.name, Screens.startedName())
        assertEquals(2, reached("app/login").last().params["type"])
    }

    @Test
    fun deviceLoginByScanOpensDogBinding() {
        val (imei, pwd) = Accounts.collars[0]
        val login = openLogin()
        tab("设备登录")
        // With the camera already granted, the only prompt is the app's own note dialog before the
        // scanner opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        Host.click(login.findViewById<View>(R.id.btnDeviceCode))
        Host.waitFor("申请相机权限")
        Host.click("确定")
        val scan = Host.next() as CaptureActivity
        // The IMEI is typed into the scanner's last text field instead of scanning, and 确定 makes
        // the scanner set its result.
        Host.type(Host.views().filterIsInstance<EditText>().last(), imei)
        Host.click("确定")
        // The scanner's result code and intent are handed to the login screen by hand, as if it
        // had returned from the scan.
        shadowOf(login).receiveResult(scan.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        Screens.fill("请输入密码", pwd)
        tickAndLogin()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DeviceAddActivity::class.java.name, next?.component?.className)
        // The IMEI travels to DeviceAddActivity as the scanText extra.
        assertEquals(imei, next!!.getStringExtra("scanText"))
        assertEquals(imei, SPUtils.getInstance().getString("imei"))
        assertTrue(SPUtils.getInstance().getBoolean("isDeviceLogin"))
        // The session behind the saved token must belong to the scanned collar.
        assertEquals(imei, Backend.state.sessions[SPUtils.getInstance().getString("token")]!!.imei)
    }

    @Test
    fun deviceLoginWithDogOpensDeviceHome() {
        // Collar 1 already has a dog, so device login goes to OneDeviceActivity instead of dog
        // binding.
        val (imei, pwd) = collarWithDog(1)
        deviceLogin(imei, pwd)
        assertEquals(OneDeviceActivity::class.java.name, Screens.startedName())
        assertTrue(SPUtils.getInstance().getBoolean("deviceBindDogSuccess"))
    }

    @Test
    fun registerLogsIn() {
        start()
        Host.click("注册")
        Host.next()
        Screens.fill("请输入手机号", phone)
        Screens.fill("请输入验证码", requestCode(1))
        Screens.fill("请设置6-16位密码", "pass1234")
        tickAndClick("注册并登录")
        assertEquals(MainActivity::class.java.name, Screens.startedName())
        // Registering must store the typed password on the new user.
        assertEquals("pass1234", Backend.state.userByPhone(phone)!!.password)
    }

    @Test
    fun resetPasswordThenNewOneWorks() {
        Accounts.register(phone, "old12345")
        openLogin()
        Host.click("忘记密码？")
        Host.next()
        assertTrue("重置密码" in Host.texts())
        Screens.fill("请输入手机号", phone)
        Screens.fill("请输入验证码", requestCode(6))
        Screens.fill("请设置6-16位密码", "new12345")
        tickAndClick("确认修改并登录")
        assertEquals(MainActivity::class.java.name, Screens.startedName())
        // Logs in with the new password outside the app. msgCode 200 shows the reset changed the
        // password the server checks.
        val relogin = Accounts.call("POST", "app/login", body = mapOf("phone" to phone, "password" to "new12345", "type" to 1))
        assertEquals("200", relogin["msgCode"].asString)
    }

    @Test
    fun protocolLinkOpensAgreement() {
        val login = openLogin()
        clickLink(login.findViewById(R.id.tv_protocol), "《隐私政策》")
        val web = Host.next() as X5WebActivity
        assertTrue(web.intent.getStringExtra("url")!!.endsWith("tcz_privacyAgreement.html"))
        assertEquals(web.intent.getStringExtra("url"), shadowOf(Host.views().filterIsInstance<WebView>().last()).lastLoadedUrl)
    }

    @Test
    fun consentLinksOpenPagesThenAgreeGoesOn() {
        Host.launch()
        Host.waitFor("同意")
        // The consent text is the last TextView containing 《用户协议》, and both agreement links are
        // spans inside it.
        val text = Host.views().filterIsInstance<TextView>().last { "《用户协议》" in it.text }
        clickLink(text, "《用户协议》")
        assertTrue(Host.next() is WebActivity)
        assertTrue(shadowOf(Host.views().filterIsInstance<WebView>().last()).lastLoadedUrl.endsWith("tcz_userAgreement.html"))
        clickLink(text, "《隐私协议》")
        Host.next() as WebActivity
        assertTrue(shadowOf(Host.views().filterIsInstance<WebView>().last()).lastLoadedUrl.endsWith("tcz_privacyAgreement.html"))
        // Opening the agreements does not count as consent; only 同意 sets sp_is_agree_privacy.
        assertFalse(SPUtils.getInstance().getBoolean("sp_is_agree_privacy"))
        Host.click("同意")
        assertTrue(SPUtils.getInstance().getBoolean("sp_is_agree_privacy"))
        assertTrue(Host.next() is Login1Activity)
    }

    @Test
    fun declineLeavesTheApp() {
        val splash = Host.launch()
        Host.waitFor("不同意并退出")
        val exit = exitStatusOf { Host.click("不同意并退出") }
        // Declining exits the process with status 0 and finishes the splash screen without
        // starting anything.
        assertEquals(0, exit)
        assertTrue(splash.isFinishing)
        assertFalse(SPUtils.getInstance().getBoolean("sp_is_agree_privacy"))
        assertEquals(null, Screens.startedName())
    }

    @Test
    fun bindPhoneToDeviceAccount() {
        val (imei, pwd) = collarWithDog(1)
        deviceLogin(imei, pwd)
        Host.next() as OneDeviceActivity
        Host.click("去绑定")
        val bind = Host.next() as RegisterActivity
        Screens.fill("请输入手机号", phone)
        Screens.fill("请输入验证码", requestCode(8))
        Screens.fill("请设置6-16位密码", "pass1234")
        tickAndClick("注册并登录")
        // The bind screen closes itself after success, and the backend then shows the phone bound
        // to the collar with the typed password.
        assertTrue(Host.waitUntil { bind.isFinishing })
        assertEquals("成功", Screens.lastToast())
        assertEquals(phone, Backend.state.device(imei)!!.boundPhone)
        assertEquals("pass1234", Backend.state.userByPhone(phone)!!.password)
    }

    /** A collar whose own login has already bound a dog to it (as on another phone). */
    private fun collarWithDog(index: Int): Pair<String, String> {
        val (imei, pwd) = Accounts.collars[index]
        // The device login reply nests the token under data.content.
        val token = Accounts.call("POST", "app/deviceLogin", body = mapOf("imei" to imei, "password" to pwd))["data"]
            .asJsonObject["content"].asJsonObject["token"].asString
        Accounts.call("POST", "app/device/first/bind/dog", token, mapOf("devicePwd" to pwd, "dogName" to "旺财"))
        return imei to pwd
    }

    /** Taps "获取验证码" and reads the code the stand-in sent to the phone for this purpose. */
    private fun requestCode(type: Int): String {
        Host.click("获取验证码")
        // Waits until the backend has issued a code for this phone and purpose, because the reply
        // to the tap arrives later.
        assertTrue(Host.waitUntil { Backend.lastCode(phone, type) != null })
        return Backend.lastCode(phone, type)!!
    }

    private fun deviceLogin(imei: String, pwd: String) {
        openLogin()
        tab("设备登录")
        Screens.fill("请输入设备编号", imei)
        Screens.fill("请输入密码", pwd)
        tickAndLogin()
    }

    /**
     * Filters under the request list's own lock, the same lock the other request checks take.
     */
    private fun reached(path: String) = synchronized(Backend.requests) { Backend.requests.filter { it.path == path } }

    private fun clickLink(view: TextView, label: String) {
        val text = view.text as Spanned
        // Finds the label's first character. single() then fails the test unless exactly one
        // ClickableSpan covers it.
        val at = text.indexOf(label)
        text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(view)
        Host.idle()
    }

    /** Runs the action and returns the status it exits the process with (the exit itself is stopped); null if it does not exit. */
    private fun exitStatusOf(action: () -> Unit): Int? {
        // Exit is a local exception thrown from checkExit, so an exit call unwinds back to the
        // catch below instead of ending the test JVM.
        class Exit(val status: Int) : SecurityException()
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            /**
             * Every other permission check is allowed, so only the exit is stopped.
             */
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        try {
            action()
            return null
        } catch (e: Exit) {
            return e.status
        } finally {
            // The previous security manager is restored even when the action exits or throws.
            System.setSecurityManager(previous)
        }
    }

    /** A fresh install: the launcher asks for consent first, then opens the login-or-register screen. */
    private fun start(): Activity {
        Host.launch()
        Host.waitFor("同意")
        Host.click("同意")
        return Host.next() as Login1Activity
    }

    private fun openLogin(): Activity {
        start()
        Host.click("登录")
        return Host.next() as LoginActivity
    }

    /**
     * A tab is tapped through the parent of its label.
     */
    private fun tab(name: String) = Host.click(Host.find(name).parent as View)

    private fun tickAndLogin() = tickAndClick("登录")

    private fun tickAndClick(button: String) {
        // The agreement box is the last CheckBox on screen. It is clicked only when unchecked,
        // because a second click would untick it.
        val agree = Host.views().filterIsInstance<CheckBox>().last()
        if (!agree.isChecked) Host.click(agree)
        // Robolectric's recorded toasts are reset before the tap, so a toast from an earlier step
        // is not read as this tap's outcome.
        ShadowToast.reset()
        Host.click(button)
        // Waits for either outcome. The wait's result is not asserted; each caller checks which
        // one happened.
        Host.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null || Screens.lastToast() != null }
    }

}
