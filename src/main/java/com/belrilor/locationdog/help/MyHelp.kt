/*
 * Holds stateless top-level helpers: finishing a SmartRefreshLayout's refresh and load-more,
 * dimming an Activity window, running a per-second coroutine countdown, saving a Bitmap as PNG,
 * and mapping raw values to rotation angles, type codes, distance text and mipmap ids. None of
 * them share state. The countdown returns its Job, so the caller can cancel it early.
 */
package com.belrilor.locationdog.help

import android.app.Activity
import android.graphics.Bitmap
import android.view.WindowManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.belrilor.locationdog.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * @package:     com.belrilor.locationdog.help
 */
// ----------------------------------- smartRefreshLayout -------------------------------
/**
 * 加载完成，并刷新到底
 * @receiver SmartRefreshLayout
 */
fun SmartRefreshLayout?.finishRefreshAndLoadMoreNoMoreData(currentPage: Int, total: Int) {
    // A null receiver does nothing.
    if (this == null) return
    //结束刷新
    finishRefresh()
    //结束加载
    finishLoadMore()
    //如果没有更多数据了，结束加载
    if (currentPage >= total) {
        // With currentPage 3 and total 3, the footer switches to its no-more-data state after the
        // normal load-more finish.
        finishLoadMoreWithNoMoreData()
    }

}

/**
 * 虚化背景
 * @param bgColor Float
 */
fun Activity.darkenBackground(bgColor: Float) {
    val attributes = window.attributes
    attributes.alpha = bgColor
    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

    // The attributes object must be reassigned to the window, or the new alpha is not applied.
    window.attributes = attributes
}

fun countDownCoroutines(
    total: Int,
    scope: CoroutineScope,
    onTick: ((Int) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job {
    // It emits total+1 values; total 3 gives 3, 2, 1, 0 over about four seconds, because the delay
    // also runs after 0. onFinish fires through onCompletion, which also runs when the Job is
    // cancelled.
    return flow {
        for (i in total downTo 0) {  //倒计时
            emit(i)   //每隔一秒发送一次数字i
            delay(1000)
        }
    }
        .flowOn(Dispatchers.Main)
        .onStart { onStart?.invoke() }
        .onCompletion { onFinish?.invoke() }
        .onEach { onTick?.invoke(it) }
        .launchIn(scope)
}

/**
 * 保存位图到本地
 * @param path String
 * @param bm Bitmap
 * @param picName String
 * @return false when the picture could not be written
 */
fun saveBitmapToFile(path: String, bm: Bitmap, picName: String): Boolean {
    // 新建文件
    val file = File(path, picName)
    var out: FileOutputStream? = null
    try {
        out = FileOutputStream(file)
        // PNG is lossless, so the quality value 90 has no effect; a false result is turned into an
        // exception so that the method returns false.
        if (!bm.compress(Bitmap.CompressFormat.PNG, 90, out)) throw IOException("Bitmap compression failed")
        out.flush()
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        if (out != null) {
            try {
                out.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }
    // Reached only after an exception.
    return false
}

fun directRotation(direct: String?): Int {
    if (direct == null) return 0
    return when {
        // Compound directions must come first, since "东北" also contains "北" and would otherwise
        // map to 0.
        direct.contains("东北") -> 45
        direct.contains("东南") -> 135
        direct.contains("西南") -> 225
        direct.contains("西北") -> 315
        direct.contains("北") -> 0
        direct.contains("南") -> 180
        direct.contains("东") -> 90
        direct.contains("西") -> 270
        else -> 0
    }
}

fun workOrderTypeNum(workOrderType: String): Int {
    // Any unlisted type, including an empty string, maps to 8.
    return when (workOrderType) {
        "问题反馈" -> 1
        "产品建议" -> 2
        "设备问题" -> 3
        "系统问题" -> 4
        "续费问题" -> 5
        "设备维修" -> 6
        "售后问题" -> 7
        else -> 8
    }
}

fun getKmOrM(distance: Int): String {
    if (distance < 1000) {
        return distance.toString() + "米"
    } else {
        // 1500 gives "1.5km", and 1000 gives "1.0km".
        return (distance.toFloat() / 1000).toString() + "km"
    }
}


fun gpsSignalImg(gpsSignal: Int): Int {
    return when {
        // Values above 5 share level 5; 1, 0 and negatives fall to xinhao1.
        gpsSignal > 5 -> R.mipmap.xinhao5
        gpsSignal == 2 -> R.mipmap.xinhao2
        gpsSignal == 3 -> R.mipmap.xinhao3
        gpsSignal == 4 -> R.mipmap.xinhao4
        gpsSignal == 5 -> R.mipmap.xinhao5
        else -> R.mipmap.xinhao1
    }
}

fun gpsSignalText(gpsSignal: Int): String {
    return when {
        // This keeps the same thresholds as gpsSignalImg, so the text matches the icon.
        gpsSignal > 5 -> "信号极强"
        gpsSignal == 2 -> "信号微弱"
        gpsSignal == 3 -> "信号中等"
        gpsSignal == 4 -> "信号良好"
        gpsSignal == 5 -> "信号极强"
        else -> "信号无"
    }
}

fun powerImg(gpsSignal: Int): Int {
    // Values of 20 or less, negatives and anything above 100 map to dianchi1.
    return when (gpsSignal) {
        in 81..100 -> R.mipmap.dianchi5
        in 61..80 -> R.mipmap.dianchi4
        in 41..60 -> R.mipmap.dianchi3
        in 21..40 -> R.mipmap.dianchi2
        else -> R.mipmap.dianchi1
    }
}
