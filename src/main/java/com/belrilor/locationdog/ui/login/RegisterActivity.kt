/*
 * Runs a single phone-and-code form that registers a user, resets a password (type 6) or binds a
 * phone, depending on the launch extras. initData fills in the labels, the agreement links and the
 * click handlers, and observe reacts to the view model's replies. A verification-code request that
 * succeeds starts a 60-second countdown on the code button. A login reply stores the token and
 * restarts the app at MainActivity, while the generic success reply posts the phone number on the
 * event bus and closes the screen. The button states follow the input through text listeners that
 * loginEnable installs once.
 */
package com.belrilor.locationdog.ui.login

import android.os.CountDownTimer
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels

import com.arcsoft.commonbase.R
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.afterTextChange
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.invisible
import com.arcsoft.commonbase.ext.isEmpty
import com.arcsoft.commonbase.ext.isTrimEmpty
import com.arcsoft.commonbase.ext.setPwdVisible
import com.arcsoft.commonbase.ext.textStringTrim
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.widgets.ClearEditText
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.MainActivity
import com.belrilor.locationdog.databinding.RegisterActivityBinding
import com.belrilor.locationdog.ui.X5WebActivity
import com.belrilor.locationdog.viewmodel.LoginViewModel

import leifu.shapelibrary.ShapeView

class RegisterActivity : BaseBindingActivity<RegisterActivityBinding>() {

    /**
     * Created on the first successful code reply, then reused for every later countdown; onDestroy
     * cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    private val mViewModel: LoginViewModel by viewModels()
    /**
     * Starts true, is passed to setPwdVisible on each eye click and then flipped, so successive
     * clicks alternate the argument true, false, true.
     */
    var isPwdVisible: Boolean = true


    override fun initData() {
        setTitleText("", true)

        // Both values are nullable: with no extras at all, type and isBindPhone are null, and the
        // comparisons below treat null as neither 1 nor 6.
        val type = intent.extras?.getInt("type")
        val isBindPhone = intent.extras?.getBoolean("isBindPhone")
        // Everything below runs with the binding as receiver, so views are used by name; the
        // agreement links each open X5WebActivity with a fixed page.
        binding.run {
            //是否是修改
            if (type != null && type == 6) {
                // Only type 6 relabels the screen; any other type keeps the layout's own texts.
                tvTitle.text = "重置密码"
                tvSubTitle.text = "系统会根据您选择的国家/地区的法律法规存储您的个人信息"
                btnLogin.text = "确认修改并登录"
            }
            //隐私协议
            SpanUtils.with(tvProtocol)
                .append("我已阅读并同意").setForegroundColor(ColorUtils.getColor(R.color.color_6))
                .append("《使用协议》").setForegroundColor(
                    ColorUtils.getColor(R.color.text_color_selected)
                ).setClickSpan(ColorUtils.getColor(R.color.text_color_selected), false) {
                    //使用协议：
                    X5WebActivity.startAction(
                        mActivity,
                        "https://vendor.example/html/tcz_userAgreement.html"
                    )
                }.append(" ")
                .setForegroundColor(
                    ColorUtils.getColor(R.color.color_6)
                ).append("《隐私政策》").setForegroundColor(ColorUtils.getColor(R.color.text_color_selected))
                .setClickSpan(ColorUtils.getColor(R.color.text_color_selected), false) {
                    //隐私协议传参：
                    X5WebActivity.startAction(
                        mActivity,
                        "https://vendor.example/html/tcz_privacyAgreement.html"
                    )
                }.create()

            // The trimmed phone must pass RegexUtils.isMobileSimple before any request is built.
            btnMsg.setOnClickListener {
                if (!RegexUtils.isMobileSimple(etPhone.textStringTrim())) {
                    customShowLong("请输入正确手机号码")
                    return@setOnClickListener
                }
                //获取验证码
                val map = HashMap<String, Any>()
                map["phone"] = etPhone.textStringTrim()
                // The type is sent as text, so 6 becomes "6", and a null type becomes "null".
                map["type"] = type.toString() // 1:注册  6：找回密码
                mViewModel.getCode(map)
            }

            //下一步
            btnLogin.setOnClickListener {
                // The agreement checkbox is checked first; the button itself is enabled only once
                // all three fields are non-blank.
                if (!cbProtocol.isChecked) {
                    customShowLong("请同意并阅读《使用协议》和《隐私政策》")
                    return@setOnClickListener
                }
                //手机号注册
                val map = HashMap<String, Any>()
                // The same phone goes under two keys so that one map serves bindPhone, register
                // and findPwd alike.
                map["userPhone"] = etPhone.textStringTrim()
                map["phone"] = etPhone.textStringTrim()
                map["code"] = etMsg.textStringTrim()
                map["password"] = etPwd.textStringTrim()
                // Binding takes precedence over type; otherwise only type 1 registers, and every
                // other value, including 0 or null, goes to findPwd.
                if(isBindPhone==true){
                    mViewModel.bindPhone(map)
                }else if (type == 1) {
                    //注册
                    mViewModel.register(map)
                } else {
                    //找回密码
                    mViewModel.findPwd(map)
                }
            }
            btnEye.setOnClickListener {
                etPwd.setPwdVisible(isPwdVisible, it as ImageView)
                isPwdVisible = !isPwdVisible
                // Moves the cursor to the end of the password, or to 0 when the text is null.
                etPwd.setSelection(etPwd.text?.length ?: 0)
            }

            //手机号
            onFocusChange(etPhone, phoneTip, phoneStroke)
            //密码
            onFocusChange(etPwd, pwdTip, pwdStroke)
            //验证码
            onFocusChange(etMsg, msgTip, msgStroke)
            // The tips start hidden; focus changes reveal them later.
            phoneTip.invisible()
            pwdTip.invisible()
            msgTip.invisible()

            // Sets the initial button state and attaches the listeners that keep it current while
            // typing.
            loginEnable(etPhone, etMsg, etPwd)
        }
    }

