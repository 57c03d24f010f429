/*
 * Shows the same modal tip as TipPopup but inflates the pop_device_tip2 layout. It has a centered
 * icon, title, description, a confirm button and an optional cancel button. Back press and outside
 * taps do not dismiss it. Each button runs its callback, if one is set, and then dismisses.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.arcsoft.commonbase.ext.gone
import com.belrilor.locationdog.R
import leifu.shapelibrary.ShapeView
import razerdp.basepopup.BasePopupWindow

class TipPopup2(
    context: Context,
    var icon: Int,
    var title: String,
    var desc: String,
    var btnSure: String,//确定文字
    var btnCancel: String? = null,//取消文字
    var sureCallback: (() -> Unit)? = null,//点击sure回调
    var cancelCallback: (() -> Unit)? = null//点击cancel回调
) : BasePopupWindow(context) {
    init {
        contentView = createPopupById(R.layout.pop_device_tip2)
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setOutSideTouchable(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        // Fills the views from the constructor values each time the content view is created.
        findViewById<AppCompatImageView>(R.id.icon).apply {
            setImageResource(icon)
        }
        findViewById<TextView>(R.id.title).apply {
            text = title
        }
        findViewById<TextView>(R.id.desc).apply {
            text = desc
        }
        findViewById<ShapeView>(R.id.btnSure).apply {
            text = btnSure
            // The callback runs before dismiss, so it executes while the popup is still showing.
            setOnClickListener {
                sureCallback?.invoke()
                dismiss()
            }
        }
        // A null or empty cancel label hides the cancel button. Its text and listener are still
        // set below, but the button stays gone.
        if (btnCancel.isNullOrEmpty()) {
            findViewById<TextView>(R.id.btnCancel).gone()
        }
        findViewById<TextView>(R.id.btnCancel).apply {
            text = btnCancel
            setOnClickListener {
                cancelCallback?.invoke()
                dismiss()
            }
        }
    }

}
