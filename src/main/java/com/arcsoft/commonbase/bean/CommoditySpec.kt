/*
 * Record for one commodity specification with audit, price and validity fields.
 */
package com.arcsoft.commonbase.bean

data class CommoditySpec(
    val commodityId: Int,
    val containNum: String,
    val createBy: Int,
    val createTime: String,
    val effectiveTime: Int,
    val effectiveUnit: Int,
    val ifDelete: Boolean,
    val modifyBy: Int,
    val modifyTime: String,
    val packageDesc: String,
    val price: String,
    val specDetailAttr: Any,
    val specId: Int,
    val specName: String,
    val tenantId: Any,
    var isSelect:Boolean
)
