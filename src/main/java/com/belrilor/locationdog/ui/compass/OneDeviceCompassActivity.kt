package com.belrilor.locationdog.ui.compass

import com.arcsoft.commonbase.base.BaseBindingActivity
import com.blankj.utilcode.util.BarUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.FragmentContainerBinding

class OneDeviceCompassActivity : BaseBindingActivity<FragmentContainerBinding>() {

    override fun initData() {
        BarUtils.transparentStatusBar(this)
        val compassFragment = CompassFragment()
        // add, not replace, so each run of initData puts another CompassFragment into frameLayout.
        supportFragmentManager.beginTransaction().add(R.id.frameLayout, compassFragment).commit()
    }

}
