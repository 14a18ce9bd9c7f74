package com.basic.dimoclub.stubserver

import com.basic.dimoclub.stubserver.StubServer.Auth

/*
 * IM API, for the app's stand-in of the IM SDK (not served by any registry): it keeps friends,
 * friend requests, messages and conversations here, so that two accounts can befriend and message
 * each other.
 *
 * Every call is POST /im/<name> with a JSON body (fields below), answered with the envelope
 * {"code":200,"msg":"success","data":...}; a refused call answers code 500 with msg. Every call
 * but login carries the header IM_TOKEN: <the yunXinToken phoneLogin/appLogin returned>; an
 * unknown one answers code 408. Account ids are the app's user ids as text. Times are epoch ms.
 *
 *   login                {token}                          -> account
 *   users                {accountIds:[..]}                -> [account]
 *   friend/apply         {accountId, postscript?}         -> application   (asks accountId to be my friend)
 *   friend/applications  {offset?, limit?, status?:[..]}  -> {infos:[application], offset, finished}  (to and from me, newest first)
 *   friend/unreadCount   {}                               -> {count}       (applications to me not yet read)
 *   friend/setRead       {}                               -> true
 *   friend/accept        {applicantAccountId, alias?}     -> friend        (both become friends; alias is mine for them)
 *   friend/reject        {applicantAccountId, postscript?}-> application
 *   friend/list          {}                               -> [friend]
 *   friend/get           {accountIds:[..]}                -> [friend]      (those of them who are my friends)
 *   friend/delete        {accountId}                      -> true          (on both sides)
 *   friend/setAlias      {accountId, alias}               -> friend
 *   msg/send             {receiverId, messageType, text?, attachment?, messageClientId?} -> message
 *   msg/list             {accountId, since?, limit?}      -> [message]     (my conversation with accountId after since, oldest first, last limit (100))
 *   conv/list            {}                               -> [conversation] (pinned first, then newest)
 *   conv/read            {accountId}                      -> true          (clears its unread count)
 *   conv/pin             {accountId, stickTop}            -> true
 *   conv/delete          {accountId}                      -> true          (drops it and its messages so far from my side)
 *   sync                 {since?}                         -> {seq, events:[{seq, type, data}]}  (what happened to me after event seq since)
 *   upload               multipart, part "file"           -> {url, width, height}
 *
 *   account      = {accountId, name, avatar}
 *   application  = {id, applicantAccountId, recipientAccountId, operatorAccountId, postscript, status, timestamp, read}
 *                  status 0 waiting, 1 agreed, 2 rejected, 3 expired (waiting for more than 3 days)
 *   friend       = {accountId, alias, name, avatar, createTime}
 *   message      = {messageServerId, messageClientId, senderId, receiverId, conversationId, messageType, text, attachment, createTime}
 *                  messageType TEXT, IMAGE {url,width,height,...}, AUDIO {url,duration,...}, LOCATION {latitude,longitude,address},
 *                  CUSTOM (any JSON); attachment is kept and returned as sent
 *   conversation = {conversationId, targetId, name, avatar, stickTop, unreadCount, updateTime, lastMessage}
 *                  conversationId is "<my accountId>|1|<targetId>"
 *   event types  = message (message to me), friendAddApplication (application), friendAddRejected (application),
 *                  friendAdded (friend), friendDeleted ({accountId}), friendInfoChanged (friend)
 */
