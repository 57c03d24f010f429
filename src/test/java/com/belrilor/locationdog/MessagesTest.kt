/*
 * Covers the message centre and the alarm settings with two accounts on the in-process Backend:
 * me, who owns one collar and is signed in, and other, who owns two collars and sends shares and
 * team invitations. Helpers create notices on the server before the app opens: share, invite,
 * command and fenceAlarm. Tests then open the list or a detail screen and check the shown texts,
 * the requests Backend logged, and the read, deleted or accepted state left in Backend.state.
 * mine() picks notices by my owner key, so no count includes the other account's notices.
 */
package com.belrilor.locationdog

import android.app.NotificationManager
import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.Notice
import com.amap.api.maps.model.Polygon
import com.belrilor.locationdog.adapter.MsgDetailListAdapter
import com.belrilor.locationdog.ui.device.TrackDetailActivity
import com.belrilor.locationdog.ui.msg.MsgActivity
import com.belrilor.locationdog.ui.msg.MsgDetailActivity
import com.belrilor.locationdog.ui.msg.MsgDetailMapActivity
import com.belrilor.locationdog.ui.msg.MsgDetailMapNewActivity
import com.belrilor.locationdog.ui.my.MyAlarmSetActivity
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
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    /**
     * My phone number, which mine(), share and invite use to find my account.
     */
    private val me = "13800000001"
    private val other = "13800000002"
    private lateinit var token: String
    private lateinit var otherToken: String

    @Before
    fun setUp() {
        // The loading dialog's endless spinner would otherwise move the clock on with every frame
        // while the main thread idles, closing short-lived popups before they are seen.
        ShadowChoreographer.setPaused(true)
        Host.startBackend()
        token = Accounts.register(me)
        Accounts.addCollar(token, Accounts.collars[0].first)
        otherToken = Accounts.register(other)
        // The other account owns collars 1 and 2 of Accounts.collars.
        Accounts.addCollar(otherToken, Accounts.collars[1].first)
        Accounts.addCollar(otherToken, Accounts.collars[2].first)
        Accounts.signIn(token)
    }

    @Test
    fun theMessageListShowsMyNoticesAndMarksThemAllRead() {
        share(2002)
        invite()
        openMessages()

        assertTrue(Host.waitFor("[用户0002]向您共享了设备") && Host.waitFor("[用户0002]邀请您加入团队面对面建群1234"))
        // The list asks for 10 notices per page.
        assertEquals(10, Backend.requests.last { it.path == "app/notice/list" }.params["pageSize"].toString().toInt())
        // Both notices start unread.
        assertEquals(2, mine().count { !it.read })
        press("全部已读")

        assertTrue(Host.waitUntil { Screens.lastToast() == "消息已读" })
        // Marking all read leaves every one of my notices read on the server.
        assertTrue(mine().all { it.read })
    }

    @Test
    fun anAlarmOpensOnTheMapAndOnlyThatNoticeIsMarkedRead() {
        val alarm = fenceAlarm()
        share(2002)
        openMessages()
        // An alarm notice opens the newer map detail screen.
        press("出围栏报警")
        Host.next() as MsgDetailMapNewActivity

        // The shown alarm address must match the one the server gives in the notice detail.
        assertTrue(Host.waitFor("报警位置：${alarm.alarmAddressOnServer()}"))
        // The screen loads the fences of device 2001, the collar the alarm came from.
        assertTrue(Host.waitUntil { Backend.requests.any { it.path == "app/area/list" && it.params["deviceId"].toString() == "2001" } })
        // Opening the alarm sends only its own id to app/notice/read.
        assertEquals(listOf(alarm.userNoticeId), Backend.requests.single { it.path == "app/notice/read" }.params["list"])
        assertTrue(alarm.read)
        assertEquals(1, mine().count { !it.read }) // the share notice
    }

    @Test
    fun noticesOfOneTypeAreListedTogether() {
        share(2002)
        share(2003)
        invite()
        openMessages()
        // Index 0 taps the first 共享通知 label in the list.
        press("共享通知", 0)
        val detail = Host.next() as MsgDetailActivity

        assertTrue(Host.waitFor("共享通知") && Host.waitFor("待接受共享"))
        val asked = Backend.requests.last { it.path == "app/notice/device/list" }.params
        // The detail list asks for billType 2 in pages of 20.
        assertEquals(listOf("2", "20"), listOf(asked["billType"].toString(), asked["pageSize"].toString()))
        val shown = (detail.binding.recyclerView.adapter as MsgDetailListAdapter).data
        // Both shared devices are listed together, in any order.
        assertEquals(listOf("2002", "2003"), shown.map { it.deviceId }.sorted())
        // Exactly one notice is read: the one that was tapped.
        val opened = mine().single { it.read } // the notice that was tapped
        assertEquals(listOf(opened.userNoticeId), Backend.requests.single { it.path == "app/notice/read" }.params["list"])
    }

    @Test
    fun acceptingADeviceShareFromItsNotice() {
        share(2002)
        openDetail("共享通知")
        // Index 0 hits the notice's own button; the plain press below hits the popup's.
        press("接受", 0) // the notice's button
        assertTrue(Host.waitFor("向您共享了设备") && Host.waitFor("定位器0029"))
        press("接受") // the popup's

        assertTrue(Host.waitFor("已接受"))
        // The share becomes status 1, and the accept request names its id.
        assertEquals(1, Backend.state.shares.single().status)
        assertTrue(Backend.requests.any { it.path == "app/share/accept" && it.params["shareId"].toString() == Backend.state.shares.single().id.toString() })
    }

    @Test
    fun acceptingATeamInvitationFromItsNotice() {
        invite()
        openDetail("团队通知")
        press("接受", 0)
        // Accepting loads the invitation's detail first.
        assertTrue(Host.waitUntil { Backend.requests.any { it.path == "app/team/invitation/detail" } })
        assertTrue(Host.waitFor("邀请您加入团队面对面建群1234"))
        press("接受")

        assertTrue(Host.waitFor("接受邀请"))
        val team = Backend.state.teams.single()
        // After accepting, my user id is among the team's members.
        assertTrue(Backend.state.userByPhone(me)!!.id in team.members)
    }

    @Test
    fun deletingTwoTickedNoticesRemovesThoseTwo() {
        // Three commands give three command notices.
        command("8300001"); command("8300002"); command("8300003")
        val detail = openDetail("指令通知")
        // Manage mode lets notices be ticked; two are ticked here.
        press("管理")
        press("[定位器0011]声音寻犬指令已执行")
        press("[定位器0011]震动提醒指令已执行")
        press("删除")
        press("确定")

        assertTrue(Host.waitUntil { mine().size == 1 })
        assertEquals("[定位器0011]闪光寻犬指令已执行", mine().single().content)
        // The delete request names exactly the two ticked notices.
        assertEquals(2, (Backend.requests.single { it.path == "app/notice/del" }.params["list"] as List<*>).size)
        assertTrue(Host.waitUntil { (detail.binding.recyclerView.adapter as MsgDetailListAdapter).data.size == 1 })
    }

    @Test
    fun aCommandNoticeShowsItsPlaceFencesAndThatDaysTrack() {
        command("8300001")
        // A city fence given by district, bound to device 2001.
        Accounts.call("POST", "app/area/add", token, mapOf("areaName" to "杭州", "type" to 4, "district" to "浙江省,杭州市", "areaType" to 2, "deviceIdList" to listOf("2001")))
        openDetail("指令通知")
        press("[定位器0011]声音寻犬指令已执行")
        val detail = Host.next() as MsgDetailMapActivity

        assertTrue(Host.waitUntil { detail.binding.desc.text.startsWith("浙江省杭州市西湖区北山街道") })
        Host.click(detail.binding.desc)
        // Tapping the address copies it to the clipboard.
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!
        assertTrue(clip.getItemAt(0).text.startsWith("浙江省杭州市西湖区北山街道"))
        press("查看围栏")
        assertTrue(Host.waitFor("关闭围栏"))
        // Exactly one polygon, the city's outline.
        assertTrue(Host.waitUntil { Screens.onMap(detail.binding.mapView, Polygon::class.java).size == 1 }) // 杭州市's outline
        press("查看轨迹")
        assertTrue(Host.waitUntil { Backend.requests.any { it.path == "app/device/location/record" } })
        val asked = Backend.requests.last { it.path == "app/device/location/record" }.params
        // The track request covers the whole day, from 00:00:00 to 23:59:59.
        assertTrue(asked["startTime"].toString().endsWith(" 00:00:00") && asked["endTime"].toString().endsWith(" 23:59:59"))
        // peek leaves the intent queued instead of removing it.
        assertTrue(Host.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == TrackDetailActivity::class.java.name })
        // The last read request names the tapped command notice.
        assertEquals(listOf(command1Id()), Backend.requests.filter { it.path == "app/notice/read" }.map { it.params["list"] }.last())
    }

    @Test
    fun alarmSettingsSaveTheSwitchedAlarmAndTheOtherOnce() {
        Host.launch()
        Host.next() as MainActivity
        press("我的")
        press("报警设置")
        val screen = Host.next() as MyAlarmSetActivity
        val binding = screen.binding
        assertTrue(Host.waitUntil { Backend.requests.any { it.path == "app/device/alarm/setting" } })
        // The switch shows the stored alarm setting as on.
        assertTrue(binding.ifAlarm.isChecked)

        Host.click(binding.appAlarm)
        assertTrue(Host.waitUntil { Backend.requests.any { it.path == "app/device/alarm/setting/save" } })
        val sent = Backend.requests.single { it.path == "app/device/alarm/setting/save" }.params["alarmSettingList"] as List<*>
        // The save sends alarm type 44, the one switched, then 33.
        assertEquals(listOf(44, 33), sent.map { ((it as Map<*, *>)["alarmType"] as Number).toInt() })
        val settings = Backend.state.alarmSettings[Backend.state.userByPhone(me)!!.key]!!
        // Type 44 is now off on the server.
        assertFalse(settings.single { it.type == 44 }.ifAlarm)

        // notifications turned off for the app: taps are ignored
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        Host.click(binding.vibrateAlarm)
        // The condition never holds, so this waits the full second for any late request.
        Host.waitUntil(1000) { false }
        // Still only the one save request.
        assertEquals(1, Backend.requests.count { it.path == "app/device/alarm/setting/save" })
    }

    // ---------------------------------------------------------------- helpers

    /** Launcher → main screen → the map tab's 消息 button. */
    private fun openMessages(): MsgActivity {
        Host.launch()
        val main = Host.next() as MainActivity
        // Waits for btnMsg to be shown before clicking it.
        Host.waitUntil { main.findViewById<View>(R.id.btnMsg)?.isShown == true }
        Host.click(main.findViewById<View>(R.id.btnMsg))
        val list = Host.next() as MsgActivity
        Host.waitUntil { Backend.requests.count { it.path == "app/notice/list" } >= 2 && list.binding.recyclerView.adapter!!.itemCount == mine().size }
        return list
    }

    /** The message list, then the first notice of a kind (its label in the list). */
    private fun openDetail(label: String): MsgDetailActivity {
        openMessages()
        press(label, 0)
        val detail = Host.next() as MsgDetailActivity
        // Waits until the detail list has data.
        Host.waitUntil { (detail.binding.recyclerView.adapter as MsgDetailListAdapter).data.isNotEmpty() }
        return detail
    }

    private fun mine(): List<Notice> {
        val key = Backend.state.userByPhone(me)!!.key
        // Only notices whose ownerKey is my key.
        return Backend.state.notices.filter { it.ownerKey == key }
    }

    /** The other account shares one of its collars with me. */
    private fun share(deviceId: Int) {
        // The device ids go as a list of strings.
        Accounts.call("POST", "app/share/add", otherToken, mapOf("phone" to me, "deviceIds" to listOf("$deviceId")))
    }

    /** The other account makes a team (code 1234) and invites me. */
    private fun invite() {
        Accounts.call("POST", "app/team/add", otherToken, mapOf("code" to "1234"))
        // single() relies on this being the only team.
        val teamId = Backend.state.teams.single().id
        Accounts.call("POST", "app/team/members/add", otherToken, mapOf("teamId" to "$teamId", "phone" to me))
    }

    /** I send my collar a command; the collar carries it out (a command notice to me). */
    private fun command(type: String) {
        val sent = Accounts.call("POST", "app/monitor/command/send", token, mapOf("imei" to Accounts.collars[0].first, "commandType" to type, "commandContext" to ""))
        // The commandId is read from data.content[0] of the send reply.
        val id = sent["data"].asJsonObject["content"].asJsonArray[0].asJsonObject["commandId"].asString
        // Two result queries, after which the tests expect a command notice for me.
        repeat(2) { Accounts.call("GET", "app/monitor/command/result?commandId=$id", token) }
    }

    /**
     * billType 4 picks the command notices; the first one is the one the command test taps.
     */
    private fun command1Id() = mine().first { it.billType == 4 }.userNoticeId

    /** A 60 m fence around my collar, alarming when it leaves; the collar walks on until it does. */
    private fun fenceAlarm(): Notice {
        // The fence is centred on the collar's last reported gLat and gLng.
        val here = Backend.state.devices.first { it.deviceId == 2001 }.positions.last()
        Accounts.call("POST", "app/area/add", token, mapOf("areaName" to "家附近", "type" to 1, "coordinate" to "${here.gLat},${here.gLng}",
            "radis" to "0.06", "areaType" to 2, "deviceIdList" to listOf("2001")))
        // At most 12 location polls, stopping once a billType 1 notice exists, so the collar can
        // move on until it leaves the fence.
        repeat(12) { if (mine().none { it.billType == 1 }) Accounts.call("GET", "app/monitor/location?imei=${Accounts.collars[0].first}", token) }
        // single() fails if no alarm notice was made or more than one.
        return mine().single { it.billType == 1 }
    }

    /**
     * Reads content.alarm.alarmAddress from the server's notice detail, the address the screen
     * must show.
     */
    private fun Notice.alarmAddressOnServer() =
        Accounts.call("GET", "app/notice/detail?userNoticeId=$userNoticeId", token)["data"].asJsonObject["content"].asJsonObject["alarm"].asJsonObject["alarmAddress"].asString

    /** Taps the control showing this text (the topmost one, or the index-th from the top of the screen). */
    private fun press(text: String, index: Int? = null) {
        Host.waitFor(text)
        // The condition never holds, so this always pauses 150 ms.
        Host.waitUntil(150) { false } // a list that has just been refilled is laid out anew
        // With an index, only TextViews whose text equals the label exactly are counted, in
        // Host.views order.
        Screens.tap(if (index == null) Host.find(text) else Host.views().filterIsInstance<TextView>().filter { it.text.toString() == text }[index])
    }
}
