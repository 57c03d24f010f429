/*
 * Holds one service commodity's identifiers, type, description, stock unit and photo list as
 * read-only values.
 */
package com.arcsoft.commonbase.bean

data class ServiceListBeanContent(
    val commodityId: Int,
    val commodityName: String,
    val commodityNo: String,
    val commodityType: Int,
    val description: String,
    val stockUnit: String,
    val commodityPhotoList: List<CommodityPhotoListBean>
)
