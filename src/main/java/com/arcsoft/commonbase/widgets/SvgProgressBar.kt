/*
 * Shows an animated vector drawable as a looping loading spinner in place of the normal progress
 * bar graphics. Each constructor calls init, which clears the built-in indeterminate drawable and
 * sets the animation as the background. The animation starts when the view becomes visible or is
 * attached, and stops when it is hidden or detached. The hasStart flag keeps these callbacks from
 * starting it twice.
 */
package com.arcsoft.commonbase.widgets

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

import com.arcsoft.commonbase.R

/**
 * svg进度条
 */
class SvgProgressBar : ProgressBar {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context)
    }


    /**
     * Stays null while the super constructor runs, so any indeterminate drawable set during
     * construction passes through the override below. It is non-null once init has run.
     */
    private var vectorDrawable: AnimatedVectorDrawable? = null

    /**
     * Set on each start and cleared on each stop, so that a VISIBLE change followed by attach, or
     * the reverse, starts the animation only once.
     */
    private var hasStart = false

    @Suppress("DEPRECATION")
    private fun init(context: Context) {
        //去除原始进度条的样式
        indeterminateDrawable = null
        // This must come after the line above: once vectorDrawable is non-null,
        // setIndeterminateDrawable ignores every call, including a null one.
        vectorDrawable = context.resources.getDrawable(R.drawable.ic_loading_anim, context.theme) as AnimatedVectorDrawable
        background = vectorDrawable
    }

    override fun setIndeterminateDrawable(d: Drawable?) {
        // After init, any indeterminate drawable from styles or callers is dropped, so only the
        // background animation is shown.
        if(vectorDrawable != null)
            return
        super.setIndeterminateDrawable(d)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        vectorDrawable?.run {
            // Android also calls this method when an ancestor's visibility changes. In that case
            // visibility is the ancestor's value, not this view's.
            if(View.VISIBLE == visibility && !hasStart){
                hasStart = true
                start()
            }else if(View.INVISIBLE == visibility || View.GONE == visibility) {
                hasStart = false
                stop()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped when onVisibilityChanged has already started the animation.
        vectorDrawable?.takeIf { it.isRunning.not() && !hasStart}?.let {
            hasStart = true
            it.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        vectorDrawable?.run {
            // Resetting the flag lets the next attach or VISIBLE change start the animation again.
            hasStart = false
            stop()
        }
    }
}
