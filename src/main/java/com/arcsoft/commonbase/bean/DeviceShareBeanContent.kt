/*
 * Describes one device share entry, joining device, sharing-user, share-status and dog details in
 * a single record.
 */
package com.arcsoft.commonbase.bean

/**
 * Only isSelect, dogImg and dogName are var, so they can change after construction; no field here
 * is nullable.
 */
data class DeviceShareBeanContent(
    val deviceAvatarUrl: String,
    val deviceId: String,
    val deviceName: String,
    val imei: String,
    val shareCount: Int,
    val userCode: String,
    val acceptTime: String,
    val userAvatarUrl: String,
    val fileUrl: String,
    val nickName: String,
    val shareId: String,
    val shareStatus: Int,
    val targetUserId: String,
    val userPhone: String,
    val createTime: String,
    var isSelect: Boolean,
    val dogId:String,
    var dogImg:String,
    var dogName:String
)
