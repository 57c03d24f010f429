/*
 * Trade reply pairing a third-party number with non-null wechatRes and zfbRes payloads.
 */
package com.arcsoft.commonbase.bean

data class PayTradeResponse(
    val threePartyNo: String,
    val wechatRes: WechatRes,
    val zfbRes: ZfbRes
)
