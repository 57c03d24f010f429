/*
 * One page of ServiceListBeanContent items with paging counters alongside.
 */
package com.arcsoft.commonbase.bean

data class ServiceListBean(
    val content: List<ServiceListBeanContent>,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val total: Int
)
