/*
 * Describes one command with its id, type, value, times and result; resultMsg and resultTime are
 * untyped Any.
 */
package com.arcsoft.commonbase.bean

data class CommandBean(
    val commandContext: String,
    val commandId: Int,
    val commandResult: Int,
    val commandTime: String,
    val commandType: String,
    val commandVal: String,
    val createBy: Int,
    val imei: String,
    val resultMsg: Any,
    val resultTime: Any
)
