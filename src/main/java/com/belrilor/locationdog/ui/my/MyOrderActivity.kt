/*
 * Builds a tabbed order-list screen. Each tab label gets one MyOrderFragment, built with that
 * tab's index, in a ViewPager fed by VpAdapter. The tab layout is bound to the pager with the same
 * labels, in the same order. The selected tab's title is bold at 15, and every other title is
 * normal at 13.
 */
package com.belrilor.locationdog.ui.my

import android.graphics.Typeface
import androidx.fragment.app.Fragment
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.utils.VpAdapter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.belrilor.locationdog.databinding.MyOrderActivityBinding

class MyOrderActivity : BaseBindingActivity<MyOrderActivityBinding>() {

    /**
     * Filled in tab order, so fragment i belongs to tab i; it is only appended to and never
     * cleared here.
     */
    var fragments: MutableList<Fragment> = mutableListOf()

    override fun initData() {
        setTitleText("我的订单")
        val tabList = mutableListOf<String>().apply {
            add("全部")
            add("待付款")
            add("已取消")
            add("已完成")
        }
        binding.apply {
            for (i in tabList.indices) {
                fragments.add(MyOrderFragment(i))
            }
            viewPager.adapter = VpAdapter(supportFragmentManager, fragments)
            // The limit equals the page count (4), so once created every page stays loaded when
            // the user switches tabs.
            viewPager.offscreenPageLimit = fragments.size
            tabLayout.setViewPager(viewPager, tabList.toTypedArray())

            // Tab 0 is shown first and the listener below is not called for it, so its selected
            // style is set directly.
            tabLayout.getTitleView(0).apply {
                typeface = Typeface.DEFAULT_BOLD
                textSize = 15f
            }
            tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Resetting every title before bolding the chosen one keeps exactly one tab
                    // emphasised.
                    for (i in tabList.indices) {
                        tabLayout.getTitleView(i).apply {
                            typeface = Typeface.DEFAULT
                            textSize = 13f
                        }
                    }
                    tabLayout.getTitleView(position).apply {
                        typeface = Typeface.DEFAULT_BOLD
                        textSize = 15f
                    }
                }

                // Nothing to do on reselect because the tab already has its selected style.
                override fun onTabReselect(position: Int) {
                }
            })
        }
    }


}
