/*
 * Drives a login screen with three modes: phone plus password, phone plus SMS code, and device
 * code plus password. Tab buttons switch between them by setting loginType, showing the matching
 * input layouts and rebinding the login button's enabled state. Pressing login checks the inputs
 * for the current mode, records in LoginHelp whether this is a device login, and sends a parameter
 * map to LoginViewModel. observe() handles the view model's results: a login result saves the
 * token and device details in SharedPreferences and opens the next screen, and a code result
 * starts a 60-second resend countdown. The device code can also be filled from a QR scan that
 * returns through onActivityResult with request code 1111.
 */
package com.belrilor.locationdog.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.afterTextChange
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.invisible
import com.arcsoft.commonbase.ext.isEmpty
import com.arcsoft.commonbase.ext.isTrimEmpty
import com.arcsoft.commonbase.ext.setPwdVisible
import com.arcsoft.commonbase.ext.textStringTrim
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.widgets.ClearEditText
import com.arcsoft.commonbase.widgets.dialog.CommonDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrilor.locationdog.MainActivity
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.LoginActivityBinding
import com.belrilor.locationdog.help.LoginHelp
import com.belrilor.locationdog.ui.X5WebActivity
import com.belrilor.locationdog.ui.device.DeviceAddActivity
import com.belrilor.locationdog.ui.device.OneDeviceActivity
import com.belrilor.locationdog.viewmodel.LoginViewModel
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import leifu.shapelibrary.ShapeView

class LoginActivity : BaseBindingActivity<LoginActivityBinding>() {
    /**
     * Created on the first successful code request and reused after that; onDestroy cancels it so
     * ticks stop updating the views once the screen is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The login button reads this to choose which checks and request run; any value other than 1
     * or 2 falls through to device login.
     */
    var loginType = 1//1密码登录 2短信登录 3设备登录
    /**
     * Its current value is passed to setPwdVisible before it is flipped, so the first press passes
     * true.
     */
    var isPwdVisible = true
    private val mViewModel by viewModels<LoginViewModel>()

