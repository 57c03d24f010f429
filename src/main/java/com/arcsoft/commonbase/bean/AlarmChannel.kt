/*
 * Describes an alarm channel by code and name; only status can change after construction.
 */
package com.arcsoft.commonbase.bean

data class AlarmChannel(
    val code: Int,
    val name: String,
    val serviceStatus: Boolean,
    var status: Boolean
)
