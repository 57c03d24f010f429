/*
 * Holds one file URL; data-class equality compares only that value.
 */
package com.arcsoft.commonbase.bean

data class CommodityPhotoListBean(
    val fileUrl: String
)
