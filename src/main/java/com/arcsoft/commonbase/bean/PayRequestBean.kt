/*
 * Wraps one Content value as a payment request body.
 */
package com.arcsoft.commonbase.bean

data class PayRequestBean(val content: Content)
