/*
 * Covers the fence screens for a single collar named 旺财: listing and deleting fences, drawing a
 * polygon on the map, choosing the devices a fence applies to, saving, and editing. fenceList is
 * the shared entry point. Inside the sign-in block it adds each named fence through app/area/add
 * as the same three-point triangle, so every test starts from known fences. Map taps do not go
 * through the map view; they call the click listener the screen registered and then Host.idle.
 * Outcomes are checked on Backend.state and on the requests the backend received.
 */
package com.belrilor.locationdog

import android.app.Activity
import android.view.View
import backend.Backend
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.belrilor.locationdog.ui.device.DeviceFenceListActivity
import com.belrilor.locationdog.ui.device.FenceOvalActivity
import com.belrilor.locationdog.ui.device.MyDeviceSelectListActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Fences: list and delete, draw a polygon and its rule, choose its devices and save, edit. */
@RunWith(RobolectricTestRunner::class)
class FencesTest {
    /**
     * IMEI of the first collar in Accounts.collars. Every test binds this one device and all
     * fences refer to it.
     */
    private val imei = Accounts.collars[0].first

    @Test
    fun listFencesAndDeleteTicked() {
        val list = fenceList("北坡", "河谷")
        assertTrue(Host.waitFor("河谷"))
        Screens.tapText("管理")
        // In manage mode a row tap ticks that row. Row 0 is 北坡, the fence added first, as the
        // remaining 河谷 confirms below.
        Screens.tapRow(list, 0)
        Host.click(list.findViewById<View>(R.id.btnDelete))
        Screens.confirm()
        assertTrue(Host.waitUntil { Backend.state.fences.size == 1 })
        assertEquals("河谷", Backend.state.fences.single().name)
        assertTrue(Host.waitUntil { "北坡" !in Host.texts() })
    }

    @Test
    fun deleteWithNothingTickedIsRefused() {
        val list = fenceList("北坡")
        assertTrue(Host.waitFor("北坡"))
        Screens.tapText("管理")
        Host.click(list.findViewById<View>(R.id.btnDelete))
        assertTrue(Screens.toasted("请选择删除的围栏"))
        // The refusal happens in the app, so no delete request ever reaches the backend.
        assertTrue(Backend.requests.none { it.path == "app/area/del" })
    }

    @Test
    fun drawFenceChooseDevicesAndSave() {
        val draw = drawScreen()
        Host.type(draw.findViewById(R.id.areaName), "营地")
        // Ticks the 出围栏区域电击 option through the shapeView next to its label. The saved fence below
        // must then carry processType 1.
        Host.click((Host.find("出围栏区域电击").parent as View).findViewById<View>(R.id.shapeView))
        listOf(LatLng(30.25, 120.16), LatLng(30.25, 120.18), LatLng(30.23, 120.17)).forEach { tapMap(draw, it) }
        Host.click(draw.findViewById<View>(R.id.btnSure))
        val select = Screens.next()
        assertTrue(select is MyDeviceSelectListActivity)
        Host.click(select.findViewById<View>(R.id.btnSure))
        // Saving with no device ticked is refused. After that, row 0, the only bound collar, is
        // ticked and the save goes through.
        assertTrue(Screens.toasted("请选择设备"))
        Screens.tapRow(select, 0)
        Host.click(select.findViewById<View>(R.id.btnSure))
        assertTrue(Host.waitUntil { Backend.state.fences.isNotEmpty() })
        val f = Backend.state.fences.single()
        // The saved fence has the typed name, areaType 2, processType 1, and points 3, which is
        // one per map tap.
        assertEquals(listOf("营地", 2, 1, 3), listOf(f.name, f.areaType, f.processType, f.points))
        // Fences name devices by the backend's deviceId, not by IMEI, so the list holds that
        // single id.
        assertEquals(listOf(Backend.state.device(imei)!!.deviceId), f.deviceIds)
        assertTrue(Host.waitFor("营地"))
    }

    @Test
    fun fewerThanThreePointsIsRefused() {
        val draw = drawScreen()
        Host.type(draw.findViewById(R.id.areaName), "营地")
        tapMap(draw, LatLng(30.25, 120.16))
        tapMap(draw, LatLng(30.25, 120.18))
        // btnReturn must drop the last point here; otherwise the three taps would form a valid
        // triangle. With it, only two points remain and save is refused.
        Host.click(draw.findViewById<View>(R.id.btnReturn))
        tapMap(draw, LatLng(30.23, 120.17))
        Host.click(draw.findViewById<View>(R.id.btnSure))
        assertTrue(Screens.toasted("最少绘制三个点"))
        // No further screen was started after the refusal.
        assertEquals(null, Host.next())
    }

    @Test
    fun editFenceKeepsItsDevicesAndUpdates() {
        val list = fenceList("北坡")
        Host.waitFor("北坡")
        Host.click(Screens.list(list).getChildAt(0).findViewById<View>(R.id.btnEdit))
        val draw = Screens.next()
        Host.type(draw.findViewById(R.id.areaName), "南坡")
        Host.click(draw.findViewById<View>(R.id.btnSure))
        val select = Screens.next()
        // Waits until the fence's devices have been fetched, then lets the reply settle.
        // Confirming without ticking anything can then pass only if the fence's existing devices
        // were kept.
        Host.waitUntil { Backend.requests.any { it.path == "app/area/dogs" } }
        Host.waitUntil(500) { false }
        Host.click(select.findViewById<View>(R.id.btnSure))
        assertTrue(Host.waitUntil { Backend.state.fences.single().name == "南坡" })
        // An edit must go out as app/area/update rather than as a new fence.
        assertTrue(Backend.requests.any { it.path == "app/area/update" })
    }

    private fun fenceList(vararg names: String): Activity {
        val main = Screens.signedIn(imei to "旺财") { token ->
            val id = Backend.state.device(imei)!!.deviceId.toString()
            names.forEach { n ->
                Accounts.call("POST", "app/area/add", token, mapOf("areaName" to n, "type" to 2, "areaType" to 1, "processType" to 0,
                    "coordinate" to "30.25,120.16;30.25,120.18;30.23,120.17;", "points" to 3, "deviceIdList" to listOf(id)))
            }
        }
        // Fails the test unless the fence button opened DeviceFenceListActivity.
        return Screens.open(main, R.id.btnFenceManage).also { assertTrue(it is DeviceFenceListActivity) }
    }

    private fun drawScreen(): Activity {
        val list = fenceList()
        Host.click(list.findViewById<View>(R.id.btnAdd))
        return Screens.next().also { assertTrue(it is FenceOvalActivity) }
    }

    /** A tap on the map: the map draws nothing here, so the tap reaches the listener the screen set. */
    private fun tapMap(activity: Activity, at: LatLng) {
        // Calls the first map-click listener registered on mapView directly with the given
        // coordinate, then lets the main looper run.
        Screens.onMap(activity.findViewById(R.id.mapView), AMap.OnMapClickListener::class.java).first().onMapClick(at)
        Host.idle()
    }
}
