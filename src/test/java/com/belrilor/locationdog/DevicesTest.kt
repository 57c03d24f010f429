/*
 * Robolectric tests that drive the app's device screens end to end against the in-process backend,
 * checking both what the screens show and what Backend.state and Backend.requests recorded. Each
 * test starts the backend, registers an account through Accounts, launches the app, then moves
 * from screen to screen with Screens.next, which polls Host.next until the app opens its next
 * activity. The Screens object holds the navigation these tests share: sign-in and settle, tapping
 * by text, finding lists, fields and toasts, faking GPS fixes and searching AMap's objects. The
 * order of steps matters: backend first, then the account and its collars, then sign-in and
 * settle, and only then launch.
 */
package com.belrilor.locationdog

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import backend.Backend
import com.amap.api.maps.MapView
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.help.LoginHelp
import com.belrilor.locationdog.ui.device.DeviceAddActivity
import com.belrilor.locationdog.ui.device.DeviceFragment
import com.belrilor.locationdog.ui.device.DeviceGroupManageListActivity
import com.belrilor.locationdog.ui.device.DeviceSetActivity
import com.belrilor.locationdog.ui.device.DogListActivity
import com.belrilor.locationdog.ui.device.FlowDetailActivity
import com.belrilor.locationdog.ui.device.OneDeviceActivity
import com.belrilor.locationdog.ui.device.SceneListActivity
import com.belrilor.locationdog.ui.my.MyModifyPwdActivity
import com.luck.picture.lib.R as PictureR
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Modifier
import java.util.IdentityHashMap

/** Devices: list, add, first bind, details with dog binding, device password, data plan, scenes, groups. */
@RunWith(RobolectricTestRunner::class)
class DevicesTest {
    /**
     * Each collar is a pair whose first is the IMEI and whose second is the device password, as
     * the typing steps below use them.
     */
    private val c1 = Accounts.collars[0]
    private val c2 = Accounts.collars[1]

    @Test
    fun listMyDevices() {
        // The first collar carries the dog name 旺财; the second has null, so the list is checked by
        // its IMEI row.
        val main = Screens.signedIn(c1.first to "旺财", c2.first to null)
        val list = Screens.open(main, R.id.btnDeviceList)
        assertTrue(list is DogListActivity)
        assertTrue(Host.waitFor("设备ID：${c2.first}"))
        assertTrue("旺财" in Host.texts())
        assertTrue(Backend.requests.any { it.path == "app/device/list" })
    }

    @Test
    fun addDeviceByTypedImei() {
        val add = addScreen()
        Host.type(add.findViewById(R.id.etDeviceCode), c1.first)
        // The card number fills only after the backend answers the IMEI lookup, and confirm is
        // enabled once a password follows.
        assertTrue(Host.waitUntil { add.findViewById<TextView>(R.id.cardNo).text.isNotEmpty() })
        Host.type(add.findViewById(R.id.etPwd), c1.second)
        assertTrue(add.findViewById<View>(R.id.btnSure).isEnabled)
        Host.click(add.findViewById<View>(R.id.btnSure))
        assertTrue(Host.waitUntil { add.isFinishing })
        // The collar now belongs to the first user in the backend's state.
        assertEquals(Backend.state.users[0].id, Backend.state.device(c1.first)!!.ownerId)
    }

    @Test
    fun addDeviceByScan() {
        val main = Screens.signedIn()
        // The camera permission is granted before the tap that opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        Screens.tapText("我的")
        Host.click(main.findViewById<View>(R.id.btnDeviceAdd))
        Screens.confirm()
        val scanner = Screens.next()
        // The scanner takes the code typed into its last text field instead of a camera image.
        Host.type(Host.views().filterIsInstance<EditText>().last(), c2.first)
        Host.click("确定")
        val result = shadowOf(scanner).resultIntent
        // The scanner's result is handed to the main screen by hand, with the intent it started
        // for a result or, if none is recorded, the scanner's own intent.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult?.intent ?: scanner.intent, Activity.RESULT_OK, result)
        val add = Screens.next()
        assertTrue(add is DeviceAddActivity)
        assertTrue(Host.waitUntil { add.findViewById<TextView>(R.id.cardNo).text.isNotEmpty() })
        Host.type(add.findViewById(R.id.etPwd), c2.second)
        Host.click(add.findViewById<View>(R.id.btnSure))
        assertTrue(Host.waitUntil { Backend.state.device(c2.first)!!.ownerId != null })
    }

