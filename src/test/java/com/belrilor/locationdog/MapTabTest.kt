/*
 * Drives the map tab of MainActivity under Robolectric against the in-process Backend, checking
 * what the fragment draws and what it sends. Each test first calls openMap, which starts the
 * backend, registers an account with the two collars in dogs, runs an optional setup hook, signs
 * in, fixes the phone's GPS at phone and launches the app, leaving the DeviceDetailFragment in
 * map. Tests then act through marker-listener calls, clicks and text taps. They check the shapes
 * found on the map view through Screens.onMap, the logged requests from requests(), and
 * Backend.state read under a lock on Backend. Toasts, started intents and result popups are read
 * through Robolectric shadows after the main looper is idled.
 */
package com.belrilor.locationdog

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import backend.Backend
import backend.Geo
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.Polyline
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.bean.PointBean
import com.belrilor.locationdog.help.DogHelp
import com.blankj.utilcode.util.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.ui.device.DeviceFenceListActivity
import com.belrilor.locationdog.ui.device.DeviceSetActivity
import com.belrilor.locationdog.ui.device.FlowDetailActivity
import com.belrilor.locationdog.ui.device.ServiceDetailActivity
import com.belrilor.locationdog.ui.device.TrackQueryActivity
import com.belrilor.locationdog.ui.device.VoiceActivity
import com.belrilor.locationdog.ui.map.DeviceDetailFragment
import com.belrilor.locationdog.ui.msg.MsgActivity
import com.belrilor.locationdog.ui.my.MarkListActivity
import com.belrilor.locationdog.util.CoordinateConverter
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

/** The map tab of MainActivity: dogs live on the map, commands, settings, layers. */
@RunWith(RobolectricTestRunner::class)
class MapTabTest {
    /**
     * The phone's fixed GPS position, handed to Screens.phoneGps in openMap and used as the origin
     * of the distance checked on the status sheet.
     */
    private val phone = 30.2500 to 120.1500
    /**
     * The first two collars of Accounts.collars with the names they are registered under; dogs[0]
     * is the dog most tests select.
     */
    private val dogs = listOf(Accounts.collars[0].first to "旺财", Accounts.collars[1].first to "小黑")
    private lateinit var token: String
    /**
     * Set by openMap to the single DeviceDetailFragment of the launched MainActivity, so every
     * test must call openMap before touching it.
     */
    private lateinit var map: DeviceDetailFragment

    @Test
    fun markersShowEachDogAndATapOpensItsStatusSheet() {
        openMap()
        val markers = dogMarkers()
        assertEquals(dogs.map { it.second }.toSet(), markers.map { name(it) }.toSet())
        // Each marker must sit exactly on one of the positions its collar reported, compared on
        // the raw lat and lng fields.
        markers.forEach { m -> assertTrue(reported(bean(m).imei).any { it.lat == m.position.latitude && it.lng == m.position.longitude }) }
        // The markers have to come from an app/monitor/list call made with this account's token.
        assertTrue(requests("app/monitor/list").any { it.token == token })

        val m = markers.first { name(it) == "小黑" }
        val b = bean(m) // what the collar reported there (walking or resting, battery)
        // The marker's bean carries the collar's state: compositeDetailStatus 1 must match a
        // report with moving set, and power must match a reported battery value.
        assertTrue(reported(b.imei).any { it.lat == m.position.latitude && it.moving == (b.compositeDetailStatus == 1) && "${it.power}" == b.power })
        tap(m)
        assertTrue(map.binding.bottomLayoutShow.isShown)
        assertEquals("小黑", map.binding.deviceName.text.toString())
        // The status label follows compositeDetailStatus: 1 shows 运动 and any other value shows 停留.
        assertEquals(if (b.compositeDetailStatus == 1) "运动" else "停留", map.binding.tvStatus.text.toString())
        assertEquals("${b.power}%", map.binding.power.text.toString())
        assertTrue(map.binding.desc.text.contains(b.address!!) && b.address!!.startsWith("浙江省杭州市上城区"))
        // The sheet gives the distance in km, so "1.25km" becomes 1250 m, which must lie within 30
        // m of Geo.distance from the phone to the marker.
        val km = map.binding.km.text.toString().removeSuffix("km").toDouble() * 1000
        assertEquals(Geo.distance(phone.first, phone.second, m.position.latitude, m.position.longitude), km, 30.0)
    }

