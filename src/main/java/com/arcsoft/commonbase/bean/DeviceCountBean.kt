/*
 * Wraps one DeviceCountBeanContent in a single non-null content field.
 */
package com.arcsoft.commonbase.bean

data class DeviceCountBean(
    val content: DeviceCountBeanContent,
)