    @Test
    fun wrongImeiKeepsConfirmDisabled() {
        val add = addScreen()
        Host.type(add.findViewById(R.id.etDeviceCode), "860000000000000")
        Host.type(add.findViewById(R.id.etPwd), "123456")
        // The test first waits until the lookup request has been sent.
        assertTrue(Host.waitUntil { Backend.requests.any { it.path == "app/device/imei/detail" } })
        // A condition that is never true makes waitUntil run to its timeout, so this is a
        // one-second pause in which a late reply could still fill the card number.
        Host.waitUntil(1000) { false }
        assertEquals("", add.findViewById<TextView>(R.id.cardNo).text.toString())
        assertFalse(add.findViewById<View>(R.id.btnSure).isEnabled)
    }

    @Test
    fun firstBindAfterDeviceLogin() {
        Host.startBackend()
        // A device login goes straight to the backend; its content carries the token and the
        // deviceId.
        val login = Accounts.call("POST", "app/deviceLogin", body = mapOf("imei" to c1.first, "password" to c1.second))["data"].asJsonObject["content"].asJsonObject
        // The deviceLogin flag makes settle sign in as the collar and set LoginHelp for a device
        // login.
        Screens.settle(login["token"].asString, deviceLogin = true)
        com.blankj.utilcode.util.SPUtils.getInstance().put("imei", c1.first)
        com.blankj.utilcode.util.SPUtils.getInstance().put("deviceId", login["deviceId"].asString)
        Host.launch()
        val add = Screens.next()
        // With no dog bound yet, launching leads to the add-device screen.
        assertTrue(add is DeviceAddActivity)
        Host.type(add.findViewById(R.id.etPwd), c1.second)
        Host.click(add.findViewById<View>(R.id.btnAddDogInfo))
        val dog = Screens.next()
        Host.type(dog.findViewById(R.id.dogName), "大黄")
        Host.click(dog.findViewById<View>(R.id.btnSure))
        // The dog form ends in a common dialog; once it is confirmed, the new name shows on the
        // add screen.
        Screens.confirm()
        assertTrue(Host.waitFor("大黄"))
        Host.click(add.findViewById<View>(R.id.btnSure))
        assertTrue(Host.waitUntil { Backend.state.device(c1.first)!!.dogId != null })
        assertEquals("大黄", Backend.state.dog(Backend.state.device(c1.first)!!.dogId)!!.name)
        assertTrue(Screens.next() is OneDeviceActivity)
    }

    @Test
    fun pickDogAndBindItInDeviceDetails() {
        // The setUp lambda runs after the collar is added and before sign-in, so the dog 小白
        // already exists on the account.
        val main = Screens.signedIn(c1.first to null) { token -> Screens.addDog(token, "小白") }
        val set = deviceDetails(main, c1.first)
        Host.click(set.findViewById<View>(R.id.btnAddDogInfo))
        val pick = Screens.next()
        assertTrue(Host.waitFor("小白"))
        assertFalse(pick.findViewById<View>(R.id.btnSure).isEnabled)
        Screens.tapRow(pick, 0)
        // back on the screen the list reloads without the pick, and confirm is off again
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(pick)
        assertTrue(Host.waitUntil { !pick.findViewById<View>(R.id.btnSure).isEnabled })
        // A second pick enables confirm, and the bound name then shows on the details screen.
        Screens.tapRow(pick, 0)
        Host.click(pick.findViewById<View>(R.id.btnSure))
        assertTrue(Host.waitFor("小白"))
        Host.click(set.findViewById<View>(R.id.btnSure))
        assertTrue(Host.waitUntil { set.isFinishing })
        assertEquals("小白", Backend.state.dog(Backend.state.device(c1.first)!!.dogId)!!.name)
    }

