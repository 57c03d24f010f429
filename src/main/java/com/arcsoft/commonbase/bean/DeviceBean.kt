/*
 * Holds one page of devices with paging counts; content may be null.
 */
package com.arcsoft.commonbase.bean

data class DeviceBean(
    val content:List<DeviceBeanContent>?,
    val pageNum:Int,
    val pageSize:Int,
    val pages:Int,
    val total:Int
)
