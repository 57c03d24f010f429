/*
 * Returns true only when called again within 2000 ms of a call that showed the prompt.
 */
package com.arcsoft.commonbase.ext

private var mExitTime: Long = 0
/**
 *双击退出App
 */
fun doubleClickExit(): Boolean {
    return if (System.currentTimeMillis() - mExitTime > 2000) {
        customShowLong("再按一次退出")
        mExitTime = System.currentTimeMillis()
        false
    } else {
        true
    }
}
