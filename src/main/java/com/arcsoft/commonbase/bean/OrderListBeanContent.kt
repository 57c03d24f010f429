/*
 * Describes one order: Int id and status, its services, and an optional dogDO.
 */
package com.arcsoft.commonbase.bean

/**
 * Both amounts and createTime are Strings, so parse them before any arithmetic.
 */
data class OrderListBeanContent(
    val createTime: String,
    val deviceName: String,
    val imei: String,
    val orderAmount: String,
    val orderEditAmount: String,
    val orderId: Int,
    val orderNo: String,
    val orderStatus: Int,
    val orderVirtualServiceList: List<OrderVirtualService>,
    val userCode: String,
    val dogDO:DogFileBeanContent?
)
