/*
 * Immutable holder for a single image URL; equality compares only that string.
 */
package com.arcsoft.commonbase.bean

data class BannerItemBean (val imgUrl:String)
