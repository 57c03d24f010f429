/*
 * Wraps one optional content record, so callers must null-check content before use.
 */
package com.arcsoft.commonbase.bean

data class CardNoBean(
    val content: CardNoBeanContent?
)
