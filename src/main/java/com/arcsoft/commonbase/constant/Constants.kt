/*
 * Shared constants: strings whose names start with SP_ and whose values start with sp_, literal
 * action names, and two arrays holding runtime permissions and Android package names.
 */
package com.arcsoft.commonbase.constant

import android.Manifest

object Constants {
    const val PUBLIC_URL = "https://api.example/"

    /**
     * Declared var, so any caller may replace the whole array. It covers storage read and write,
     * fine location and camera.
     */
    var permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA
    )

    /**
     * Three application package names, kept in this fixed order.
     */
    val packageNames = arrayOf("com.tencent.map", "com.autonavi.minimap", "com.baidu.BaiduMap")

    /**
     * Action names are compared as literal strings, so their camelCase spelling matters.
     */
    const val OPENCAMERA = "openCamera"
    const val RECORDVIDEO = "recordVideo"
    const val OPENALBUM = "openAlbum"
    const val OPENPOSITION = "openPosition"

    /** 项目 - 模板类名 */
    const val SP_DRIVER_PROJECT_INFO_BEAN: String = "sp_driver_project_info_bean"

    /** 司机 - 用户项目切换 缓存通道 */
    const val SP_DRIVER_SWITCH_PK_BEAN: String = "sp_driver_switch_pk_bean"

    /**  司机 - 用户服务平台切换 缓存通道 */
    const val SP_DRIVER_SWITCH_PLATELICENSE_BEAN: String = "sp_driver_switch_platelicense_bean"

    /** 服务平台 - 账户  */
    const val SP_ACCOUNT: String = "sp_account"

    /** 服务平台 - 密码  */
    const val SP_PWD: String = "sp_pwd"

    //司机登录手机号保存
    const val SP_DRIVER_PHONE: String = "sp_driver_phone"

    /** 服务商 接口环境缓存通道  */
    const val SP_ENVIRONMENT: String = "sp_environment"

    /**
     * 客户端类型
     */
    const val SP_CLIENT_CODE = "sp_client_code"

    const val SP_IS_AGREE_PRIVACY = "sp_is_agree_privacy"

    const val SP_DOUBLE_CLICK_FIRST_TIP = "sp_double_click_first_tip"

    const val SP_DRIVER_LOGIN_BEAN = "sp_driver_login_bean"
    const val SP_HISTORY_CAR_LIST = "sp_history_car_list"
    const val SP_ADMIN_LOGIN_BEAN = "sp_admin_login_bean"
}
