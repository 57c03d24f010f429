package com.arcsoft.commonbase.ext

import java.util.Calendar


/**
 * 功能描述:设置为当天 00:00:00
 */
fun setCalendarZero(calendar: Calendar) {
    // Year through second are set, then MILLISECOND is cleared, so the result is
    // exactly midnight.
    calendar.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE], 0, 0, 0)
    calendar.set(Calendar.MILLISECOND, 0)

}

/**
 * 设置为当月第一天 00:00:00
 */
fun Calendar.setMonthStart() {
    set(this[Calendar.YEAR], this[Calendar.MONTH], 1, 0, 0, 0)
    set(Calendar.MILLISECOND, 0)
}
