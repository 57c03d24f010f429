/*
 * Wraps a list of alarm setting entries whose elements may be null.
 */
package com.arcsoft.commonbase.bean

data class DeviceAlarmSetBean(
    val content: List<DeviceAlarmSetBeanContent?>
)
