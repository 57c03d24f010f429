/*
 * Walks the mark screens reached from the 我的 tab against the in-process Backend: picking a place
 * near a map pin, naming and saving it, deleting it, and navigating to it with another map app.
 * setUp leaves one signed-in account with one collar, each test opens MarkListActivity through
 * openMarks, and later screens are taken from Host.next. Map moves and marker taps are made by
 * calling the listeners registered on a MapView, and results are read from Backend.state,
 * Backend.requests, the shown texts and the started intents.
 */
package com.belrilor.locationdog

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import backend.Backend
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.arcsoft.commonbase.bean.PointBean
import com.belrilor.locationdog.ui.map.DeviceDetailFragment
import com.belrilor.locationdog.ui.my.MarkDetailActivity
import com.belrilor.locationdog.ui.my.MarkListActivity
import com.belrilor.locationdog.ui.my.MarkMapActivity
import com.belrilor.locationdog.ui.my.MarkSetNameActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class MarksTest {
    private lateinit var token: String
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // The loading dialog's endless spinner would otherwise move the clock on with every frame
        // while the main thread idles, closing 2-second popups (ToastPopup) before they are seen.
        ShadowChoreographer.setPaused(true)
        // The account and its collar exist and are signed in before any test launches the app.
        Host.startBackend()
        token = Accounts.register("13800000001")
        Accounts.addCollar(token, Accounts.collars[0].first)
        Accounts.signIn(token)
    }

    @Test
    fun pickingAPlaceListsThePlacesWithin1kmOfThePin() {
        val picker = openMarks().let { press("立即添加"); Host.next() as MarkMapActivity }

        // Finishing the camera move at this point starts the nearby search.
        pan(picker.binding.mapView, 30.2600, 120.1380)

        assertTrue(Host.waitFor("北山路宠物医院"))
        val shown = Host.texts()
        // Results are listed nearer first.
        assertTrue(shown.indexOf("北山路宠物医院") < shown.indexOf("宝石山公园"))
        assertTrue("湖滨公园" !in shown && "运河公园" !in shown) // 2.5 km and 6 km away
        // The place's address line is shown with it.
        assertTrue("浙江省杭州市西湖区北山路58号" in shown)

        pan(picker.binding.mapView, 30.4000, 120.3000)
        // A pin with nothing nearby ends with the no-result toast.
        assertTrue(Host.waitUntil { Screens.lastToast() == "无搜索结果" })
    }

    @Test
    fun aMarkAddedAtAPickedPlaceIsListedAndShownOnTheMapTab() {
        val list = openMarks()
        press("立即添加")
        pan((Host.next() as MarkMapActivity).binding.mapView, 30.2600, 120.1380)
        assertTrue(Host.waitFor("北山路宠物医院"))
        // Choosing a result opens the naming screen for that place.
        press("北山路宠物医院")
        val naming = Host.next() as MarkSetNameActivity
        assertFalse(naming.binding.btnSure.isEnabled) // no type, no name yet
        press("营地点")
        Host.type(naming.binding.pointName, "医院门口")
        press("保存")

        assertTrue(Host.waitFor("保存成功"))
        val mark = Backend.state.marks.single()
        // The mark is saved at the chosen place's own coordinates rather than the pin's, with 营地点
        // stored as type 3.
        assertEquals(listOf("医院门口", 30.2610, 120.1390, 3), listOf(mark.name, mark.lat, mark.lng, mark.type))
        // Saving closes the naming screen and the list then shows the new mark.
        assertTrue(naming.isFinishing)
        assertTrue(Host.waitFor("医院门口"))

        // Back on the main screen, then to the map tab.
        list.onBackPressedDispatcher.onBackPressed()
        press("地图")
        press("标记") // the map tab's marks button
        assertTrue(Host.waitUntil { marksOnMapTab() == listOf("医院门口") })
    }

    @Test
    fun deletingAMarkRemovesItFromTheListAndTheServer() {
        addMark("家", 30.2610, 120.1390)
        openMarks()
        assertTrue(Host.waitFor("家"))

        press("删除")
        assertTrue(Host.waitFor("确定删除标记？"))
        press("确定")

        assertTrue(Host.waitFor("删除成功"))
        assertTrue(Host.waitFor("暂无标记地点"))
        assertTrue(Backend.state.marks.isEmpty())
        assertTrue(Backend.requests.any { it.path == "app/point/delete" })
    }

    @Test
    fun navigatingToAMarkOpensTheInstalledMapAppWithConvertedCoordinates() {
        addMark("家", 30.2610, 120.1390)
        Screens.phoneGps(30.2500, 120.1300)
        openMarks()
        assertTrue(Host.waitFor("家"))
        press("家")
        val detail = Host.next() as MarkDetailActivity
        assertTrue(Host.waitUntil { Screens.onMap(detail.binding.mapView, Marker::class.java).isNotEmpty() })

        tapMarker(detail.binding.mapView)
        assertTrue(Host.waitFor("百度地图 (未安装)"))
        press("腾讯地图 (未安装)")
        assertTrue(Host.waitUntil { Screens.lastToast() == "未安装腾讯地图 (未安装)" })
        // Nothing starts while the chosen app is missing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // Once the package is installed, its entry shows without the (未安装) suffix.
        install("com.baidu.BaiduMap")
        tapMarker(detail.binding.mapView)
        assertTrue(Host.waitFor("百度地图"))
        press("百度地图")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.baidu.BaiduMap", intent.`package`)
        // The location query parameter holds "lat,lng".
        val (lat, lng) = intent.data!!.getQueryParameter("location")!!.split(",").map { it.toDouble() }
        assertEquals(30.26720, lat, 1e-5) // GCJ-02 (30.2610, 120.1390) as BD-09
        assertEquals(120.14547, lng, 1e-5)
    }

    // ---------------------------------------------------------------- helpers

    /** Launcher → main screen → my tab → 标记管理. */
    private fun openMarks(): MarkListActivity {
        Host.launch()
        main = Host.next() as MainActivity
        press("我的")
        press("标记管理")
        return Host.next() as MarkListActivity
    }

    private fun addMark(name: String, lat: Double, lng: Double) {
        // Added on the server with type 1 and the coordinates sent as strings.
        Accounts.call("POST", "app/point/add", token, mapOf("pointName" to name, "pointLat" to "$lat", "pointLng" to "$lng", "pointType" to 1))
    }

    /** Taps the control showing this text (the text itself or the row around it). */
    private fun press(text: String) {
        // Waits for the text first so a screen that is still loading has time to show it.
        Host.waitFor(text)
        Screens.tapText(text)
    }

    /** The user drags the map until this point is under the pin: AMap reports the camera's new target. */
    private fun pan(mapView: MapView, lat: Double, lng: Double) {
        // Every camera listener gets the finished position at zoom 15 with no tilt or bearing.
        Screens.onMap(mapView, AMap.OnCameraChangeListener::class.java).forEach { it.onCameraChangeFinish(CameraPosition(LatLng(lat, lng), 15f, 0f, 0f)) }
        Host.idle()
    }

    /** A tap on the map's marker: AMap hands it to the marker listener. */
    private fun tapMarker(mapView: MapView) {
        // The first marker on the detail map is the one tapped.
        val marker = Screens.onMap(mapView, Marker::class.java).first()
        Screens.onMap(mapView, AMap.OnMarkerClickListener::class.java).forEach { it.onMarkerClick(marker) }
        Host.idle()
    }

    private fun marksOnMapTab(): List<String> {
        val map = main.supportFragmentManager.fragments.filterIsInstance<DeviceDetailFragment>().single()
        // Names of the point markers still on the map tab's map; dog markers and removed ones are
        // left out.
        return Screens.onMap(map.binding.mapView, Marker::class.java).filter { !it.isRemoved }.mapNotNull { (it.`object` as? PointBean)?.pointName }
    }

    /** Another app on the phone. */
    private fun install(pkg: String) {
        val app = RuntimeEnvironment.getApplication()
        // Registers the package with the shadow package manager so the app finds it installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
    }
}
