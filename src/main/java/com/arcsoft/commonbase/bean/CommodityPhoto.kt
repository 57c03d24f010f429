/*
 * Immutable record linking one photo file to a commodity id.
 */
package com.arcsoft.commonbase.bean

data class CommodityPhoto(
    val commodityId: Int,
    val commodityPhotoId: Int,
    val fileName: String,
    val fileUrl: String,
    val sortNo: Any
)
