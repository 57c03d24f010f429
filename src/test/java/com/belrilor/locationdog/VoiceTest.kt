/*
 * Follows one account with one collar from the map tab into its recordings list and on to a
 * recording's detail screen. Along the way it checks the list request, the order of the listed
 * files, and the URL and timeline the detail screen gets.
 */
package com.belrilor.locationdog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.belrilor.locationdog.ui.device.VoiceActivity
import com.belrilor.locationdog.ui.device.VoiceDetailActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VoiceTest {

    private val imei = Accounts.collars[0].first

    /** After login, the map tab shows the collar's sheet (locate button), whose voice button opens the recordings. */
    private fun openRecordings(): VoiceActivity {
        Host.startBackend()
        val token = Accounts.register("13900000004")
        Accounts.addCollar(token, imei)
        Accounts.signIn(token)
        Host.launch()
        val main = Host.next() as MainActivity
        // Waits for the monitor list request, so the map has asked for the collars before the
        // sheet buttons are clicked.
        assertTrue(Host.waitUntil { Backend.requests.any { it.path == "app/monitor/list" } })
        Host.click(main.findViewById<View>(R.id.btnLocation))
        Host.click(main.findViewById<View>(R.id.btnVoice))
        val voice = Host.next() as VoiceActivity
        assertTrue(Host.waitFor("rec_0011_1.wav"))
        return voice
    }

    /** The list row that shows this text. */
    private fun row(text: String): View {
        var v: View = Host.find(text)
        // Climbs from the text view up to the view whose parent is the RecyclerView, which is the
        // row.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    @Test
    fun voiceListShowsTheCollarsRecordings() {
        openRecordings()

        val asked = Backend.requests.single { it.path == "app/monitor/sound/record/list" }
        assertEquals(imei, asked.params["imei"])
        val names = Host.texts().filter { it.endsWith(".wav") }
        // The two files are listed with _2 before _1.
        assertEquals(listOf("rec_0011_2.wav", "rec_0011_1.wav"), names)
    }

    @Test
    fun detailPlaysTheRecordingOnItsTimeline() {
        openRecordings()

        Host.click(row("rec_0011_2.wav"))

        val detail = Host.next() as VoiceDetailActivity
        // The file URL is the backend base with its trailing api/ removed, followed by files/ and
        // the name.
        assertEquals(Backend.start().removeSuffix("api/") + "files/rec_0011_2.wav", detail.intent.getStringExtra("url"))
        // the timeline (a mark a second, 00:00 … 00:05, between a head and a foot) is laid out once the player is ready
        val timeline = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // Six marks plus the head and the foot make 8 items; the wait allows up to 20_000.
        assertTrue(Host.waitUntil(20_000) { timeline.adapter!!.itemCount == 6 + 2 })
        assertTrue("00:03" in Host.texts())
    }
}
