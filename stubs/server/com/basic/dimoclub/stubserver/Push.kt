package com.basic.dimoclub.stubserver

import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

/**
 * The push WebSocket, /websocket/push/v1/<token>, as socket/WebSocketManager and
 * room/WsDatabaseWriter read it. An unknown token gets {"type":"TOKEN_EXPIRE"} and is closed. A
 * heartbeat {"type":"HEARTBEAT",...} is answered with one. On connect, and whenever the server's
 * state changes what a user would see, the user gets per organisation
 * {"messageType":"PUSH_CHANNEL_ALL","organizationId":..,"messageContent":{"allMsgNum":..,"channelList":[HomeChannelListItem]}}
 * ({"messageType":"DELETE_CHANNEL",..,"messageContent":{"id":..}} for each channel gone) and
 * {"messageType":"WORKORDER_STATISTICS","messageContent":{"id":<userId>,"workOrderCount":..}}.
 */
class Push(private val srv: StubServer) : WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
    val started = CountDownLatch(1)

    /** What one connection has been sent, to send only what changed. */
    private class Conn(val uid: Long) { val sent = HashMap<String, String>(); val channels = HashMap<Long, Set<Any?>>() }

    override fun onStart() = started.countDown()

    override fun onOpen(c: WebSocket, h: ClientHandshake) {
        val token = h.resourceDescriptor.substringAfter("/websocket/push/v1/", "").substringBefore('?')
        synchronized(srv.store) {
            val uid = srv.store.tokens[token]
            if (uid == null) { expire(c); return }
            c.setAttachment(Conn(uid))
            refresh(c)
        }
    }

    override fun onMessage(c: WebSocket, message: String) {
        if (message.contains("\"HEARTBEAT\"")) c.send("""{"type":"HEARTBEAT","payload":"pong"}""")
    }

    override fun onClose(c: WebSocket, code: Int, reason: String?, remote: Boolean) {}
    override fun onError(c: WebSocket?, ex: Exception) {}

    /** Called with the store locked after every request. */
    fun refreshAll() = connections.forEach { refresh(it) }

    private fun expire(c: WebSocket) { c.send("""{"type":"TOKEN_EXPIRE"}"""); c.close() }

    private fun refresh(c: WebSocket) {
        val conn = c.getAttachment<Conn>() ?: return
        val store = srv.store
        val u = store.user(conn.uid) ?: return
        fun send(k: String, msg: Map<String, Any?>) {
            val json = srv.gson.toJson(msg)
            if (conn.sent[k] != json && c.isOpen) { conn.sent[k] = json; c.send(json) }
        }
        for (org in store.orgs.where { store.isMember(it["id"], conn.uid) }) {
            val orgId = org["id"] as Long
            val items = store.homeItems(u, orgId)
            val ids = items.map { it["id"] }.toSet()
            (conn.channels[orgId].orEmpty() - ids).forEach {
                send("del$it", mapOf("messageType" to "DELETE_CHANNEL", "organizationId" to orgId, "messageContent" to mapOf("id" to it)))
            }
            conn.channels[orgId] = ids
            send("org$orgId", mapOf("messageType" to "PUSH_CHANNEL_ALL", "organizationId" to orgId,
                "messageContent" to mapOf("allMsgNum" to store.allMsgNum(items), "channelList" to items)))
        }
        send("wo", mapOf("messageType" to "WORKORDER_STATISTICS", "messageContent" to mapOf("id" to conn.uid, "workOrderCount" to store.waitingOrders(u))))
    }
}
