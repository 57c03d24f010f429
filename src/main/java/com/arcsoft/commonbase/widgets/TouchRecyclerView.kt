/*
 * Passes every event that reaches onTouchEvent to a single optional touch listener, then lets
 * RecyclerView handle the event as usual.
 */
package com.arcsoft.commonbase.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TouchRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)

    private var mListener: View.OnTouchListener? = null
    /**
     * 添加touch监听。
     *
     * @param listener touch监听
     */
    fun addTouchListener(listener: View.OnTouchListener) {
        // Replaces any listener set before, so only the last one gets events.
        mListener = listener
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // The listener's return value is ignored. It cannot consume the event or stop scrolling.
        mListener?.onTouch(this, e)
        return super.onTouchEvent(e)
    }
}
