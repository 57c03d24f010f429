package com.belrilor.locationdog.util

/**
 * 支付相关状态
 */
object UtilMoney {

    /**
     * 支付结果是否跳转结果页：服务购买页（ServiceDetailActivity）发起时为 true，订单详情页继续支付时为 false
     */
    var isShowResult: Boolean = false

    /**
     * 支付成功后刷新金额/订单（LiveEventBus key，值为 Boolean）
     */
    const val REFRESHAMOUNT: String = "bus_refresh_amount"
}
