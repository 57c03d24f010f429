/*
 * Serves a fixed list of fragments to a ViewPager. The resume-only-current behaviour keeps every
 * page except the shown one out of RESUMED.
 */
package com.arcsoft.commonbase.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager 的 Fragment 适配器，页面即 fragments 的顺序
 */
class VpAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]
}
