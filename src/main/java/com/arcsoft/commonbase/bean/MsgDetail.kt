/*
 * Wraps one message detail value in a single content field.
 */
package com.arcsoft.commonbase.bean

data class MsgDetail(
    val content: MsgDetailContent
)
