/*
 * Combines read-only recording, command and file fields with four mutable fields: isPlay,
 * progress, nowProgress and newData.
 */
package com.arcsoft.commonbase.bean

data class SoundRecord(
    val commandId: Int,
    val commandResult: Int,
    val commandTime: String,
    val fileName: String,
    val imei: String,
    val duration: String,
    val soundRecordId: Int,
    val mp3FileUrl: String,
    var isPlay: Boolean,
    var progress: Float,
    var nowProgress: String,
    var newData: Boolean
)
