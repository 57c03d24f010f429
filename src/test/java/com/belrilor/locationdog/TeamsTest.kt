/*
 * Drives the team screens on this phone, while the friend's part is done by direct backend calls
 * through Accounts.call. Each test registers both accounts and gives each a collar. It then builds
 * a team face to face: the chosen tokens enter a code and join. Finally it signs this phone in as
 * me before opening the team list or a team's detail screen. Assertions read both the screens and
 * Backend.state, so a test also sees whether a tap changed the stored teams, shares, invitations
 * or notices.
 */
package com.belrilor.locationdog

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Team
import com.belrilor.locationdog.ui.my.TeamCreateInputActivity
import com.belrilor.locationdog.ui.my.TeamDetailActivity
import com.tuo.customview.VerificationCodeView
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Teams of two accounts: "me" on this phone, a friend on another phone. */
@RunWith(RobolectricTestRunner::class)
class TeamsTest {

    private val me = "13800000001"
    private val friend = "13800000002"
    private lateinit var myToken: String
    private lateinit var friendToken: String

    @Test
    fun teamList() {
        twoAccounts()
        // Both tokens join, so the listed team has two members and shows 2人.
        teamOnTheOtherPhone("1234", myToken, friendToken)
        openTeams()

        assertTrue(Host.waitFor("面对面建群1234"))
        assertTrue(Host.texts().contains("2人"))
    }

    @Test
    fun createATeamFaceToFaceWithAFourDigitCode() {
        twoAccounts()
        // Only the friend has entered 5678 so far; my entry on the code screen makes the second of
        // the pair.
        Accounts.call("GET", "app/team/session/detail?code=5678", friendToken) // the friend enters 5678 first
        openTeams()
        tap("立即创建")
        val screen = Host.next()!!
        assertTrue(screen is TeamCreateInputActivity)
        // Types into the single EditText inside the last VerificationCodeView on screen, found by
        // walking its subtree with all().
        Host.type(Host.views().filterIsInstance<VerificationCodeView>().last().let { v -> all(v).filterIsInstance<EditText>().single() }, "5678")

        assertTrue(Host.texts().containsAll(listOf("5678", "进入该团队")))
        // Polled every second: my own avatar first, then the friend who entered the same code.
        assertTrue(Host.waitUntil { screen.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 2 })
        tap("进入该团队")

        assertTrue(Host.waitUntil { screen.isFinishing })
        assertTrue(Host.waitFor("面对面建群5678"))
        val team = Backend.state.teams.single()
        // The stored team holds exactly the two user ids, in any order.
        assertEquals(setOf(id(me), id(friend)), team.members.toSet())
    }

    @Test
    fun teamMembersAndTheDogsTheyShare() {
        twoAccounts()
        val team = teamOnTheOtherPhone("1234", myToken, friendToken)
        // The friend shares the second collar, named 来福, with the team.
        Accounts.call("POST", "app/team/device/share", friendToken, mapOf("teamId" to team.id, "deviceId" to deviceId(1)))
        val screen = openTeam()

        assertTrue(Host.texts().containsAll(listOf("本人", "用户0002")))
        // With my own entry chosen first, only my dog is listed; tapping the friend switches the
        // list to the friend's shared dog.
        assertEquals(listOf("旺财"), dogs(screen))
        tap("用户0002")
        assertTrue(Host.waitUntil { dogs(screen) == listOf("来福") })
    }

    @Test
    fun addAMemberByPhone() {
        twoAccounts()
        // Only my token joins, so the friend is not yet a member and can be invited.
        val team = teamOnTheOtherPhone("1234", myToken)
        val screen = openTeam()
        Host.click(screen.findViewById<RecyclerView>(R.id.recyclerViewH).getChildAt(0)) // the "+" before the members
        assertTrue(Host.waitFor("添加成员"))
        Host.type(input(), friend)
        tap("确定")

        // The invitation is stored against the friend's user id, and a notice goes to the key
        // u:<id>.
        assertTrue(Host.waitUntil { Backend.state.invitations.any { it.teamId == team.id && it.inviteeId == id(friend) } })
        assertTrue(Backend.state.notices.any { it.ownerKey == "u:${id(friend)}" && "邀请您加入团队" in it.content })
        // Waits until no 添加成员 text remains, meaning the dialog has closed.
        assertTrue(Host.waitUntil { Host.texts().none { it == "添加成员" } })
    }

