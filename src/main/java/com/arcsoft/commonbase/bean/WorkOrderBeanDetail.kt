/*
 * Wraps one WorkOrderBeanDetailContent under content, the same single-field shape as WxPayBean.
 */
package com.arcsoft.commonbase.bean

data class WorkOrderBeanDetail(
    val content: WorkOrderBeanDetailContent
)
