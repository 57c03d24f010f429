/*
 * Wraps one DeviceBeanContent in a single non-null content field.
 */
package com.arcsoft.commonbase.bean

data class DeviceDetailBean(
    val content: DeviceBeanContent,
)