    @Test
    fun renameATeam() {
        twoAccounts()
        val team = teamOnTheOtherPhone("1234", myToken, friendToken)
        val screen = openTeam()
        Host.click(screen.findViewById<View>(R.id.btnEdit))
        assertTrue(Host.waitFor("团队名称"))
        // The rename dialog opens prefilled with the current name.
        assertEquals("面对面建群1234", input().text.toString())
        Host.type(input(), "周末遛狗队")
        tap("确定")

        assertTrue(Host.waitUntil { title(screen) == "周末遛狗队" })
        // team is the object taken from Backend.state.teams before the rename, so this reads the
        // name the backend now holds.
        assertEquals("周末遛狗队", team.name)
    }

    @Test
    fun shareAndUnshareMyDogWithTheTeam() {
        twoAccounts()
        val team = teamOnTheOtherPhone("1234", myToken, friendToken)
        openTeam()
        tap("旺财")
        // Tapping my dog toggles its share: the first tap maps my id to a set holding collar 0's
        // device id, and the second tap empties that set.
        assertTrue(Host.waitUntil { team.shared[id(me)] == setOf(deviceId(0)) })
        // The friend now sees the dog among the team's devices.
        val seen = Accounts.call("GET", "app/monitor/team/device/list?teamId=${team.id}", friendToken)
        // The friend's team device list holds exactly one entry, and its imei is collar 0's.
        assertEquals(Accounts.collars[0].first, seen["data"].asJsonObject["content"].asJsonArray.single().asJsonObject["imei"].asString)

        tap("旺财")
        assertTrue(Host.waitUntil { team.shared[id(me)]!!.isEmpty() })
    }

    @Test
    fun leaveATeam() {
        twoAccounts()
        val team = teamOnTheOtherPhone("1234", myToken, friendToken)
        val screen = openTeam()
        tap("退出团队")

        assertTrue(Host.waitUntil { screen.isFinishing })
        // Leaving removes only me; the friend stays as the sole member.
        assertEquals(listOf(id(friend)), team.members)
        assertTrue(Host.waitFor("暂无团队"))
    }

    // ---------------------------------------------------------------- steps

    private fun twoAccounts() {
        Host.startBackend()
        myToken = Accounts.register(me)
        friendToken = Accounts.register(friend)
        Accounts.addCollar(myToken, Accounts.collars[0].first, "旺财")
        Accounts.addCollar(friendToken, Accounts.collars[1].first, "来福")
    }

    /** A team made face to face on other phones: each account enters the code, then each joins. */
    private fun teamOnTheOtherPhone(code: String, vararg tokens: String): Team {
        // Every token enters the code before any of them joins.
        tokens.forEach { Accounts.call("GET", "app/team/session/detail?code=$code", it) }
        tokens.forEach { Accounts.call("POST", "app/team/add", it, mapOf("code" to code)) }
        // single() fails if the backend holds more or fewer than one team.
        return Backend.state.teams.single()
    }

    private fun openTeams() {
        Accounts.signIn(myToken)
        Host.launch()
        Host.next()
        tap("我的")
        assertTrue(Host.waitFor("用户0001"))
        tap("我的团队")
        Host.next()
        // Waits for a team list request carrying pageSize, so the list has been asked for before
        // the caller reads it.
        assertTrue(Host.waitUntil { Backend.requests.any { it.path == "app/team/list" && it.params["pageSize"] != null } })
    }

    private fun openTeam(): Activity {
        openTeams()
        // Opens the team made with code 1234, so callers must have built it with that code.
        assertTrue(Host.waitFor("面对面建群1234"))
        tap("面对面建群1234")
        val screen = Host.next()!!
        assertTrue(screen is TeamDetailActivity)
        assertTrue(Host.waitFor("本人"))
        return screen
    }

    private fun id(phone: String) = Backend.state.userByPhone(phone)!!.id

    private fun deviceId(collar: Int) = Backend.state.device(Accounts.collars[collar].first)!!.deviceId

    /** The dogs listed under the chosen member. */
    private fun dogs(screen: Activity) = all(screen.findViewById(R.id.recyclerView)).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /**
     * The last EditText that Host.views() returns; the tests use it as the field of the dialog
     * just opened.
     */
    private fun input() = Host.views().filterIsInstance<EditText>().last()

    private fun title(screen: Activity) = screen.findViewById<TextView>(com.arcsoft.commonbase.R.id.tv_center_title).text.toString()

    /**
     * Pre-order walk that lists the view itself and then each child's subtree; a group with two
     * plain children gives [group, child0, child1].
     */
    private fun all(view: View): List<View> =
        if (view is android.view.ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else listOf(view)

    private fun tap(text: String) = Screens.tapText(text, 300)
}
