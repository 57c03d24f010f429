package com.belrilor.locationdog

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import backend.Backend
import backend.fmtDate
import com.belrilor.locationdog.ui.PayWebActivity
import com.belrilor.locationdog.ui.device.AddSuccessActivity
import com.belrilor.locationdog.ui.my.MyOrderActivity
import com.belrilor.locationdog.ui.my.MyOrderDetailActivity
import com.belrilor.locationdog.wxapi.WXPayEntryActivity
import host.Host
import host.WeChatApp
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneId

/** Data plans, orders and payment. Payment is the billing service: only a test marks an order paid. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    private val phone = "13800000001"
    private val imei = Accounts.collars[0].first
    private lateinit var token: String

    @Test
    fun buyAPlanForTheDeviceOnTheMap() {
        openPlans()
        tap("6个月")
        assertTrue(Host.texts().contains("云服务6个月，含每月1GB定位流量"))
        tap("立即购买")
        assertTrue(Host.waitFor("确认支付"))
        assertTrue(Host.texts().contains("79.00"))
        tap("支付宝支付")
        tap("立即支付")

        val web = Host.next()
        assertTrue(web is PayWebActivity)
        val order = Backend.state.orders.single()
        assertEquals(302, order.spec.specId)
        assertEquals(imei, order.imei)
        assertEquals("4", order.payChannel)
        assertEquals("${Backend.root}/pay/gateway/${order.threePartyNo}", web!!.intent.getStringExtra("url"))
    }

    @Test
    fun payWithAlipayWhenTheAlipayAppIsMissingLeavesTheOrderUnpaid() {
        val (_, service) = openPlans()
        val web = buy("1个月", "支付宝支付")
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // nothing on this phone opens alipays://
        followThePageRedirect(web)

        assertTrue(toasted("未安装支付宝，不能进行支付"))
        assertFalse(web.isFinishing)
        web.onBackPressed()
        returnTo(service)

        assertTrue(Host.waitUntil { Host.next() is MyOrderDetailActivity })
        assertTrue(Host.waitFor("待付款"))
        assertTrue(Host.texts().containsAll(listOf("继续支付", "¥15.00")))
        val order = Backend.state.orders.single()
        assertTrue(Backend.requests.any { it.path == "app/pay/status/query" && it.params["threePartyNo"] == order.threePartyNo })
        assertEquals(1, order.orderStatus)
    }

    @Test
    fun aPaidOrderShowsTheSuccessPageAndTheLaterEndDate() {
        val (flow, service) = openPlans()
        val endBefore = Backend.state.device(imei)!!.serviceEnd
        val web = buy("6个月", "支付宝支付")
        Backend.state.orders.single().orderStatus = 5 // the billing service reports the payment
        web.onBackPressed()
        returnTo(service)

        assertTrue(Host.waitUntil { Host.next() is AddSuccessActivity })
        assertTrue(Host.texts().containsAll(listOf("支付成功", "79.00", "旺财", "设备ID：$imei")))
        tap("完成")
        returnTo(flow)

        val end = Backend.state.device(imei)!!.serviceEnd
        val expected = LocalDate.ofInstant(java.time.Instant.ofEpochMilli(endBefore), ZoneId.systemDefault()).plusMonths(6)
        assertEquals(expected.toString(), fmtDate(end))
        assertTrue(Host.waitUntil { flow.findViewById<TextView>(R.id.serviceTime).text == fmtDate(end) })
    }

    @Test
    fun myOrdersByStatus() {
        signedInWithACollar()
        val pending = orderFromThisAccount(301)
        Backend.state.order(orderFromThisAccount(303))!!.orderStatus = 5
        val screen = openOrders() as MyOrderActivity
        tapTab(screen, "待付款")

        assertTrue(Host.waitUntil { textsOf(screen.fragments[1].requireView()).contains("¥15.00") })
        assertFalse(textsOf(screen.fragments[1].requireView()).contains("¥139.00"))
        assertTrue(Backend.requests.any { it.path == "app/service/order/list" && it.params["orderStatus"].toString() == "1" })
        tapTab(screen, "已完成")
        assertTrue(Host.waitUntil { textsOf(screen.fragments[3].requireView()).contains("¥139.00") })
        assertEquals(1, Backend.state.orders.count { it.orderId == pending && it.orderStatus == 1 })
    }

    @Test
    fun orderDetailCopiesTheOrderNumber() {
        signedInWithACollar()
        val order = Backend.state.order(orderFromThisAccount(301))!!
        val detail = openOrderDetail()

        assertTrue(Host.texts().containsAll(listOf("待付款", order.orderNo, "¥15.00", "立即支付", imei)))
        Host.click(detail.findViewById<View>(R.id.btnOrderNo))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(order.orderNo, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(toasted("复制成功"))
    }

    @Test
    fun payWithWeChatFromTheOrderDetail() {
        signedInWithACollar()
        val order = Backend.state.order(orderFromThisAccount(301))!!
        openOrderDetail()
        tap("立即支付")
        assertTrue(Host.waitFor("确认支付"))
        tap("立即支付") // WeChat is the preselected way to pay
        assertTrue(Host.waitUntil { order.payChannel == "3" })

        order.orderStatus = 5 // the billing service reports the payment
        val callback = WeChatApp.payResult(0)

        assertTrue(callback is WXPayEntryActivity && callback.isFinishing)
        assertTrue(Host.waitFor("已完成"))
        assertTrue(Host.texts().contains("订单已完成，欢迎下次购买"))
    }

    @Test
    fun payWithWeChatOnThePlanScreenShowsTheSuccessPage() {
        openPlans()
        tap("1个月")
        tap("立即购买")
        assertTrue(Host.waitFor("确认支付"))
        tap("立即支付") // WeChat is the preselected way to pay
        assertTrue(Host.waitUntil { Backend.state.orders.singleOrNull()?.payChannel == "3" })

        Backend.state.orders.single().orderStatus = 5 // the billing service reports the payment
        WeChatApp.payResult(0)

        assertTrue(Host.waitUntil { Host.next() is AddSuccessActivity })
    }

    // ---------------------------------------------------------------- steps

    private fun signedInWithACollar() {
        Host.startBackend()
        token = Accounts.register(phone)
        Accounts.addCollar(token, imei, "旺财")
        Accounts.signIn(token)
    }

    /** An order this account placed earlier (e.g. on another phone); returns its id. */
    private fun orderFromThisAccount(specId: Int): Int =
        Accounts.call("POST", "app/service/order/add", token, mapOf("imei" to imei, "specId" to specId))["data"].asJsonObject["content"].asString.toInt()

    /** Map tab → the dog's data-plan service → renew: returns the plan screen and the purchase screen. */
    private fun openPlans(): Pair<Activity, Activity> {
        signedInWithACollar()
        Host.launch()
        val main = Host.next()!!
        // "Next dog" opens the dog's status sheet once the map has its dogs.
        assertTrue(Host.waitUntil { Host.click(main.findViewById<View>(R.id.btnLoopChange)); "流量服务" in Host.texts() })
        tap("流量服务")
        val flow = Host.next()!!
        assertTrue(Host.waitFor("续费"))
        tap("续费")
        val service = Host.next()!!
        assertTrue(Host.waitFor("6个月"))
        return flow to service
    }

    /** Chooses a plan and a way to pay, and pays: returns the pay page that opens. */
    private fun buy(plan: String, way: String): Activity {
        tap(plan)
        tap("立即购买")
        assertTrue(Host.waitFor("确认支付"))
        tap(way)
        tap("立即支付")
        return Host.next()!!
    }

    private fun openOrders(): Activity {
        Host.launch()
        Host.next()
        tap("我的")
        assertTrue(Host.waitFor("用户0001"))
        tap("我的订单")
        val screen = Host.next()!!
        assertTrue(Host.waitUntil { Backend.requests.any { it.path == "app/service/order/list" } })
        return screen
    }

    private fun openOrderDetail(): Activity {
        openOrders()
        assertTrue(Host.waitFor("去支付"))
        tap("去支付")
        val detail = Host.next()!!
        assertTrue(detail is MyOrderDetailActivity)
        assertTrue(Host.waitFor("待付款"))
        return detail
    }

    /** The page's script sends the browser to the Alipay app's link; the web view hands it to the page's client. */
    private fun followThePageRedirect(web: Activity) {
        val page = OkHttpClient().newCall(Request.Builder().url(web.intent.getStringExtra("url")!!).build()).execute().body!!.string()
        val link = Regex("location.href = \"([^\"]+)\"").find(page)!!.groupValues[1]
        val view = (web as PayWebActivity).binding.webView
        view.webViewClient.shouldOverrideUrlLoading(view, link)
        Host.idle()
    }

    /** The screen comes to the front again after the one above it closed. */
    private fun returnTo(screen: Activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen)
        Host.idle()
    }

    private fun tap(text: String) = Screens.tapText(text, 300)

    private fun tapTab(screen: Activity, title: String) {
        val tab = all(screen.findViewById(R.id.tabLayout)).filterIsInstance<TextView>().single { it.text == title }
        Host.click(tab.parent as View)
        Host.waitUntil(300) { false }
    }

    private fun all(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else listOf(view)

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun toasted(text: String): Boolean = Host.waitUntil(2000) {
        ShadowToast.showedToast(text) || text in Host.texts() ||
            shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { t -> t.view?.let { textsOf(it) }?.contains(text) == true }
    }
}
