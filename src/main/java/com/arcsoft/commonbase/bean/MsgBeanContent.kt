/*
 * One message entry with alarm, bill, notice, device and group details, plus read and share flags.
 */
package com.arcsoft.commonbase.bean

data class MsgBeanContent(
    var isSelect: Boolean,
    val alarmAddress: String,
    val alarmType: Int,
    val alarmTypeDesc: String,
    val billId: Int,
    val billType: Int,
    val createTime: String,
    val imei: String,
    val deviceId: String,
    val deviceName: String,
    val groupName: String?,
    val ifRead: Boolean,
    val ifShare: Boolean,
    val noticeContent: String,
    val noticeType: Int,
    val speed: Double,
    val userNoticeId: String,
    val dogImg:String?,
    val dogName:String?
)
