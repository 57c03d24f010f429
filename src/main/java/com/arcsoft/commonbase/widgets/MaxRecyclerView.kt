/*
 * A RecyclerView capped at the maxHeight attribute, which is read once when the view is
 * constructed.
 */
package com.arcsoft.commonbase.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arcsoft.commonbase.R

/**
 * 最大高度 RecyclerView：内容超过 maxHeight 时只占 maxHeight，其余滚动
 */
class MaxRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val maxHeight: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxRecyclerView)
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxRecyclerView_maxHeight, 0)
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // AT_MOST lets the list be shorter than the cap. With a 600px cap, 400px of items measure
        // 400px, and 900px of items measure 600px and scroll. A cap of 0, the default, keeps the
        // given spec.
        val spec = if (maxHeight > 0) View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
