package com.arcsoft.commonbase.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.arcsoft.commonbase.R

/**
 * 按宽高比显示的图片：高 = 宽 × ratio（ratio 为 0 时按普通 ImageView 测量）
 */
class RatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val ratio: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RatioRelativeLayout)
        ratio = a.getFloat(R.styleable.RatioRelativeLayout_ratio, 0f)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (ratio > 0) setMeasuredDimension(measuredWidth, (measuredWidth * ratio).toInt())
    }
}
