/*
 * Holds seven non-null Int device counts, one for each status such as online, offline, alarm or
 * expired.
 */
package com.arcsoft.commonbase.bean

data class DeviceCountBeanContent(
    val alarmCount: Int,
    val drivingCount: Int,
    val expiredCount: Int,
    val inactiveCount: Int,
    val offlineCount: Int,
    val onlineCount: Int,
    val stopCount: Int
)
