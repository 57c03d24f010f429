/*
 * Binds a tracking device from a typed or scanned code plus a password, enabling confirm only once
 * a card number for that code has been fetched. Text watchers on both fields, plus a debounced
 * listener on the code field, drive the card-number lookup and the enable check. Observers of the
 * view model and event bus fill in the card number and the chosen dog profile, and each one
 * re-runs that check. On the login path, confirm sends a first-bind request built from a stored
 * device id and the profile; otherwise it sends an add-device request, and a successful result
 * closes the screen.
 */
package com.belrilor.locationdog.ui.device

import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.DogFileBeanContent
import com.arcsoft.commonbase.bean.SceneBean
import com.arcsoft.commonbase.ext.afterTextChangeCoroutineDebounceListener
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.isTrimEmpty
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.arcsoft.commonbase.ext.textStringTrim
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.widgets.dialog.ToastBean
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.DeviceAddActivityBinding
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.help.LoginHelp
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

class DeviceAddActivity : BaseBindingActivity<DeviceAddActivityBinding>(), TextWatcher {

    /**
     * Activity-scoped; its anyBean and mCardNoBean streams are observed in observe().
     */
    private val mViewModel: DeviceViewModel by viewModels()

    /**
     * Filled from the event bus; while it is null, the login path's confirm does nothing.
     */
    private var firstBean: DogFileBeanContent? = null

    private var isFromLogin = false
    /**
     * Stays empty until a profile arrives, so addDevice may send an empty dogId.
     */
    private var dogId = ""

    override fun initData() {
        // When the caller supplies a code, it is looked up at once instead of waiting for the
        // debounced listener.
        val scanText = intent.getStringExtra("scanText")
        isFromLogin = intent.getBooleanExtra("isFromLogin", false)
        setTitleText("添加设备")
        with(binding) {
            if (isFromLogin) {
                // Shared flag, cleared only after a successful bind in observe().
                LoginHelp.isFromLogin = true
                btnScan.gone()
            }
            if (!scanText.isNullOrEmpty()) {
                etDeviceCode.setText(scanText)
                val hashMap = hashMapOf<String, Any>()
                hashMap["imei"] = etDeviceCode.textStringTrim()
                mViewModel.getCardNo(hashMap)
            }
            // Both fields report to afterTextChanged, which gates btnSure.
            etDeviceCode.addTextChangedListener(this@DeviceAddActivity)
            etPwd.addTextChangedListener(this@DeviceAddActivity)

            btnSure.setOnClickListener {
                if (isFromLogin) {
                    firstBean?.let {
                        val map = hashMapOf<String, Any>()
                        // The login path takes the device id from preferences, not from the code
                        // field, and falls back to an empty string if it was never stored.
                        map["deviceId"] = SPUtils.getInstance().getString("deviceId", "")

                        map["devicePwd"] = etPwd.textStringTrim()
                        map["deviceName"] = etDeviceCode.textStringTrim()
                        map["dogName"] = it.dogName
                        map["age"] = it.age/*年份*/
                        map["dogType"] = it.dogType/*品种*/
                        map["gender"] = it.gender
                        // weight may be null and is then sent as an empty string.
                        map["weight"] = it.weight ?: ""
                        map["remark"] = it.remark
                        map["dogImg"] = it?.dogImg.toString()
                        mViewModel.firstBindDog(map)
                    }

                } else {
                    // On the non-login path, the entered code serves as both imei and deviceName.
                    val map = hashMapOf<String, Any>()
                    map["imei"] = etDeviceCode.textStringTrim() //设备编号
                    map["deviceName"] = etDeviceCode.textStringTrim() //设备名称
                    map["devicePwd"] = etPwd.textStringTrim() //设备密码
                    map["dogId"] = dogId //狗id 可为空
                    mViewModel.addDevice(map)
                }
            }

            btnScan.setOnClickListener {
                // Permission is requested on each tap; only a full grant opens the scanner, and
                // anything less shows a toast.
                PermissionUtils.permission(Manifest.permission.CAMERA).callback { isAllGranted, granted, deniedForever, denied ->
                    if (isAllGranted) {
                        goCaptureActivity()
                    } else {
                        customShowLong("请打开相机权限")
                    }
                }.request()
            }

            btnAddDogInfo.setOnClickListener {
                // Under device login, the profile editor opens directly, in modify mode if a
                // profile is already chosen; otherwise the user picks from the list with detail
                // navigation off.
                val deviceLogin = LoginHelp.isDeviceLogin
                if (deviceLogin) {
                    DogHelp.isModifyDogFile = firstBean != null
                    DogHelp.mDogFileBeanContent = firstBean
                    ActivityUtils.startActivity(DogAddFilesActivity::class.java)
                } else {
                    DogHelp.isGoDetail = false
                    ActivityUtils.startActivity(DogFilesListActivity::class.java)
                }

            }

            btnDogInfo.setOnClickListener {
                // Once a profile is shown, this button reuses the add button's action.
                btnAddDogInfo.callOnClick()
            }

            btnScene.setOnClickListener { ActivityUtils.startActivity(SceneListActivity::class.java) }

            // Debounced lookup while typing; clearing the field empties cardNo, which keeps
            // btnSure disabled.
            etDeviceCode.afterTextChangeCoroutineDebounceListener {
                if (etDeviceCode.textStringTrim().isNullOrEmpty()) {
                    cardNo.setText("")
                } else {
                    val hashMap = hashMapOf<String, Any>()
                    hashMap["imei"] = etDeviceCode.textStringTrim()
                    mViewModel.getCardNo(hashMap)
                }
            }
        }
    }


