/*
 * Lets the user change a password, either the account's own or the selected device's login
 * password, depending on DeviceHelp.isDeviceModifyPwd. initData sets the matching title, registers
 * the activity as a text watcher on all three password fields and wires the buttons, so every edit
 * re-evaluates the confirm button through afterTextChanged. On confirm, the two new-password
 * entries are compared, then a map of the old and new passwords goes to whichever MyViewModel call
 * fits the mode. observe waits for anyBean to emit, shows a success toast, and after one second
 * calls LoginHelp.logout.
 */
package com.belrilor.locationdog.ui.my

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.btnEnable
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.setPwdVisible
import com.arcsoft.commonbase.ext.textStringTrim
import com.blankj.utilcode.util.ActivityUtils
import com.belrilor.locationdog.databinding.MyModifyPwdActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.LoginHelp
import com.belrilor.locationdog.viewmodel.MyViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyModifyPwdActivity : BaseBindingActivity<MyModifyPwdActivityBinding>(),
    TextWatcher {
    private val mViewModel: MyViewModel by viewModels()
    override fun initData() {

        if (DeviceHelp.isDeviceModifyPwd) {
            setTitleText("修改设备登录密码")
        } else {
            setTitleText("修改密码")
        }

        binding.apply {
            etNewPwd.addTextChangedListener(this@MyModifyPwdActivity)
            etNewPwd2.addTextChangedListener(this@MyModifyPwdActivity)
            etPwd.addTextChangedListener(this@MyModifyPwdActivity)

            // When logged in as a device, the button for the phone-based route is hidden if the
            // selected device's userPhone is null or empty.
            if (LoginHelp.isDeviceLogin) {
                if (DeviceHelp.selectDeviceBeanContent.deviceDetailVO.userPhone
                        .isNullOrEmpty()
                ) {
                    btnGoPwdPhone.gone()
                }
            }
            btnGoPwdPhone.setOnClickListener {
                ActivityUtils.startActivity(MyModifyPwdPhoneActivity::class.java)
            }
            btnEye.setOnClickListener {
                etPwd.setPwdVisible(it as ImageView)
            }

            // The comparison uses trimmed text, so "abc " and "abc" count as equal; on a mismatch
            // a toast is shown and no request is sent.
            btnSure.setOnClickListener {
                if (etNewPwd.textStringTrim() != etNewPwd2.textStringTrim()) {
                    "新密码二次输入不一致".customShowLong()
                    return@setOnClickListener
                }
                val map = hashMapOf<String, Any>(
                    "newPsw" to etNewPwd.textStringTrim(),
                    "oldPsw" to etPwd.textStringTrim()
                )

                // Device mode adds deviceId to the same map, so the device request carries three
                // keys and the account request carries two.
                if (DeviceHelp.isDeviceModifyPwd) {
                    map["deviceId"] = DeviceHelp.selectDeviceBeanContent.deviceId
                    mViewModel.updateDevicePwd(map)
                } else {
                    mViewModel.updatePwd(map)
                }
            }
        }


    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        binding.apply {
            // Runs after an edit in any of the three fields and passes all of them, so the button
            // state reflects the whole form.
            btnSure.btnEnable(etPwd, etNewPwd, etNewPwd2)
        }
    }


    override fun observe() {
        super.observe()
        mViewModel.anyBean.observe(this) {
            "修改成功".customShowLong()

            // The one-second delay runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed before it ends; both branches then call logout.
            lifecycleScope.launch {
                delay(1_000)
                if (DeviceHelp.isDeviceModifyPwd) {
                    LoginHelp.logout()
                } else {
                    LoginHelp.logout()
                }
            }

        }


    }
}
