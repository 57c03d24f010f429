/*
 * Wraps a list of calendar entries in a single content field.
 */
package com.arcsoft.commonbase.bean

data class MsgCalendarBean(
    val content: List<CalendarBean>
)
