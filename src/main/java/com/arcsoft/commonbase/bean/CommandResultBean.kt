/*
 * Immutable record of one command and its result; the Any-typed fields accept any non-null value.
 */
package com.arcsoft.commonbase.bean

data class CommandResultBean(
    val commandContext: Any,
    val commandId: Int,
    val commandResult: Int,
    val commandTime: String,
    val commandType: String,
    val commandVal: Any,
    val createBy: Int,
    val imei: String,
    val resultMsg: Any,
    val resultTime: Any
)
