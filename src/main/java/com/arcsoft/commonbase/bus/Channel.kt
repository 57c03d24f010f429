/*
 * Channel names for Bus. Each constant's value repeats its own name, so a channel is matched by
 * this exact string, and each caller chooses the payload type.
 */
package com.arcsoft.commonbase.bus

/**
 * 登出
 */
const val bus_logout: String = "bus_logout"

const val bus_toast: String = "bus_toast"
/**
 * 团队刷新
 */
const val bus_team_refresh: String = "bus_team_refresh"
/**
 * 监控列表 隐藏 显示遮罩
 */
const val bus_device_show_mask: String = "bus_device_show_mask"
/**
 * 设备选中
 */
const val bus_device_select: String = "bus_device_select"
/**
 * 地图样式修改
 */
const val bus_refresh_style: String = "bus_refresh_style"
/**
 * 团队选中
 */
const val bus_team_click: String = "bus_team_click"
/**
 * 设备刷新
 */
const val bus_device_refresh: String = "bus_device_refresh"

const val bus_fence_refresh: String = "bus_fence_refresh"
/**
 * 修改设备信息
 */
const val bus_device_info_modify: String = "bus_device_info_modify"
/**
 * 更新用户信息
 */
const val bus_update_userinfo: String = "bus_update_userinfo"
/**
 * 分组修改
 */
const val bus_group_modify: String = "bus_group_modify"

const val bus_finish_load: String = "bus_finish_load"

/**
 * Unlike the other constants here, this value does not repeat its name.
 */
const val BUS_MY_REQUEST_ERROR: String = "-1"
/**
 * 设备详情页面
 */
const val bus_fragment_device_detail: String ="bus_fragment_device_detail"

/**
 * 设备文件图片相关信息通道
 */
const val bus_dog_file_info: String ="bus_dog_file_info"


/**
 * 刷新地图 覆盖物数据
 */
const val bus_mark_refresh: String = "bus_mark_refresh"

/**
 * String keys are compared exactly, so this capitalised name must be used as written.
 */
const val Bus_SceneBean: String="Bus_SceneBean"
