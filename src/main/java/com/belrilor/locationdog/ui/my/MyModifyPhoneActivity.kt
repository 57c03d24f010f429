/*
 * Runs the first step of changing the account phone number. The user requests an SMS code for the
 * entered number, types it in, and the code is checked with type 4. Both input fields are watched,
 * and each edit decides whether the confirm button is enabled. The getCode request is sent only
 * from the CaptchaPopup callback. A result on yzmBean shows a toast and starts a 60-second resend
 * countdown. A value on the any stream opens MyModifyPhoneSureActivity for the second step.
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
import com.belrilor.locationdog.databinding.MyModifyPhoneActivityBinding
import com.belrilor.locationdog.view.CaptchaPopup
import com.belrilor.locationdog.viewmodel.LoginViewModel

class MyModifyPhoneActivity : BaseBindingActivity<MyModifyPhoneActivityBinding>(), TextWatcher {
    /**注入viewModel*/
    private val mViewModel by viewModels<LoginViewModel>()

    override fun initData() {
        setTitleText("更换手机号")
        binding.etPhone.addTextChangedListener(this)
        binding.etMsg.addTextChangedListener(this)
        binding.btnMsg.setOnClickListener {
            // An empty or whitespace-only number stops here with a prompt, so no popup is shown
            // and no request is made.
            if (binding.etPhone.textStringTrim().isNullOrEmpty()) {
                customShowLong("请输入手机号")
                return@setOnClickListener
            }

            // The code request is built inside the popup's callback, so it is sent only when
            // CaptchaPopup invokes that callback. Type 4 tags this request as the first step.
            CaptchaPopup(mActivity) {
                val param = HashMap<String, Any>()
                param["phone"] = binding.etPhone.textStringTrim()
                param["type"] = 4
                mViewModel.getCode(param)
            }.showPopupWindow()
        }
        binding.btnMyMsgHelp.setOnClickListener {
            // 收不到验证码
            ActivityUtils.startActivity(MyMsgHelpActivity::class.java)
        }

        // Confirm sends both trimmed fields with type 4. Moving to the next screen happens in the
        // any observer, not here.
        binding.btnSure.setOnClickListener {
            val param = HashMap<String, Any>()
            param["phone"] = binding.etPhone.textStringTrim()
            param["code"] = binding.etMsg.textStringTrim()
            param["type"] = 4
            mViewModel.checkCode(param)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * This activity is the watcher for both fields, so this runs after every edit of either one.
     * The confirm button's state therefore follows both current values.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.btnSure.btnEnable(binding.etPhone, binding.etMsg)
    }

    private var countDownTimer: CountDownTimer? = null
    /**
     * The timer is built on the first successful code request and the same instance is restarted
     * on later ones. Each tick shows whole seconds left: 42500 ms gives "42s后重发". The button stays
     * disabled until onFinish re-enables it.
     */
    private fun msgCountDownTimer(binding: MyModifyPhoneActivityBinding) {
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

    override fun observe() {
        super.observe()
        mViewModel.yzmBean.observe(this) {
            customShowLong("成功")
            msgCountDownTimer(binding)
        }
        mViewModel.any.observe(this) {
            ActivityUtils.startActivity(MyModifyPhoneSureActivity::class.java)
        }
    }

    /**
     * Cancelling before super stops pending ticks from updating views of a destroyed activity.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
