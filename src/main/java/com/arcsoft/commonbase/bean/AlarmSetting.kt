/*
 * Setting for one alarm type; paramValue is nullable and may be omitted at construction.
 */
package com.arcsoft.commonbase.bean

data class AlarmSetting(
    val alarmChannel: List<Int>,
    val alarmType: Int,
    val ifAlarm: Boolean,
    val paramValue: String? = ""
)
