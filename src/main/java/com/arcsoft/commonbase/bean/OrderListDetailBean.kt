/*
 * Wraps one OrderListBeanContent, the same shape as each entry in OrderListBean.
 */
package com.arcsoft.commonbase.bean

data class OrderListDetailBean(
        val content: OrderListBeanContent
)