fun StubServer.imRoutes() {
    val st = store
    val expiry = 3 * 24 * 3600_000L
    fun account(u: Row) = mapOf("accountId" to key(u["id"]), "name" to u["nickName"], "avatar" to u["avatar"])
    fun other(r: Req, k: String = "accountId") = st.user(r.s(k)) ?: fail("用户不存在")
    fun application(a: Row) = mapOf("id" to key(a["id"]), "applicantAccountId" to key(a["applicant"]), "recipientAccountId" to key(a["recipient"]),
        "operatorAccountId" to key(a["operator"] ?: a["applicant"]), "postscript" to a["postscript"], "timestamp" to a["timestamp"], "read" to a["read"],
        "status" to if (a["status"] == 0 && System.currentTimeMillis() - (a["timestamp"] as Long) > expiry) 3 else a["status"])
    fun friendRow(owner: Any?, friend: Any?) = st.friends.first { same(it["owner"], owner) && same(it["friend"], friend) }
    fun friend(f: Row) = st.user(f["friend"])!!.let { u -> account(u) + mapOf("alias" to f["alias"], "createTime" to f["createTime"]) }
    fun event(to: Any?, type: String, data: Any?) { st.events.add("account" to key(to), "type" to type, "data" to data) }
    fun conv(owner: Any?, peer: Any?) = st.convs.first { same(it["owner"], owner) && same(it["peer"], peer) }
        ?: st.convs.add("owner" to key(owner)!!.toLong(), "peer" to key(peer)!!.toLong(), "readId" to 0L, "deletedId" to 0L, "stickTop" to false)
    fun between(a: Any?, b: Any?) = st.messages.where {
        (same(it["senderId"], a) && same(it["receiverId"], b)) || (same(it["senderId"], b) && same(it["receiverId"], a))
    }.filter { (it["id"] as Long) > (conv(a, b)["deletedId"] as Long) }
    fun message(m: Row, me: Any?) = m + mapOf("messageServerId" to key(m["id"]),
        "conversationId" to "${key(me)}|1|${key(if (same(m["senderId"], me)) m["receiverId"] else m["senderId"])}")

    on("/im/login", Auth.OPEN) { account(st.users.first { it["imToken"] == s("token") } ?: fail("IM登录已失效", 408)) }
    on("/im/users", Auth.IM) { (body["accountIds"] as? List<*>).orEmpty().mapNotNull { st.user(key(it)) }.map(::account) }

    on("/im/friend/apply", Auth.IM) {
        val to = other(this)
        if (same(to["id"], uid)) fail("不能添加自己为好友")
        if (friendRow(uid, to["id"]) != null) fail("已经是好友")
        val a = st.applications.first { same(it["applicant"], uid) && same(it["recipient"], to["id"]) && it["status"] == 0 }
            ?: st.applications.add("applicant" to uid, "recipient" to to["id"], "status" to 0)
        a["postscript"] = s("postscript") ?: ""; a["timestamp"] = System.currentTimeMillis(); a["read"] = false
        event(to["id"], "friendAddApplication", application(a))
        application(a)
    }
    on("/im/friend/applications", Auth.IM) {
        val status = (body["status"] as? List<*>)?.map { key(it) }
        val all = st.applications.where { same(it["recipient"], uid) || same(it["applicant"], uid) }.reversed().map(::application)
            .filter { status == null || key(it["status"]) in status }
        val from = i("offset").coerceIn(0, all.size)
        val infos = all.drop(from).take(i("limit").takeIf { it > 0 } ?: 50)
        mapOf("infos" to infos, "offset" to from + infos.size, "finished" to (from + infos.size >= all.size))
    }
    on("/im/friend/unreadCount", Auth.IM) { mapOf("count" to st.applications.count { same(it["recipient"], uid) && it["read"] == false && application(it)["status"] == 0 }) }
    on("/im/friend/setRead", Auth.IM) { st.applications.where { same(it["recipient"], uid) }.forEach { it["read"] = true } }
    on("/im/friend/accept", Auth.IM) {
        val from = other(this, "applicantAccountId")
        val a = st.applications.first { same(it["applicant"], from["id"]) && same(it["recipient"], uid) && application(it)["status"] == 0 }
            ?: fail("申请不存在或已处理")
        a["status"] = 1; a["operator"] = uid
        val mine = friendRow(uid, from["id"]) ?: st.friends.add("owner" to uid, "friend" to from["id"], "createTime" to System.currentTimeMillis())
        mine["alias"] = s("alias") ?: ""
        val theirs = friendRow(from["id"], uid) ?: st.friends.add("owner" to from["id"], "friend" to uid, "createTime" to System.currentTimeMillis())
        event(from["id"], "friendAdded", friend(theirs))
        event(uid, "friendAdded", friend(mine))
        friend(mine)
    }
    on("/im/friend/reject", Auth.IM) {
        val from = other(this, "applicantAccountId")
        val a = st.applications.first { same(it["applicant"], from["id"]) && same(it["recipient"], uid) && application(it)["status"] == 0 }
            ?: fail("申请不存在或已处理")
        a["status"] = 2; a["operator"] = uid; s("postscript")?.let { a["postscript"] = it }
        event(from["id"], "friendAddRejected", application(a))
        application(a)
    }
    on("/im/friend/list", Auth.IM) { st.friends.where { same(it["owner"], uid) }.map(::friend) }
    on("/im/friend/get", Auth.IM) { (body["accountIds"] as? List<*>).orEmpty().mapNotNull { friendRow(uid, key(it)) }.map(::friend) }
    on("/im/friend/delete", Auth.IM) {
        val to = other(this)
        if (friendRow(uid, to["id"]) == null) fail("对方不是你的好友")
        st.friends.remove { (same(it["owner"], uid) && same(it["friend"], to["id"])) || (same(it["owner"], to["id"]) && same(it["friend"], uid)) }
        event(to["id"], "friendDeleted", mapOf("accountId" to key(uid)))
        event(uid, "friendDeleted", mapOf("accountId" to key(to["id"])))
    }
    on("/im/friend/setAlias", Auth.IM) {
        val f = friendRow(uid, other(this)["id"]) ?: fail("对方不是你的好友")
        f["alias"] = s("alias") ?: ""
        friend(f).also { event(uid, "friendInfoChanged", it) }
    }

    on("/im/msg/send", Auth.IM) {
        val to = other(this, "receiverId")
        val type = s("messageType") ?: "TEXT"
        if (type !in setOf("TEXT", "IMAGE", "AUDIO", "LOCATION", "CUSTOM")) fail("不支持的消息类型")
        if (type == "TEXT" && s("text").isNullOrBlank()) fail("消息内容为空")
        val m = st.messages.add("senderId" to key(uid), "receiverId" to key(to["id"]), "messageType" to type, "text" to (s("text") ?: ""),
            "attachment" to body["attachment"], "messageClientId" to s("messageClientId"), "createTime" to System.currentTimeMillis())
        listOf(conv(uid, to["id"]), conv(to["id"], uid)).forEach { it["updateTime"] = m["createTime"] }
        event(to["id"], "message", message(m, to["id"]))
        message(m, uid)
    }
    on("/im/msg/list", Auth.IM) {
        val peer = other(this)["id"]
        between(uid, peer).filter { (it["createTime"] as Long) > l("since") }.takeLast(i("limit").takeIf { it > 0 } ?: 100).map { message(it, uid) }
    }
    on("/im/conv/list", Auth.IM) {
        st.messages.where { same(it["senderId"], uid) || same(it["receiverId"], uid) }
            .map { key(if (same(it["senderId"], uid)) it["receiverId"] else it["senderId"])!! }.distinct().mapNotNull { peer ->
                val ms = between(uid, peer).ifEmpty { return@mapNotNull null }
                val c = conv(uid, peer)
                val u = st.user(peer)
                mapOf("conversationId" to "${key(uid)}|1|$peer", "targetId" to peer, "name" to (friendRow(uid, peer)?.get("alias")?.toString()?.ifEmpty { null } ?: u?.get("nickName")),
                    "avatar" to u?.get("avatar"), "stickTop" to c["stickTop"], "updateTime" to ms.last()["createTime"], "lastMessage" to message(ms.last(), uid),
                    "unreadCount" to ms.count { same(it["senderId"], peer) && (it["id"] as Long) > (c["readId"] as Long) })
            }.sortedWith(compareByDescending<Map<String, Any?>> { it["stickTop"] == true }.thenByDescending { it["updateTime"] as Long })
    }
    on("/im/conv/read", Auth.IM) { val p = other(this)["id"]; conv(uid, p)["readId"] = between(uid, p).lastOrNull()?.get("id") ?: 0L }
    on("/im/conv/pin", Auth.IM) { conv(uid, other(this)["id"])["stickTop"] = b("stickTop") }
    on("/im/conv/delete", Auth.IM) {
        val p = other(this)["id"]
        val last = between(uid, p).lastOrNull()?.get("id") ?: 0L
        conv(uid, p).apply { this["deletedId"] = last; this["readId"] = last; this["stickTop"] = false }
    }
    on("/im/sync", Auth.IM) {
        val evs = st.events.where { it["account"] == key(uid) && (it["id"] as Long) > l("since") }
        mapOf("seq" to (st.events.rows.lastOrNull()?.get("id") ?: 0L), "events" to evs.map { mapOf("seq" to it["id"], "type" to it["type"], "data" to it["data"]) })
    }
}
