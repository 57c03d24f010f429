/*
 * Wraps one non-null DeviceCheckBeanContent under the content field.
 */
package com.arcsoft.commonbase.bean

data class DeviceCheckBean(
    val content: DeviceCheckBeanContent
)
