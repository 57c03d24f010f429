/*
 * Holds one page of device share entries together with its paging counts.
 */
package com.arcsoft.commonbase.bean

data class DeviceShareBean(
    val content: List<DeviceShareBeanContent>,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val total: Int
)
