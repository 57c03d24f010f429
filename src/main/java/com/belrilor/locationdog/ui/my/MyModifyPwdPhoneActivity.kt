/*
 * Lets the user confirm an SMS code before changing a password, either for their own account or
 * for the selected device, depending on DeviceHelp.isDeviceModifyPwd. initData picks the title and
 * phone number, shows the masked number, and wires two buttons: one asks LoginViewModel for a
 * code, the other checks the typed code. observe handles both replies. When yzmBean emits, a
 * 60-second resend countdown starts on the code button. When any emits, MyModifyPwdInputActivity
 * opens with the code in a Bundle. The single timer is created lazily, reused on later sends and
 * cancelled in onDestroy.
 */
package com.belrilor.locationdog.ui.my

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.arcsoft.commonbase.R
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.afterTextChange
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.hidePhoneNumber
import com.arcsoft.commonbase.ext.isTrimEmpty
import com.arcsoft.commonbase.ext.textStringTrim
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.belrilor.locationdog.databinding.MyModifyPwdPhoneActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.LoginHelp
import com.belrilor.locationdog.viewmodel.LoginViewModel

class MyModifyPwdPhoneActivity : BaseBindingActivity<MyModifyPwdPhoneActivityBinding>() {

    /**
     * Assigned in initData before any listener can fire; the click handlers and the hint text both
     * read it.
     */
    private lateinit var userPhone: String
    private var countDownTimer: CountDownTimer? = null//60s倒计时
    private val mViewModel: LoginViewModel by viewModels()
    override fun initData() {

        // The same flag is read again inside each click handler. It chooses the request type and
        // whether deviceId is added.
        if (DeviceHelp.isDeviceModifyPwd) {
            setTitleText("修改设备登录密码")
            userPhone = DeviceHelp.selectDeviceBeanContent.deviceDetailVO.userPhone.toString()
        } else {
            setTitleText("修改密码")
            userPhone = LoginHelp.myInfoBean.content.userPhone
        }

        binding.apply {
            // Builds one text with two coloured spans: the grey prompt, then "+86" and the masked
            // number in blue.
            SpanUtils.with(userPhoneView)
                .append("点击获取验证码按钮，将会发送一条带有验证码的信息至手机")
                .setForegroundColor(ColorUtils.getColor(R.color.color_3))
                .append("+86 ${hidePhoneNumber(userPhone)}")
                .setForegroundColor(ColorUtils.getColor(R.color.color_0_blue))
                .create()

            btnMyMsgHelp.setOnClickListener {
                ActivityUtils.startActivity(MyMsgHelpActivity::class.java)
            }
            btnMsg.setOnClickListener {
                val map = HashMap<String, Any>()
                map["phone"] = userPhone
                if (DeviceHelp.isDeviceModifyPwd) {
                    map["deviceId"] = DeviceHelp.selectDeviceBeanContent.deviceDetailVO.deviceId
                    // The device flow sends type 7 with deviceId and the account flow sends type
                    // 2. checkCode below repeats exactly the same pairing.
                    map["type"] = 7
                } else {
                    map["type"] = 2
                }

                mViewModel.getCode(map)
            }
            //下一步
            btnSure.setOnClickListener {


                val map = HashMap<String, Any>()
                map["phone"] = userPhone
                // The code is trimmed, so spaces typed around it are not sent.
                map["code"] = etMsg.textStringTrim()
                if (DeviceHelp.isDeviceModifyPwd) {
                    map["deviceId"] = DeviceHelp.selectDeviceBeanContent.deviceDetailVO.deviceId
                    map["type"] = 7
                } else {
                    map["type"] = 2
                }

                mViewModel.checkCode(map)

            }

            //默认按钮不可点击
            btnSure.alpha = 0.4f
            // The button starts disabled and is only enabled by the text listener once the field
            // holds non-blank text.
            btnSure.isEnabled = false
            //控制按钮
            etMsg.afterTextChange {
                // Whitespace-only input counts as empty, so it keeps the button disabled.
                if (etMsg.isTrimEmpty()) {
                    btnSure.alpha = 0.4f
                    btnSure.isEnabled = false
                } else {
                    btnSure.alpha = 1.toFloat()
                    btnSure.isEnabled = true
                }
            }
        }

    }

    private fun msgCountDownTimer(binding: MyModifyPwdPhoneActivityBinding) {

        // The timer is built on the first successful send only. Later sends restart this same
        // instance from the full 60 seconds.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Disabling the button on every tick blocks another code request until
                    // onFinish re-enables it.
                    binding.btnMsg.isEnabled = false
                    // Integer division floors the seconds: 59400 ms left shows "59s后重发".
                    binding.btnMsg.text = "${millisUntilFinished / 1000}s后重发"
                    binding.btnMsg.setTextColor(
                        ColorUtils.getColor(R.color.text_color_unselected))
                }

                override fun onFinish() {
                    binding.btnMsg.isEnabled = true
                    binding.btnMsg.text = "获取验证码"
                    binding.btnMsg.setTextColor(
                        ColorUtils.getColor(R.color.color_0_blue))
                }
            }
        }

        countDownTimer?.start()

    }

    override fun observe() {
        super.observe()

        mViewModel.yzmBean.observe(this) {
            customShowLong("成功")
            // The countdown starts only after the request succeeds, so a failed send leaves the
            // button usable.
            msgCountDownTimer(binding)
        }

        mViewModel.any.observe(this) {

            val bundle = Bundle()
            // The code is read from the field when the reply arrives, so an edit made after
            // tapping is what gets passed on.
            bundle.putString("code", binding.etMsg.textStringTrim())
            ActivityUtils.startActivity(bundle, MyModifyPwdInputActivity::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks, which would otherwise keep writing to this destroyed
        // activity's views.
        countDownTimer?.cancel()
    }
}
