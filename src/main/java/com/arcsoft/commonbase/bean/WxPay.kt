/*
 * Groups four non-null strings: appId, env, ghAppId and path, compared by value.
 */
package com.arcsoft.commonbase.bean

data class WxPay(
    val appId: String,
    val env: String,
    val ghAppId: String,
    val path: String
)
