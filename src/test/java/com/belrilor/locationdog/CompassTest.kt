package com.belrilor.locationdog

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.Position
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.belrilor.locationdog.ui.compass.CompassFragment
import com.belrilor.locationdog.util.maputil.MapHelp
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class CompassTest {

    private val imeis = Accounts.collars.map { it.first }
    private val sensors get() = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
    private lateinit var main: MainActivity
    private lateinit var token: String

    /** Where the phone is (WGS-84, what its GPS reports): about 3 km south of the first collar. */
    private val phone = LatLng(30.2353, 120.1302)

    private fun signedIn(vararg collars: String) {
        Host.startBackend()
        MapHelp.phonelatLng = null // a new process knows no position yet
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetometer)
        token = Accounts.register("13900000003")
        collars.forEach { Accounts.addCollar(token, it) }
        Accounts.signIn(token)
    }

    /** Main screen after login (the map tab locates the phone), then the compass tab. */
    private fun openCompass(): CompassFragment {
        Screens.phoneGps(phone.latitude, phone.longitude)
        Host.launch()
        main = Host.next() as MainActivity
        Screens.tap(Host.find("指南针"))
        val compass = main.supportFragmentManager.fragments.first { it is CompassFragment } as CompassFragment
        assertTrue(Host.waitUntil(15_000) { compass.binding.km.text.endsWith("km") && MapHelp.phonelatLng != null })
        return compass
    }

    /** The phone lies flat, its top pointing this many degrees east of north. */
    private fun pointPhone(azimuth: Double) {
        val a = Math.toRadians(azimuth)
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 9.81f)).build())
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
            .setValues(floatArrayOf((-22 * sin(a)).toFloat(), (22 * cos(a)).toFloat(), -40f)).build())
        Host.idle()
    }

    private fun bearing(from: LatLng, to: LatLng): Double {
        val (f1, f2) = Math.toRadians(from.latitude) to Math.toRadians(to.latitude)
        val dl = Math.toRadians(to.longitude - from.longitude)
        return (Math.toDegrees(atan2(sin(dl) * cos(f2), cos(f1) * sin(f2) - sin(f1) * cos(f2) * cos(dl))) + 360) % 360
    }

    /** Metres the compass prints ("3.205km"). */
    private fun shownMetres(compass: CompassFragment) = compass.binding.km.text.toString().removeSuffix("km").toDouble() * 1000

    /** The collar position (of its last reports) that the compass shows, found by the distance it prints (±2 m: GPS → GCJ-02 → back). */
    private fun shownPosition(compass: CompassFragment, imei: String): Position? =
        Backend.state.device(imei)!!.positions.takeLast(20).lastOrNull {
            abs(AMapUtils.calculateLineDistance(phone, LatLng(it.lat, it.lng)) - shownMetres(compass)) < 2
        }

    @Test
    fun compassShowsHeadingBearingAndDistanceToTheDog() {
        signedIn(imeis[0])
        val compass = openCompass()

        pointPhone(30.5)

        assertEquals("东北30°", compass.binding.tvDegrees.text)
        // the map type is 1 (the default): the collar's WGS-84 position against the phone's, both as reported;
        // the dog's mark turns by the bearing less the heading once the dog list arrives after the phone's fix
        assertTrue(Host.waitUntil(15_000) {
            val dog = shownPosition(compass, imeis[0]) ?: return@waitUntil false
            abs(-((bearing(phone, LatLng(dog.lat, dog.lng)) - 30 + 360) % 360) - compass.binding.headLayout.rotation) < 0.1
        })
        assertEquals("定位器0011", compass.binding.deviceName.text)
    }

    @Test
    fun swipingShowsTheNextDog() {
        signedIn(imeis[0], imeis[1])
        val compass = openCompass()
        assertEquals("定位器0011", compass.binding.deviceName.text)

        compass.binding.viewPager.currentItem = 1
        Host.idle()

        assertEquals("定位器0029", compass.binding.deviceName.text)
        assertNotNull(shownPosition(compass, imeis[1]))
    }

    /** Sends a command from the compass and waits for its result popup, which closes by itself (read as the last popup shown). */
    private fun send(label: String, confirm: () -> Unit) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val before = app.latestPopupWindow
        Screens.tap(Host.find(label))
        confirm()
        assertTrue(Host.waitUntil { app.latestPopupWindow.let { it !== before && it?.contentView?.findViewById<TextView>(R.id.tvResult)?.text == "指令下发成功" } })
    }

    @Test
    fun commandsAreSentToTheShownDog() {
        signedIn(imeis[0])
        openCompass()
        val questions = mapOf("声音寻犬" to "是否立即下发声音寻回？", "爆闪寻犬" to "是否立即下发爆闪寻犬？",
            "震动训练" to "是否立即下发震动训练？")

        for ((label, question) in questions) send(label) { assertTrue(Host.waitFor(question)); Host.click("确定") }
        send("电击训练") {
            assertTrue(Host.waitFor("1档"))
            Host.click(Host.views().first { it.id == R.id.btnAdd })
            Host.click("确定")
        }

        val sent = Backend.requests.filter { it.path == "app/monitor/command/send" }
        assertEquals(listOf("8300001", "8300002", "8300003", "8300004"), sent.map { it.params["commandType"] })
        assertEquals(setOf(imeis[0]), sent.map { it.params["imeiList"] }.toSet())
        assertEquals("2", sent.last().params["commandContext"])
        assertTrue(Backend.state.commands.all { it.result == 1 })
    }

    @Test
    fun compassFollowsTheTeamChosenOnTheMap() {
        signedIn(imeis[0])
        val friend = Accounts.register("13900000005")
        Accounts.addCollar(friend, imeis[1])
        // both phones enter the same code face to face; the friend shares a dog into the team
        listOf(token, friend).forEach { Accounts.call("GET", "app/team/session/detail?code=1234", it) }
        val teamId = listOf(token, friend).map { Accounts.call("POST", "app/team/add", it, mapOf("code" to "1234")) }
            .first()["data"].asJsonObject["teamId"].asString
        Accounts.call("POST", "app/team/device/share", friend, mapOf("teamId" to teamId, "deviceId" to "2002"))
        val compass = openCompass()
        assertEquals("定位器0011", compass.binding.deviceName.text)

        Screens.tap(Host.find("地图"))
        Host.click(main.findViewById<View>(R.id.btnTeam))
        assertTrue(Host.waitFor("面对面建群1234"))
        Screens.tap(Host.find("面对面建群1234"))
        Host.click("确定")
        Screens.tap(Host.find("指南针"))

        assertTrue(Host.waitUntil { compass.binding.deviceName.text == "定位器0029" })
        assertEquals(1, compass.binding.viewPager.adapter!!.itemCount)
        assertTrue(Backend.requests.any { it.path == "app/monitor/team/device/list" && it.params["teamId"] == teamId })
    }
}
