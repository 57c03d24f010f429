/*
 * Holds SIM and device identifiers with status text, plus packageFlow and usedFlow stored as Int
 * counts.
 */
package com.arcsoft.commonbase.bean

data class DeviceFlowBeanContent(
    val iMIS: String,
    val iccid: String,
    val imei: String,
    val packageFlow: Int,
    val simNo: String,
    val statusDesc: String,
    val usedFlow: Int
)
