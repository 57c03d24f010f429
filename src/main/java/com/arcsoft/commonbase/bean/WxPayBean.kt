/*
 * Wraps one WxPay under content, the same single-field shape as WorkOrderBeanDetail.
 */
package com.arcsoft.commonbase.bean

data class WxPayBean(
    val content: WxPay
)
