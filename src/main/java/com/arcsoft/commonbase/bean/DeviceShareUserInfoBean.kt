/*
 * Wraps a single device share entry under one content field.
 */
package com.arcsoft.commonbase.bean

data class DeviceShareUserInfoBean(
    val content: DeviceShareBeanContent
)
