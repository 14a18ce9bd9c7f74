package com.basic.dimoclub.stubserver

import com.basic.dimoclub.stubserver.StubServer.Auth
import java.util.UUID
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.random.Random

// ---- paging and the list filters shared by every list

/** One page of a list in the shape the app reads (current, pages, records, size, total, ...). */
fun page(all: List<Any?>, r: Req): Map<String, Any?> {
    val size = r.i("pageSize").takeIf { it > 0 } ?: 10
    val num = max(1, r.i("pageNum"))
    val from = min((num - 1) * size, all.size)
    val pages = (all.size + size - 1) / size
    return mapOf("current" to num, "pages" to pages, "records" to all.subList(from, min(from + size, all.size)),
        "searchCount" to true, "size" to size, "total" to all.size, "hasNextPage" to (num < pages))
}

/**
 * The rules of DriverListReq.searchReqList ({field, rules, searchValue, type}) over rows: eq, ne,
 * like (contains), gt, ge, lt, le. Numbers compare as numbers; a date or time field ("date",
 * "time") compares at the precision of the value asked for, so "eq 2025-01-02" matches any time of
 * that day and "gt 2025-01-02" starts the next day. A rule without an operator or value is skipped.
 */
fun filter(rows: List<Row>, r: Req): List<Row> {
    val rules = r.list("searchReqList")
    return rows.filter { row -> rules.all { match(row[it["field"]], it["rules"]?.toString(), it["searchValue"]?.toString(), it["type"]?.toString()) } }
}

fun match(value: Any?, op: String?, want: String?, type: String?): Boolean {
    if (op.isNullOrEmpty() || op == "null" || want.isNullOrEmpty() || want == "null") return true
    val v = key(value) ?: ""
    if (op == "like") return v.contains(want, ignoreCase = true)
    val a = if (type == "string" || type == null) v else v.take(want.length)
    val c = a.toDoubleOrNull()?.let { x -> want.toDoubleOrNull()?.let { x.compareTo(it) } } ?: a.compareTo(want)
    return when (op) { "eq" -> c == 0; "ne" -> c != 0; "gt" -> c > 0; "ge" -> c >= 0; "lt" -> c < 0; "le" -> c <= 0; else -> true }
}

// ---- views shared with Push

fun Store.orgInfo(orgId: Any?, uid: Any?): Map<String, Any?>? = orgs[orgId]?.let {
    mapOf("abbreviation" to it["abbreviation"], "id" to it["id"], "isCreateUser" to same(it["createUserId"], uid),
        "logo" to it["logo"], "organizationName" to it["organizationName"])
}

fun Store.userInfo(u: Row) = mapOf("avatar" to u["avatar"], "hasOrganization" to (u["orgId"] != null), "nickName" to u["nickName"],
    "dimoNo" to u["dimoNo"], "openId" to u["openId"], "sysUserId" to u["sysUserId"], "organizationInfo" to orgInfo(u["orgId"], u["id"]),
    "phone" to u["phone"], "realname" to u["realname"], "userId" to u["id"])

fun Store.member(u: Row) = mapOf("avatar" to u["avatar"], "id" to u["id"], "nickName" to u["nickName"], "remarkName" to u["nickName"], "type" to 0)

/** The home list of one organisation for a user (HomeChannelListItem), pinned first, then newest. */
fun Store.homeItems(u: Row, orgId: Long): List<Row> = channels.where { same(it["organizationId"], orgId) && canView(it, u["id"]) }.map { ch ->
    val cu = chUser(ch["id"], u["id"])
    val msgs = chMsgs.where { same(it["channelId"], ch["id"]) && same(it["receiveUserId"], u["id"]) && it["readFlag"] == 0 }
    val unread = (cu["unread"] as Number).toInt()
    val last = users[ch["lastUserId"]]
    mutableMapOf("id" to ch["id"], "channelName" to ch["channelName"], "organizationId" to orgId, "channelType" to ch["channelType"],
        "content" to (ch["lastContent"] ?: ""), "icon" to ch["icon"], "avatar" to last?.get("avatar"), "msgNum" to unread + msgs.size,
        "status" to null, "msgRemindType" to msgs.lastOrNull()?.get("sendType"), "nickName" to last?.get("nickName"),
        "showTime" to ch["lastTime"], "unReadNum" to unread, "topFlag" to cu["topFlag"], "disturbFlag" to cu["disturbFlag"])
}.sortedWith(compareByDescending<Row> { key(it["topFlag"]) }.thenByDescending { it["showTime"].toString().toLong() })