    @Test
    fun unbindDogInDeviceDetails() {
        val main = Screens.signedIn(c1.first to null) { token ->
            val dogId = Screens.addDog(token, "小白")
            // The dog is bound by the backend's deviceId for this IMEI, sent as a string.
            Accounts.call("POST", "app/device/bind/dog", token, mapOf("deviceId" to Backend.state.device(c1.first)!!.deviceId.toString(), "dogId" to dogId))
        }
        val set = deviceDetails(main, c1.first)
        assertTrue(Host.waitFor("小白"))
        Host.click(set.findViewById<View>(R.id.btnUnbind))
        Host.click(set.findViewById<View>(R.id.btnSure))
        assertTrue(Host.waitUntil { set.isFinishing })
        assertEquals(null, Backend.state.device(c1.first)!!.dogId)
    }

    @Test
    fun changePasswordOfTheDeviceShown() {
        val main = Screens.signedIn(c1.first to null, c2.first to null)
        Screens.selectOnMap(main) // the map's sheet selects the last device added
        val set = deviceDetails(main, c1.first)
        Host.click(set.findViewById<View>(R.id.btnDeviceSetPwd))
        val pwd = Screens.next()
        assertTrue(pwd is MyModifyPwdActivity)
        Host.type(pwd.findViewById(R.id.etPwd), c1.second)
        Host.type(pwd.findViewById(R.id.etNewPwd), "abc12345")
        Host.type(pwd.findViewById(R.id.etNewPwd2), "abc12345")
        Host.click(pwd.findViewById<View>(R.id.btnSure))
        assertTrue(Host.waitUntil { Backend.state.device(c1.first)!!.password == "abc12345" })
        // Only the device whose details were open changes; the other collar keeps its password.
        assertEquals(c2.second, Backend.state.device(c2.first)!!.password)
    }

    @Test
    fun dataPlanUsage() {
        val main = Screens.signedIn(c1.first to "旺财")
        Screens.selectOnMap(main)
        Host.click(main.findViewById<View>(R.id.btnDeviceService))
        val flow = Screens.next()
        assertTrue(flow is FlowDetailActivity)
        val d = Backend.state.device(c1.first)!!
        assertTrue(Host.waitFor(d.simNo))
        // Whole days left, by integer division: a service end 10.5 days from now gives "10".
        val days = ((d.serviceEnd - System.currentTimeMillis()) / 86_400_000L).toString()
        assertEquals(days, flow.findViewById<TextView>(R.id.day).text.toString())
        // The screen asks for the details of this device by its deviceId.
        assertTrue(Backend.requests.any { it.path == "app/device/detail" && it.params["deviceId"] == d.deviceId.toString() })
    }

    @Test
    fun pickUsageSceneFromAddDevice() {
        val add = addScreen()
        Host.click(add.findViewById<View>(R.id.btnScene))
        val scenes = Screens.next()
        assertTrue(scenes is SceneListActivity)
        assertTrue(Host.waitFor("宠物监控"))
        // The scene list closes on a pick, and the add screen's scene button then shows the chosen
        // scene.
        Screens.tapRow(scenes, 1)
        assertTrue(scenes.isFinishing)
        assertTrue(Host.waitUntil { Screens.textsIn(add.findViewById<View>(R.id.btnScene)).any { "宠物监控" in it } })
    }

