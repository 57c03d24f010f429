/*
 * Shows the pop_img_select layout as a bottom-anchored popup that slides up from the bottom edge;
 * in this class only btnCancel gets a listener, and it dismisses the popup.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.belrilor.locationdog.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class ImgSelectPopup(context: Context): BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.pop_img_select))
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Captures the popup so the click lambda below calls the popup's own dismiss.
        val dialog = this

        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }
    }
}
