/*
 * Holds an Alarm, an imei string, and two fields typed Any that accept any value.
 */
package com.arcsoft.commonbase.bean

data class MsgDetailContent(
    val alarm: Alarm,
    val billType: Any,
    val notice: Any,
    val imei: String
)
