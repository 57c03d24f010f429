package com.arcsoft.commonbase.bean

/**
 * Both lists are declared non-null, so an empty track takes empty lists rather than null.
 */
data class TrackBeanContent(
    val deviceDetailVO: DeviceDetailVO,
    val posList: List<Pos>,
    val stopList: List<Stop>
)
