/*
 * Immutable data class wrapping exactly one non-null PayTradeResponse.
 */
package com.arcsoft.commonbase.bean

data class Content(
    val payTradeResponse: PayTradeResponse
)
