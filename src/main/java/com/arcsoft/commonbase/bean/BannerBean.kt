/*
 * Holds a non-null list of banner items, each carrying one image URL string.
 */
package com.arcsoft.commonbase.bean

data class BannerBean(
    val content: List<BannerItemBean>
)
