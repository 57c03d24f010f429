/*
 * Flat stock record with integer identifiers, timestamps kept as strings, a Double flow value and
 * two Boolean flags.
 */
package com.arcsoft.commonbase.bean

/**
 * modelId and modifyBy are typed Any, so readers must check their runtime type.
 */
data class CardNoBeanContent(
    val commodityId: Int,
    val createBy: Int,
    val createTime: String,
    val flow: Double,
    val ifAffiliate: Boolean,
    val ifDelete: Boolean,
    val imei: String,
    val modelId: Any,
    val modifyBy: Any,
    val modifyTime: String,
    val orgId: Int,
    val simNo: String,
    val specId: Int,
    val stockStatus: Int,
    val tenantId: Int,
    val warehouseStockId: Int
)
