/*
 * Holds login details: avatars, token, user code, phone and device identifiers.
 */
package com.zenrera.yigongdan.ui.main.login

data class LoginBeanContent(
    val avatar: List<Avatar>,
    val lastLoginTime: Any,
    val nickName: Any,
    val token: String,
    val userCode: String,
    val userPhoneDesensitized: String,
    val deviceId: String,
    val deviceName: String,
    val imei: String,
    val dogId: String?,
    val userPhone: String
)
