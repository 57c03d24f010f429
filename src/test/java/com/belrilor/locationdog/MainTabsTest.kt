/*
 * Checks MainActivity after an account login. The bottom tabs switch fragments and send their
 * requests, the back button needs two presses to finish, and a session the server drops sends the
 * app to LoginActivity. signedIn builds each test's state from scratch: it restarts the backend,
 * lets late replies settle, clears started activities, registers the phone, adds collar 旺财 and
 * launches. The token it keeps is used to make calls as the account and to match requests.
 */
package com.belrilor.locationdog

import backend.Backend
import com.belrilor.locationdog.ui.compass.CompassFragment
import com.belrilor.locationdog.ui.login.LoginActivity
import com.belrilor.locationdog.ui.map.DeviceDetailFragment
import com.belrilor.locationdog.ui.my.MyFragment
import com.blankj.utilcode.util.SPUtils
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** MainActivity after an account login: its tabs (the device tab: DevicesTest), back press, logout on 401001. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private val phone = "13900000002"
    private lateinit var token: String

    @Test
    fun tabsOpenAndSwitch() {
        val main = signedIn()
        val fragments = main.supportFragmentManager.fragments
        assertTrue(Host.waitFor("图层"))
        // The device tab is shown first, so its fragment is resumed right after launch.
        assertTrue(fragments.filterIsInstance<DeviceDetailFragment>().single().isResumed)

        tab("指南针")
        // The compass tab is page 1 of the view pager.
        assertEquals(1, main.binding.vp.currentItem)
        assertTrue(fragments.filterIsInstance<CompassFragment>().single().isResumed)
        assertTrue(Host.waitFor("旺财"))

        tab("我的")
        assertTrue(fragments.filterIsInstance<MyFragment>().single().isResumed)
        assertTrue(Host.waitFor(phone))
        // The my tab must request the status counts with this account's token.
        assertTrue(Host.waitUntil { synchronized(Backend.requests) { Backend.requests.any { it.path == "app/monitor/status/count" && it.token == token } } })

        main.onBackPressedDispatcher.onBackPressed()
        Host.idle()
        // The first back press only warns and leaves the screen open; the second press right after
        // it finishes the activity.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast() ?: Screens.lastToast())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aLostSessionLogsOutToTheLoginScreen() {
        val main = signedIn()
        // the password is changed on another phone: the server drops this phone's session
        Accounts.call("POST", "app/user/updatePwd", token, mapOf("oldPsw" to "abc123456", "newPsw" to "xyz987654"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(Host.waitUntil { app.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name })
        // The 401001 answer shows up in the backend log. After it the saved token is cleared and
        // main is finishing.
        assertTrue(Backend.log.any { "-> 401001" in it })
        assertEquals("", SPUtils.getInstance().getString("token"))
        assertTrue(main.isFinishing)
    }

    private fun signedIn(): MainActivity {
        Host.startBackend()
        Host.waitUntil(500) { false } // replies still on their way to the previous test's screens land first
        // Started activities left from earlier are cleared, so peekNextStartedActivity sees only
        // this test's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        token = Accounts.register(phone)
        Accounts.addCollar(token, Accounts.collars[0].first, "旺财")
        Accounts.signIn(token)
        Host.launch()
        return Host.next() as MainActivity
    }

    /** Taps a bottom tab by its title. */
    private fun tab(title: String) = Screens.tapText(title, 1_000)
}
