/*
 * Extension functions on View for visibility, rounded clipping and hiding the soft keyboard. When
 * hiding, visibleOrGone gives up the view's layout space, while visibleOrInvisible keeps it.
 */
package com.arcsoft.commonbase.ext

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

/**
 * Clips the view to rounded corners: a Float radius is in dp, an Int one in px.
 */
fun View.radius(radius: Float) = radius(SizeUtils.dp2px(radius))

fun View.radius(radius: Int) {
    // The outline is requested with the view's current size, so the corners stay correct after a
    // resize. Without clipToOutline, the outline would only shape shadows.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    clipToOutline = true
}

fun View.hideSoftInput() {
    KeyboardUtils.hideSoftInput(this)
}
