/*
 * Builds a settings screen whose rows depend on the kind of login. A device login hides the photo,
 * nickname and phone rows and shows a bind-phone row, while other logins keep those rows. initData
 * wires listeners once from the cached DeviceHelp.selectDeviceBeanContent. loadNetData asks
 * MyViewModel for profile info, and observe reruns that fetch on two bus events and reapplies the
 * device-login layout whenever profile data arrives. A version check compares the server's version
 * code with the installed one and starts an APK download only when the server's is larger.
 */
package com.belrilor.locationdog.ui.my

import android.os.Bundle
import androidx.activity.viewModels
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.VersionContentBean
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.loadImageCircle
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.utils.clearCache
import com.arcsoft.commonbase.utils.copyStr
import com.arcsoft.commonbase.utils.getCacheSize
import com.arcsoft.commonbase.widgets.dialog.CommonDialog
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.SetActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.LoginHelp
import com.belrilor.locationdog.ui.X5WebActivity
import com.belrilor.locationdog.ui.login.RegisterActivity
import com.belrilor.locationdog.viewmodel.MyViewModel

class SetActivity : BaseBindingActivity<SetActivityBinding>() {


    private val mViewModel: MyViewModel by viewModels()

    override fun initData() {
        setTitleText("设置")
        // The click lambdas below capture this local reference rather than reading the property
        // each time.
        val binding = binding
        // Device logins show a bind-phone row instead of the profile-edit rows, and their password
        // change is flagged as a device change.
        if (LoginHelp.isDeviceLogin)
        {
            binding.btnPhoto.gone()
            binding.btnNickName.gone()
            binding.btnPhone.gone()
            binding.btnBindPhone.visible()
            val selectDeviceBeanContent = DeviceHelp.selectDeviceBeanContent
            // A null or empty phone makes the bind row open RegisterActivity with type 8 and
            // isBindPhone true. A stored phone is shown in color_3 with the arrow hidden, and no
            // click listener is set.
            if (selectDeviceBeanContent.deviceDetailVO.userPhone.isNullOrEmpty())
            {
                binding.btnBindPhone.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("type",8)
                    bundle.putBoolean("isBindPhone",true)
                    ActivityUtils.startActivity(bundle, RegisterActivity::class.java)
                }

            }else
            {
                binding.phone.text = selectDeviceBeanContent.deviceDetailVO.userPhone
                binding.phone.setTextColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.color_3))
                binding.bindPhoneArrow.gone()
            }

            binding.btnModifyPwd.setOnClickListener {
                // The shared flag is written before the screen starts, so it matches the login
                // kind that opened it. The non-device branch sets it back to false.
                DeviceHelp.isDeviceModifyPwd = true
                ActivityUtils.startActivity(MyModifyPwdActivity::class.java)
            }
        }else
        {
            binding.btnModifyPwd.setOnClickListener {
                DeviceHelp.isDeviceModifyPwd = false
                ActivityUtils.startActivity(MyModifyPwdActivity::class.java)
            }
        }

        binding.tvVersion.text = AppUtils.getAppVersionName()
        // The size is read once here. After clearing, the label is set to fixed text rather than
        // measured again.
        binding.cache.text = getCacheSize(mActivity)

        binding.btnClear.setOnClickListener{
            CommonDialog(mActivity, "清理缓存", desc = "清理缓存后不会丢失您的设备数据和个人信息。") {
                clearCache(mActivity)
                binding.cache.text = "0kb"
            }.show()
        }

        binding.btnSure.setOnClickListener{
            CommonDialog(mActivity, "确定退出登录吗？", desc = "退出登录将无法查看数据") {
                LoginHelp.logout()
            }.show()
        }

        binding.btnCancel.setOnClickListener{
            CommonDialog(mActivity, "确定注销账号吗？", desc = "您正在申请注销【探查者】账号。注销完成后，您的账户将进入30天的保护期。在此期间，您仍可以通过重新登录账户取消注销操作。保护期结束后，您的账户将被永久注销用。\n感谢您的支持，期待未来能继续为您服务！") {
                // Confirming account cancellation runs the same LoginHelp.logout call as the
                // exit-login dialog.
                LoginHelp.logout()
            }.show()
        }

        binding.btnCustomer.setOnClickListener{
            CommonDialog(mActivity, "联系我们", desc = "客服电话联系方式为：000-00000000，点击确定复制电话，工作时间：9:00-18:00") {
               copyStr(this, "000-00000000")
            }.show()
        }

        binding.btnVersion.setOnClickListener{
            // Sends an empty parameter map. The answer comes back through the versionBean observer
            // in observe, not here.
            mViewModel.getVersion(hashMapOf())
        }

        binding.btnAgree.setOnClickListener{
            X5WebActivity.startAction(mActivity, "https://app.example/html/privacy_agreement.html")
        }

        binding.btnPhoto.setOnClickListener{
            ActivityUtils.startActivity(MyPhotoActivity::class.java)
        }

        binding.btnNickName.setOnClickListener{
            ActivityUtils.startActivity(MyNickNameActivity::class.java)
        }

        binding.btnPhone.setOnClickListener{
            ActivityUtils.startActivity(MyModifyPhoneActivity::class.java)
        }


    }

    override fun loadNetData() {
        super.loadNetData()
        // Also called from the bus observers, so each of those events triggers a fresh profile
        // request.
        mViewModel.getMyInfo(hashMapOf())
    }

    override fun observe() {
        super.observe()
        // The String payload of the event is ignored; only its arrival matters.
        LiveEventBus.get("bus_update_userinfo", String::class.java).observe(this) {
            loadNetData()
        }

        LiveEventBus.get("bus_device_info_modify", String::class.java).observe(this) {
            loadNetData()
        }


        // Fires for each new profile result, including results after bus-triggered refetches.
        mViewModel.myInfoBean.observe(this){
            binding.ivHead.loadImageCircle(it.content.avatarDTO.fileUrl)
            binding.tvNickName.text = it.content.nickName
            if (LoginHelp.isDeviceLogin)
            {
                binding.btnPhoto.gone()
                binding.btnNickName.gone()
                binding.btnPhone.gone()
                binding.btnBindPhone.visible()
                // The fetched phone is copied into the shared DeviceHelp bean first, so the check
                // below and other readers of DeviceHelp see the server value.
                DeviceHelp.selectDeviceBeanContent.deviceDetailVO.userPhone = it.content.userPhone
                val selectDeviceBeanContent = DeviceHelp.selectDeviceBeanContent
                if (!selectDeviceBeanContent.deviceDetailVO.userPhone.isNullOrEmpty())
                {
                    binding.phone.text = selectDeviceBeanContent.deviceDetailVO.userPhone
                    binding.phone.setTextColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.color_3))
                    binding.bindPhoneArrow.gone()
                }else
                {
                    // Only an empty phone gets the register listener here, matching the initData
                    // branch.
                    binding.btnBindPhone.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putInt("type",8)
                        bundle.putBoolean("isBindPhone",true)
                        ActivityUtils.startActivity(bundle, RegisterActivity::class.java)
                    }
                }

                binding.btnModifyPwd.setOnClickListener{
                    DeviceHelp.isDeviceModifyPwd = true
                    ActivityUtils.startActivity(MyModifyPwdActivity::class.java)
                }
            }
        }

        mViewModel.versionBean.observe(this) {

            // Strict comparison: a server code of 12 against an installed 11 starts the download,
            // while 11 against 11 shows the up-to-date toast.
            if (it.content.appVersionCode > AppUtils.getAppVersionCode()) {
               downLoad(it.content)
            }else {
                customShowLong("当前已是最新版本")
            }
        }
    }

    private fun downLoad(content: VersionContentBean) {

        // The builder takes the current top activity rather than this one; the !! throws if no
        // activity is on top. The APK file is named after the app name.
        val builder = DownloadManager.Builder(ActivityUtils.getTopActivity()!!)
            .apkUrl(content.url)
            .apkName("${AppUtils.getAppName()}.apk")
            .smallIcon(R.mipmap.ic_launcher)
            .apkVersionCode(content.appVersionCode)
            .apkVersionName(content.appVersionName)
            .apkDescription(content.appDesc)
            .dialogProgressBarColor(
                ColorUtils.getColor(com.arcsoft.commonbase.R.color.text_color_selected)
            )

        // Nothing is downloaded until download() is called on the built manager.
        val manager = builder.build()
        manager.download()

    }

}
