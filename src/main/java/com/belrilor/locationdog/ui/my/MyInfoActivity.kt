/*
 * Shows the user's profile and links to the screens that edit its avatar, nickname, phone and
 * password. initData sends the first getMyInfo request, and observe copies each myInfoBean reply
 * into the views. A "bus_update_userinfo" event on LiveEventBus starts another fetch, so changes
 * from screens that post that event show up here.
 */
package com.belrilor.locationdog.ui.my

import androidx.activity.viewModels
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.loadImageCircle
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.databinding.MyInfoActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.viewmodel.MyViewModel

class MyInfoActivity : BaseBindingActivity<MyInfoActivityBinding>(){
    private val mViewModel: MyViewModel by viewModels()

    override fun initData() {
        setTitleText("", true)
        binding.btnPhoto.setOnClickListener {
            ActivityUtils.startActivity(MyPhotoActivity::class.java)
        }
        binding.btnNickName.setOnClickListener {
            ActivityUtils.startActivity(MyNickNameActivity::class.java)
        }
        binding.btnPhone.setOnClickListener {
            ActivityUtils.startActivity(MyModifyPhoneActivity::class.java)
        }
        binding.btnModifyPwd.setOnClickListener {
            // The shared DeviceHelp flag is set to false before MyModifyPwdActivity opens, so that
            // screen sees false whenever it is entered from here.
            DeviceHelp.isDeviceModifyPwd = false
            ActivityUtils.startActivity(MyModifyPwdActivity::class.java)
        }
        // An empty parameter map is enough for this request.
        mViewModel.getMyInfo(hashMapOf())
    }

    override fun observe() {
        super.observe()
        // Reload the profile whenever user info is updated elsewhere
        LiveEventBus.get("bus_update_userinfo", String::class.java).observe(this) {
            mViewModel.getMyInfo(hashMapOf())
        }
        mViewModel.myInfoBean.observe(this) {
            binding.apply {
                tvNickName.text = it.content.nickName
                userCode.text = it.content.userCode
                userPhone.text = it.content.userPhone
                ivHead.loadImageCircle(it.content.avatarDTO.fileUrl)
            }
        }
    }
}
