/*
 * Holds one device's check status as an immutable data class: acc and power are Int, every other
 * field is a String, and only network may be null.
 */
package com.arcsoft.commonbase.bean

data class DeviceCheckBeanContent(
    val acc: Int,
    val communicationTime: String,
    val communicationTimeDesc: String,
    val deviceModelDesc: String,
    val gpsNum: String,
    val gpsSignal: String,
    val iccid: String,
    val imei: String,
    val locSetting: String,
    val network: String?,
    val power: Int,
    val remotePower: String,
    val theftSound: String,
    val theftSoundSetting: String,
    val vibrationInduction: String
)
