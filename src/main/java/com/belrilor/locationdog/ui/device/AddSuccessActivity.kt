/*
 * Shows the result of adding a device, reading the name, amount, avatar and IMEI from shared
 * DeviceHelp state that is set earlier in the flow. Its two buttons differ: one closes only this
 * screen, while the other clears the stack back to MainActivity.
 */
package com.belrilor.locationdog.ui.device

import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.belrilor.locationdog.MainActivity
import com.belrilor.locationdog.databinding.AddSuccessActivityBinding
import com.belrilor.locationdog.help.DeviceHelp

class AddSuccessActivity : BaseBindingActivity<AddSuccessActivityBinding>() {
    override fun initData() {
        BarUtils.transparentStatusBar(this)

        binding.run {
            deviceName.text = DeviceHelp.addDeviceName
            tvMoney.text = DeviceHelp.addDeviceMoney
            // When the selected device has no dog, null is passed to the image loader as the URL.
            deviceAvatarUrl.loadImageCircleCar(DeviceHelp.selectDeviceBeanContent.dog?.dogImg)
            deviceId.text = "设备ID：${DeviceHelp.selectDeviceBeanContent.imei}"

            btnSure.setOnClickListener { finish() }
            btnGoHome.setOnClickListener {
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }

        }
    }

    override fun observe() {
    }
}
