package com.belrilor.locationdog

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import backend.Backend
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.offlinemap.OfflineMapActivity
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.ui.compass.OneDeviceCompassActivity
import com.belrilor.locationdog.ui.device.DeviceFenceListActivity
import com.belrilor.locationdog.ui.device.DogFilesListActivity
import com.belrilor.locationdog.ui.device.FlowDetailActivity
import com.belrilor.locationdog.ui.device.MapDeviceDetailActivity
import com.belrilor.locationdog.ui.device.OneDeviceActivity
import com.belrilor.locationdog.ui.login.LoginActivity
import com.belrilor.locationdog.ui.my.MarkListActivity
import com.belrilor.locationdog.ui.my.MyAlarmSetActivity
import com.belrilor.locationdog.ui.my.MyOrderActivity
import com.belrilor.locationdog.ui.my.SetActivity
import com.belrilor.locationdog.ui.map.DeviceDetailFragment
import com.belrilor.locationdog.util.maputil.MapHelp
import com.blankj.utilcode.util.SPUtils
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class DeviceHomeTest {

    private val imei = Accounts.collars[0].first
    private lateinit var owner: String

    /**
     * The collar's owner bound a dog to it; the collar then logged in on this phone, which now
     * starts the app again.
     */
    private fun openDeviceHome(imei: String = this.imei, password: String = "123456", deviceId: String = "2001"): Activity {
        Host.startBackend()
        owner = Accounts.register("13900000001")
        Accounts.call("POST", "app/device/add", owner, mapOf("imei" to imei, "devicePwd" to password))
        val dogId = Accounts.call("POST", "app/dog/add", owner, mapOf("dogName" to "旺财"))["data"].asJsonObject["dogId"].asString
        Accounts.call("POST", "app/device/bind/dog", owner, mapOf("deviceId" to deviceId, "dogId" to dogId))
        Accounts.signInAsCollar(imei, password)
        Host.launch()
        val home = Host.next()!!
        assertTrue(home is OneDeviceActivity)
        assertTrue(Host.waitFor("设备ID：$imei"))
        return home
    }

    private fun tap(activity: Activity, id: Int) = Host.click(activity.findViewById<View>(id))


    @Test
    fun deviceLoginShowsTheCollarsPositionOnTheSmallMap() {
        openDeviceHome()

        val asked = Backend.requests.last { it.path == "app/monitor/location" }
        assertEquals(imei, asked.params["imei"])
        // the small map is centred on, and marks, the device data the reply carried (AMap draws nothing here)
        val collar = Backend.state.device(imei)!!.last()
        assertEquals(collar.gLat, DeviceHelp.selectDeviceBeanContent.gaoDeLat, 1e-9)
        assertEquals(collar.gLng, DeviceHelp.selectDeviceBeanContent.gaoDeLng, 1e-9)
        assertTrue("旺财" in Host.texts())
    }

    @Test
    fun bigMapOpensTheFullMapOfThisCollar() {
        val home = openDeviceHome()

        tap(home, R.id.btnBigMap)

        val full = Host.next()
        assertTrue(full is MapDeviceDetailActivity)
        val fragment = (full as MapDeviceDetailActivity).supportFragmentManager.fragments.single()
        assertTrue(fragment is DeviceDetailFragment)
    }

    @Test
    fun tilesOpenTheirScreens() {
        val home = openDeviceHome()
        val tiles = mapOf(
            R.id.btnDogFiles to DogFilesListActivity::class.java,
            R.id.btnFenceManage to DeviceFenceListActivity::class.java,
            R.id.btnAlarmSet to MyAlarmSetActivity::class.java,
            R.id.btnMark to MarkListActivity::class.java,
            R.id.btnMyOrder to MyOrderActivity::class.java,
            R.id.btnDeviceSet to SetActivity::class.java,
        )
        for ((id, screen) in tiles) {
            tap(home, id)
            assertEquals(screen.name, Screens.startedName())
        }

        tap(home, R.id.btnOffLineMap)

        assertTrue(Host.next() is OfflineMapActivity)
        // the screen is built from the map jar's assets: it shows its controls
        assertTrue(Host.texts().containsAll(listOf("下载管理", "城市列表")))
    }

    @Test
    fun compassTileShowsThisCollarsCompass() {
        val home = openDeviceHome()
        val phone = LatLng(30.2353, 120.1302) // about 3 km south of the collar
        Screens.phoneGps(phone.latitude, phone.longitude)
        MapHelp.phonelatLng = null // a new process knows no position yet

        tap(home, R.id.btnCompass)

        val compass = Host.next() as OneDeviceCompassActivity
        assertTrue(Host.waitUntil { Backend.requests.any { it.path == "app/device/list" } })
        assertTrue(Host.waitUntil { compass.findViewById<TextView>(R.id.deviceName).text == "旺财" })
        // the full map was never opened: the compass locates the phone itself and shows the distance
        // (±2 m: GPS → GCJ-02 → back) and the bearing (the collar lies a little west of north; no heading yet)
        val collar = DeviceHelp.selectDeviceBeanContent
        val metres = AMapUtils.calculateLineDistance(phone, LatLng(collar.lat, collar.lng))
        assertTrue(Host.waitUntil(15_000) {
            val km = compass.findViewById<TextView>(R.id.km).text.removeSuffix("km").toString().toDoubleOrNull() ?: return@waitUntil false
            abs(km * 1000 - metres) < 2 && compass.findViewById<View>(R.id.headLayout).rotation in -360f..-340f
        })
        tap(compass, R.id.btnBack)
        assertTrue(compass.isFinishing)
    }

    @Test
    fun anExpiredCollarShowsTheRechargePrompt() {
        val home = openDeviceHome("860123450000045", "135790", "2004")

        assertTrue(Host.texts().any { it.startsWith("您的云服务已过期4天") })
        tap(home, R.id.btnSure)
        assertEquals(FlowDetailActivity::class.java.name, Screens.startedName())
    }

    @Test
    fun aDroppedCollarLoginLeadsBackToTheLoginScreen() {
        val home = openDeviceHome()
        // the owner changes the collar's password: the collar's login on this phone is no longer valid
        Accounts.call("POST", "app/device/updatePwd", owner, mapOf("deviceId" to "2001", "oldPsw" to "123456", "newPsw" to "654321"))

        tap(home, R.id.btnCompass)
        Host.next()

        assertTrue(Host.waitUntil { Host.next() is LoginActivity })
        assertEquals("", SPUtils.getInstance().getString("token"))
        // an account registered next is no device login: the my tab shows the share row
        val phone = "13900000002"
        Screens.tapText("注册账号")
        Host.next()
        Screens.fill("请输入手机号", phone)
        Host.click("获取验证码")
        assertTrue(Host.waitUntil { Backend.lastCode(phone, 1) != null })
        Screens.fill("请输入验证码", Backend.lastCode(phone, 1)!!)
        Screens.fill("请设置6-16位密码", "pass1234")
        Host.click(Host.views().filterIsInstance<CheckBox>().last())
        Host.click("注册并登录")
        val main = Screens.next()
        Screens.tapText("我的")
        assertTrue(Host.waitUntil { main.findViewById<View>(R.id.btnDeviceShare).isShown })
    }
}
