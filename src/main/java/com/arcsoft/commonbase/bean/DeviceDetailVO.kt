/*
 * Holds one device's details as a Serializable value: binding, service status, SIM, model, usage,
 * group, dog tag and power or sleep mode settings. Only the avatar URL and user phone are var and
 * nullable, so they alone can be changed after construction.
 */
package com.arcsoft.commonbase.bean

import java.io.Serializable

 data class DeviceDetailVO(
    var deviceAvatarUrl: String?,             //		头像URL
    val bindType: Int,                //		绑定角色
    val bindUserId: String,                //		用户ID
    val deviceId: String,                //		设备ID
    val deviceName: String,              //		设备名称
    val deviceServiceStatus: String,    //		设备服务状态
    val deviceServiceStatusDesc: String, //设备状态描述
    val groupId: String,
    val imei: String,
    val serviceTime: String,
    val simNo: String,
    val model: String,     //型号
    val usageType: Int,
    val usageTypeStr: String,
    val userCode: String,
    var userPhone: String?,
    val groupName: String,
    val serviceStartTime: String,

    val dog: DogBean,//狗牌
    val shutdownLockStatus : Int,
    val lowBatteryModeStatus: Int,
    val sleepModeStatus: Int,
    val sleepModeStartHours: String,
    val sleepModeEndHours: String
) : Serializable
