package com.belrilor.locationdog.help

import com.arcsoft.commonbase.bean.MyInfoBean
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.belrilor.locationdog.ui.login.LoginActivity

/**
 * @package:     com.belrilor.locationdog.help
 * @description: 用户token
 */
object LoginHelp {

    var isFromLogin = false

    /**
     * Read from SPUtils once, when this object is first used; logout() clears it with the stored
     * key.
     */
    var isDeviceLogin = SPUtils.getInstance().getBoolean("isDeviceLogin", false)

    /**
     * 可一机多用登录，保存登录成功后的token
     */
    var oneDeviceLoginToken = ""

    /**
     * 登录后的token，其他页面需要token的，就直接取deviceToken
     */
    var deviceToken = ""

    var imei: String = SPUtils.getInstance().getString("imei", "")
    lateinit var myInfoBean: MyInfoBean

    /**
     * 退出登录
     */
    fun logout() {
        SPUtils.getInstance().remove("token")
        SPUtils.getInstance().remove("isDeviceLogin")
        SPUtils.getInstance().remove("imei")
        isDeviceLogin = false
        imei = ""
        SPUtils.getInstance().remove("deviceBindDogSuccess")

        // Finish every activity first so the login screen starts as the only one left.
        ActivityUtils.finishAllActivities()
        ActivityUtils.startActivity(LoginActivity::class.java)
    }
}