    @Test
    fun liveRefreshEveryFiveSecondsGrowsTheTrail() {
        openMap()
        // The time is taken before the click so that the elapsed seconds bound how many refreshes
        // may have run.
        val start = SystemClock.uptimeMillis()
        val lists = requests("app/monitor/list").size
        Host.click(map.binding.btnTrackDown)
        // Allows up to 20 s for both dogs' trails to be visible with at least three points each.
        assertTrue(Host.waitUntil(20_000) { trails().size == 2 && trails().all { it.points.size >= 3 } })
        val seconds = (SystemClock.uptimeMillis() - start) / 1000.0
        // At most one list call per five seconds plus one: after 12 s the bound is 12 / 5 + 1 =
        // 3.4, so at most three more list requests.
        assertTrue(requests("app/monitor/list").size - lists <= seconds / 5 + 1)
        // Live tracking asks app/monitor/location per collar, so both imeis must appear among
        // those requests.
        val asked = requests("app/monitor/location").map { it.params["imei"] }
        dogs.forEach { (imei, _) -> assertTrue(imei in asked) }
        val ends = trails().map { it.points.last() }
        // Each dog must have a trail whose last point is a position it reported, so the trail ends
        // where the dog is.
        dogs.forEach { (imei, _) -> assertTrue(ends.any { e -> reported(imei).any { it.lat == e.latitude && it.lng == e.longitude } }) }
    }

    @Test
    fun findAndTrainCommandsReachTheCollarAndReportTheResult() {
        openMap()
        tap(dogMarkers().first { name(it) == "旺财" })
        val b = map.binding
        // Each sheet button paired with the commandType it is expected to send.
        val cmds = listOf(b.btnCmdVoiceDog to "8300001", b.btnCmdAlarmDog to "8300002", b.btnCmdVibrate to "8300003",
            b.btnCmdElectric to "8300004", b.btnReset to "8300006", b.btnReopen to "8300007")
        for ((button, type) in cmds) {
            // The command type is the assertion message, so a failure names the button whose
            // command did not succeed.
            assertTrue(type, succeeds {
                Host.click(button)
                assertTrue(Host.waitFor("确定"))
                // Only the 8300004 dialog gets two btnAdd taps; the check below expects
                // commandContext "3" for it and no context for every other command.
                if (type == "8300004") repeat(2) { Host.click(Host.views().first { it.id == R.id.btnAdd }) }
                press("确定")
            })
            val sent = requests("app/monitor/command/send").last().params
            // The newest sent command must carry this type, the selected dog's imei as imeiList,
            // and a context only for 8300004.
            assertEquals(listOf(type, dogs[0].first, if (type == "8300004") "3" else null), listOf(sent["commandType"], sent["imeiList"], sent["commandContext"]))
            // The backend's record of the newest command must hold result 1 once the success popup
            // has shown.
            assertEquals(1, synchronized(Backend) { Backend.state.commands.last().result })
        }
    }

    @Test
    fun lowBatteryAndShutdownLockSwitchesSendTheirCommands() {
        openMap()
        tap(dogMarkers().first { name(it) == "旺财" })
        // touch is used instead of Host.click because the switches need a down and an up event;
        // each switch must produce the success popup.
        assertTrue(succeeds { touch(map.binding.scElectric) })
        assertTrue(succeeds { touch(map.binding.ifAlarm) })
        val lists = requests("app/monitor/list").size
        val sent = requests("app/monitor/command/send").map { listOf(it.params["commandType"], it.params["imeiList"], it.params["commandContext"]) }
        // Exactly two commands, in the order the switches were touched, each sending context "1"
        // for the selected dog.
        assertEquals(listOf(listOf("8300005", dogs[0].first, "1"), listOf("8300009", dogs[0].first, "1")), sent)
        // The backend's device now has both lowBatteryMode and shutdownLock set to 1.
        assertEquals(1 to 1, synchronized(Backend) { Backend.state.device(dogs[0].first)!!.let { it.lowBatteryMode to it.shutdownLock } })
        // the sheet's next refresh shows both switches on from the device's data
        assertTrue(Host.waitUntil { requests("app/monitor/list").size > lists && map.binding.scElectric.isChecked && map.binding.ifAlarm.isChecked })
    }

