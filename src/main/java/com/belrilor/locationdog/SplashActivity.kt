package com.belrilor.locationdog

import android.os.Bundle
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.belrilor.locationdog.databinding.ActivitySplashBinding
import com.belrilor.locationdog.ui.device.DeviceAddActivity
import com.belrilor.locationdog.ui.device.OneDeviceActivity
import com.belrilor.locationdog.ui.login.Login1Activity
import com.belrilor.locationdog.view.AgreePrivacyDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils

/**
 * 启动页：首次启动先同意隐私政策，然后按保存的登录状态进入对应页面
 */
class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    override fun initData() {
        if (SPUtils.getInstance().getBoolean("sp_is_agree_privacy", false)) {
            goNext()
        } else {
            binding.root.post {
                AgreePrivacyDialog(this) {
                    (application as MyApplication).initPrivacy(true)
                    goNext()
                }.showPopupWindow()
            }
        }
    }

    private fun goNext() {
        val sp = SPUtils.getInstance()
        when {
            sp.getString("token").isEmpty() -> ActivityUtils.startActivity(Login1Activity::class.java)
            !sp.getBoolean("isDeviceLogin") -> ActivityUtils.startActivity(MainActivity::class.java)
            sp.getBoolean("deviceBindDogSuccess") -> ActivityUtils.startActivity(OneDeviceActivity::class.java)
            else -> {
                // 设备登录但还未绑定爱犬：继续绑定
                val bundle = Bundle()
                bundle.putString("scanText", sp.getString("imei"))
                bundle.putBoolean("isFromLogin", true)
                ActivityUtils.startActivity(bundle, DeviceAddActivity::class.java)
            }
        }
        finish()
    }
}