    override fun observe() {
        // The phone checks in msgCountDownTimer run only after the code reply arrives. They decide
        // whether the countdown starts; the click handler checks the phone before getCode is sent.
        mViewModel.yzmBean.observe(this) {
            // Starts the countdown in response to the server reply rather than to the click.
            customShowLong("成功")
            //开始倒计时
            msgCountDownTimer(binding)
        }
        mViewModel.any.observe(this) {
            customShowLong("成功")
            // The trimmed phone is posted before finish, so subscribers receive it as this screen
            // closes.
            LiveEventBus.get("bus_device_info_modify", String::class.java)
                .post(binding.etPhone.textStringTrim())
            finish()
        }
        mViewModel.loginBean.observe(this) {
            // The token is saved before finishAllActivities clears the stack, so MainActivity
            // starts as the only activity.
            SPUtils.getInstance().put("token", it.content.token)
            ActivityUtils.finishAllActivities()
            ActivityUtils.startActivity(MainActivity::class.java)
        }
    }


    /**
     * 处理输入框焦点变化时提示文字与边框的显示和颜色
     */
    private fun onFocusChange(
        editText: ClearEditText,
        tipTextView: TextView,
        stroke: ShapeView
    ) {
        // 监听输入框焦点变化
        editText.setFocusChangedListener { view, hasFocus ->
            if (hasFocus) {
                // 有焦点：显示提示 + 高亮颜色
                tipTextView.visible()
                // Focus always highlights both the tip and the border, whatever the field holds.
                tipTextView.setTextColor(
                    ColorUtils.getColor(R.color.text_color_selected)
                )
                stroke.setShapeStrokeColor(ColorUtils.getColor(R.color.text_color_selected))
                stroke.setUseShape()
            } else {
                // 无焦点：根据文本是否为空决定提示显示 + 恢复默认颜色
                if (editText.isTrimEmpty()) {
                    // Spaces alone count as empty, so a field holding only blanks hides its tip on
                    // blur.
                    tipTextView.invisible() // 文本空 → 隐藏提示
                } else {
                    tipTextView.visible() // 文本有值 → 显示提示
                }
                // Both unfocused branches restore the unselected color; setUseShape is called
                // again after each color change.
                tipTextView.setTextColor(ColorUtils.getColor(R.color.text_color_unselected))
                stroke.setShapeStrokeColor(ColorUtils.getColor(R.color.text_color_unselected))
                stroke.setUseShape()
            }
        }
    }

