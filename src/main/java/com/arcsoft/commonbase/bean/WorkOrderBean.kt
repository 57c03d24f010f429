/*
 * One page of WorkOrderBeanContent items with page number, size, page count and total.
 */
package com.arcsoft.commonbase.bean

data class WorkOrderBean(
    val content: List<WorkOrderBeanContent>,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val total: Int
)