    @Test
    fun locationFilterByLbsAndWifi() {
        openMap()
        tap(dogMarkers().first { name(it) == "旺财" })
        Host.click(map.binding.ll1)
        // The first filter tap is confirmed by its toast before the second tap, so the two
        // requests arrive in order.
        assertTrue(Host.waitUntil { toast() == "辅助定位已修改" })
        Host.click(map.binding.ll2)
        assertTrue(Host.waitUntil { requests("app/monitor/location/filter").size == 2 })
        // The second tap sends both filters together, so filterType is cumulative: LBS, then LBS
        // and WIFI.
        assertEquals(listOf(listOf("LBS"), listOf("LBS", "WIFI")), requests("app/monitor/location/filter").map { it.params["filterType"] })
        assertEquals(setOf("LBS", "WIFI"), synchronized(Backend) { Backend.state.device(dogs[0].first)!!.filters.toSet() })
    }

    @Test
    fun customUploadIntervalIsCheckedAndSaved() {
        openMap()
        tap(dogMarkers().first { name(it) == "旺财" })
        Host.click(map.binding.btnMode)
        // Waits for the mode dialog to offer the custom option.
        assertTrue(Host.waitFor("自定义"))
        press("自定义")
        val seconds = Host.views().first { it.id == R.id.etNumber } as android.widget.EditText
        // Both values are refused with a toast: 0 is not above zero, and 50000 s is more than 12
        // hours, which is 43200 s.
        for ((typed, toast) in listOf("0" to "自定义秒数需要大于0", "50000" to "自定义秒数不能超过12小时")) {
            Host.type(seconds, typed)
            press("确定")
            assertEquals(toast, toast())
        }
        Host.type(seconds, "150")
        press("确定")
        assertTrue(Host.waitUntil { toast() == "定位上传频率已修改" })
        // single() also shows that neither refused value reached app/monitor/model/change.
        val sent = requests("app/monitor/model/change").single().params
        // The custom mode goes out as code 4 with the seconds as a string, and the backend keeps
        // it under modeFreq[4].
        assertEquals(listOf(dogs[0].first, 4, "150"), listOf(sent["imei"], sent["code"], sent["frequency"]))
        assertEquals(4 to "150", synchronized(Backend) { Backend.state.device(dogs[0].first)!!.let { it.modeCode to it.modeFreq[4] } })
        // 150 s is shown as 2 minutes 30 seconds, since 2 × 60 + 30 = 150.
        assertEquals("2分钟30秒", map.binding.tvSecond.text.toString())
    }

    @Test
    fun sleepScheduleIsCheckedAndSentToTheCollar() {
        openMap()
        tap(dogMarkers().first { name(it) == "旺财" })
        Host.click(map.binding.btnTime)
        assertTrue(Host.waitFor("休眠设置"))
        press("确定")
        // Confirming before any time is picked only shows a toast.
        assertEquals("请选择时间", toast())
        pickTime(R.id.btnStartTime, 12, 0)
        pickTime(R.id.btnEndTime, 8, 30)
        press("确定")
        // An end of 08:30 before a start of 12:00 is refused.
        assertEquals("开始时间大于结束时间", toast())
        pickTime(R.id.btnEndTime, 18, 30)
        assertTrue(succeeds { press("确定") })
        val sent = requests("app/monitor/command/send").single().params
        // The schedule goes out as command 1122 with context "1;HHMM;HHMM": the leading 1 matches
        // sleepOn below, then 12:00 and 18:30 without colons.
        assertEquals(listOf("1122", dogs[0].first, "1;1200;1830"), listOf(sent["commandType"], sent["imeiList"], sent["commandContext"]))
        // The sheet shows the saved range once the reply has landed.
        assertTrue(Host.waitUntil { map.binding.tvTime.text.toString() == "12:00-18:30" })
        assertEquals(Triple(1, "1200", "1830"), synchronized(Backend) { Backend.state.device(dogs[0].first)!!.let { Triple(it.sleepOn, it.sleepStart, it.sleepEnd) } })
    }

