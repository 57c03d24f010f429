/*
 * Covers the track screens of a signed-in account. They start from the map's track button and lead
 * to the single-dog query and its detail screen, the multi-dog choice and batch screens, and the
 * video screen that records through ScreenRecordService. The tests read the requests the backend
 * received to check what each query sent, and use toasts to check the query screen's own checks.
 * Time pickers are driven through Wheels, which moves a NumberPicker and fires its listener by
 * hand.
 */
package com.belrilor.locationdog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.TextView
import backend.Backend
import com.amap.api.maps.model.Polyline
import com.belrilor.locationdog.ui.device.ChoiceDogActivity
import com.belrilor.locationdog.ui.device.TrackBatchDetailActivity
import com.belrilor.locationdog.ui.device.TrackDetailActivity
import com.belrilor.locationdog.ui.device.TrackQueryActivity
import com.belrilor.locationdog.ui.device.VideoPlayActivity
import com.blankj.utilcode.util.ClipboardUtils
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tracks: one dog's track with its checks, several dogs' tracks, replay, and the track video with recording. */
@RunWith(RobolectricTestRunner::class)
class TracksTest {
    /**
     * IMEIs of the first two collars in Accounts.collars; the one-dog tests use c1 alone, and the
     * multi-dog test uses both.
     */
    private val c1 = Accounts.collars[0].first
    private val c2 = Accounts.collars[1].first

    @Test
    fun queryTodayAndReplayTrack() {
        val query = trackQuery()
        Host.click(query.findViewById<View>(R.id.btnSure))
        val detail = Screens.next()
        assertTrue(detail is TrackDetailActivity)
        val asked = Backend.requests.last { it.path == "app/device/location/record" }
        assertEquals(c1, asked.params["imei"])
        // The default query starts at midnight, so its startTime ends in 00:00:00.
        assertTrue(asked.params["startTime"].toString().endsWith("00:00:00"))
        val stats = Backend.requests.last { it.path == "app/device/location/record/statistics" }
        // The statistics request must use the same start time as the record request.
        assertEquals(asked.params["startTime"], stats.params["startTime"])
        assertTrue(Host.waitUntil { detail.findViewById<TextView>(R.id.totalmileage).text.endsWith("m") })
        Host.click(detail.findViewById<View>(R.id.imei))
        // Tapping the IMEI view copies the IMEI to the clipboard.
        assertEquals(c1, ClipboardUtils.getText().toString())
        // a switch of map type redraws the track half a second later; play in between does nothing
        Host.click(detail.findViewById<View>(R.id.btnMapType))
        Host.views().single { it.id == R.id.btnWeiXing }.performClick()
        detail.findViewById<View>(R.id.ivTrackPlay).performClick()
        // The condition is never true, so this only lets the 1000 timeout pass and the delayed
        // redraw run.
        Host.waitUntil(1000) { false }
        Host.click(detail.findViewById<View>(R.id.ivTrackPlay))
        // Only the second play moves the bar beyond 3.
        assertTrue(Host.waitUntil { detail.findViewById<SeekBar>(R.id.seekBar).progress > 3 })
        Host.click(detail.findViewById<View>(R.id.btnMarkerTip))
    }

    @Test
    fun customSpanChecksAndEmptyResult() {
        val query = trackQuery()
        Screens.tapText("自定义")
        Host.click(query.findViewById<View>(R.id.btnSure))
        // Confirming with no times chosen is rejected on the screen.
        assertTrue(Screens.toasted("请选择时间"))
        pickTime(query, R.id.btnStartTime) {}
        pickTime(query, R.id.btnEndTime) { it.add("year", -1) }
        Host.click(query.findViewById<View>(R.id.btnSure))
        assertTrue(Screens.toasted("开始时间大于结束时间"))
        pickTime(query, R.id.btnStartTime) { it.add("year", -2) }
        Host.click(query.findViewById<View>(R.id.btnSure))
        // The start is now two years before the default time and the end one year before it, which
        // is more than the 24 hours allowed.
        assertTrue(Screens.toasted("最长不多超过24h"))
        // an hour a year ago: the collars reported nothing then
        var moved = false
        // moved is false when the hour wheel kept its value; the end is then moved an hour later
        // instead, so the span is an hour either way.
        pickTime(query, R.id.btnStartTime) { it.add("year", 1); moved = it.add("hour", -1) }
        if (!moved) pickTime(query, R.id.btnEndTime) { it.add("hour", 1) }
        Host.click(query.findViewById<View>(R.id.btnSure))
        assertTrue(Screens.toasted("当前无数据，请关闭弱信号定位或WIFI定位后重试"))
        // Only this last query reached the backend; the three rejected ones stopped on the screen.
        assertEquals(1, Backend.requests.count { it.path == "app/device/location/record" })
        // No detail screen opens for an empty result.
        assertEquals(null, Host.next())
    }

