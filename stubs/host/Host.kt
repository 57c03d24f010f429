/*
 * Stand-in for the phone that hosts the app: the app runs under Robolectric here, and this file
 * drives it the way a user would (start it from its launcher entry, follow the screens it opens,
 * read what the screens show, tap, type, take a screenshot). Used by the start program
 * (ProgramStart) and by the tests.
 */
package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.opengl.GLSurfaceView
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.belrilor.locationdog.help.LoginHelp
import com.blankj.utilcode.util.SPUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration
import java.io.FileOutputStream

object Host {

    private val screens = mutableListOf<ActivityController<out Activity>>()

    /**
     * A fresh install: Robolectric gives each test a new application, but the app's singletons
     * live on across tests, so saved settings and what LoginHelp read from them are cleared here.
     */
    fun freshInstall() {
        // The screens of an earlier test are closed, so that their late replies and bus events
        // (a stale token's 401001 logs out) do not reach this one.
        screens.reversed().forEach { c -> runCatching { c.pause() }; runCatching { c.stop() }; runCatching { c.destroy() } }
        screens.clear()
        runCatching { idle() }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        SPUtils.getInstance().clear()
        // A new process: the picture picker's double-tap guard forgets its last tap (each test's clock starts again).
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        LoginHelp.isDeviceLogin = false
        LoginHelp.imei = ""
    }

    /** Starts the backend stand-in with fresh data and points the app's base URL setting at it. */
    fun startBackend(): String {
        freshInstall()
        val url = Backend.start()
        Backend.reset()
        SPUtils.getInstance().put("base_url", url)
        return url
    }

    /** Creates the activity that the manifest names as the launcher, as the phone's home screen would. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /**
     * Creates and resumes the activity that an intent names. The display creates the surface of each
     * SurfaceView on screen (not the map's GL view: there is no GL here), and the phone's decoder knows
     * the app's 1 s asset video (Robolectric names a descriptor's video by its offset here, as each open
     * gives a new descriptor).
     */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        screens += controller
        val activity = controller.get()
        DataSource.setFileDescriptorTransform { _, offset -> "asset@$offset" }
        val video = activity.assets.openFd("track_dog_new.mp4").use { it.startOffset }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("asset@$video"), ShadowMediaPlayer.MediaInfo(1000, 0))
        for (view in all(activity.window.decorView).filter { it is SurfaceView && it !is GLSurfaceView && it.isShown }) {
            val holder = shadowOf(view as SurfaceView).fakeSurfaceHolder
            holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        }
        idle()
        return activity
    }

    /** The activity that the app asked to start most recently since the last call, now running; null if none. */
    fun next(): Activity? {
        idle()
        val app = RuntimeEnvironment.getApplication()
        val intent = shadowOf(app).nextStartedActivity ?: return null
        return start(intent)
    }

    /**
     * Runs what is due on the main thread. A screen that polls while its loading dialog animates
     * keeps work due for ever (each frame moves the clock on), so this stops after a while.
     */
    fun idle(limitMs: Long = 5_000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + limitMs
        while (!looper.isIdle && System.currentTimeMillis() < end) looper.runOneTask()
        // The phone destroys a screen once the app has finished it.
        screens.filter { it.get().isFinishing }.forEach { c -> screens -= c; c.pause().stop().destroy() }
    }

    /**
     * Lets time pass (the app's threads, and the main thread's clock in 20 ms steps) until the
     * condition holds: network replies, delayed tasks, popups that show after their animation.
     */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20))
            idle(200)
            if (condition()) return true
            Thread.sleep(5)
        }
        idle()
        return condition()
    }

    /** The root views of every window on screen (activities, dialogs, popups), bottom first. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    /** Every visible view of the windows on screen. */
    fun views(): List<View> = windows().flatMap { all(it) }.filter { it.isShown }

    private fun all(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
        else listOf(view)

    /** Waits until the screen shows this text. */
    fun waitFor(text: String, timeoutMs: Long = 10_000): Boolean = waitUntil(timeoutMs) { text in texts() }

    /** The texts the screen shows, top window last; an empty field shows its hint in brackets. */
    fun texts(): List<String> = views().mapNotNull {
        when {
            it is EditText && it.text.isNullOrEmpty() -> it.hint?.let { h -> "[$h]" }
            it is TextView -> it.text?.toString()?.takeIf { t -> t.isNotBlank() }
            else -> null
        }
    }

    /** The visible view showing exactly this text (the topmost window wins). */
    fun find(text: String): TextView =
        views().filterIsInstance<TextView>().lastOrNull { it.text.toString() == text }
            ?: throw AssertionError("no view shows \"$text\"; the screen shows ${texts()}")

    fun click(text: String) {
        find(text).performClick()
        idle()
    }

    fun <T : View> click(view: T) {
        view.performClick()
        idle()
    }

    fun type(field: EditText, text: String) {
        field.requestFocus()
        field.setText(text)
        idle()
    }

    /** Draws every window on screen into one PNG. */
    fun screenshot(file: File): File {
        val roots = windows()
        val screen = roots.first()
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (root in roots) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
