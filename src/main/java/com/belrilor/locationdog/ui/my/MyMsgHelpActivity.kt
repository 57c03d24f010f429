/*
 * Shows the usage-and-help screen under its title. The binding block adds nothing beyond the
 * layout.
 */
package com.belrilor.locationdog.ui.my

import com.arcsoft.commonbase.base.BaseBindingActivity
import com.belrilor.locationdog.databinding.MyMsgHelpActivityBinding

class MyMsgHelpActivity : BaseBindingActivity<MyMsgHelpActivityBinding>() {
    override fun initData() {
        setTitleText("使用与帮助")

        binding.apply {



        }
    }
}