    override fun initData() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, false)
        // Builds the agreement line: grey lead-in text, then two highlighted clickable titles
        // separated by a plain space, each opening its page in X5WebActivity.
        SpanUtils
            .with(binding.tvProtocol)
            .append("我已阅读并同意").setForegroundColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.color_6))
            .append("《使用协议》").setForegroundColor(ColorUtils.getColor(R.color.color_se))
            .setClickSpan(ColorUtils.getColor(R.color.color_se), false) {
                X5WebActivity.startAction(mActivity, "https://app.example/html/tcz_userAgreement.html")
            }
            .append(" ").setForegroundColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.color_6))
            .append("《隐私政策》").setForegroundColor(ColorUtils.getColor(R.color.color_se))
            .setClickSpan(ColorUtils.getColor(R.color.color_se), false) {
                X5WebActivity.startAction(mActivity, "https://app.example/html/tcz_privacyAgreement.html")
            }
            .create()

        // Each tab handler follows the same steps: set loginType, rebind the enable check to the
        // two fields this mode needs, reset all tabs, then bold and underline its own tab and show
        // only its layouts.
        binding.btnTabPwd.setOnClickListener {
            loginType = 1
            loginEnable(binding, binding.etPhone, binding.etPwd)
            tabResetUi(binding)
            binding.tvTabPwd.typeface = Typeface.DEFAULT_BOLD
            binding.tvTabPwdLine.visible()

            // Only the password mode shows both the forgot-password and register links.
            binding.phoneLayout.visible()
            binding.pwdLayout.visible()
            binding.deviceCodeLayout.gone()
            binding.msgLayout.gone()
            binding.btnTabPwd.setBackgroundResource(R.mipmap.btntabpwd_bg)

            binding.btnForgetPwd.visible()
            binding.btnRegister.visible()
        }
        binding.btnTabMsg.setOnClickListener {
            loginType = 2
            loginEnable(binding, binding.etPhone, binding.etMsg)
            tabResetUi(binding)
            binding.tvTabMsg.typeface = Typeface.DEFAULT_BOLD
            binding.tvTabMsgLine.visible()

            binding.phoneLayout.visible()
            binding.pwdLayout.gone()
            binding.deviceCodeLayout.gone()
            binding.msgLayout.visible()
            binding.btnTabMsg.setBackgroundResource(R.mipmap.btntabmsg_bg)

            binding.btnForgetPwd.gone()
            binding.btnRegister.gone()
        }
        // Device mode reuses etPwd as its password field, so text typed on the password tab
        // carries over to this tab.
        binding.btnTabDevice.setOnClickListener {
            loginType = 3
            loginEnable(binding, binding.etDeviceCode, binding.etPwd)
            tabResetUi(binding)
            binding.tvTabDevice.typeface = Typeface.DEFAULT_BOLD
            binding.tvTabDeviceLine.visible()

            binding.phoneLayout.gone()
            binding.pwdLayout.visible()
            binding.deviceCodeLayout.visible()
            binding.msgLayout.gone()
            binding.btnTabDevice.setBackgroundResource(R.mipmap.btntabdevice_bg)

            binding.btnForgetPwd.gone()
            binding.btnRegister.visible()
        }

        // Requests an SMS code with type 3; the phone number is not checked here, so an empty or
        // malformed field is still sent.
        binding.btnMsg.setOnClickListener {
            val map = HashMap<String, Any>()
            map["phone"] = binding.etPhone.textStringTrim()
            map["type"] = 3
            mViewModel.getCode(map)
        }

        binding.btnEye.setOnClickListener {
            // After the visibility change, setSelection puts the cursor at the end of the text,
            // using 0 when the text is null.
            binding.etPwd.setPwdVisible(isPwdVisible, it as ImageView)
            isPwdVisible = !isPwdVisible
            binding.etPwd.setSelection(binding.etPwd.text?.length ?: 0)
        }

        binding.btnDeviceCode.setOnClickListener {
            // The openCamera preference works as a first-time flag. The first tap sets it and
            // shows an explanation dialog that then requests the permission. Later taps only check
            // the current grant and, if it is denied, tell the user to enable it in settings
            // without asking again.
            val openCamera = SPUtils.getInstance().getBoolean("openCamera", false)
            if (!openCamera) {
                SPUtils.getInstance().put("openCamera", true)
                CommonDialog(mActivity, "申请相机权限", "拍照功能需要同意相机权限才能正常使用，请打开手机相机权限") {
                    PermissionUtils.permission("android.permission.CAMERA")
                        .callback { isAllGranted, granted, deniedForever, denied ->
                            if (isAllGranted) {
                                goCaptureActivity()
                            } else {
                                customShowLong("请打开相机权限")
                            }
                        }.request()
                }.show()
            } else {
                if (PermissionUtils.isGranted("android.permission.CAMERA")) {
                    goCaptureActivity()
                } else {
                    ToastUtils.showLong("请前往设置打开相机权限")
                }
            }
        }

        // LoginHelp.isDeviceLogin is set before the request so the loginBean observer knows which
        // branch to take when the result arrives.
        binding.btnLogin.setOnClickListener {
            when (loginType) {
                1 -> {
                    LoginHelp.isDeviceLogin = false
                    onPwdLogin(binding)
                }
                2 -> {
                    LoginHelp.isDeviceLogin = false
                    onMsgLogin(binding)
                }
                else -> {
                    LoginHelp.isDeviceLogin = true
                    onDeviceLogin(binding)
                }
            }

        }

        // RegisterActivity gets type 6 for password reset and type 1 for registration.
        binding.btnForgetPwd.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 6)
            ActivityUtils.startActivity(bundle, RegisterActivity::class.java)
        }
        binding.btnRegister.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            ActivityUtils.startActivity(bundle, RegisterActivity::class.java)
        }

        // Links each input to its tip label and stroke so they highlight while the field has
        // focus.
        onFocusChange(binding.etPhone, binding.phoneTip, binding.phoneStroke)
        onFocusChange(binding.etPwd, binding.pwdTip, binding.pwdStroke)
        onFocusChange(binding.etMsg, binding.msgTip, binding.msgStroke)
        onFocusChange(binding.etDeviceCode, binding.deviceTip, binding.deviceStroke)
        // Selects the password tab at startup, which sets loginType to 1 and applies the initial
        // enabled state of the login button.
        binding.btnTabPwd.callOnClick()

        // Tips start hidden and appear once their field gains focus.
        binding.phoneTip.invisible()
        binding.pwdTip.invisible()
        binding.msgTip.invisible()
        binding.deviceTip.invisible()

    }

    /**
     * The scanner frame and scan line use the app's accent colour; the result comes back to
     * onActivityResult under request code 1111.
     */
    fun goCaptureActivity() {
        val intent = Intent(mActivity, CaptureActivity::class.java)
        // 页面配置
        val config = ZxingConfig()
        config.reactColor = R.color.color_se
        config.scanLineColor = R.color.color_se
        intent.putExtra("zxingConfig", config)
        // 开启扫码页面
        startActivityForResult(intent, 1111)
    }

    override fun observe() {
        mViewModel.loginBean.observe(this) {
            //设备登录时保存设备信息
            if (LoginHelp.isDeviceLogin) {
                SPUtils.getInstance().put("isDeviceLogin", true)
                SPUtils.getInstance().put("imei", it.content.imei)
                SPUtils.getInstance().put("deviceId", it.content.deviceId)
                LoginHelp.imei = it.content.imei
            } else {
                SPUtils.getInstance().put("isDeviceLogin", false)
            }

            //存储token
            SPUtils.getInstance().put("token", it.content.token)

            //区分Device页面 - 账号登录不需要
            if (LoginHelp.isDeviceLogin) {
                // If a device has a null or empty dogId, it opens DeviceAddActivity with its imei
                // as scanText and isFromLogin set to true. return@observe skips finish(), so the
                // login screen stays on the back stack.
                val dogId = it.content.dogId
                if ((dogId == null) || dogId.isEmpty()) {
                    //直接跳转绑定页面添加宠物
                    val bundle = Bundle()
                    bundle.putString("scanText", it.content.imei)
                    bundle.putBoolean("isFromLogin", true)
                    ActivityUtils.startActivity(bundle, DeviceAddActivity::class.java)
                    return@observe
                } else {
                    //跳一级页面
                    SPUtils.getInstance().put("deviceBindDogSuccess",true)
                    ActivityUtils.startActivity(OneDeviceActivity::class.java)
                }
            } else {
                ActivityUtils.startActivity(MainActivity::class.java)
            }

            finish()
        }

        // A successful code request shows a confirmation and starts the resend countdown.
        mViewModel.yzmBean.observe(this) {
            customShowLong("成功")
            msgCountDownTimer(binding)
        }
    }

    /**
     * With focus, the tip is shown and both tip and stroke turn the accent colour. Without focus,
     * the tip stays visible only if the field has non-blank text, and both return to the
     * unselected colour. setUseShape applies the new stroke colour.
     */
    private fun onFocusChange(editText: ClearEditText, tip: TextView, stroke: ShapeView) {
        editText.setFocusChangedListener { v, hasFocus ->
            if (hasFocus) {
                tip.visible()
                val color = ColorUtils.getColor(R.color.color_se)
                tip.setTextColor(color)
                stroke.setShapeStrokeColor(color)
                stroke.setUseShape()
            } else {
                if (editText.isTrimEmpty()) {
                    tip.invisible()
                } else {
                    tip.visible()
                }
                val color = ColorUtils.getColor(com.arcsoft.commonbase.R.color.text_color_unselected)
                tip.setTextColor(color)
                stroke.setShapeStrokeColor(color)
                stroke.setUseShape()
            }
        }
    }

    /**
     * First sets the button state for the fields' current contents, then adds text listeners to
     * both fields so the state updates while the user types. The button is enabled only when both
     * fields hold non-blank text; an alpha of 0.4 marks it as disabled.
     */
    private fun loginEnable(binding: LoginActivityBinding, etPhone: EditText, etPwd: EditText) {
        if (etPhone.isTrimEmpty() || etPwd.isTrimEmpty()) {
            binding.btnLogin.alpha = 0.4f
            binding.btnLogin.isEnabled = false
        } else {
            binding.btnLogin.alpha = 1f
            binding.btnLogin.isEnabled = true
        }
        etPhone.afterTextChange {
            if (etPhone.isTrimEmpty() || etPwd.isTrimEmpty()) {
                binding.btnLogin.alpha = 0.4f
                binding.btnLogin.isEnabled = false
            } else {
                binding.btnLogin.alpha = 1f
                binding.btnLogin.isEnabled = true
            }
        }
        etPwd.afterTextChange {
            if (etPhone.isTrimEmpty() || etPwd.isTrimEmpty()) {
                binding.btnLogin.alpha = 0.4f
                binding.btnLogin.isEnabled = false
            } else {
                binding.btnLogin.alpha = 1f
                binding.btnLogin.isEnabled = true
            }
        }
    }

    /**
     * Returns all three tabs to plain text, a hidden underline and no background, so the caller
     * can highlight just one.
     */
    private fun tabResetUi(binding: LoginActivityBinding) {
        binding.tvTabPwd.typeface = Typeface.DEFAULT
        binding.tvTabPwdLine.invisible()
        binding.tvTabMsg.typeface = Typeface.DEFAULT
        binding.tvTabMsgLine.invisible()
        binding.tvTabDevice.typeface = Typeface.DEFAULT
        binding.tvTabDeviceLine.invisible()

        binding.btnTabPwd.setBackgroundResource(0)
        binding.btnTabMsg.setBackgroundResource(0)
        binding.btnTabDevice.setBackgroundResource(0)
    }

    /**
     * Checks run in order and stop at the first failure with a toast: phone present, phone matches
     * the simple mobile pattern, password not blank, agreement box checked. The request uses type
     * 1.
     */
    private fun onPwdLogin(binding: LoginActivityBinding) {
        if (binding.etPhone.isEmpty()) {
            customShowLong("请输入手机号")
            return
        }
        if (!RegexUtils.isMobileSimple(binding.etPhone.textStringTrim())) {
            customShowLong("请输入正确手机号码")
            return
        }
        if (binding.etPwd.isTrimEmpty()) {
            customShowLong("请输入密码")
            return
        }
        if (!binding.cbProtocol.isChecked) {
            customShowLong("请同意并阅读《使用协议》和《隐私政策》")
            return
        }
        val map = HashMap<String, Any>()
        map["phone"] = binding.etPhone.textStringTrim()
        map["password"] = binding.etPwd.textStringTrim()
        map["type"] = 1
        mViewModel.getLogin(map)
    }

    /**
     * Uses the same check order as password login but tests the code field; the request is type 2
     * and sends code instead of password.
     */
    private fun onMsgLogin(binding: LoginActivityBinding) {
        if (binding.etPhone.isEmpty()) {
            customShowLong("请输入手机号")
            return
        }
        if (!RegexUtils.isMobileSimple(binding.etPhone.textStringTrim())) {
            customShowLong("请输入正确手机号码")
            return
        }
        if (binding.etMsg.isTrimEmpty()) {
            customShowLong("请输入验证码")
            return
        }
        if (!binding.cbProtocol.isChecked) {
            customShowLong("请同意并阅读《使用协议》和《隐私政策》")
            return
        }
        val map = HashMap<String, Any>()
        map["phone"] = binding.etPhone.textStringTrim()
        map["code"] = binding.etMsg.textStringTrim()
        map["type"] = 2
        mViewModel.getLogin(map)
    }

    /**
     * The device code gets no format check; the request goes to deviceLogin with only imei and
     * password and no type.
     */
    private fun onDeviceLogin(binding: LoginActivityBinding) {
        if (binding.etDeviceCode.isEmpty()) {
            customShowLong("请输入设备码")
            return
        }
        if (binding.etPwd.isTrimEmpty()) {
            customShowLong("请输入密码")
            return
        }
        if (!binding.cbProtocol.isChecked) {
            customShowLong("请同意并阅读《使用协议》和《隐私政策》")
            return
        }
        val map = HashMap<String, Any>()
        map["imei"] = binding.etDeviceCode.textStringTrim()
        map["password"] = binding.etPwd.textStringTrim()
        mViewModel.deviceLogin(map)
    }

    private fun msgCountDownTimer(binding: LoginActivityBinding) {
        if (countDownTimer == null) {
            // Runs for 60000 ms with a tick every 1000 ms and shows the remaining whole seconds,
            // so 59999 ms left shows as 59. The button stays disabled until onFinish restores its
            // label and colour.
            countDownTimer = object : CountDownTimer(60 * 1000.toLong(), 1000.toLong()) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.btnMsg.setEnabled(false)
                    binding.btnMsg.setText("${(millisUntilFinished / 1000)}s后重发")
                    binding.btnMsg.setTextColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.text_color_unselected))
                }

                override fun onFinish() {
                    binding.btnMsg.setEnabled(true)
                    binding.btnMsg.setText("获取验证码")
                    binding.btnMsg.setTextColor(ColorUtils.getColor(R.color.color_se))
                }
            }
        }
        // Calling start() on a timer that already exists restarts it from the full 60 seconds.
        countDownTimer?.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //扫码返回处理
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK && data != null) {
            val content = data.getStringExtra("codedContent")
            binding.etDeviceCode.setText(content)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown so it cannot tick after the activity is destroyed.
        countDownTimer?.cancel()
    }
}
