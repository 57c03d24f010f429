package com.arcsoft.commonbase.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 不可滑动的页面容器（ViewPager2 为 final，不能继承）
 */
class NoScrollViewPager2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
