package com.belrilor.locationdog

import android.Manifest
import android.app.Activity
import android.graphics.BitmapFactory
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import backend.Backend
import com.belrilor.locationdog.ui.X5WebActivity
import com.belrilor.locationdog.ui.login.LoginActivity
import com.belrilor.locationdog.ui.my.MyModifyPhoneSureActivity
import com.belrilor.locationdog.ui.my.MyModifyPwdInputActivity
import com.belrilor.locationdog.ui.my.MyModifyPwdPhoneActivity
import com.belrilor.locationdog.ui.my.MyMsgHelpActivity
import com.blankj.utilcode.util.SPUtils
import com.luozm.captcha.Captcha
import host.CameraApp
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** My tab, settings and the profile screens, as an account signed in on this phone. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val phone = "13800000001"
    private val password = "abc123456"

    @Test
    fun myTabShowsTheProfileHeader() {
        openMyTab()

        assertTrue(Host.texts().containsAll(listOf("用户0001", phone)))
        assertTrue(listOf("app/user/current/info", "app/carousel/list", "app/monitor/status/count").all { asked(it) })
    }

    @Test
    fun settingsShowTheAccountAndTheAppVersion() {
        val settings = openSettings()

        Host.waitUntil { shown(settings, R.id.tvNickName).isNotEmpty() } // the account's reply lands
        assertEquals("用户0001", shown(settings, R.id.tvNickName))
        assertEquals("1.0", shown(settings, R.id.tvVersion))
        assertEquals(2, Backend.requests.count { it.path == "app/user/current/info" })
    }

    @Test
    fun changeAvatarWithACameraPhoto() {
        CameraApp.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        openSettings()
        val screen = open("头像", "从相册选择")
        tap("拍照")
        tap("确定") // the explanation shown before the first use of the camera
        assertTrue(Host.waitUntil { CameraApp.shoot(screen, 64, 48) })

        assertTrue(Host.waitUntil { Backend.state.userByPhone(phone)!!.avatarUrl.isNotEmpty() })
        val stored = Backend.state.files.values.single()
        val image = BitmapFactory.decodeByteArray(stored.bytes, 0, stored.bytes.size)
        assertEquals(image.width, image.height) // cropped to the square in the middle
        assertTrue(Backend.state.userByPhone(phone)!!.avatarUrl.endsWith(stored.name))
        // The other screens hear of the change and load the profile again.
        assertTrue(Host.waitUntil { Backend.requests.count { it.path == "app/user/current/info" } >= 4 })
    }

    @Test
    fun changeNickname() {
        val settings = openSettings()
        val screen = open("昵称", "保存")
        Host.type(Screens.field("请输入昵称"), "阿黄的主人")
        tap("保存")

        assertTrue(Host.waitUntil { screen.isFinishing && shown(settings, R.id.tvNickName) == "阿黄的主人" })
        assertEquals("阿黄的主人", Backend.state.userByPhone(phone)!!.nickName)
    }

    @Test
    fun changePhoneWithTheOldPhoneThenTheNewOne() {
        openSettings()
        open("更换手机号", "请验证当前手机号")
        Host.type(Screens.field("请输入当前手机号"), phone)
        tap("获取验证码")
        solveCaptcha()
        assertTrue(Host.waitUntil { Backend.lastCode(phone, 4) != null })
        Host.type(Screens.field("请输入验证码"), Backend.lastCode(phone, 4)!!)
        tap("确定")
        assertTrue(Host.next() is MyModifyPhoneSureActivity)

        Host.type(Screens.field("请输入新手机号"), "13900000009")
        tap("获取验证码")
        assertTrue(Host.waitUntil { Backend.lastCode("13900000009", 5) != null })
        Host.type(Screens.field("请输入验证码"), Backend.lastCode("13900000009", 5)!!)
        tap("确定")

        assertTrue(Host.waitUntil { toasted("修改成功") })
        assertTrue(Host.next() is LoginActivity)
        assertEquals("13900000009", Backend.state.users.single().phone)
    }

    @Test
    fun phoneChangeWithoutAPhoneAsksForOne() {
        openSettings()
        open("更换手机号", "请验证当前手机号")
        tap("获取验证码")

        assertTrue(toasted("请输入手机号"))
        assertTrue(Host.views().none { it is Captcha })
        assertEquals(null, Backend.lastCode(phone, 4))
    }

    @Test
    fun changePasswordWithTheOldOne() {
        openSettings()
        open("修改密码", "忘记原密码？通过手机验证码修改")
        Host.type(Screens.field("请输入原密码"), password)
        Host.type(Screens.field("请输入新密码"), "new654321")
        Host.type(Screens.field("请再次输入新密码"), "new654321")
        tap("确定")

        assertTrue(Host.waitUntil { toasted("修改成功") })
        assertTrue(Host.waitUntil(3000) { Host.next() is LoginActivity })
        assertEquals("", SPUtils.getInstance().getString("token"))
        assertEquals("new654321", Backend.state.userByPhone(phone)!!.password)
        // The old password no longer logs in.
        val login = Accounts.call("POST", "app/login", body = mapOf("phone" to phone, "password" to password, "type" to 1))
        assertEquals("密码错误", login["message"].asString)
    }

    @Test
    fun changeTheCollarPasswordInDeviceLogin() {
        val (imei, old) = Accounts.collars[0]
        Host.startBackend()
        Accounts.signInAsCollar(imei, old)
        Host.launch()
        Host.next()
        assertTrue(Host.waitFor("设备ID：$imei"))
        open("设置", "绑定手机号")
        open("修改密码", "修改设备登录密码")
        Host.type(Screens.field("请输入原密码"), old)
        Host.type(Screens.field("请输入新密码"), "654321")
        Host.type(Screens.field("请再次输入新密码"), "654321")
        tap("确定")

        assertTrue(Host.waitUntil(3000) { Host.next() is LoginActivity })
        assertEquals("654321", Backend.state.device(imei)!!.password)
        val sent = Backend.requests.single { it.path == "app/device/updatePwd" }
        assertEquals(Backend.state.device(imei)!!.deviceId.toString(), sent.params["deviceId"].toString())
    }

    @Test
    fun newPasswordsThatDifferAreRejected() {
        openSettings()
        open("修改密码", "忘记原密码？通过手机验证码修改")
        Host.type(Screens.field("请输入原密码"), password)
        Host.type(Screens.field("请输入新密码"), "new654321")
        Host.type(Screens.field("请再次输入新密码"), "new654322")
        tap("确定")

        assertTrue(toasted("新密码二次输入不一致"))
        assertFalse(asked("app/user/updatePwd"))
    }

    @Test
    fun changePasswordBySms() {
        openSettings()
        open("修改密码", "忘记原密码？通过手机验证码修改")
        tap("忘记原密码？通过手机验证码修改")
        assertTrue(Host.next() is MyModifyPwdPhoneActivity)
        assertTrue(Host.texts().any { it.contains("+86 138****0001") })
        tap("获取验证码")
        assertTrue(Host.waitUntil { Backend.lastCode(phone, 2) != null })
        Host.type(Screens.field("请输入验证码"), Backend.lastCode(phone, 2)!!)
        tap("下一步")
        assertTrue(Host.waitUntil { Host.next() is MyModifyPwdInputActivity })
        Host.type(Screens.field("请输入新密码"), "sms123456")
        Host.type(Screens.field("请再次输入新密码"), "sms123456")
        tap("确定")

        assertTrue(Host.waitUntil { toasted("修改成功") })
        assertTrue(Host.waitUntil(3000) { Host.next() is LoginActivity })
        assertEquals("sms123456", Backend.state.userByPhone(phone)!!.password)
    }

    @Test
    fun smsHelpPage() {
        openSettings()
        open("更换手机号", "请验证当前手机号")
        tap("收不到验证码？")

        assertTrue(Host.next() is MyMsgHelpActivity)
        assertTrue(Host.texts().containsAll(listOf("使用与帮助", "收不到验证码怎么办？")))
    }

    @Test
    fun clearCache() {
        val cache = File(RuntimeEnvironment.getApplication().cacheDir, "tiles.bin").apply { writeBytes(ByteArray(2048)) }
        openSettings()
        assertTrue(cacheShown().endsWith("KB"))
        tap("清理缓存")
        tap("确定")

        assertEquals("0kb", cacheShown())
        assertFalse(cache.exists())
    }

    @Test
    fun logOut() {
        openSettings()
        tap("退出登录")
        tap("确定")

        assertTrue(Host.next() is LoginActivity)
        assertEquals("", SPUtils.getInstance().getString("token"))
        Host.waitUntil(3000) { false } // the finished main screen's 5 s refresh does not log out again
        assertEquals(null, Host.next())
    }

    @Test
    fun deleteAccountOnlyLogsOutOnThisPhone() {
        openSettings()
        tap("注销账号")
        assertTrue(Host.texts().contains("确定注销账号吗？"))
        tap("确定")

        assertTrue(Host.next() is LoginActivity)
        assertEquals("", SPUtils.getInstance().getString("token"))
        assertTrue(Backend.state.userByPhone(phone) != null)
    }

    @Test
    fun contactSupportCopiesTheNumber() {
        openSettings()
        tap("联系我们")
        tap("确定")

        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("000-00000000", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(toasted("复制成功"))
    }

    @Test
    fun checkForUpdatesWhenTheServerHasNoNewerVersion() {
        openSettings()
        tap("版本更新")

        assertTrue(Host.waitUntil { toasted("当前已是最新版本") })
        assertTrue(asked("app/version/latest"))
    }

    @Test
    fun aNewerVersionOnTheServerIsHandedToTheDownloader() {
        openSettings()
        Backend.state.version.addProperty("appVersionCode", 2)
        Backend.state.version.addProperty("appVersionName", "1.1.0")
        tap("版本更新")

        assertTrue(Host.waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("开始下载新版本 1.1.0") == true })
        assertTrue(Host.waitUntil { Backend.log.any { "GET /files/locationdog-1.0.0.apk" in it } }) // the APK named by the version record
    }

    @Test
    fun readThePrivacyAgreement() {
        openSettings()
        tap("隐私政策")

        val web = Host.next()!!
        assertTrue(web is X5WebActivity)
        assertEquals("https://app.example/html/privacy_agreement.html", web.intent.getStringExtra("url"))
    }

    // ---------------------------------------------------------------- steps

    private fun openMyTab(): Activity {
        Host.startBackend()
        Accounts.signIn(Accounts.register(phone, password))
        Host.launch()
        val main = Host.next()!!
        tap("我的")
        assertTrue(Host.waitFor("用户0001"))
        return main
    }

    private fun openSettings(): Activity {
        openMyTab()
        return open("设置", "退出登录")
    }

    /** Taps a row and waits for the screen it opens to show a text. */
    private fun open(row: String, shows: String): Activity {
        tap(row)
        val screen = Host.next()!!
        assertTrue(Host.waitFor(shows))
        return screen
    }

    /** Taps a text the way a finger does: the nearest view that reacts to taps gets it. */
    private fun tap(text: String) = Screens.tapText(text, 300)

    private fun shown(screen: Activity, id: Int) = screen.findViewById<android.widget.TextView>(id).text.toString()

    private fun cacheShown() = Host.texts().let { it[it.indexOf("清理缓存") + 1] }

    private fun asked(path: String) = Backend.requests.any { it.path == path }

    private fun toasted(text: String): Boolean = Host.waitUntil(2000) {
        ShadowToast.showedToast(text) || text in Host.texts() ||
            shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { t -> t.view?.let { textsIn(it) }?.contains(text) == true }
    }

    private fun textsIn(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Drags the captcha's slider onto the marker it shows. */
    private fun solveCaptcha() {
        assertTrue(Host.waitUntil { Host.views().any { it is Captcha } })
        val captcha = Host.views().filterIsInstance<Captcha>().last()
        val bar = (0 until captcha.childCount).map { captcha.getChildAt(it) }.filterIsInstance<SeekBar>().single()
        val target = Captcha::class.java.getDeclaredField("target").apply { isAccessible = true }.getInt(captcha)
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * target / bar.max.toFloat()
        val y = bar.height / 2f
        val t = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to bar.paddingLeft.toFloat(), MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, action, at, y, 0))
        }
        Host.waitUntil(1500) { false }
    }
}
