/*
 * Immutable record for one commodity line of an order, holding identifiers, names, spec,
 * quantities, prices and an effective duration.
 */
package com.arcsoft.commonbase.bean

/**
 * Retail prices are strings, while purchase prices, model id and spec attributes are non-null Any,
 * so callers must check their runtime type.
 */
data class OrderVirtualService(
    val commodityCategory: Int,
    val commodityDesc: String,
    val commodityId: Int,
    val commodityModelId: Any,
    val commodityName: String,
    val commodityNo: String,
    val commodityType: Int,
    val containNum: Int,
    val createTime: String,
    val effectiveTime: Int,
    val effectiveUnit: Int,
    val orderCommodityId: Int,
    val orderCommodityNum: Int,
    val orderId: Int,
    val packageDesc: String,
    val purchaseDesc: String,
    val purchaseTotalPrice: Any,
    val purchaseUnitPrice: Any,
    val retailTotalPrice: String,
    val retailUnitPrice: String,
    val specDetailAttr: Any,
    val specId: Int,
    val specName: String,
    val stockUnit: String
)