    private fun goCaptureActivity() {
        val intent = Intent(mActivity, CaptureActivity::class.java)
        val config = ZxingConfig()
        config.reactColor = R.color.app_main_color //扫描区边角颜色
        config.scanLineColor = R.color.app_main_color//扫描线颜色
        intent.putExtra("zxingConfig", config)
        // This request code must match the one checked in onActivityResult.
        startActivityForResult(intent, 1111)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //如果没有取消
        if (requestCode == 1111 && resultCode == RESULT_OK && data != null) {
            //获取扫描的结果
            val content = data.getStringExtra("codedContent")
            // Setting the text fires the watchers and the debounced listener, so a scanned code
            // triggers a lookup and the enable check.
            binding.etDeviceCode.setText(content)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Called by the watchers and also manually with null after async data arrives; s is ignored
     * and all three fields are read fresh. Example: with code and password filled but no card
     * number yet, alpha is 0.4 and the button is disabled.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.run {
            if (!etDeviceCode.isTrimEmpty() && !etPwd.isTrimEmpty() && !cardNo.isTrimEmpty()) {
                btnSure.alpha = 1f
                btnSure.isEnabled = true
            } else {
                btnSure.alpha = 0.4f
                btnSure.isEnabled = false
            }
        }
    }

    override fun observe() {
        super.observe()
        // A profile chosen on another screen arrives here; the view swaps the add button for a
        // profile summary and then re-evaluates confirm.
        LiveEventBus.get("bus_dog_file_info", DogFileBeanContent::class.java)
            .observe(this, Observer {
                firstBean = it
                with(binding) {
                    btnAddDogInfo.gone()
                    btnDogInfo.visible()

                    dogId = firstBean!!.dogId
                    dogImg.loadImageCircleCar(firstBean!!.dogImg)
                    dogName.setText(firstBean!!.dogName)
                    dogType.setText("品种：" + firstBean!!.dogType + "\n年龄：" + firstBean!!.age)
                    afterTextChanged(null)
                }
            })

        LiveEventBus.get("Bus_SceneBean", SceneBean::class.java)
            .observe(this, Observer {
                // 使用场景行显示所选场景
                (binding.btnScene.getChildAt(1) as TextView).text = "${it.title} ›"
            })

        // Any emission counts as success: finish runs first, then the toast and the login
        // follow-up.
        mViewModel.anyBean.observe(this) {
            finish()
            LiveEventBus.get("bus_toast", ToastBean::class.java).post(ToastBean("绑定成功"))
            if (isFromLogin) {
                // The stored flag marks the bind as done, and the login flag is reset before
                // OneDeviceActivity opens.
                SPUtils.getInstance().put("deviceBindDogSuccess", true)
                LoginHelp.isFromLogin = false
                ActivityUtils.startActivity(OneDeviceActivity::class.java)
            }
        }

        mViewModel.mCardNoBean.observe(this) {
            // A missing content or simNo clears the field, which disables confirm.
            binding.cardNo.setText(it?.content?.simNo ?: "")
            // Re-check the confirm rule now that the card number has arrived.
            afterTextChanged(null)
        }
    }

}
