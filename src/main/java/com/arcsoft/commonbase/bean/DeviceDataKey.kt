/*
 * Pairs an imei with a deviceTime string, and as a data class two keys with equal values compare
 * and hash equal.
 */
package com.arcsoft.commonbase.bean

data class DeviceDataKey(
    val deviceTime: String,
    val imei: String
)
