/*
 * Adapts CommonTabLayout's two-method listener to one lambda that receives the selected position;
 * reselecting the current tab calls nothing.
 */
package com.arcsoft.commonbase.ext

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * Tab点击
 */
inline fun CommonTabLayout.onTabSelect(crossinline onTabSelect: (Int) -> Unit) {
        setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) = onTabSelect.invoke(position)
            override fun onTabReselect(position: Int) = Unit
        })
    }
