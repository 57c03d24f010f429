/*
 * Shows a confirmation screen whose title and subtitle are read from DeviceHelp.successBean, so
 * that shared object must be filled before this activity starts. Its only button leads back to
 * MainActivity.
 */
package com.belrilor.locationdog.ui.device

import com.arcsoft.commonbase.base.BaseBindingActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.belrilor.locationdog.MainActivity
import com.belrilor.locationdog.databinding.AddSuccessActivity2Binding
import com.belrilor.locationdog.help.DeviceHelp

class AddSuccess2Activity : BaseBindingActivity<AddSuccessActivity2Binding>() {
    override fun initData() {
        BarUtils.transparentStatusBar(this)

        binding.run {
            title.text = DeviceHelp.successBean.title
            subTitle.text = DeviceHelp.successBean.subTitle
            btnGoHome.setOnClickListener {
                // Closes every activity stacked above MainActivity and keeps MainActivity itself
                // open, because the false flag leaves it out.
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
        }
    }

    override fun observe() {
    }
}
