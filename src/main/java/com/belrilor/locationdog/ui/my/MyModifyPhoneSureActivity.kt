/*
 * Runs the second step of changing the phone number. The user enters the new number, requests an
 * SMS code for it with type 5 and confirms. Unlike the first step, the code request is sent
 * directly, without a captcha popup. Both fields are watched to toggle the confirm button, and a
 * successful code request starts a 60-second resend countdown. A value on success shows a toast
 * and logs the user out through LoginHelp.
 */
package com.belrilor.locationdog.ui.my

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.arcsoft.commonbase.R
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.btnEnable
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.textStringTrim
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.belrilor.locationdog.databinding.MyModifyPhoneSureActivityBinding
import com.belrilor.locationdog.help.LoginHelp
import com.belrilor.locationdog.viewmodel.LoginViewModel

class MyModifyPhoneSureActivity : BaseBindingActivity<MyModifyPhoneSureActivityBinding>(),
    TextWatcher {
    /**注入viewModel*/
    private val mViewModel by viewModels<LoginViewModel>()

    override fun initData() {
        setTitleText("更换手机号")
        binding.etPhone.addTextChangedListener(this)
        binding.etMsg.addTextChangedListener(this)
        binding.btnMsg.setOnClickListener {
            // An empty or whitespace-only number is rejected with a prompt before any request is
            // built.
            if (binding.etPhone.textStringTrim().isNullOrEmpty()) {
                customShowLong("请输入手机号")
                return@setOnClickListener
            }
            val param = HashMap<String, Any>()
            param["phone"] = binding.etPhone.textStringTrim()
            // Type 5 tags this code request as the second step, matching the type sent with
            // updatePhone.
            param["type"] = 5
            mViewModel.getCode(param)
        }
        binding.btnMyMsgHelp.setOnClickListener {
            // 收不到验证码
            ActivityUtils.startActivity(MyMsgHelpActivity::class.java)
        }

        // Confirm sends the phone, the code and type 5 to updatePhone. Its result arrives through
        // the success observer below.
        binding.btnSure.setOnClickListener {
            val param = HashMap<String, Any>()
            param["phone"] = binding.etPhone.textStringTrim()
            param["code"] = binding.etMsg.textStringTrim()
            param["type"] = 5
            mViewModel.updatePhone(param)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * This runs after edits to either field, so the confirm button's enabled state tracks both
     * values together.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.btnSure.btnEnable(binding.etPhone, binding.etMsg)
    }

    private var countDownTimer: CountDownTimer? = null
    /**
     * The timer is created on the first successful code request and restarted on later ones.
     * onTick divides by 1000, so 15200 ms left shows "15s后重发". The button stays disabled until
     * onFinish restores its label and its main color.
     */
    private fun msgCountDownTimer(binding: MyModifyPhoneSureActivityBinding) {
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(1000 * 60, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.btnMsg.isEnabled = false
                    binding.btnMsg.text =
                        "${millisUntilFinished / 1000}s后重发"
                    binding.btnMsg.setTextColor(ColorUtils.getColor(R.color.text_color_unselected))
                }

                override fun onFinish() {
                    binding.btnMsg.isEnabled = true
                    binding.btnMsg.text = "获取验证码"
                    binding.btnMsg.setTextColor(ColorUtils.getColor(R.color.main_color))
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * This stops the countdown so that no tick touches the views after the activity is destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun observe() {
        super.observe()
        mViewModel.yzmBean.observe(this) {
            customShowLong("成功")
            msgCountDownTimer(binding)
        }
        // When any emits, checkCode is called with a map holding only the trimmed phone, without
        // code or type.
        mViewModel.any.observe(this) {
            val param = HashMap<String, Any>()
            param["phone"] = binding.etPhone.textStringTrim()
            mViewModel.checkCode(param)
        }
        // The logout runs right after the toast, so the session ends as soon as the number change
        // is reported as done.
        mViewModel.success.observe(this){
            customShowLong("修改成功")
            LoginHelp.logout()
        }
    }
}
