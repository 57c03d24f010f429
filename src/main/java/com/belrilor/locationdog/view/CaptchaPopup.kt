/*
 * Presents a centered captcha popup that back presses and outside touches can't close, so only a
 * passed check dismisses it. On success, the listener waits one second in the lifecycle scope of
 * the view's context, then calls sureCallback and dismisses.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.arcsoft.commonbase.ext.getLifecycleOwner
import com.luozm.captcha.Captcha
import com.belrilor.locationdog.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow

class CaptchaPopup(context: Context, var sureCallback: () -> Unit) :
    BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.pop_captcha))
        popupGravity = Gravity.CENTER
        setBackPressEnable(false)
        setOutSideDismiss(false)
        isOutSideTouchable = false
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The listener is attached here, once the content view exists and the Captcha view can be
        // found by id.
        findViewById<Captcha>(R.id.captCha).apply {
            setCaptchaListener(object : Captcha.CaptchaListener {
                override fun onAccess(time: Long): String {
                    // Wait a moment after a successful check before confirming and closing
                    this@apply.context.getLifecycleOwner()?.lifecycleScope?.launch {
                        delay(1000L)
                        sureCallback()
                        dismiss()
                    }
                    return ""
                }

                // Failed attempts trigger no action here, so the popup stays open for another try.
                override fun onFailed(failCount: Int): String {
                    return ""
                }

                override fun onMaxFailed(): String {
                    return ""
                }
            }
            )
        }
    }
}
