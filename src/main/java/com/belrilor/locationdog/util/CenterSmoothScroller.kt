package com.belrilor.locationdog.util

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 平滑滚动到目标位置，并让目标条目停在 RecyclerView 的正中间
 */
class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    // 目标条目中心与可视区域中心的差值即为需要滚动的距离
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }
}
