/*
 * Pairs a name with a mutable isSelect flag; equality compares both.
 */
package com.arcsoft.commonbase.bean

data class FenceSetTypeBean(
    var isSelect: Boolean,
    val name: String
)
