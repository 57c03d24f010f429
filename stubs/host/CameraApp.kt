/*
 * Stand-in for the phone's camera app (a device that can't be had here): it is installed for
 * MediaStore.ACTION_IMAGE_CAPTURE, and when an app asks it for a photo it "takes" a plain picture
 * (one solid colour, the size asked) and hands it back through the output Uri the app passed, then
 * answers RESULT_OK, as a camera app does.
 */
package host

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

object CameraApp {

    private val component = ComponentName("com.example.camera", "com.example.camera.CaptureActivity")

    /** Puts the camera app on the phone, so that apps find an activity for ACTION_IMAGE_CAPTURE. */
    fun install() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /**
     * Answers the capture request that this activity (or one of its fragments) made: a width x height
     * JPEG becomes readable at the request's output Uri. Returns false when no capture was asked for.
     */
    fun shoot(activity: Activity, width: Int, height: Int): Boolean {
        val app = RuntimeEnvironment.getApplication()
        var request = shadowOf(activity).nextStartedActivityForResult
        while (request != null && request.intent.action != MediaStore.ACTION_IMAGE_CAPTURE) request = shadowOf(activity).nextStartedActivityForResult
        if (request == null) return false
        shadowOf(app).nextStartedActivity // the start itself, so that Host.next() does not take it for an app screen
        @Suppress("DEPRECATION")
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT) ?: return false
        val photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
        val jpeg = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        shadowOf(app.contentResolver).registerInputStreamSupplier(output) { ByteArrayInputStream(jpeg) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        Host.idle()
        return true
    }
}