    /** The device tab (MainActivity's fourth): on top, 分组管理 (an empty name is refused), a move into the group, a delete. */
    @Test
    fun deviceTabGroupsMovesAndDeletes() {
        val main = Screens.signedIn(c1.first to "旺财", c2.first to "来福") as MainActivity
        // Opens the device tab, then pauses 1 s so it can settle.
        Screens.tapText("设备", 1_000)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<DeviceFragment>().single().binding
        // The first page of the tab's view pager is the RecyclerView of devices.
        val list = tab.viewPager.getChildAt(0) as RecyclerView
        // Only rows laid out as children count, read in screen order and kept to their "设备ID："
        // lines.
        fun imeis() = (0 until list.childCount).flatMap { Screens.textsIn(list.getChildAt(it)) }.filter { it.startsWith("设备ID：") }
        // The index of the IMEI line is taken as the child index, which holds while each row shows
        // exactly one such line.
        fun select(imei: String) = list.getChildAt(imeis().indexOf("设备ID：$imei")).performLongClick().also { Host.idle() }
        fun group(name: String) { // the group popup, then one of its rows
            Host.click(tab.btnGroup)
            // The row is tapped only after the top window is the group popup.
            assertTrue(Host.waitUntil { Host.windows().last().javaClass.simpleName == "PopupDecorViewProxy" })
            Screens.tapText(name, 500)
        }
        // At first the devices are listed in the order they were added.
        assertTrue(Host.waitUntil { imeis() == listOf("设备ID：${c1.first}", "设备ID：${c2.first}") })

        select(c2.first)
        Host.click(tab.btnRemoveTop)
        // After the selected second collar is moved to the top, the two rows swap places.
        assertTrue(Host.waitUntil { imeis() == listOf("设备ID：${c2.first}", "设备ID：${c1.first}") })

        group("分组管理")
        val groups = Screens.next()
        assertTrue(groups is DeviceGroupManageListActivity)
        Host.click(groups.findViewById<View>(R.id.btnSure))
        Host.click("确定")
        // Confirming an empty group name shows the toast and creates no group.
        assertTrue(Screens.toasted("请输入分组名称"))
        Host.type(Host.views().filterIsInstance<EditText>().last(), "猎犬组")
        Host.click("确定")
        // The new group is listed and the 提示 dialog has closed.
        assertTrue(Host.waitUntil { "猎犬组" in Host.texts() && "提示" !in Host.texts() })
        // a delete reloads the list with no row selected, and the bar that acts on one hides
        Host.click(groups.findViewById<View>(R.id.btnSure))
        Host.type(Host.views().filterIsInstance<EditText>().last(), "临时组")
        Host.click("确定")
        assertTrue(Host.waitUntil { "临时组" in Host.texts() && "提示" !in Host.texts() })
        Screens.tapText("临时组")
        Host.click(groups.findViewById<View>(R.id.btnDelete))
        Screens.confirm()
        assertTrue(Host.waitUntil { "临时组" !in Host.texts() })
        // With no row selected after the delete, the bottom action bar is hidden.
        assertFalse(groups.findViewById<View>(R.id.bottomLayout).isShown)
        // Closing the group screen returns to the device tab.
        groups.finish()

        select(c1.first)
        Host.click(tab.btnGroupMove)
        val move = Screens.next()
        Screens.tapRow(move, 1)
        Screens.confirm()
        assertTrue(Host.waitUntil { move.isFinishing })
        // Choosing 猎犬组 in the popup narrows the list to that group's devices.
        group("猎犬组")
        assertTrue(Host.waitUntil { imeis() == listOf("设备ID：${c1.first}") })
        assertEquals("猎犬组", tab.groupName.text.toString())

        select(c1.first)
        Host.click(tab.btnDelete)
        Screens.confirm()
        assertTrue(Host.waitUntil { imeis().isEmpty() })
        // A delete from the tab clears the device's owner in the backend.
        assertEquals(null, Backend.state.device(c1.first)!!.ownerId)
    }

    /**
     * Signs in with no collars and opens the add-device screen from the device list.
     */
    private fun addScreen(): Activity {
        val main = Screens.signedIn()
        val list = Screens.open(main, R.id.btnDeviceList)
        Host.click(list.findViewById<View>(R.id.btnAdd))
        return Screens.next().also { assertTrue(it is DeviceAddActivity) }
    }

    private fun deviceDetails(main: Activity, imei: String): Activity {
        val list = Screens.open(main, R.id.btnDeviceList)
        assertTrue(Host.waitFor("设备ID：$imei"))
        val rv = Screens.list(list)
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { v -> Screens.textsIn(v).contains("设备ID：$imei") }
        Host.click(row)
        // A 500 ms pause follows, so the details screen can take its first replies.
        return Screens.next().also { assertTrue(it is DeviceSetActivity); Host.waitUntil(500) { false } }
    }
}

