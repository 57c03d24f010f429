/*
 * Carries one non-null gatewayUrl string, and the generated equality compares only that value.
 */
package com.arcsoft.commonbase.bean

data class ZfbRes(
    val gatewayUrl: String
)
