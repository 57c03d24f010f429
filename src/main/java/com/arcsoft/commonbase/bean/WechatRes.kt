/*
 * Holds signed payment parameters: prepay id, nonce, timestamp, signature and partner id; only
 * appId can be reassigned.
 */
package com.arcsoft.commonbase.bean

data class WechatRes(
    var appId: String,
    val nonceStr: String,
    val packageValue: String,
    val paySign: String,
    val prepayid: String,
    val signType: Any,
    val timestamp: Int,
    val partnerId: String
)
