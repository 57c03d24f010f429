package com.arcsoft.commonbase.bean

/**
 * 描述：
 * 轨迹回看时间实体
 */
data class TrackTimeBean (
    val time:String,
    var isSelect:Boolean
)
