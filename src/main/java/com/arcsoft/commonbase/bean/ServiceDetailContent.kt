/*
 * Describes one commodity with identifiers, texts, codes, and photo and spec lists;
 * commodityModelId is typed Any, so callers must check its runtime type.
 */
package com.arcsoft.commonbase.bean

data class ServiceDetailContent(
        val commodityCategory: Int,
        val commodityDesc: String,
        val commodityId: Int,
        val commodityModelId: Any,
        val commodityName: String,
        val commodityNo: String,
        val commodityPhotoList: List<CommodityPhoto>,
        val commoditySpecList: List<CommoditySpec>,
        val commodityStatus: Int,
        val commodityType: Int,
        val purchaseDesc: String,
        val stockUnit: String
)
