/*
 * Holds one alarm event: its times, type, device, two coordinate pairs, motion and signal
 * readings, plus a nested DogBean.
 */
package com.arcsoft.commonbase.bean

/**
 * All properties are non-null vals without defaults, so every one must be supplied at
 * construction.
 */
data class Alarm(
    val alarmAddress: String,
    val alarmEndTime: String,
    val alarmId: Int,
    val alarmStartTime: String,
    val alarmTime: String,
    val alarmType: Int,
    val alarmTypeDesc: String,
    val deviceAvatarUrl: String,
    val deviceId: Int,
    val deviceName: String,
    val imei: String,
    val lat: Double,
    val lng: Double,
    val speed: Double,
    val usageType: Int,
    val direct: Int,
    val directDesc: String,
    val gaoDeLat: Double,
    val gaoDeLng: Double,
    val gpsSignal: String,
    val simSignalLevel: Int,
    val power : String,
    val dog : DogBean
)
