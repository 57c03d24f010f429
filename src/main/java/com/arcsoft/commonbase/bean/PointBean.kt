package com.arcsoft.commonbase.bean

import java.io.Serializable

/**
 * Java serialization requires modifyBy's runtime value to be Serializable too, and equals and
 * hashCode include the mutable isShowTitleLayout flag.
 */
data class PointBean(
    val createBy: Int,
    val createTime: String,
    val distance: Double,
    val modifyBy: Any,
    val modifyTime: String,
    val pointId: Int,
    val pointLat: Double,
    val pointLng: Double,
    val pointName: String,
    val pointType: Int,
    val tenantId: Int,
    //是否显示标题布局
    var isShowTitleLayout: Boolean
): Serializable
