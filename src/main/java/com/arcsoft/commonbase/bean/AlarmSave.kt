/*
 * Wraps a list of AlarmSetting entries into one object.
 */
package com.arcsoft.commonbase.bean

data class AlarmSave(
    val alarmSettingList: List<AlarmSetting>
)
