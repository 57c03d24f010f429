/*
 * Pairs a list of OrderListBeanContent with four Int paging counters.
 */
package com.arcsoft.commonbase.bean

data class OrderListBean(
    val content: List<OrderListBeanContent>,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val total: Int
)
