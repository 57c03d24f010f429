// Stand-in for the app's server: teams. Accounts that enter the same 4-digit code within
// SESSION_MS gather in one session; "add" makes the team from them (or joins the one already made).
// Members invite others by phone (a notice to accept) and share their dogs (devices) into the team.
package backend

private const val SESSION_MS = 10 * 60_000L

internal val teamRoutes = listOf(
    route("GET", "app/team/session/detail") { r ->
        val u = r.user
        val ses = session(r, u)
        val team = Backend.state.team(ses.teamId)
        obj("content" to obj("isSelect" to false, "teamId" to (team?.id?.toString() ?: ""),
            "teamMembers" to ses.participants.keys.filter { it != u.id }.mapNotNull { s.user(it) }.map { member(it, u, null) },
            "teamName" to (team?.name ?: "面对面建群${ses.code}")))
    },
    route("POST", "app/team/add") { r ->
        val u = r.user
        val ses = session(r, u)
        var team = s.team(ses.teamId)
        if (team == null) {
            team = Team(s.id(), "面对面建群${ses.code}", ses.code, System.currentTimeMillis())
            team.members += ses.participants.keys
            s.teams += team
            ses.teamId = team.id
            Backend.say("team ${team.id} made from code ${ses.code}: ${team.members}")
        } else if (u.id !in team.members) team.members += u.id
        obj("teamId" to team.id.toString())
    },
    route("POST", "app/team/list") { r ->
        val u = r.me.user ?: return@route obj("content" to emptyList<Any>()) // a collar login has no teams
        val teams = s.teams.filter { u.id in it.members }.sortedByDescending { it.id }
        val size = r.pageSize
        obj("content" to teams.drop((r.page - 1) * size).take(size).map { detail(it, u) })
    },
    route("GET", "app/team/detail") { r -> obj("content" to detail(myTeam(r), r.user)) },
    route("GET", "app/team/invitation/detail") { r ->
        val u = r.user
        val inv = s.invitations.firstOrNull { it.id.toString() == r.str("teamInvitationId") && it.inviteeId == u.id }
            ?: reject("邀请不存在")
        obj("content" to detail(s.team(inv.teamId) ?: reject("团队已解散"), u))
    },
    route("POST", "app/team/members/add") { r ->
        val u = r.user
        val team = myTeam(r)
        val phone = r.str("phone") ?: reject("请输入手机号")
        val t = s.userByPhone(phone) ?: reject("该手机号未注册")
        if (t.id in team.members) reject("对方已在团队中")
        if (s.invitations.any { it.teamId == team.id && it.inviteeId == t.id && it.status == 0 }) reject("已邀请，请等待对方接受")
        val inv = TeamInvitation(s.id(), team.id, u.id, t.id, System.currentTimeMillis())
        s.invitations += inv
        Notices.add(t.key, 3, inv.id, 7, "[${u.nickName}]邀请您加入团队${team.name}", null, 0, "", null)
        obj("teamInvitationId" to inv.id.toString())
    },
    route("POST", "app/team/accept") { r ->
        val u = r.user
        val inv = s.invitations.firstOrNull { it.id.toString() == r.str("teamInvitationId") && it.inviteeId == u.id }
            ?: reject("邀请不存在")
        val team = s.team(inv.teamId) ?: reject("团队已解散")
        if (inv.status == 1) reject("已加入该团队")
        inv.status = 1
        if (u.id !in team.members) team.members += u.id
        s.notices.filter { it.billType == 3 && it.billId == inv.id && it.ownerKey == u.key }
            .forEach { it.noticeType = 9; it.read = true }
        s.user(inv.inviterId)?.let { Notices.add(it.key, 3, inv.id, 8, "[${u.nickName}]已加入团队${team.name}", null, 0, "", null) }
        obj("teamId" to team.id.toString())
    },
    route("POST", "app/team/members/quit") { r ->
        val u = r.user
        val team = myTeam(r)
        team.members.remove(u.id)
        team.shared.remove(u.id)
        if (team.members.isEmpty()) s.teams.remove(team)
        obj("teamId" to team.id.toString())
    },
    route("POST", "app/team/update") { r ->
        val team = myTeam(r)
        val name = r.str("teamName") ?: reject("请输入团队名称")
        if (name.length > 20) reject("团队名称不能超过20个字符")
        team.name = name
        obj("teamId" to team.id.toString())
    },
    route("POST", "app/team/device/share") { r ->
        val team = myTeam(r)
        val d = Views.ownDevice(r.me, r.str("deviceId"))
        team.shared.getOrPut(r.user.id) { linkedSetOf() } += d.deviceId
        obj("deviceId" to d.deviceId.toString())
    },
    route("POST", "app/team/device/cancel") { r ->
        val team = myTeam(r)
        val d = Views.ownDevice(r.me, r.str("deviceId"))
        team.shared[r.user.id]?.remove(d.deviceId)
        obj("deviceId" to d.deviceId.toString())
    },
    route("GET", "app/monitor/team/device/list") { r ->
        val u = r.user
        val team = myTeam(r)
        val devices = team.members.flatMap { team.shared[it].orEmpty() }.distinct().mapNotNull { s.deviceById(it) }
        paged(r, devices) { d -> Views.device(d, if (d.ownerId == u.id) 1 else 2, Collars.ask(d)) }
    },
)

private val s get() = Backend.state

private fun myTeam(r: Req): Team {
    val t = s.team(r.str("teamId") ?: reject("请选择团队")) ?: reject("团队不存在")
    if (r.user.id !in t.members) reject("您不在该团队中")
    return t
}

/** Joins the face-to-face session of this code (a new one when the last join is too old). */
private fun session(r: Req, u: User): TeamSession {
    val code = r.str("code") ?: reject("请输入四位数字")
    if (!Regex("\\d{4}").matches(code)) reject("请输入四位数字")
    val now = System.currentTimeMillis()
    var ses = s.teamSessions[code]
    if (ses == null || now - ses.lastJoin > SESSION_MS) ses = TeamSession(code, now).also { s.teamSessions[code] = it }
    ses.lastJoin = now
    ses.participants[u.id] = r.str("gdLat")?.toDoubleOrNull() to r.str("gdLng")?.toDoubleOrNull()
    return ses
}

/** TeamMember: for me all my own dogs (ifShare = shared into the team), for others their shared ones. */
private fun member(m: User, me: User, team: Team?): Map<String, Any?> {
    val shared = team?.shared?.get(m.id).orEmpty()
    val dogs = if (team == null) emptyList()
    else if (m.id == me.id) s.devices.filter { it.ownerId == me.id }.map { Views.deviceAsDog(it, it.deviceId in shared, false) }
    else shared.mapNotNull { s.deviceById(it) }.map { Views.deviceAsDog(it, true, false) }
    return obj("isSelect" to false, "ifSelf" to (m.id == me.id), "nickName" to m.nickName, "shareDogs" to dogs,
        "userAvatar" to m.avatarUrl, "userId" to m.id)
}

private fun detail(t: Team, me: User): Map<String, Any?> {
    val ordered = t.members.sortedBy { if (it == me.id) 0 else 1 }.mapNotNull { s.user(it) }
    return obj("isSelect" to false, "teamId" to t.id.toString(), "teamMembers" to ordered.map { member(it, me, t) },
        "teamName" to t.name)
}
