package com.belrilor.locationdog

import android.app.Activity
import android.view.inputmethod.EditorInfo
import backend.Backend
import com.belrilor.locationdog.ui.device.AddSuccess2Activity
import com.belrilor.locationdog.ui.my.MyShareAddPersonListActivity
import com.belrilor.locationdog.ui.my.MySharePersonListActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sharing a collar between two accounts: the owner on this phone, the friend on another. */
@RunWith(RobolectricTestRunner::class)
class SharingTest {

    private val owner = "13800000001"
    private val friend = "13800000002"
    private val imei = Accounts.collars[0].first
    private lateinit var ownerToken: String
    private lateinit var friendToken: String

    @Test
    fun devicesISharedAndDevicesSharedWithMeWithSearch() {
        twoAccounts()
        shareFromTheOtherPhone()

        // The owner sees the collar among its shares, and a search that matches nothing empties the list.
        openShares(ownerToken, "用户0001")
        assertTrue(Host.texts().containsAll(listOf("旺财", "已共享给1位好友")))
        search("不存在的狗")
        assertTrue(Host.waitFor("暂无共享设备"))
        assertTrue(Backend.requests.any { it.path == "app/share/list" && it.params["queryKey"] == "不存在的狗" })

        // The friend sees it on the "接受" tab, from the owner.
        openShares(friendToken, "用户0002")
        tap("接受")
        assertTrue(Host.waitFor("来自" + Backend.state.userByPhone(owner)!!.userCode))
        assertTrue(Backend.requests.any { it.path == "app/share/accept/list" && it.token == friendToken })
    }

    @Test
    fun seeWhoADeviceIsSharedWithAndRevoke() {
        twoAccounts()
        shareFromTheOtherPhone()
        openShares(ownerToken, "用户0001")
        tap("旺财")
        assertTrue(Host.next() is MySharePersonListActivity)
        assertTrue(Host.waitFor("用户0002"))
        assertTrue(Host.texts().containsAll(listOf("手机号：$friend", "等待接受", "已共享给1位好友")))

        tap("删除")
        assertTrue(Host.texts().contains("确定取消 [用户0002] 的使用权限？"))
        tap("确定")

        assertTrue(Host.waitFor("还未共享给任何好友"))
        assertTrue("已共享给0位好友" in Host.texts())
        assertTrue(Backend.state.shares.isEmpty())
        assertTrue(Backend.state.notices.any { it.ownerKey == Backend.state.userByPhone(friend)!!.key && "取消了设备共享" in it.content })
    }

    @Test
    fun shareADeviceWithAPhoneNumber() {
        twoAccounts()
        openAddShare()
        Host.type(phoneField(), friend)
        tap("确定")
        assertTrue(Host.waitFor("确定添加 [用户0002] 的使用权限？"))
        Host.type(phoneField(), "13800000003") // an edit behind the dialog does not change whom it shares with
        tap("确定")

        assertTrue(Host.waitUntil { Host.next() is AddSuccess2Activity })
        assertTrue(Host.texts().containsAll(listOf("共享成功", "请等待好友接受分享")))
        val share = Backend.state.shares.single()
        assertEquals(Backend.state.userByPhone(friend)!!.id, share.targetId)
        assertEquals(Backend.state.device(imei)!!.deviceId, share.deviceId)

        // On the friend's phone the collar is now among the devices shared with it.
        openShares(friendToken, "用户0002")
        tap("接受")
        assertTrue(Host.waitFor("设备ID：$imei"))
    }

    @Test
    fun anEmptyPhoneKeepsTheShareButtonDisabled() {
        twoAccounts()
        openAddShare()
        val button = Host.find("确定")
        assertFalse(button.isEnabled)

        Host.type(phoneField(), friend)
        assertTrue(button.isEnabled)
        Host.type(phoneField(), "")
        assertFalse(button.isEnabled)
        assertFalse(Backend.requests.any { it.path == "app/share/user/info" })
    }

    // ---------------------------------------------------------------- steps

    private fun twoAccounts() {
        Host.startBackend()
        ownerToken = Accounts.register(owner)
        friendToken = Accounts.register(friend)
        Accounts.addCollar(ownerToken, imei, "旺财")
    }

    /** The owner shares the collar with the friend from another phone. */
    private fun shareFromTheOtherPhone() {
        val id = Backend.state.device(imei)!!.deviceId
        Accounts.call("POST", "app/share/add", ownerToken, mapOf("target" to friend, "deviceIds" to listOf(id)))
    }

    /** Signs this phone in with the account (no reset: the other account's doings stay) and opens its sharing screen. */
    private fun openShares(token: String, nickName: String): Activity {
        Accounts.signIn(token)
        Host.launch()
        Host.next()
        tap("我的")
        assertTrue(Host.waitFor(nickName))
        tap("设备共享")
        val screen = Host.next()!!
        assertTrue(Host.waitUntil { Host.texts().any { it.startsWith("设备ID：") || it == "暂无共享设备" } })
        return screen
    }

    private fun openAddShare() {
        openShares(ownerToken, "用户0001")
        tap("旺财")
        Host.next()
        tap("添加共享")
        assertTrue(Host.next() is MyShareAddPersonListActivity)
        assertTrue(Host.waitFor("暂无联系人"))
    }

    private fun search(key: String) {
        val field = Screens.field("搜索设备名称/设备ID")
        Host.type(field, key)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.idle()
    }

    private fun phoneField() = Screens.field("请输入对方手机号")

    private fun tap(text: String) = Screens.tapText(text, 300)
}
