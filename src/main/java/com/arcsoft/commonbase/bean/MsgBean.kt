/*
 * One page of message entries, with page number, page size, page count and overall total.
 */
package com.arcsoft.commonbase.bean

data class MsgBean(
    val content: List<MsgBeanContent>,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val total: Int
)
