/*
 * Edits the user's nickname. The submit button stays disabled until the field holds at least two
 * characters, and tapping it sends the trimmed text through MyViewModel.updateUserInfo. When
 * anyBean emits, the new name is posted on the "bus_update_userinfo" LiveEventBus channel and the
 * screen closes.
 */
package com.belrilor.locationdog.ui.my

import androidx.activity.viewModels
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.afterTextChange
import com.arcsoft.commonbase.ext.isTrimEmpty
import com.arcsoft.commonbase.ext.textStringTrim
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.databinding.MyNicknameActivityBinding
import com.belrilor.locationdog.viewmodel.MyViewModel

class MyNickNameActivity : BaseBindingActivity<MyNicknameActivityBinding>() {
    override fun initData() {
        setTitleText("修改昵称")

        binding.apply {

            // Called once up front so the button state matches the field before any typing.
            btnEnable(binding)
            //控制按钮
            etPhone.afterTextChange {
                btnEnable(binding)
            }

            btnSure.setOnClickListener {

                val map = HashMap<String, Any>()
                map["nickName"] = etPhone.textStringTrim()

                mViewModel.updateUserInfo(map)


            }
        }
    }

    private fun btnEnable(binding: MyNicknameActivityBinding) {
        // length() counts untrimmed characters, so "a " (length 2) enables the button, yet only
        // "a" is sent.
        if (binding.etPhone.isTrimEmpty() || (binding.etPhone.length() < 2)) {
            binding.btnSure.alpha = 0.4f
            binding.btnSure.isEnabled = false
        } else {
            binding.btnSure.alpha = 1.toFloat()
            binding.btnSure.isEnabled = true
        }
    }

    /**
     * Created lazily on first access, so declaring it after initData does not matter.
     */
    private val mViewModel: MyViewModel by viewModels()
    override fun observe() {
        super.observe()
        mViewModel.anyBean.observe(this) {
            binding.apply {
                //通过event bus 发送消息，接受消息的地方必须注册eventbus
                LiveEventBus.get("bus_update_userinfo", String::class.java)
                    .post(etPhone.textStringTrim())

                finish()
            }
        }
    }
}
