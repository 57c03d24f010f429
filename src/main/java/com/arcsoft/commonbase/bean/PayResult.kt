/*
 * Carries a payment outcome as one non-null Boolean content.
 */
package com.arcsoft.commonbase.bean

data class PayResult(
    val content: Boolean
)
