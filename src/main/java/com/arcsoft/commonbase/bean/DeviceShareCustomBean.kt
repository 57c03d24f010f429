/*
 * Carries a device's basic identity, where only the avatar URL may be null.
 */
package com.arcsoft.commonbase.bean

data class DeviceShareCustomBean(
    val deviceAvatarUrl: String?,
    val deviceId: String,
    val deviceName: String,
    val imei: String
)