/** Unread count over a home list; muted channels (disturbFlag 1) don't count. */
fun Store.allMsgNum(items: List<Row>) = items.filter { key(it["disturbFlag"]) == "0" }.sumOf { it["msgNum"] as Int }

// ---- routes

fun StubServer.restRoutes() {
    val st = store
    fun cur(r: Req) = st.orgs[r.me["orgId"]] ?: fail("请先选择组织")
    fun channel(r: Req) = st.channels[r.s("channelId")] ?: fail("频道不存在")
    fun topicView(t: Row) = mapOf("channelId" to t["channelId"], "createBy" to t["createBy"], "createTime" to t["createTime"],
        "defaultFlag" to t["defaultFlag"], "delFlag" to 0, "groupIds" to t["groupIds"], "id" to key(t["id"]), "pageNum" to 1, "pageSize" to 10,
        "sortBy" to t["sortBy"], "topicName" to t["topicName"], "updateBy" to t["updateBy"], "updateTime" to t["updateTime"], "type" to 0)
    fun group(g: Row) = mapOf("groupId" to key(g["id"]), "groupName" to g["groupName"], "groupNum" to st.setOf(g, "members").size,
        "defaultFlag" to (g["defaultFlag"] == true), "allGroup" to false)
    fun byList(u: Row) = mapOf("avatar" to u["avatar"], "id" to u["id"], "nickName" to u["nickName"], "remarkName" to u["nickName"])
    /** Members of a group (GroupByList); no group = every member of the current organisation. */
    fun groupMembers(t: Table, r: Req) = page((r.s("groupId")?.let { id -> st.setOf(t[id] ?: fail("分组不存在"), "members").mapNotNull { st.user(it) } }
        ?: st.membersOf(cur(r)["id"])).map(::byList), r)
    fun recordDto(groups: List<Row>, search: String?, r: Req) = page(groups.mapIndexedNotNull { i, g ->
        val ms = st.setOf(g, "members").mapNotNull { st.user(it) }
            .filter { search == null || it["nickName"].toString().contains(search, true) || it["dimoNo"].toString().contains(search, true) }
        if (search != null && ms.isEmpty()) null
        else mapOf("groupId" to key(g["id"]), "groupName" to g["groupName"], "groupNum" to ms.size, "iconColor" to g["iconColor"],
            "memberList" to ms.map(::byList), "sortBy" to i)
    }, r)
    fun recordChannel(ch: Row) = mapOf("channelName" to ch["channelName"], "channelType" to ch["channelType"],
        "createBy" to st.name(st.user(ch["createUserId"])), "createTime" to ch["createTime"], "createUserId" to ch["createUserId"], "delFlag" to 0,
        "icon" to ch["icon"], "id" to ch["id"], "organizationId" to ch["organizationId"], "pageNum" to 1, "pageSize" to 10,
        "updateBy" to "", "updateTime" to ch["createTime"])
    fun login(u: Row): Map<String, Any?> {
        val token = UUID.randomUUID().toString()
        st.tokens[token] = u["id"] as Long
        return mapOf("token" to token, "userInfo" to st.userInfo(u), "yunXinToken" to u["imToken"])
    }
    fun checkCode(phone: String, code: String?) {
        if (code == null || st.codes[phone] != code) fail("验证码错误")
        st.codes.remove(phone)
    }
    fun checkRule(ch: Row, text: String) {
        ch["keywords"]?.toString().orEmpty().split(',', '，', '\n', ' ').filter { it.isNotBlank() }
            .firstOrNull { text.contains(it) }?.let { fail("内容包含屏蔽词：$it") }
        if (ch["allowUrl"] == false && Regex("https?://|www\\.").containsMatchIn(text)) fail("该频道不允许发布链接")
    }

    // -- login and account
    on("/api/login/getPhoneCode", Auth.OPEN) {
        val phone = s("phone")?.takeIf { it.matches(Regex("1\\d{10}")) } ?: fail("手机号格式不正确")
        // The code is only stored and printed to this server's console; no text message goes out,
        // unlike a real phone login service, which sends the code to the phone and does not log
        // it.
        val code = (100000 + Random.nextInt(900000)).toString()
        st.codes[phone] = code
        println("[stub-server] SMS code for $phone: $code")
        mapOf<String, Any?>()
    }
    on("/api/login/updatePhone") {
        val phone = s("newPhone") ?: fail("请输入手机号")
        if (me["phone"] != s("oldPhone")) fail("原手机号不正确")
        if (st.users.first { it["phone"] == phone } != null) fail("该手机号已被使用")
        checkCode(phone, s("code"))
        me["phone"] = phone
    }
    on("/api/login/phoneLogin", Auth.OPEN) {
        val phone = s("phone") ?: fail("请输入手机号")
        checkCode(phone, s("code"))
        // A phone seen for the first time becomes a new user, a member of the first organisation.
        val u = st.users.first { it["phone"] == phone } ?: st.users.add("phone" to phone).also {
            it["imToken"] = "im-" + UUID.randomUUID()
            st.join(st.orgs.rows.first()["id"], it["id"] as Long)
        }
        s("openId")?.let { o -> st.users.rows.forEach { if (it["openId"] == o) it["openId"] = "" }; u["openId"] = o }
        login(u)
    }
    on("/api/login/appLogin", Auth.OPEN) {
        // WeChat stand-in: the code names a WeChat account ("wx_" + code is its openId). An openId no
        // user has bound answers no token, so the app asks for a phone to bind it (phoneLogin openId).
        val openId = "wx_" + (s("code") ?: fail("缺少code"))
        val u = st.users.first { it["openId"] == openId }
        if (u != null) login(u) else mapOf("token" to null, "yunXinToken" to null, "userInfo" to mapOf("openId" to openId,
            "hasOrganization" to false, "userId" to 0, "nickName" to "", "avatar" to "", "realname" to "", "phone" to null))
    }
    on("/api/user/getUserInfo") { st.userInfo(me) }
    on("/api/user/getUserPageInfo") {
        val u = s("userId")?.let { st.user(it) ?: fail("用户不存在") } ?: me
        mapOf("avatar" to u["avatar"], "nickName" to u["nickName"], "postNum" to st.posts.where { same(it["userId"], u["id"]) }.size,
            "remarkName" to u["nickName"], "dimoNo" to u["dimoNo"], "userId" to u["id"])
    }
    on("/api/user/saveUserBaseInfo") {
        s("dimoNo")?.let { no ->
            if (!no.matches(Regex("[A-Za-z0-9_]{5,19}"))) fail("嘀盟号需为5-19位字母、数字或下划线")
            if (st.users.first { it["dimoNo"] == no && it !== me } != null) fail("该嘀盟号已被使用")
            me["dimoNo"] = no
        }
        s("nickName")?.let { me["nickName"] = it }
        s("avatar")?.let { me["avatar"] = it }
    }

    // -- organisation
    on("/api/organization/selectJoinOrganizationList") {
        st.orgs.where { st.isMember(it["id"], uid) }.map {
            st.orgInfo(it["id"], uid)!! + mapOf("createTime" to it["createTime"], "defaultFlag" to same(it["id"], me["orgId"]),
                "unReadMsgNum" to st.allMsgNum(st.homeItems(me, it["id"] as Long)))
        }
    }
    on("/api/organization/checkOrganization") {
        if (!st.isMember(l("organizationId"), uid)) fail("你不是该组织的成员")
        me["orgId"] = l("organizationId")
        mapOf("needEdit" to (me["nickName"].toString().isBlank() || me["dimoNo"].toString().isBlank()))
    }
    on("/api/organization/getOrganizationInfo") {
        val o = cur(this)
        val ms = st.membersOf(o["id"])
        mapOf("abbreviation" to o["abbreviation"], "id" to o["id"], "inviteUrl" to base + "invite?organizationId=" + o["id"],
            "isCreateUser" to same(o["createUserId"], uid), "logo" to o["logo"], "memberList" to ms.take(10).map { st.member(it) },
            "memberNum" to ms.size, "organizationName" to o["organizationName"])
    }
    on("/api/organization/getInvitionUrl") { mapOf("inviteUrl" to base + "invite?organizationId=" + cur(this)["id"]) }
    on("/api/share/getShareInfo") {
        val o = cur(this)
        mapOf("shareTitle" to "邀请你加入${o["organizationName"]}", "shareContent" to "${me["nickName"]}邀请你加入「${o["organizationName"]}」",
            "shareIcon" to o["logo"], "shareUrl" to base + "invite?organizationId=" + o["id"])
    }
    on("/api/organization/selectChannelList") { page(st.channels.where { same(it["organizationId"], cur(this)["id"]) }.map(::recordChannel), this) }
    on("/api/organization/getChannelInfo") { recordChannel(channel(this)) }
    on("/api/organization/saveChannel") {
        val ch = st.channels[s("id")]
        if (ch == null) st.addChannel(s("organizationId")?.let { l("organizationId") } ?: cur(this)["id"] as Long, uid,
            s("channelName") ?: fail("请输入频道名称"), s("channelType") ?: "TOPIC", s("icon") ?: "")["id"]
        else { listOf("channelName", "channelType", "icon").forEach { k -> s(k)?.let { ch[k] = it } }; ch["id"] }
    }
    on("/api/organization/deleteChannel") {
        val id = channel(this)["id"]
        val postIds = st.posts.where { same(it["channelId"], id) }.map { it["id"] }
        st.comments.remove { c -> postIds.any { same(it, c["postId"]) } }
        listOf(st.posts, st.topics, st.chGroups, st.chUsers, st.chMsgs).forEach { t -> t.remove { same(it["channelId"], id) } }
        st.channels.remove { same(it["id"], id) }
    }
    on("/api/organization/getGroupOrganization") {
        val o = cur(this)
        mapOf("allMember" to st.membersOf(o["id"]).size, "groupList" to st.orgGroups.where { same(it["orgId"], o["id"]) }.map(::group))
    }
    on("/api/organization/getEditOrganizationGroupInfo") {
        val g = st.orgGroups[s("groupId")] ?: fail("分组不存在")
        mapOf("groupName" to g["groupName"], "defaultFlag" to (g["defaultFlag"] == true), "iconColor" to g["iconColor"], "id" to key(g["id"]),
            "permissionList" to (g["perms"] as List<*>).map { mapOf("permission" to it) })
    }
    on("/api/organization/saveGroupOrganization") {
        val perms = list("permissionList").mapNotNull { it["permission"]?.toString() }
        val g = st.orgGroups[s("id")] ?: st.orgGroups.add("orgId" to cur(this)["id"], "defaultFlag" to b("defaultFlag"), "members" to mutableSetOf<Long>())
        g["groupName"] = s("groupName") ?: fail("请输入分组名称"); g["iconColor"] = s("iconColor") ?: g["iconColor"]; g["perms"] = perms
        g["id"]
    }
    on("/api/organization/deleteGroupOrganization") {
        val g = st.orgGroups[s("groupId")] ?: fail("分组不存在")
        if (g["defaultFlag"] == true) fail("默认分组不能删除")
        st.orgGroups.remove { it === g }
    }
    on("/api/organization/selectJoinOrganizationMemberList") { groupMembers(st.orgGroups, this) }
    on("/api/organization/addGroupOrganization") {
        val g = st.orgGroups[s("groupId")] ?: fail("分组不存在")
        if (!st.isMember(g["orgId"], l("userId"))) fail("该用户不是组织成员")
        st.setOf(g, "members").add(l("userId"))
    }
    on("/api/organization/removeGroupOrganization") { st.setOf(st.orgGroups[s("groupId")] ?: fail("分组不存在"), "members").remove(l("userId")) }
    on("/api/organization/selectGroupOrganizationMemberList") {
        val orgId = s("organizationId")?.takeIf { it != "0" } ?: key(cur(this)["id"])
        recordDto(st.orgGroups.where { same(it["orgId"], orgId) }, s("searchText"), this)
    }

    // -- channel
    on("/api/channel/getHomeMsgNum") { mapOf("allMsgNum" to st.allMsgNum(st.homeItems(me, cur(this)["id"] as Long))) }
    on("/api/channel/selectHomeChannelList") { st.homeItems(me, cur(this)["id"] as Long) }
    on("/api/channel/getTopicInfo") { topicView(st.topics[s("topicId")] ?: fail("板块不存在")) }
    on("/api/channel/getTopMsgInfo") {
        val msgs = st.chMsgs.where { same(it["channelId"], l("channelId")) && same(it["receiveUserId"], uid) && it["readFlag"] == 0 }
        mapOf("avatar" to st.user(msgs.lastOrNull()?.get("userId"))?.get("avatar"), "msgNum" to msgs.size, "sendType" to (msgs.lastOrNull()?.get("sendType") ?: 0))
    }
    on("/api/channel/getChannelRule") {
        val ch = channel(this)
        mapOf("allowCode" to (ch["allowCode"] != false), "allowUrl" to (ch["allowUrl"] != false), "channelId" to ch["id"], "keywords" to ch["keywords"])
    }
    on("/api/channel/saveChannelRule") {
        val ch = channel(this)
        ch["allowCode"] = b("allowCode"); ch["allowUrl"] = b("allowUrl"); ch["keywords"] = s("keywords")
    }
    on("/api/channel/getChannelInfo") {
        val ch = channel(this)
        val cu = st.chUser(ch["id"], uid)
        val ms = st.membersOf(ch["organizationId"])
        mapOf("channelName" to ch["channelName"], "disturbFlag" to cu["disturbFlag"], "inviteUrl" to base + "invite?channelId=" + ch["id"],
            "isCreateUser" to same(ch["createUserId"], uid), "memberList" to ms.take(10).map { st.member(it) }, "memberNum" to ms.size,
            "organizationId" to ch["organizationId"], "topFlag" to cu["topFlag"])
    }
    on("/api/channel/getChannelBaseInfo") {
        val ch = channel(this)
        mapOf("channelName" to ch["channelName"], "channelType" to ch["channelType"], "createUserName" to st.name(st.user(ch["createUserId"])),
            "icon" to ch["icon"], "id" to ch["id"], "organizationName" to st.orgs[ch["organizationId"]]?.get("organizationName"))
    }
    on("/api/channel/getChannelGroupInfo") {
        val ch = channel(this)
        mapOf("allMember" to st.membersOf(ch["organizationId"]).size, "groupList" to st.chGroups.where { same(it["channelId"], ch["id"]) }.map(::group))
    }
    on("/api/channel/getChannelPermission") {
        val ch = channel(this)
        val ids = ch["groupIds"].toString().split(',')
        mapOf("groupIds" to ch["groupIds"], "needAuth" to (ch["needAuth"] == true),
            "groupName" to st.chGroups.where { g -> ids.any { same(it, g["id"]) } }.joinToString(",") { it["groupName"].toString() })
    }
    on("/api/channel/checkHasPermissionViewChannel") { mapOf("hasPermission" to st.canView(channel(this), uid)) }
    on("/api/channel/selectTopicList") { st.topics.where { same(it["channelId"], l("channelId")) }.sortedBy { key(it["sortBy"])!!.toLong() }.map(::topicView) }
    on("/api/channel/selectChannelMsgList") {
        val msgs = st.chMsgs.where { same(it["channelId"], l("channelId")) && same(it["receiveUserId"], uid) }.reversed()
        val out = page(msgs.map { m ->
            val from = st.user(m["userId"])
            val g = st.groupsOf(st.chGroups, "channelId", m["channelId"], m["userId"]).firstOrNull()
            m + mapOf("id" to key(m["id"]), "avatar" to from?.get("avatar"), "nickName" to from?.get("nickName"), "groupName" to (g?.get("groupName") ?: ""),
                "iconColor" to g?.get("iconColor"), "hasPrise" to false)
        }, this)
        msgs.forEach { it["readFlag"] = 1 }
        out
    }
    on("/api/channel/selectMemberListByGroupId") { groupMembers(st.chGroups, this) }
    on("/api/channel/selectChannelGroupMemberList") { recordDto(st.chGroups.where { same(it["channelId"], l("channelId")) }, s("searchText"), this) }
    on("/api/channel/getGroupDetail") {
        val g = st.chGroups[s("groupId")] ?: fail("分组不存在")
        mapOf("defaultFlag" to (g["defaultFlag"] == true), "groupName" to g["groupName"], "groupPermissionList" to g["perms"],
            "iconColor" to g["iconColor"], "id" to key(g["id"]), "memberNum" to st.setOf(g, "members").size)
    }
    on("/api/channel/selectChannelGroupList") { st.chGroups.where { same(it["channelId"], l("channelId")) }.map { mapOf("groupName" to it["groupName"], "id" to key(it["id"])) } }
    on("/api/channel/saveTopic") {
        val ch = channel(this)
        val t = st.topics[s("id")] ?: st.topics.add("channelId" to ch["id"], "defaultFlag" to 0, "sortBy" to st.topics.where { same(it["channelId"], ch["id"]) }.size,
            "createBy" to key(uid), "createTime" to now())
        t["topicName"] = s("topicName") ?: fail("请输入板块名称"); t["groupIds"] = s("groupIds"); t["updateBy"] = key(uid); t["updateTime"] = now()
        t["id"]
    }
    on("/api/channel/addGroupChannel") {
        val g = st.chGroups[s("groupId")] ?: fail("分组不存在")
        if (!st.isMember(channel(this)["organizationId"], l("userId"))) fail("该用户不是组织成员")
        st.setOf(g, "members").add(l("userId"))
    }
    on("/api/channel/setChannelPermission") { val ch = channel(this); ch["groupIds"] = s("groupIds") ?: ""; ch["needAuth"] = b("needAuth") }
    on("/api/channel/setChannelInfo") { val cu = st.chUser(channel(this)["id"], uid); cu["disturbFlag"] = i("disturbFlag"); cu["topFlag"] = i("topFlag") }
    on("/api/channel/saveGroup") {
        val ch = channel(this)
        val g = st.chGroups[s("groupId")] ?: st.chGroups.add("channelId" to ch["id"], "defaultFlag" to false, "members" to mutableSetOf<Long>())
        g["groupName"] = s("groupName") ?: fail("请输入分组名称"); g["iconColor"] = s("iconColor") ?: g["iconColor"]
        g["perms"] = (body["groupPermissionList"] as? List<*>).orEmpty().map { it.toString() }
        g["id"]
    }
    on("/api/channel/removeGroupChannel") { st.setOf(st.chGroups[s("groupId")] ?: fail("分组不存在"), "members").remove(l("userId")) }
    on("/api/channel/deleteTopic") {
        val t = st.topics[s("topicId")] ?: fail("板块不存在")
        if (t["defaultFlag"] == 1) fail("默认板块不能删除")
        val def = st.topics.first { same(it["channelId"], t["channelId"]) && it["defaultFlag"] == 1 }
        st.posts.where { same(it["topicId"], t["id"]) }.forEach { it["topicId"] = def?.get("id") }
        st.topics.remove { it === t }
    }
    on("/api/channel/deleteGroup") {
        val g = st.chGroups[s("groupId")] ?: fail("分组不存在")
        if (g["defaultFlag"] == true) fail("默认分组不能删除")
        st.chGroups.remove { it === g }
    }

    // -- posts and comments
    fun groupOf(channelId: Any?, userId: Any?) = st.groupsOf(st.chGroups, "channelId", channelId, userId).firstOrNull()
    fun prises(set: Set<Long>) = set.mapNotNull { st.user(it) }.map { mapOf("nickName" to it["nickName"], "userId" to key(it["id"])) }
    fun comment(c: Row, r: Req): Map<String, Any?> {
        val u = st.user(c["userId"])
        val replies = if (c["rootId"] == null) st.comments.where { same(it["rootId"], c["id"]) } else listOf()
        return mapOf("avatar" to u?.get("avatar"), "comment" to c["comment"], "createTime" to c["createTime"],
            "cureUserName" to st.user(c["cureUserId"])?.get("nickName"), "hasPrise" to (if (r.uid in st.setOf(c, "prises")) 1 else 0),
            "id" to key(c["id"]), "imagesUrl" to c["imageUrls"], "isMine" to same(c["userId"], r.uid), "nickName" to u?.get("nickName"),
            "priseNum" to st.setOf(c, "prises").size, "replyList" to replies.take(2).map { comment(it, r) }, "replyNum" to replies.size, "userId" to c["userId"])
    }
    fun post(p: Row, r: Req): Map<String, Any?> {
        val u = st.user(p["userId"])
        val files = p["fileList"] as List<*>
        val first = files.firstOrNull() as? Map<*, *>
        val cs = st.comments.where { same(it["postId"], p["id"]) }
        val g = groupOf(p["channelId"], p["userId"])
        return mapOf("avatar" to u?.get("avatar"), "nickName" to u?.get("nickName"), "userId" to p["userId"], "id" to p["id"], "content" to p["content"],
            "createTime" to p["createTime"], "topicName" to st.topics[p["topicId"]]?.get("topicName"), "isCreateUser" to same(p["userId"], r.uid),
            "hasPrise" to (if (r.uid in st.setOf(p, "prises")) 1 else 0), "priseNum" to st.setOf(p, "prises").size, "priseList" to prises(st.setOf(p, "prises")),
            "commentNum" to cs.size, "fileList" to files, "groupName" to g?.get("groupName"), "iconColor" to g?.get("iconColor"),
            "coverImg" to first?.get("coverImg"), "duration" to (first?.get("duration") ?: 0), "fileType" to (first?.get("fileType") ?: 1),
            "imageUrls" to files.map { it as Map<*, *> }.filter { key(it["fileType"]) == "1" }.joinToString(",") { it["fileUrl"].toString() },
            "commentList" to cs.filter { it["rootId"] == null }.takeLast(3).map {
                val cu = st.user(it["userId"]); val cg = groupOf(p["channelId"], it["userId"])
                mapOf("content" to it["comment"], "groupName" to cg?.get("groupName"), "iconColor" to cg?.get("iconColor"), "nickName" to cu?.get("nickName"), "userId" to it["userId"])
            })
    }
    /** A like or comment reaching someone else: a row of their channel message centre. */
    fun notify(to: Any?, r: Req, p: Row, sendType: Int, receiveType: Int, sendItem: Any?, receiveItem: Any?, msg: String, source: String) {
        if (to == null || same(to, r.uid)) return
        st.chMsgs.add("channelId" to p["channelId"], "receiveUserId" to key(to)!!.toLong(), "userId" to r.uid, "itemId" to key(p["id"]),
            "itemType" to (if (receiveType == 1) "POST" else "COMMENT"), "sendType" to sendType, "receiveType" to receiveType,
            "sendItemId" to key(sendItem), "receiveItemId" to key(receiveItem), "msgContent" to msg, "sourceContent" to source,
            "readFlag" to 0, "createTime" to now())
    }
    fun postOf(r: Req) = st.posts[r.s("postId")] ?: fail("帖子不存在")

    on("/api/post/selectTopicListForPost") {
        st.topics.where { t ->
            val ids = t["groupIds"]?.toString()?.takeIf { it.isNotBlank() && it != "null" }?.split(',')
            same(t["channelId"], l("channelId")) && (ids == null || same(st.channels[t["channelId"]]?.get("createUserId"), uid) ||
                st.groupsOf(st.chGroups, "channelId", t["channelId"], uid).any { g -> ids.any { same(it, g["id"]) } })
        }.sortedBy { key(it["sortBy"])!!.toLong() }.map(::topicView)
    }
    on("/api/post/selectChannelPostList") {
        val ch = channel(this)
        if (!st.canView(ch, uid)) fail("没有查看该频道的权限")
        if (i("pageNum") <= 1) st.chUser(ch["id"], uid)["unread"] = 0
        val topic = st.topics[s("topicId")]?.takeIf { it["defaultFlag"] != 1 }
        page(st.posts.where { same(it["channelId"], ch["id"]) && (topic == null || same(it["topicId"], topic["id"])) }.reversed().map { post(it, this) }, this)
    }
    on("/api/post/getPostInfo") { post(postOf(this), this) }
    on("/api/post/pubPost") {
        val ch = channel(this)
        val content = s("content") ?: ""
        if (!st.canView(ch, uid) || st.forbidden(ch["id"], uid, "FORBIT_PUB")) fail("你在该频道没有发帖权限")
        checkRule(ch, content)
        if (content.isBlank() && list("fileList").isEmpty()) fail("请输入内容")
        st.addPost(uid, ch["id"] as Long, content, list("fileList"), s("topicId"))["id"]
    }
    on("/api/post/prisePost") {
        val p = postOf(this)
        if (st.forbidden(p["channelId"], uid, "FORBIT_PRISE")) fail("你在该频道没有点赞权限")
        val set = st.setOf(p, "prises")
        if (!set.remove(uid)) { set.add(uid); notify(p["userId"], this, p, 3, 1, p["id"], p["id"], "", p["content"].toString()) }
        if (uid in set) 1 else 0
    }
    on("/api/post/priseComment") {
        val c = st.comments[s("commentId")] ?: fail("评论不存在")
        val p = st.posts[c["postId"]]!!
        if (st.forbidden(p["channelId"], uid, "FORBIT_PRISE")) fail("你在该频道没有点赞权限")
        val set = st.setOf(c, "prises")
        if (!set.remove(uid)) { set.add(uid); notify(c["userId"], this, p, 3, if (c["rootId"] == null) 2 else 3, c["id"], c["id"], "", c["comment"].toString()) }
        if (uid in set) 1 else 0
    }
    on("/api/post/pubComment") {
        val p = postOf(this)
        val parent = s("parentId")?.let { st.comments[it] ?: fail("评论不存在") }
        val text = s("comment") ?: ""
        if (st.forbidden(p["channelId"], uid, if (parent == null) "FORBIT_COMMON" else "FORBIT_REPLY")) fail("你在该频道没有评论权限")
        if (text.isBlank() && s("imageUrls") == null) fail("请输入内容")
        checkRule(st.channels[p["channelId"]]!!, text)
        val c = st.comments.add("postId" to p["id"], "userId" to uid, "comment" to text, "imageUrls" to s("imageUrls"), "parentId" to parent?.get("id"),
            "rootId" to (parent?.get("rootId") ?: parent?.get("id")), "cureUserId" to (s("cureUserId")?.let { l("cureUserId") } ?: parent?.get("userId")),
            "commentType" to i("commentType"), "createTime" to now(), "prises" to mutableSetOf<Long>())
        if (parent == null) notify(p["userId"], this, p, 1, 1, c["id"], p["id"], text, p["content"].toString())
        else notify(c["cureUserId"], this, p, 2, if (parent["rootId"] == null) 2 else 3, c["id"], parent["id"], text, parent["comment"].toString())
        mapOf("commentTime" to c["createTime"], "id" to key(c["id"]))
    }
    on("/api/post/selectCommentList") { page(st.comments.where { same(it["postId"], l("postId")) && it["rootId"] == null }.map { comment(it, this) }, this) }
    on("/api/post/selectSubCommentList") { page(st.comments.where { same(it["rootId"], s("commentId")) }.map { comment(it, this) }, this) }
    on("/api/post/deleteComment") {
        val c = st.comments[s("commentId")] ?: fail("评论不存在")
        val p = st.posts[c["postId"]]!!
        if (!same(c["userId"], uid) && !same(p["userId"], uid) && !same(st.channels[p["channelId"]]?.get("createUserId"), uid)) fail("不能删除他人的评论")
        st.comments.remove { it === c || same(it["rootId"], c["id"]) }
    }
    on("/api/post/deletePost") {
        val p = postOf(this)
        if (!same(p["userId"], uid) && !same(st.channels[p["channelId"]]?.get("createUserId"), uid)) fail("不能删除他人的帖子")
        st.comments.remove { same(it["postId"], p["id"]) }
        st.chMsgs.remove { same(it["itemId"], p["id"]) }
        st.posts.remove { it === p }
    }

    // -- nearby map
    val range = 5000
    fun spot(u: Row) = mapOf("userId" to key(u["id"]), "avatar" to u["avatar"], "latitude" to u["latitude"], "longitude" to u["longitude"],
        "address" to u["address"], "interactionStatus" to (u["interactionStatus"] ?: 0), "invisibleFlag" to (u["invisibleFlag"] ?: 0), "nickName" to u["nickName"])
    fun near(r: Req, lat: Double?, lng: Double?) = mapOf("range" to range, "userList" to st.users.where { u ->
        val la = u["latitude"] as? Double; val lo = u["longitude"] as? Double
        la != null && lo != null && (same(u["id"], r.uid) || key(u["invisibleFlag"]) != "1") &&
            (lat == null || lng == null || metres(lat, lng, la, lo) <= range)
    }.map(::spot))
    on("/api/map/initTest") { near(this, me["latitude"] as? Double, me["longitude"] as? Double) }
    on("/api/map/getMapUserOnlineList") { near(this, d("latitude"), d("longitude")) }
    on("/api/map/getMapUserInfo") { mapOf("data" to spot(me)) }
    on("/api/map/reportMapInfo") {
        me["latitude"] = d("latitude"); me["longitude"] = d("longitude"); me["invisibleFlag"] = i("invisibleFlag")
        s("address")?.let { me["address"] = it }
    }
    on("/api/map/editMapUserInfo") { me["interactionStatus"] = i("interactionStatus"); me["invisibleFlag"] = i("invisibleFlag") }

    // -- common
    on("/api/common/getApkVersion") {
        // The newest build (Store.release) is offered to an app whose version code is older.
        val r = st.release
        if (r != null && i("version") < (r["version"] as Int)) r + ("apkUrl" to base + r["apkPath"])
        else mapOf("title" to "已是最新版本", "description" to "", "apkUrl" to null, "version" to i("version"))
    }
    on("/api/common/selectSysUserList") {
        st.sysUsers.where { s("realname") == null || it["realname"].toString().contains(s("realname")!!) }
            .map { mapOf("avatar" to it["avatar"], "realname" to it["realname"], "sysUserId" to key(it["id"]), "username" to it["username"]) }
    }
    on("/api/common/selectSysMenuList") { st.menus(me) }
    on("/api/common/getTableSort") { mapOf("centerList" to st.sorts["$uid/${s("menuTab")}"], "menuTab" to s("menuTab")) }
    on("/api/common/saveTableSort") { st.sorts["$uid/${s("menuTab") ?: fail("缺少menuTab")}"] = s("centerList") ?: "" }
    on("/api/common/bdSysUserId") { me["sysUserId"] = key((st.sys(s("sysUserId")) ?: fail("后台账号不存在"))["id"]) }
    on("/api/common/selectDictByCode") { st.dicts[s("code")] ?: listOf<Any>() }
    on("/api/common/getOcrInfo") {
        // Recognises nothing: the card of the asked type comes back with every field empty.
        val t = s("type") ?: ""
        mapOf("type" to t, "idCard" to (if (t == "ID_CARD") mapOf<String, Any?>() else null),
            "driverLicense" to (if (t == "DRIVER_LICENSE") mapOf<String, Any?>() else null),
            "vehicleLicense" to (if (t == "VEHICLE_LICENSE") mapOf<String, Any?>() else null))
    }
    on("/api/common/checkHasPermission") { mapOf("hasPermission" to st.perm(me, s("permission") ?: ""), "permission" to s("permission")) }
    on("/api/im/complaint/saveComplaint") { st.complaints.add("content" to (s("content") ?: fail("请输入内容")), "userId" to uid, "createTime" to now())["id"] }
}

/** Distance in metres between two points (equirectangular; plenty for a few kilometres). */
fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val x = Math.toRadians(lng2 - lng1) * cos(Math.toRadians((lat1 + lat2) / 2))
    val y = Math.toRadians(lat2 - lat1)
    return sqrt(x * x + y * y) * 6_371_000
}
