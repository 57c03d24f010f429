/*
 * Checks the app's first screen. Before each test a fresh install is set up. The splash screen
 * then either holds on a privacy consent dialog or, when the stored sp_is_agree_privacy flag is
 * already true, goes straight on to Login1Activity.
 */
package com.belrilor.locationdog

import com.belrilor.locationdog.ui.login.Login1Activity
import com.blankj.utilcode.util.SPUtils
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = Host.freshInstall()

    @Test
    fun firstRunAsksForConsentThenOpensLogin() {
        val splash = Host.launch()
        assertTrue(splash is SplashActivity)
        assertTrue(Host.waitFor("同意"))
        // Host.next() is null here, so no screen opens while consent is pending.
        assertEquals(null, Host.next())

        Host.click("同意")

        assertTrue(SPUtils.getInstance().getBoolean("sp_is_agree_privacy"))
        assertTrue(Host.next() is Login1Activity)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterRunsOpenLoginStraightAway() {
        SPUtils.getInstance().put("sp_is_agree_privacy", true)

        Host.launch()

        assertTrue(Host.next() is Login1Activity)
        assertTrue(Host.texts().none { it == "同意" })
    }
}
