/*
 * Holds a work state, check type and voltage as integers, plus hdop and vdop as doubles.
 */
package com.arcsoft.commonbase.bean

data class WorkInfoBean(
    val checkType: Int,
    val hdop: Double,
    val vdop: Double,
    val workState: Int,
    val workVoltage: Int
)
