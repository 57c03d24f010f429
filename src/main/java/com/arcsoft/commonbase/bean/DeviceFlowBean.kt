/*
 * Wraps one DeviceFlowBeanContent under content. Unlike DeviceDetailVO, it is not Serializable.
 */
package com.arcsoft.commonbase.bean

data class DeviceFlowBean(
    val content: DeviceFlowBeanContent
)
