package com.belrilor.locationdog.util

/**
 * 秒数转时间文字
 */
object HourMinuteConverter {

    /**
     * 秒数转 "mm:ss"，例如 90 -> "01:30"
     */
    fun convertSecondsToMinutesAndSeconds(sec: Int): String {
        val minutes = sec / 60
        val seconds = sec % 60
        return String.format("%02d:%02d", minutes, seconds)
    }
}