    /**
     * 用于登录，登录按钮动态可点击
     * @receiver RegisterActivityBinding
     * @param editText1 EditText 手机号
     * @param editText2 EditText 验证码
     * @param editText3 EditText 密码
     */
    private fun RegisterActivityBinding.loginEnable(
        editText1: EditText,
        editText2: EditText,
        editText3: EditText
    ) {
        //默认状态
        if (editText1.isTrimEmpty() || editText2.isTrimEmpty() || editText3.isTrimEmpty()) {
            //按钮不可点击
            btnLogin.alpha = 0.4f
            // Example: phone "13800000000", code empty and password "abc" leave the login button
            // at alpha 0.4 and disabled.
            btnLogin.isEnabled = false
        } else {
            //按钮可点击
            btnLogin.alpha = 1f
            btnLogin.isEnabled = true
        }
        // The code button depends on the phone field alone.
        if (editText1.isTrimEmpty()) {
            //验证码不可点击
            btnMsg.alpha = 0.4f
            btnMsg.isEnabled = false
        } else {
            //验证码可点击
            btnMsg.alpha = 1f
            btnMsg.isEnabled = true
        }
        //监听，输入
        editText1.afterTextChange {
            // Only the phone listener also updates the code button; the other two listeners
            // recheck just the login button.
            if (editText1.isTrimEmpty() || editText2.isTrimEmpty() || editText3.isTrimEmpty()) {
                //按钮不可点击
                btnLogin.alpha = 0.4f
                btnLogin.isEnabled = false
            } else {
                //按钮可点击
                btnLogin.alpha = 1f
                btnLogin.isEnabled = true
            }
            if (editText1.isTrimEmpty()) {
                //验证码不可点击
                btnMsg.alpha = 0.4f
                btnMsg.isEnabled = false
            } else {
                //验证码可点击
                btnMsg.alpha = 1f
                btnMsg.isEnabled = true
            }
        }
        // A code edit can only affect the login button, since the code button ignores this field.
        editText2.afterTextChange {
            if (editText1.isTrimEmpty() || editText2.isTrimEmpty() || editText3.isTrimEmpty()) {
                //按钮不可点击
                btnLogin.alpha = 0.4f
                btnLogin.isEnabled = false
            } else {
                //按钮可点击
                btnLogin.alpha = 1f
                btnLogin.isEnabled = true
            }
        }
        // Same three-field check as the other listeners, so the three fields can be filled in any
        // order.
        editText3.afterTextChange {
            if (editText1.isTrimEmpty() || editText2.isTrimEmpty() || editText3.isTrimEmpty()) {
                //按钮不可点击
                btnLogin.alpha = 0.4f
                btnLogin.isEnabled = false
            } else {
                //按钮可点击
                btnLogin.alpha = 1f
                btnLogin.isEnabled = true
            }
        }
    }


    /*
    验证码倒计时
     */
    private fun msgCountDownTimer(binding: RegisterActivityBinding) {
        // These checks run after the code reply; failing either skips the countdown with a toast.
        if (binding.etPhone.isEmpty()) {
            customShowLong("请输入手机号")
            return
        }
        if (!RegexUtils.isMobileSimple(binding.etPhone.textStringTrim())) {
            customShowLong("请输入正确手机号码")
            return
        }
        if (countDownTimer == null) {
            // 60 000 ms in 1 000 ms steps: a tick at 59 400 ms left shows 59, since the division
            // truncates.
            countDownTimer = object : CountDownTimer(60_000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Disabled on every tick, so the button stays disabled for the whole
                    // countdown.
                    binding.btnMsg.isEnabled = false
                    binding.btnMsg.text = "${millisUntilFinished / 1000}s后重发"
                    binding.btnMsg.setTextColor(ColorUtils.getColor(R.color.text_color_unselected))
                }

                override fun onFinish() {
                    // Restores the enabled state, label and selected color once the 60 seconds
                    // end.
                    binding.btnMsg.isEnabled = true
                    binding.btnMsg.text = "获取验证码"
                    binding.btnMsg.setTextColor(ColorUtils.getColor(R.color.text_color_selected))
                }
            }
        }
        // Calling start on the reused timer begins a fresh 60-second run.
        countDownTimer?.start() // 开始倒计时
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks from updating views after the activity is destroyed.
        countDownTimer?.cancel()
    }
}
