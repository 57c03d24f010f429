/*
 * Shows a start screen with two buttons: the login button opens LoginActivity, and the register
 * button opens RegisterActivity with an int extra "type" set to 1. The status bar is made
 * transparent when data is set up.
 */
package com.belrilor.locationdog.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.belrilor.locationdog.databinding.Login1ActivityBinding
import com.belrilor.locationdog.viewmodel.LoginViewModel

/**
 * 登录
 */
class Login1Activity : BaseBindingActivity<Login1ActivityBinding>() {

    /**
     * viewModels() ties this LoginViewModel to the activity, so the same instance lasts across
     * configuration changes.
     */
    private val mViewModel: LoginViewModel by viewModels()

    override fun initData() {
        BarUtils.transparentStatusBar(this)
        // Passing false turns light mode off, so the status bar icons are drawn light over the
        // transparent bar.
        BarUtils.setStatusBarLightMode(this, false)
        with(binding) {
            btnLogin.setOnClickListener {
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
            btnRegister.setOnClickListener {
                val bundle = Bundle()
                // RegisterActivity reads this value under the key "type" from its extras.
                bundle.putInt("type", 1)
                ActivityUtils.startActivity(bundle, RegisterActivity::class.java)
            }
        }
    }

    override fun observe() {
        mViewModel.loginBean.observe(this) {

        }
    }

}
