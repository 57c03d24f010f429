/*
 * Pairs a time string with a selection flag that stays mutable.
 */
package com.arcsoft.commonbase.bean

data class ShareTimeBean(val time: String, var isSelect: Boolean)
