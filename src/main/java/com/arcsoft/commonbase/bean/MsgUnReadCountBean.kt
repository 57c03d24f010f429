/*
 * Wraps one Int count; data-class equality compares only that number.
 */
package com.arcsoft.commonbase.bean

data class MsgUnReadCountBean(
    val content: Int
)