/** Navigation shared by the device, dog, fence and track tests. */
internal object Screens {
    /** A signed-in account with these collars (IMEI to name), launched from the launcher to MainActivity. */
    fun signedIn(vararg collars: Pair<String, String?>, setUp: (String) -> Unit = {}): Activity {
        // Order: backend, then account, collars and setUp, then sign-in; settle signs in again
        // after its pause, and only then is the app launched.
        Host.startBackend()
        val token = Accounts.register("13800000001")
        collars.forEach { Accounts.addCollar(token, it.first, it.second) }
        setUp(token)
        Accounts.signIn(token)
        settle(token)
        Host.launch()
        val main = Screens.next()
        // Waits for the monitor list request, but the wait's result is not asserted.
        Host.waitUntil { Backend.requests.any { it.path == "app/monitor/list" } }
        return main
    }

    /**
     * Replies still on their way to the last test's screens (which live on in this JVM) arrive now:
     * sent without a token while the install was fresh, they log that old screen out. Then this
     * install is signed in again, as it was.
     */
    fun settle(token: String, deviceLogin: Boolean = false) {
        // A 1.5 s pause lets stray replies arrive before sign-in.
        Host.waitUntil(1500) { false }
        Accounts.signIn(token, deviceLogin)
        LoginHelp.isDeviceLogin = deviceLogin
        DogHelp.isModifyDogFile = false
        // Clears the recorded starts, so startedName sees only this test's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /** The screen the app opens next, once it opens (replies take a moment). */
    fun next(): Activity {
        var a: Activity? = null
        // Keeps the activity Host.next returns; if none comes before the timeout, the error lists
        // the texts on screen.
        Host.waitUntil { a = Host.next(); a != null }
        return a ?: throw AssertionError("no screen opened; the screen shows ${Host.texts()}")
    }

    /** The "my" tab, then one of its entries. */
    fun open(main: Activity, id: Int): Activity {
        tapText("我的")
        Host.click(main.findViewById<View>(id))
        // Pauses 500 ms after the entry's screen opens.
        return Screens.next().also { Host.waitUntil(500) { false } }
    }

    /** The map's "next dog" button: the status sheet of a device opens. */
    fun selectOnMap(main: Activity) {
        // Waits until the loop button is shown and the monitor list has been requested, then
        // pauses 500 ms before tapping.
        Host.waitUntil { main.findViewById<View>(R.id.btnLoopChange).isShown && Backend.requests.count { it.path == "app/monitor/list" } > 0 }
        Host.waitUntil(500) { false }
        Host.click(main.findViewById<View>(R.id.btnLoopChange))
    }

    /** Taps the control showing this text, then lets the screen settle for [thenWaitMs]. */
    fun tapText(text: String, thenWaitMs: Long = 0) {
        tap(Host.find(text))
        if (thenWaitMs > 0) Host.waitUntil(thenWaitMs) { false }
    }

    /** A finger tap on a view: the nearest view around it that takes taps (the text, its row, its tab) gets it. */
    fun tap(view: View) {
        var v = view
        // Climbs parents until one is clickable; if none is, the topmost view gets the click.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        Host.click(v)
    }

    /** The last text field on screen with this hint. */
    fun field(hint: String): EditText = Host.views().filterIsInstance<EditText>().last { it.hint == hint }

    fun fill(hint: String, text: String) = Host.type(field(hint), text)

    /** The class of the activity the app asked to start last, taking it off the list without starting it. */
    fun startedName(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    fun tapRow(activity: Activity, index: Int) {
        // Waits until the list has laid out more than index rows.
        Host.waitUntil { list(activity).childCount > index }
        Host.click(list(activity).getChildAt(index))
    }

    /**
     * Depth-first from the decor view, parents before children, so the outermost RecyclerView in
     * tree order is chosen.
     */
    fun list(activity: Activity): RecyclerView = allViews(activity.window.decorView).filterIsInstance<RecyclerView>().first()

    private fun allViews(v: View): List<View> =
        if (v is android.view.ViewGroup) listOf(v) + (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else listOf(v)

    /** The phone grants the camera and the pictures when the app asks. */
    fun grantPictures() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    /** PictureSelector's gallery, which the app opens now: tick the first picture (see Gallery) and finish. */
    fun pickFromGallery() {
        // Pops the started gallery activity, then works in the topmost window.
        Host.next()
        val picker = Host.windows().last()
        // The picture's check box shows only once the gallery has loaded.
        assertTrue(Host.waitUntil { picker.findViewById<View>(PictureR.id.btnCheck)?.isShown == true })
        Host.click(picker.findViewById<View>(PictureR.id.btnCheck))
        Host.click(picker.findViewById<View>(PictureR.id.ps_complete_select))
    }

    /** Objects of a type that AMap's map holds (markers, polylines, polygons, listeners). */
    fun <T> onMap(mapView: MapView, type: Class<T>): List<T> {
        // Collects every reachable instance of type, found by identity.
        val found = mutableListOf<T>()
        val seen = IdentityHashMap<Any, Unit>()
        fun walk(o: Any?, depth: Int) {
            // The identity set stops cycles and the depth limit of 8 bounds the search; a matching
            // object is kept but not searched further.
            if (o == null || depth > 8 || seen.put(o, Unit) != null) return
            if (type.isInstance(o)) { found += type.cast(o); return }
            val c = o.javaClass
            when {
                // Collections and map values are copied before walking; arrays of primitives are
                // skipped.
                o is Collection<*> -> o.toList().forEach { walk(it, depth + 1) }
                o is Map<*, *> -> o.values.toList().forEach { walk(it, depth + 1) }
                c.isArray -> if (!c.componentType.isPrimitive) (o as Array<*>).forEach { walk(it, depth + 1) }
                // Only com.amap classes are read by reflection: all their non-static,
                // non-primitive fields up the superclass chain, and fields that cannot be read are
                // skipped. Example: a Marker in a list held by a field of the map is found at
                // depth 2.
                c.name.startsWith("com.amap.") -> generateSequence(c as Class<*>) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                    .filter { !Modifier.isStatic(it.modifiers) && !it.type.isPrimitive }
                    .forEach { f -> runCatching { f.isAccessible = true; walk(f.get(o), depth + 1) } }
            }
        }
        // The walk starts from the MapView's map object.
        walk(mapView.map, 0)
        return found
    }

    /** The phone's GPS (a device): Robolectric's location service reports this fix every second. */
    fun phoneGps(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        // Grants both location permissions and turns the GPS provider on before the first fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val handler = Handler(Looper.getMainLooper())
        // The runnable sends a fix at once, then posts itself again every 1000 ms on the main
        // looper; nothing here removes it.
        handler.post(object : Runnable {
            override fun run() {
                gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = lat; longitude = lng; accuracy = 5f
                    // Each fix carries a 5 m accuracy and the current wall-clock and
                    // elapsed-realtime times.
                    time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                })
                handler.postDelayed(this, 1000)
            }
        })
    }

    /** The confirm button of the common dialog on top. */
    fun confirm() {
        // Waits up to 2 s for 确定 to show, then clicks it whether or not it appeared.
        Host.waitUntil(2000) { Host.texts().contains("确定") }
        Host.click("确定")
    }

    /** The text of the last toast (utilcode's toasts carry it in their own view). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { textsIn(it).firstOrNull() } ?: ShadowToast.getTextOfLatestToast()

    /**
     * Depth-first; text fields count too, since EditText is a TextView.
     */
    fun textsIn(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { textsIn(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the toasts shown so far (the app's toasts carry their own view). */
    fun toasted(text: String) = Host.waitUntil(3000) {
        // True once, within 3 s, a shown toast's own view holds the text, ShadowToast reports it,
        // or the text is on screen.
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { t -> t.view?.let { textsIn(it) }?.contains(text) == true || ShadowToast.showedToast(text) } ||
            text in Host.texts()
    }

    /**
     * Returns the new dog's id from the reply's data.
     */
    fun addDog(token: String, name: String): String =
        Accounts.call("POST", "app/dog/add", token, mapOf("dogName" to name, "dogType" to "细犬", "age" to "2岁0个月", "gender" to "公"))["data"].asJsonObject["dogId"].asString
}
