/*
 * Collects a new password twice and submits it through MyViewModel, for the account or, when
 * DeviceHelp.isDeviceModifyPwd is set, for the selected device. The "code" intent extra is
 * forwarded with the request. The activity is itself the TextWatcher for both fields, so the
 * confirm button state is re-evaluated after every edit. Any value emitted on anyBean leads to a
 * one-second wait and then LoginHelp.logout().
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
import com.arcsoft.commonbase.ext.setPwdVisible
import com.arcsoft.commonbase.ext.textStringTrim
import com.belrilor.locationdog.databinding.MyModifyPwdInputActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.LoginHelp
import com.belrilor.locationdog.viewmodel.MyViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyModifyPwdInputActivity : BaseBindingActivity<MyModifyPwdInputActivityBinding>(), TextWatcher {
    private val mViewModel: MyViewModel by viewModels()
    override fun initData() {
        // Read once and captured by the click listener; if the extra is absent,
        // intExtra.toString() sends the text "null".
        val intExtra = intent.getStringExtra("code")
        // The same flag is read again on each click, so it picks both the title and which request
        // is sent.
        if (DeviceHelp.isDeviceModifyPwd) {
            setTitleText("修改设备登录密码")
        } else {
            setTitleText("修改密码")
        }

        binding.etNewPwd.addTextChangedListener(this)
        binding.etNewPwd2.addTextChangedListener(this)
        binding.btnEye.setOnClickListener {
            binding.etNewPwd.setPwdVisible(it as ImageView)
        }
        binding.btnEye2.setOnClickListener {
            binding.etNewPwd2.setPwdVisible(it as ImageView)
        }
        binding.btnSure.setOnClickListener {
            val pwd1 = binding.etNewPwd.textStringTrim()
            val pwd2 = binding.etNewPwd2.textStringTrim()
            // Both values are trimmed, so entries differing only in surrounding whitespace count
            // as equal, and the trimmed value is what is sent.
            if (pwd1 != pwd2) {
                customShowLong("新密码二次输入不一致")
                return@setOnClickListener
            }
            val params: HashMap<String, Any> = hashMapOf()
            params["newPwd"] = binding.etNewPwd.textStringTrim()
            params["code"] = intExtra.toString()
            if (DeviceHelp.isDeviceModifyPwd) {
                params["deviceId"] = DeviceHelp.selectDeviceBeanContent.deviceId
                mViewModel.updateDevicePwdByPhone(params)
            } else {
                mViewModel.updatePwdByPhone(params)
            }
        }
    }

    override fun observe() {
        super.observe()
        // Any emitted value is treated as success; its content is not inspected.
        mViewModel.anyBean.observe(this) {
            customShowLong("修改成功")
            // Tied to lifecycleScope, so the delayed logout is cancelled if the activity is
            // destroyed within that second.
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

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Runs after a change to either field and passes both fields to btnEnable on the confirm
     * button.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.btnSure.btnEnable(binding.etNewPwd, binding.etNewPwd2)
    }
}