    @Test
    fun mapLayerSwitchesBetweenStandardAndSatellite() {
        openMap()
        pickLayer("标准地图")
        assertEquals(AMap.MAP_TYPE_NORMAL, map.binding.mapView.map.mapType)
        // DogHelp.mapType records the layer, 0 for standard and 1 for satellite.
        assertEquals(0, DogHelp.mapType)
        // 标准地图上的狗用高德坐标（GCJ-02）
        assertTrue(Host.waitUntil(12_000) { dogMarkers().size == 2 && dogMarkers().all { m -> reported(bean(m).imei).any { it.gLat == m.position.latitude } } })
        pickLayer("卫星地图")
        assertEquals(AMap.MAP_TYPE_SATELLITE, map.binding.mapView.map.mapType)
        assertEquals(1, DogHelp.mapType)

        // Tracking is switched on first, so the layer button must refuse with a toast instead of
        // opening the picker.
        Host.click(map.binding.btnTrackDown)
        Host.click(map.binding.btnMapType)
        assertEquals("正在开启追踪，请关闭追踪后切换图层", toast())
    }

    @Test
    fun teamFilterShowsOnlyTheTeamsDogs() {
        // The hook runs before sign-in: it creates team 2468 on this account and shares only the
        // second dog into it.
        openMap {
            Accounts.call("GET", "app/team/session/detail?code=2468", token)
            val teamId = Accounts.call("POST", "app/team/add", token, mapOf("code" to "2468"))["data"].asJsonObject["teamId"].asString
            Accounts.call("POST", "app/team/device/share", token, mapOf("teamId" to teamId, "deviceId" to deviceId(dogs[1].first)))
        }
        // The team button shows once the account has a team.
        assertTrue(Host.waitUntil { map.binding.btnTeam.isShown })
        Host.click(map.binding.btnTeam)
        assertTrue(Host.waitFor("面对面建群2468"))
        press("面对面建群2468")
        press("确定")
        // Picking the team leaves only the shared dog, loaded through
        // app/monitor/team/device/list.
        assertTrue(Host.waitUntil { dogMarkers().map { name(it) } == listOf("小黑") })
        assertTrue(requests("app/monitor/team/device/list").isNotEmpty())
        // The condition never holds, so this waits the full 6 s and gives the periodic refresh
        // time to run.
        Host.waitUntil(6_000) { false }
        // The team filter must still hold after that refresh.
        assertEquals(listOf("小黑"), dogMarkers().map { name(it) })

        Host.click(map.binding.btnTeam)
        assertTrue(Host.waitFor("取消"))
        press("取消")
        // Cancelling the team choice brings both dogs back.
        assertTrue(Host.waitUntil { dogMarkers().size == 2 })
    }

    @Test
    fun namesCanBeHiddenAndShownAgain() {
        openMap()
        val before = dogMarkers()
        press("名称")
        // While names are hidden, the 名称 button takes color_3 from the common base resources.
        assertEquals(ColorUtils.getColor(com.arcsoft.commonbase.R.color.color_3), Host.find("名称").currentTextColor)
        assertTrue(Host.waitUntil(12_000) { dogMarkers().size == 2 })
        // Toggling names draws every dog marker anew, so none of the current markers is one of the
        // earlier ones.
        assertTrue(dogMarkers().none { it in before })
        assertEquals(dogs.map { it.second }.toSet(), dogMarkers().map { name(it) }.toSet())
        press("名称")
        // Showing the names again restores the app's own color.
        assertEquals(ColorUtils.getColor(R.color.color), Host.find("名称").currentTextColor)
        assertTrue(Host.waitUntil(12_000) { dogMarkers().size == 2 })
    }

