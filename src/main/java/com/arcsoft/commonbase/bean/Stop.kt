/*
 * Holds one stop: two coordinate pairs, park start and end times, stop time and location.
 */
package com.arcsoft.commonbase.bean

data class Stop(
    val gaoDeLat: Double,
    val gaoDeLng: Double,
    val lat: Double,
    val lng: Double,
    val parkEndTime: String,
    val parkStartTime: String,
    val stopTime: String,
    val stopTimeStr: String,
    val currentLocation : String
)