    @Test
    fun querySeveralDogsTracks() {
        val choice = choiceScreen()
        Host.click(choice.findViewById<View>(R.id.btnSure))
        // Confirming with no dog chosen is rejected before any loading text shows.
        assertTrue(Screens.toasted("至少选择一个设备"))
        assertFalse("加载中..." in Host.texts())
        Screens.tapText("全选")
        Host.click(choice.findViewById<View>(R.id.btnSure))
        val batch = Screens.next()
        assertTrue(batch is TrackBatchDetailActivity)
        // The batch request carries both IMEIs, compared sorted so their order does not matter.
        assertEquals(listOf(c1, c2).sorted(), (Backend.requests.last { it.path == "app/device/location/record/batch" }.params["imeis"] as List<*>).map { it.toString() }.sorted())
        // dragged before play, the progress lines follow the bar
        batch.findViewById<SeekBar>(R.id.seekBar).progress = 50
        // Waits for exactly two polylines of width 13 that each have more than one point on the
        // batch map.
        assertTrue(Host.waitUntil { Screens.onMap(batch.findViewById(R.id.mapView), Polyline::class.java).count { it.width == 13f && it.points.size > 1 } == 2 })
        Host.click(batch.findViewById<View>(R.id.ivTrackPlay))
        assertTrue(Host.waitUntil { batch.findViewById<SeekBar>(R.id.seekBar).progress > 50 })
    }

    @Test
    fun trackVideoRecordsThroughScreenRecordService() {
        val query = trackQuery()
        Host.click(query.findViewById<View>(R.id.btnSure))
        val detail = Screens.next()
        assertTrue(Host.waitUntil { detail.findViewById<TextView>(R.id.totalmileage).text.endsWith("m") })
        val mileage = detail.findViewById<TextView>(R.id.totalmileage).text.toString()
        Host.click(detail.findViewById<View>(R.id.ivVideoPlay))
        val video = Screens.next()
        assertTrue(video is VideoPlayActivity)
        // The video screen shows the same total mileage as the detail screen.
        assertEquals(mileage, video.findViewById<TextView>(R.id.totalMileage).text.toString())
        // the intro video plays to its end, then the map replays the track and counts the distance
        assertTrue(Host.waitUntil { video.findViewById<TextView>(R.id.tvDistance).let { it.isShown && it.text.toString() != "0.00" } })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        Host.click(video.findViewById<View>(R.id.llShareGui))
        Screens.confirm()
        // MediaProjection is a device: its consent screen answers "allowed" here
        val consent = shadowOf(video).nextStartedActivityForResult
        // Answers the pending consent request with RESULT_OK and an empty Intent.
        shadowOf(video).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        Host.waitUntil(1000) { false }
        val record = ScreenRecordService::class.java.name
        // Drains the recorded service starts until null and looks for ScreenRecordService among
        // them.
        assertTrue(generateSequence { app.nextStartedService }.any { it.component?.className == record })
        Host.click(video.findViewById<View>(R.id.ivBack))
        assertTrue(generateSequence { app.nextStoppedService }.any { it.component?.className == record })
    }

    private fun trackQuery(): Activity {
        // Signs in with one collar, selects it on the map, then opens the query screen through the
        // track button.
        val main = Screens.signedIn(c1 to "旺财")
        Screens.selectOnMap(main)
        Host.click(main.findViewById<View>(R.id.btnDeviceGuiJi))
        return Screens.next().also { assertTrue(it is TrackQueryActivity) }
    }

    private fun choiceScreen(): Activity {
        val main = Screens.signedIn(c1 to "旺财", c2 to "来福")
        Screens.selectOnMap(main)
        Host.click(main.findViewById<View>(R.id.btnDeviceGuiJi))
        Screens.next()
        Screens.tapText("多犬")
        // The result of waiting for 来福 is not checked.
        return Screens.next().also { assertTrue(it is ChoiceDogActivity); Host.waitFor("来福") }
    }

    /** Opens the time picker of a button, moves its wheels as a user would, and confirms. */
    private fun pickTime(activity: Activity, button: Int, change: (Wheels) -> Unit) {
        Host.click(activity.findViewById<View>(button))
        // Waits up to 1000 for the wheel tagged year; the wheels are told apart by their tags.
        Host.waitUntil(1000) { Host.views().any { it.tag == "year" } }
        change(Wheels(Host.views().filterIsInstance<NumberPicker>()))
        Host.click(Host.views().filterIsInstance<TextView>().last { it.text == "确定" })
    }

    private class Wheels(val pickers: List<NumberPicker>) {
        fun add(tag: String, by: Int): Boolean {
            val p = pickers.first { it.tag == tag }
            val old = p.value
            // Setting value in code does not fire NumberPicker's change listener, so the next line
            // calls it through the shadow with the old and new values.
            p.value = old + by
            shadowOf(p).onValueChangeListener.onValueChange(p, old, p.value)
            // False when the picker kept its value, as a non-wrapping NumberPicker does past the
            // ends of its range.
            return p.value != old
        }
    }
}
