/*
 * Describes one work order with its device, status and type codes, plus the WorkOrderBeanContent
 * entries kept in workOrderRecordList, whose order is the list's own.
 */
package com.arcsoft.commonbase.bean

data class WorkOrderBeanDetailContent(
    val content: String,
    val deviceName: String,
    val imei: String,
    val img: String,
    val title: String,
    val workOrderId: String,
    val workOrderRecordList: List<WorkOrderBeanContent>,
    val workOrderStatus: Int,
    val workOrderStatusDesc: String,
    val workOrderType: Int,
    val workOrderTypeDesc: String
)
