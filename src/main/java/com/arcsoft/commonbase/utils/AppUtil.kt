/*
 * Top-level helpers for the app's caches, the clipboard and timeline labels, each passing the work
 * to the utilcode library.
 */
package com.arcsoft.commonbase.utils

import android.content.Context
import com.arcsoft.commonbase.ext.customShowLong
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils

/**
 * 缓存大小：内部与外部缓存目录之和，如 "1.25MB"
 */
fun getCacheSize(context: Context): String {
    // The total is in bytes. byte2FitMemorySize picks the unit and keeps two decimals.
    val size = FileUtils.getLength(context.cacheDir) + FileUtils.getLength(context.externalCacheDir)
    return ConvertUtils.byte2FitMemorySize(size, 2)
}

/**
 * 清除内部与外部缓存目录下的文件
 */
fun clearCache(context: Context) {
    FileUtils.deleteAllInDir(context.cacheDir)
    FileUtils.deleteAllInDir(context.externalCacheDir)
}

/**
 * Copies through the utilcode clipboard helper, then confirms with a long toast.
 */
fun copyStr(context: Context, text: String) {
    ClipboardUtils.copyText(text)
    "复制成功".customShowLong()
}

/**
 * 时间轴刻度：0 到 seconds 每秒一项
 */
fun getSecondTicks(seconds: Int): List<String> = (0..seconds).map { it.toString() }
