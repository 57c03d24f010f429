/*
 * Pairs device details with a mutable position list and a read-only stop list.
 */
package com.arcsoft.commonbase.bean

data class TrackBeanContent(
    val deviceDetailVO: DeviceDetailVO,
    val posList: MutableList<Pos>,
    val stopList: List<Stop>
)
