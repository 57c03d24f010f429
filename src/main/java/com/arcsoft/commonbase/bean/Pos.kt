/*
 * Holds one device position report as an immutable value: two coordinate pairs, speed, direction,
 * mileage totals, status, timestamps and sensor readings, with the device's key nested as a
 * DeviceDataKey.
 */
package com.arcsoft.commonbase.bean

/**
 * All 35 properties are non-null with no defaults, so every argument must be supplied; sensor
 * readings stay as strings and devicetotalmileage accepts any non-null type.
 */
data class Pos(
    val acc: Int,
    val address: String,
    val alarmType: Int,
    val deviceDataKey: DeviceDataKey,
    val devicetotalmileage: Any,
    val direct: Int,
    val f3workinfo: String,
    val humiditySensor1: String,
    val humiditySensor2: String,
    val humiditySensor3: String,
    val humiditySensor4: String,
    val humiditySensor5: String,
    val lat: Double,
    val lng: Double,
    val originalLat: Double,
    val originalLng: Double,
    val loadSensor1: String,
    val loadSensor2: String,
    val locType: String,
    val mileage: Double,
    val oilSensor: String,
    val oilSensor2: String,
    val power: Int,
    val speed: Double,
    val status: Int,
    val statusDes: String,
    val temperatureSensor1: String,
    val temperatureSensor2: String,
    val temperatureSensor3: String,
    val temperatureSensor4: String,
    val temperatureSensor5: String,
    val tirePressureSensors: String,
    val totalmileage: Double,
    val updateTime: String,
    val deviceTime: String
)
