/*
 * Formatting helpers for values shown in the UI.
 */
package com.arcsoft.commonbase.ext

import java.math.BigDecimal

/**
 * 除以 1000000，保留 6 位小数（直接舍去）
 */
fun Long.div6Scale(): Double {
    // Exact decimal division that truncates toward zero, e.g. 123456789 → 123.456789 and -1500000
    // → -1.5.
    return BigDecimal(this.toString()).divide(
        BigDecimal("1000000"),
        6,
        BigDecimal.ROUND_DOWN
    ).toDouble()
}

fun String.removeColon(): String {
    return this.replace(":", "")
}

/**
 * 为空时返回 "--"
 */
fun String?.defaultText(): String {
    // Blank strings such as " " are returned unchanged.
    return if (this.isNullOrEmpty()) {
        "--"
    } else {
        this
    }
}

/**
 * 手机号中间四位打码：13812345678 -> 138****5678；不足 11 位原样返回
 */
fun hidePhoneNumber(phone: String): String {
    return if (phone.length < 11) phone else phone.replaceRange(3, 7, "****")
}