    @Test
    fun marksAreShownOnTheMapOrTheMarkListOpens() {
        // One mark of type 2 is added on the server before the app loads.
        openMap { Accounts.call("POST", "app/point/add", token, mapOf("pointName" to "公园", "pointLat" to 30.2600, "pointLng" to 120.1600, "pointType" to 2)) }
        press("标记")
        val mark = pointMarkers().single()
        assertEquals("公园", (mark.`object` as PointBean).pointName)
        val wgs = CoordinateConverter.gcj02ToWgs84(30.2600, 120.1600)
        // Marks are stored in GCJ-02 and drawn at the converter's WGS-84 equivalent, compared
        // exactly.
        assertEquals(wgs.first to wgs.second, mark.position.latitude to mark.position.longitude)
        // offset again as the backend offsets a phone's fix, the drawn point is the mark's own (to the converter's six decimals)
        val back = Geo.toGcj(mark.position.latitude, mark.position.longitude)
        assertEquals(30.2600, back.first, 1e-6)
        assertEquals(120.1600, back.second, 1e-6)

        // The mark's id is read from the backend so it can be deleted without the app's
        // involvement.
        val id = synchronized(Backend) { Backend.state.marks.single().id }
        Accounts.call("DELETE", "app/point/delete", token, mapOf("pointId" to id))
        LiveEventBus.get("bus_mark_refresh", String::class.java).post("") // as the mark list does after a change
        // The refresh event must make the map drop the deleted mark's marker.
        assertTrue(Host.waitUntil { pointMarkers().isEmpty() })
        press("标记")
        press("标记")
        // With no marks left, the two taps end with the mark list started.
        assertEquals(MarkListActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun fencesAreDrawnOrTheFenceListOpens() {
        openMap()
        press("围栏")
        // With no fences on the account, the first tap loads app/area/list and then opens the
        // fence list screen.
        assertTrue(Host.waitUntil { requests("app/area/list").isNotEmpty() })
        assertEquals(DeviceFenceListActivity::class.java.name, waitStarted()?.component?.className)

        // Three GCJ-02 corners written as "lat,lng" pairs separated by semicolons.
        val corners = "30.2600,120.1300;30.2600,120.1400;30.2500,120.1400"
        Accounts.call("POST", "app/area/add", token, mapOf("areaName" to "院子", "type" to 2, "coordinate" to corners,
            "areaType" to 2, "deviceIdList" to listOf(deviceId(dogs[0].first))))
        LiveEventBus.get("bus_fence_refresh", String::class.java).post("") // as the fence list does after saving
        // Only visible polygons count, and exactly one must be shown.
        assertTrue(Host.waitUntil { Screens.onMap(map.binding.mapView, Polygon::class.java).any { it.isVisible } })
        val drawn = Screens.onMap(map.binding.mapView, Polygon::class.java).single { it.isVisible }.points
        // The expected corners are the same pairs converted to WGS-84, so the first one is
        // gcj02ToWgs84(30.26, 120.13).
        val expected = corners.split(";").map { it.split(",") }.map { CoordinateConverter.gcj02ToWgs84(it[0].toDouble(), it[1].toDouble()) }
        // Only the latitudes of the first three drawn points are compared with the three corners.
        assertEquals(expected.map { it.first }, drawn.take(3).map { it.latitude })
    }

    @Test
    fun recentreCyclesThroughDogsPhoneAndAll() {
        openMap()
        // Three taps step through three icon states in order, and the status sheet is open only
        // after the first.
        Host.click(map.binding.btnLocation) // 全部狗：显示当前狗的状态
        assertEquals(R.mipmap.btn_person_dog, icon(map.binding.btnLocation))
        assertTrue(map.binding.bottomLayoutShow.isShown)
        Host.click(map.binding.btnLocation) // 狗和我
        assertEquals(R.mipmap.btn_person, icon(map.binding.btnLocation))
        assertFalse(map.binding.bottomLayoutShow.isShown)
        Host.click(map.binding.btnLocation) // 我：重新定位
        assertEquals(R.mipmap.btn_dog, icon(map.binding.btnLocation))
        assertFalse(map.binding.bottomLayoutShow.isShown)
    }

    @Test
    fun nextDogStepsThroughTheDogs() {
        openMap()
        // The fragment's own device order, so the check does not depend on how the server sorts
        // the dogs.
        val order = map.deviceListBean!!.map { it.deviceName }
        Host.click(map.binding.btnLoopChange)
        // With two dogs, the first tap selects the second dog and the next wraps round to the
        // first, opening the sheet.
        assertEquals(order[1], map.binding.deviceName.text.toString())
        Host.click(map.binding.btnLoopChange)
        assertEquals(order[0], map.binding.deviceName.text.toString())
        assertTrue(map.binding.bottomLayoutShow.isShown)
    }

    @Test
    fun unreadBadgeShowsAndMessagesOpen() {
        openMap {
            // The command's id is read from data.content[0].commandId of the send reply.
            val id = Accounts.call("POST", "app/monitor/command/send", token, mapOf("imeiList" to dogs[0].first, "commandType" to "8300001"))["data"]
                .asJsonObject["content"].asJsonArray[0].asJsonObject["commandId"].asString
            // Two result queries, as in MessagesTest.command, so that an unread notice exists
            // before the app loads.
            repeat(2) { Accounts.call("GET", "app/monitor/command/result?commandId=$id", token) }
        }
        // msgOval is the unread badge, which must show once app/notice/unread/count has been
        // asked.
        assertTrue(Host.waitUntil { map.binding.msgOval.isShown })
        assertTrue(requests("app/notice/unread/count").isNotEmpty())
        press("消息")
        assertEquals(MsgActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun expiredServiceAsksToRecharge() {
        openMap {
            // A third collar is added before the app loads; the test expects it to be shown as
            // expired.
            Accounts.call("POST", "app/device/add", token, mapOf("imei" to "860123450000045", "devicePwd" to "135790", "deviceName" to "老黄"))
        }
        // All three dogs must be drawn before the expired one is tapped.
        assertTrue(Host.waitUntil { dogMarkers().size == 3 })
        val expired = dogMarkers().single { name(it) == "老黄" }
        tap(expired)
        // The prompt quotes expirationDay from the tapped marker's bean.
        assertTrue(Host.waitFor("设备已过期${bean(expired).expirationDay}天"))
        press("前往充值")
        assertEquals(ServiceDetailActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun sheetButtonsOpenSettingsPlanTracksAndVoice() {
        openMap()
        tap(dogMarkers().first { name(it) == "旺财" })
        val b = map.binding
        Host.click(b.btnDeviceSet)
        // started() pops the next started intent, so each click below is checked against its own
        // intent.
        val set = started()!!
        assertEquals(DeviceSetActivity::class.java.name, set.component?.className)
        // The settings screen gets the whole DeviceBeanContent as a serializable extra, while the
        // voice screen only gets the imei.
        assertEquals(dogs[0].first, (set.getSerializableExtra("DeviceBeanContent") as DeviceBeanContent).imei)
        Host.click(b.btnDeviceService)
        assertEquals(FlowDetailActivity::class.java.name, started()?.component?.className)
        Host.click(b.btnDeviceGuiJi)
        assertEquals(TrackQueryActivity::class.java.name, started()?.component?.className)
        Host.click(b.btnVoice)
        val voice = started()!!
        assertEquals(VoiceActivity::class.java.name, voice.component?.className)
        assertEquals(dogs[0].first, voice.getStringExtra("imei"))
    }

    // ------------------------------------------------------------------ helpers

    /** Signs in an account with two named collars, the phone's GPS reporting, and opens the map tab. */
    private fun openMap(setUp: () -> Unit = {}) {
        // The backend starts first so that register and the collar calls have a server.
        Host.startBackend()
        // settle runs after the backend starts and before this test's account exists.
        settle()
        token = Accounts.register("13900000001")
        dogs.forEach { (imei, name) -> Accounts.addCollar(token, imei, name) }
        // The hook runs after the collars are added and before sign-in and launch, so its server
        // data is there at the first load.
        setUp()
        Accounts.signIn(token)
        // The phone's GPS is fixed before launch so the fragment can obtain phonelatLng at
        // start-up.
        Screens.phoneGps(phone.first, phone.second)
        Host.launch()
        val main = Host.next() as MainActivity
        map = main.supportFragmentManager.fragments.filterIsInstance<DeviceDetailFragment>().single()
        // Allows up to 15 s for both dogs' markers and the phone's position, which later steps
        // rely on.
        assertTrue(Host.waitUntil(15_000) { dogMarkers().size >= 2 && map.phonelatLng != null })
        // Toasts from start-up are cleared so toast() only sees what the test causes.
        ShadowToast.reset()
    }

    /** Lets replies still on their way to the previous test's screens land, and forgets what they started. */
    private fun settle() {
        // The condition never holds, so this always waits the full 500 ms.
        Host.waitUntil(500) { false }
        // Intents started by earlier screens are dropped so started() only returns this test's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /**
     * Dog markers carry a DeviceBeanContent, and removed ones are skipped so that only the current
     * drawing counts.
     */
    private fun dogMarkers() = Screens.onMap(map.binding.mapView, Marker::class.java).filter { it.`object` is DeviceBeanContent && !it.isRemoved }
    private fun pointMarkers() = Screens.onMap(map.binding.mapView, Marker::class.java).filter { it.`object` is PointBean && !it.isRemoved }
    private fun trails() = Screens.onMap(map.binding.mapView, Polyline::class.java).filter { it.isVisible }
    private fun bean(m: Marker) = m.`object` as DeviceBeanContent
    /**
     * A non-empty dog name wins; a null or empty one falls back to the device name.
     */
    private fun name(m: Marker) = bean(m).dog?.dogName?.takeIf { it.isNotEmpty() } ?: bean(m).deviceName

    /** A tap on a marker: AMap hands it to the map's marker listener. */
    private fun tap(m: Marker) {
        // Every marker-click listener on the map is called with the marker, then the main looper
        // is idled so the sheet can update.
        Screens.onMap(map.binding.mapView, AMap.OnMarkerClickListener::class.java).forEach { it.onMarkerClick(m) }
        Host.idle()
    }

    /** A finger tap (down + up) on a view, as a switch needs. */
    private fun touch(v: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events land at the view's centre with zero down and event times.
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, v.width / 2f, v.height / 2f, 0))
        }
        Host.idle()
    }

    /** Taps the control showing this text (the text itself or the row around it). */
    private fun press(text: String) = Screens.tapText(text)

    private fun pickLayer(name: String) {
        Host.click(map.binding.btnMapType)
        assertTrue(Host.waitFor(name))
        press(name)
    }

    private fun pickTime(button: Int, hour: Int, minute: Int) {
        // Opens the time dialog from the sleep dialog's start or end button.
        Host.click(Host.views().first { it.id == button })
        // Waits until a NumberPicker tagged hour is among the views.
        assertTrue(Host.waitUntil { Host.views().any { it.tag == "hour" } })
        (Host.views().last { it.tag == "hour" } as NumberPicker).value = hour
        (Host.views().last { it.tag == "minute" } as NumberPicker).value = minute
        // The last 确定 is clicked, which the test takes to be the time dialog's rather than the
        // sleep dialog's beneath it.
        Host.click(Host.views().filterIsInstance<TextView>().last { it.text == "确定" })
    }

    /** Sends a command by these taps and waits for its result popup (TipPopup4), which closes by itself. */
    private fun succeeds(taps: () -> Unit): Boolean {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The popup from before the taps, so an earlier result popup is never taken for this one.
        val before = app.latestPopupWindow
        taps()
        // True only when a popup other than before shows 指令下发成功 in tvResult, and false when the
        // wait runs out.
        return Host.waitUntil { app.latestPopupWindow.let { it !== before && it?.contentView?.findViewById<TextView>(R.id.tvResult)?.text?.toString() == "指令下发成功" } }
    }

    /**
     * The resource id the drawable was created from, used to tell the icons apart.
     */
    private fun icon(v: android.widget.ImageView) = shadowOf(v.drawable).createdFromResId

    private fun toast(): String? {
        // Idles first so a toast posted by the last action has been shown.
        Host.idle()
        return Screens.lastToast()
    }

    private fun started(): Intent? {
        Host.idle()
        // nextStartedActivity removes the intent it returns, so each call gets the next one or
        // null.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    private fun waitStarted(): Intent? {
        var i: Intent? = null
        // started() consumes the intent, so it is kept in i when it appears instead of asking
        // again.
        Host.waitUntil { started()?.also { i = it } != null }
        return i
    }

    /**
     * Filtering happens under the list's lock and returns a new list, so later requests do not
     * change the result.
     */
    private fun requests(path: String) = synchronized(Backend.requests) { Backend.requests.filter { it.path == path } }
    /**
     * Positions are copied under the Backend lock, and !! fails if the imei is unknown.
     */
    private fun reported(imei: String) = synchronized(Backend) { Backend.state.device(imei)!!.positions.toList() }
    /**
     * The device id as a string, the form the team share and area calls take.
     */
    private fun deviceId(imei: String) = synchronized(Backend) { Backend.state.device(imei)!!.deviceId.toString() }
}
