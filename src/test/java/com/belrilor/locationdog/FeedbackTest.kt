/*
 * Exercises the help-and-feedback screens against the backend: sending a work order with a type
 * and a picture, the form's submit rule, the help centre's product page, the order list with reply
 * status, and answering inside an order's thread. setUp starts the backend, then registers and
 * signs in one phone per test. It keeps that phone's token so tests can make calls as the account
 * and match requests to it. Screens are reached through openHelp, which openFeedbackForm and
 * openList build on, and each cast to the expected activity fails the test if navigation went
 * elsewhere.
 */
package com.belrilor.locationdog

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.belrilor.locationdog.ui.X5WebActivity
import com.belrilor.locationdog.ui.device.AddSuccess2Activity
import com.belrilor.locationdog.ui.my.MyFeedbackActivity
import com.belrilor.locationdog.ui.my.MyFeedbackDetailActivity
import com.belrilor.locationdog.ui.my.MyFeedbackListActivity
import com.belrilor.locationdog.ui.my.MyHelpActivity
import com.belrilor.locationdog.viewmodel.MyViewModel
import host.Gallery
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val phone = "13800002222"
    /**
     * Set in setUp and used by addOrder and by the request checks, so every call and check refers
     * to the account this test signed in.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        Host.startBackend()
        token = Accounts.register(phone)
        Accounts.signIn(token)
    }

    @Test
    fun sendFeedbackWithTypeAndImage() {
        Gallery.add("collar.jpg")
        val form = openFeedbackForm()
        Host.click("设备问题")
        Screens.fill("请输入标题", "定位不更新")
        Screens.fill("请详细描述您遇到的问题", "项圈位置停在昨天")
        // The counter shows the description length out of 500. 项圈位置停在昨天 has 8 characters, giving
        // 8/500.
        assertTrue("8/500" in Host.texts())
        synchronized(Backend) { // the upload's reply is held back: 提交 waits for it
            pickPicture(form)
            // Submit is tapped only after the form's own window is topmost again, meaning the
            // picker has closed.
            assertTrue(Host.waitUntil { Host.windows().last() == form.window.decorView })
            Host.click("提交")
            assertTrue(Screens.toasted("图片上传中，请稍后"))
        }
        // The upload's reply has reached the form once its view model holds the file's URL.
        val vm = ViewModelProvider(form as ComponentActivity)[MyViewModel::class.java]
        assertTrue(Host.waitUntil { vm.fileUploadBean.value != null })
        Host.click("提交")
        // The form finishes itself once the order is accepted, and that is the cue to read the
        // backend state.
        assertTrue(Host.waitUntil { form.isFinishing })
        val order = Backend.state.workOrders.single()
        assertEquals("定位不更新" to "项圈位置停在昨天", order.title to order.content)
        // Picking 设备问题 must reach the backend as type 3.
        assertEquals(3, order.type)
        // single() also checks that exactly one file was uploaded for this order.
        assertTrue(order.img.endsWith(Backend.state.files.keys.single()))
    }

    @Test
    fun submitStaysDisabledWithEmptyTitle() {
        openFeedbackForm()
        val submit = Host.find("提交")
        assertFalse(submit.isEnabled)
        Screens.fill("请详细描述您遇到的问题", "项圈位置停在昨天")
        // A description alone is not enough; the title is what enables submit.
        assertFalse(submit.isEnabled)
        Screens.fill("请输入标题", "定位不更新")
        assertTrue(submit.isEnabled)
    }

    @Test
    fun helpCentreOpensProductPage() {
        openHelp()
        Screens.tapText("产品介绍")
        val web = Host.next() as X5WebActivity
        val url = web.intent.getStringExtra("url")!!
        assertTrue(url.endsWith("productIntroduction.html"))
        // The last WebView must have loaded the same URL the screen received, so the extra is both
        // passed in and used.
        assertEquals(url, shadowOf(Host.views().filterIsInstance<WebView>().last()).lastLoadedUrl)
    }

    @Test
    fun myFeedbackListShowsOrdersAndReplies() {
        addOrder("无法登录")
        // Only the second order gets a support reply, so the two rows should show different status
        // labels.
        Backend.supportReply(addOrder("电量显示不准"), "已修复，请更新")
        openList()
        assertTrue(Host.waitFor("电量显示不准"))
        assertTrue("无法登录" in Host.texts())
        // Status labels are kept in on-screen order: the replied order's 已回复 must come before the
        // other order's 待处理.
        assertEquals(listOf("已回复", "待处理"), Host.texts().filter { it == "已回复" || it == "待处理" })
        // The request list is read under its own lock, as in the other tests' request checks. The
        // list must have been fetched with this account's token.
        assertTrue(synchronized(Backend.requests) { Backend.requests.any { it.path == "app/workOrder/list" && it.token == token } })
    }

    @Test
    fun feedbackThreadShowsReplyAndTakesAnswer() {
        val id = addOrder("电量显示不准")
        Backend.supportReply(id, "请问是哪台设备？")
        openList()
        Host.waitFor("电量显示不准")
        Screens.tapText("电量显示不准")
        Host.next() as MyFeedbackDetailActivity
        // The support reply appears in the thread after the 问题描述： prefix.
        assertTrue(Host.waitFor("问题描述：请问是哪台设备？"))
        val submit = Host.find("提交")
        // Submit stays disabled until the supplementary-note field has text.
        assertFalse(submit.isEnabled)
        Screens.fill("请输入补充说明", "860123450000011")
        Host.click(submit)
        // The success screen is started rather than shown in place, so the test polls for a
        // pending start before taking it with Host.next.
        assertTrue(Host.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        assertTrue(Host.next() is AddSuccess2Activity)
        assertTrue("提交成功" in Host.texts())
        // The answer is appended as the last record of the order's thread.
        assertEquals("860123450000011", Backend.state.workOrder(id)!!.records.last().content)
    }

    /** A work order sent earlier (as from another phone of the same account); returns its id. */
    private fun addOrder(title: String): String =
        Accounts.call("POST", "app/workOrder/add", token, mapOf("title" to title, "content" to "$title，请处理", "workOrderType" to 1))["data"]
            .asJsonObject["workOrderId"].asString

    /** Launcher → map tab → my tab → "帮助与反馈". */
    private fun openHelp(): Activity {
        Host.launch()
        Host.next() as MainActivity
        Screens.tapText("我的")
        Screens.tapText("帮助与反馈")
        return Host.next() as MyHelpActivity
    }

    private fun openFeedbackForm(): Activity {
        openHelp()
        Screens.tapText("问题反馈")
        return Host.next() as MyFeedbackActivity
    }

    private fun openList(): Activity {
        openHelp()
        Host.click("我的反馈")
        return Host.next() as MyFeedbackListActivity
    }

    /** The album button: the one-time permission note, the phone grants, the picker shows the gallery, tick and finish. */
    private fun pickPicture(form: Activity) {
        // The picture permission is granted beforehand, so the album button only shows the app's
        // own note before the picker.
        Screens.grantPictures()
        Host.click(form.findViewById<View>(R.id.btnAlbum))
        Host.waitFor("申请相机，存储权限")
        Host.click("确定")
        Screens.pickFromGallery()
    }
}
