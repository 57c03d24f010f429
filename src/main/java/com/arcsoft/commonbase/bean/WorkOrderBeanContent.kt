/*
 * Holds one work order record as immutable values, where status, record type and work order type
 * are integer codes and status and type also come with description strings.
 */
package com.arcsoft.commonbase.bean

data class WorkOrderBeanContent(
    val content: String,
    val createTime: String,
    val deviceName: String,
    val imei: String,
    val img: String,
    val title: String,
    val userPhone: String,
    val workOrderId: String,
    val workOrderStatus: Int,
    val workOrderStatusDesc: String,
    val recordType: Int,
    val userAvatar: String,
    val workOrderType: Int,
    val workOrderTypeDesc: String
)
