/*
 * Pairs a date string with read and unread counts, both non-null Ints.
 */
package com.arcsoft.commonbase.bean

data class CalendarBean(
    val date: String,
    val readCount: Int,
    val unReadCount: Int
)
