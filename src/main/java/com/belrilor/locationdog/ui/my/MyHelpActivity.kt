/*
 * Help and feedback menu: the title's right action opens MyFeedbackListActivity, two buttons open
 * MyFeedbackActivity with a "type" extra of 1 or 2, and a third opens a product page in
 * X5WebActivity.
 */
package com.belrilor.locationdog.ui.my

import android.os.Bundle
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.blankj.utilcode.util.ActivityUtils
import com.belrilor.locationdog.databinding.MyHelpActivityBinding
import com.belrilor.locationdog.ui.X5WebActivity

class MyHelpActivity : BaseBindingActivity<MyHelpActivityBinding>(){

    override fun initData() {
        setTitleText("帮助与反馈", rightTitle = "我的反馈"){
            ActivityUtils.startActivity(MyFeedbackListActivity::class.java)
        }
        binding.btnFeedback.setOnClickListener {
            val bundle = Bundle()
            // This "type" int is the only thing that differs from the product suggestion launch
            // below.
            bundle.putInt("type",1)
            ActivityUtils.startActivity(bundle,MyFeedbackActivity::class.java)
        }
        binding.btnProductSuggest.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type",2)
            ActivityUtils.startActivity(bundle,MyFeedbackActivity::class.java)
        }
        binding.btnProductInfo.setOnClickListener {
            X5WebActivity.startAction(mActivity,"https://product.example/html/productIntroduction.html")
        }
    }
}
