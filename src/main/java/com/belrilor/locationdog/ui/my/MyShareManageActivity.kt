/*
 * Shows two MyShareListFragment pages, "共享" and "接受", in a ViewPager bound to a tab bar, and sends
 * the search text to whichever page is visible. Fragments are added in the same order as mTitles,
 * so the tab, page and list indexes agree. The search handler depends on that when it casts
 * fragments[currentItem].
 */
package com.belrilor.locationdog.ui.my

import android.graphics.Typeface
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.hideSoftInput
import com.arcsoft.commonbase.ext.textStringTrim
import com.arcsoft.commonbase.utils.VpAdapter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.belrilor.locationdog.databinding.MyShareManagerActivityBinding

/**
 * 共享管理
 */
class MyShareManageActivity : BaseBindingActivity<MyShareManagerActivityBinding>() {

    var fragments: MutableList<Fragment> = mutableListOf()

    override fun initData() {
        setTitleText("")
        val mTitles = mutableListOf("共享", "接受")
        val binding = binding
        mTitles.forEach {
            // Each tab title becomes the fragment's title, which chooses the request that fragment
            // makes.
            fragments.add(MyShareListFragment(it))
        }
        val viewPager = binding.viewPager
        viewPager.adapter = VpAdapter(supportFragmentManager, fragments)
        //必须,否则滑动fragment刷新会被回收
        viewPager.offscreenPageLimit = fragments.size
        //tab绑定viewPager
        val tabLayout = binding.tabLayout
        tabLayout.setViewPager(binding.viewPager, mTitles.toTypedArray())
        // Tab 0 gets the selected style up front to match the pager's first page.
        val titleView = tabLayout.getTitleView(0)
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.textSize = 15f
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // 动态改变tab的字体大小
                for (i in mTitles.indices) {
                    val titleView = tabLayout.getTitleView(i)
                    titleView.typeface = Typeface.DEFAULT
                    titleView.textSize = 13f
                }
                // After every tab is reset to plain 13sp, only the chosen tab is set bold at 15sp.
                val titleView = tabLayout.getTitleView(position)
                titleView.typeface = Typeface.DEFAULT_BOLD
                titleView.textSize = 15f
            }

            override fun onTabReselect(position: Int) {
            }
        })

        // The search action reloads the visible page from page 1 with the trimmed text and hides
        // the keyboard; other editor actions are ignored.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val currentItem = fragments[binding.viewPager.currentItem] as MyShareListFragment
                currentItem.loadNet(binding.etSearch.textStringTrim())
                binding.etSearch.hideSoftInput()
            }
            // Returning false leaves the editor action unconsumed.
            return@setOnEditorActionListener false
        }
    }
}
