/*
 * Describes one device alarm setting; only ifAlarm and paramValue can change after construction.
 */
package com.arcsoft.commonbase.bean

data class DeviceAlarmSetBeanContent(
    val alarmChannel: List<AlarmChannel?>,
    val alarmSettingId: Int,
    val alarmType: Int,
    val alarmTypeDesc: String,
    val createBy: Int,
    val createTime: String,
    val deviceId: Int,
    val icon: String,
    var ifAlarm: Boolean,
    val modifyBy: Any,
    val modifyTime: String,
    var paramValue: String? = "80"
)
