/*
 * Holds one device's data as a Kotlin data class: position, status codes with their text
 * descriptions, signal, power, speed, expiry and an optional dog record. It implements
 * Serializable, so Java serialization also needs each non-null nested object to be serializable.
 */
package com.arcsoft.commonbase.bean

import java.io.Serializable

/**
 * The selection flag, ID, coordinates, location type text, IMEI and dog are var and may change
 * after construction. Equality and hashCode cover all of them, so toggling isSelect changes
 * equality.
 */
data class DeviceBeanContent(
    var isSelect: Boolean,
    val address: String?,
    val compositeStatus: Int,
    val compositeStatusDesc: String,
    val deviceDetailVO: DeviceDetailVO,
    var deviceId:String,
    var gaoDeLat: Double,
    var gaoDeLng: Double,
    var lat: Double,
    var lng: Double,
    var locTypeDesc: String,
    val gpsSignal: String,
    var imei: String,
    val lastDataTime: String?,
    val lastOfflineTime: String,
    val power: String?,
    val speed: String?,
    val altitude: Int,
    val status: String,
    val direct: Int,
    val directDesc: String,
    val compositeDetailStatus: Int,
    val compositeDetailStatusDesc: String,
    val expirationDay: String,
    val expirationDate: String,
    val deviceAvatarUrl: String,
    val deviceName: String,
    var dog:DogFileBeanContent?
) : Serializable
