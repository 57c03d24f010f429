/*
 * Holds one fence area record as a Serializable data class; only isSelect is mutable, and
 * processType defaults to 0.
 */
package com.arcsoft.commonbase.bean

import java.io.Serializable

data class FenceBeanContent(
    var isSelect: Boolean,
    val areaId: String,
    val areaName: String,
    val areaType: Int,
    val processType: Int = 0,
    val coordinate: String,
    val deviceId: Int,
    val district: String,
    val points: Any,
    val radis: Double,
    val tenantId: Int,
    val type: Int
): Serializable
