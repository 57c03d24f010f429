package com.belrilor.locationdog

import androidx.activity.addCallback
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.TabBean
import com.arcsoft.commonbase.ext.doubleClickExit
import com.arcsoft.commonbase.ext.onTabSelect
import com.arcsoft.commonbase.utils.VpAdapter
import com.belrilor.locationdog.databinding.ActivityMainBinding
import com.belrilor.locationdog.help.LoginHelp
import com.belrilor.locationdog.ui.compass.CompassFragment
import com.belrilor.locationdog.ui.device.DeviceFragment
import com.belrilor.locationdog.ui.map.DeviceDetailFragment
import com.belrilor.locationdog.ui.my.MyFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 账号登录后的首页：地图、指南针、我的、设备 四个底部标签
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    override fun initData() {
        val fragments = listOf(DeviceDetailFragment(), CompassFragment(), MyFragment(), DeviceFragment())
        binding.vp.offscreenPageLimit = fragments.size
        binding.vp.adapter = VpAdapter(supportFragmentManager, fragments)
        binding.tlBottom.setTabData(
            arrayListOf<CustomTabEntity>(
                TabBean("地图", R.mipmap.tab1_enable, R.mipmap.tab1),
                TabBean("指南针", R.mipmap.tab2_enable, R.mipmap.tab2),
                TabBean("我的", R.mipmap.tab3_enable, R.mipmap.tab3),
                TabBean("设备", R.mipmap.tab4_enable, R.mipmap.tab4)
            )
        )
        binding.tlBottom.onTabSelect { binding.vp.currentItem = it }
        onBackPressedDispatcher.addCallback(this) {
            if (doubleClickExit()) finish()
        }
    }

    override fun observe() {
        super.observe()
        // 登录失效（401001/401002）
        LiveEventBus.get("bus_logout", String::class.java).observe(this) {
            LoginHelp.logout()
        }
    }
}
