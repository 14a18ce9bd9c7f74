package com.basic.dimoclub.stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The rules of the stand-in backend that the app's jobs rest on. */
class StubServerTest {
    private lateinit var server: StubServer

    @Before fun start() { server = StubServer.start(0) }
    @After fun stop() = server.stop()

    private fun call(path: String, body: Any? = null, token: String? = null, header: String = "JWT_DMCY_TOKEN",
                     raw: ByteArray? = null, type: String = "application/json"): JsonObject {
        val c = URL(server.url + path.removePrefix("/")).openConnection() as HttpURLConnection
        token?.let { c.setRequestProperty(header, it) }
        val bytes = raw ?: body?.let { Gson().toJson(it).toByteArray() }
        if (bytes != null) {
            c.doOutput = true; c.requestMethod = "POST"; c.setRequestProperty("Content-Type", type)
            c.outputStream.use { it.write(bytes) }
        }
        return Gson().fromJson(c.inputStream.reader().readText(), JsonObject::class.java)
    }

    private fun login(phone: String): JsonObject {
        call("/api/login/getPhoneCode?phone=$phone")
        return call("/api/login/phoneLogin", mapOf("phone" to phone, "code" to server.store.codes[phone])).getAsJsonObject("data")
    }

    private fun drivers(token: String, vararg rules: Map<String, String>, searchType: Int = 0, pageNum: Int = 1, pageSize: Int = 10) =
        call("/api/crm/driver/selectDriverList", mapOf("searchType" to searchType, "pageNum" to pageNum, "pageSize" to pageSize,
            "searchReqList" to rules.toList()), token).getAsJsonObject("data")

    @Test fun tokenChecks() {
        assertEquals(408, call("/api/user/getUserInfo")["code"].asInt)
        assertEquals(408, call("/api/user/getUserInfo", token = "unknown")["code"].asInt)
        call("/api/login/getPhoneCode?phone=13800000009")
        assertEquals(500, call("/api/login/phoneLogin", mapOf("phone" to "13800000009", "code" to "000000x"))["code"].asInt)
        val session = login("13800000009")   // a new phone becomes a new user without a chosen organisation
        val info = call("/api/user/getUserInfo", token = session["token"].asString)
        assertEquals(200, info["code"].asInt)
        assertEquals(false, info.getAsJsonObject("data")["hasOrganization"].asBoolean)
        assertEquals(408, call("/im/friend/list", emptyMap<String, Any>(), "bad", "IM_TOKEN")["code"].asInt)
    }

    @Test fun pagingAndFilterRules() {
        val t = login("13800000001")["token"].asString
        val first = drivers(t, pageSize = 2)
        assertEquals(3, first["total"].asInt); assertEquals(2, first["pages"].asInt)
        assertEquals(2, first.getAsJsonArray("records").size()); assertTrue(first["hasNextPage"].asBoolean)
        assertEquals(1, drivers(t, pageNum = 2, pageSize = 2).getAsJsonArray("records").size())
        fun rule(field: String, op: String, value: String, type: String = "string") = mapOf("field" to field, "rules" to op, "searchValue" to value, "type" to type)
        assertEquals(1, drivers(t, rule("driverName", "like", "建")).get("total").asInt)
        assertEquals(2, drivers(t, rule("areaName", "eq", "上海市")).get("total").asInt)
        assertEquals(2, drivers(t, rule("cardEndTime", "gt", "2027-01-01", "date")).get("total").asInt)
        assertEquals(1, drivers(t, rule("cardEndTime", "le", "2026-06-30", "date")).get("total").asInt)
        assertEquals(3, drivers(t, rule("createTime", "eq", server.store.drivers[1]!!["createTime"].toString().take(10), "time")).get("total").asInt)
        assertEquals(1, drivers(t, searchType = 1).get("total").asInt)   // 1 = created by me (back-office user 1)
        call("/api/crm/driver/saveDriverInfo", mapOf("driverName" to "赵六", "phone" to "13900000009"), t)
        assertEquals(2, drivers(t, searchType = 1).get("total").asInt)
    }

    @Test fun uploadRoundTrip() {
        val t = login("13800000001")["token"].asString
        val bytes = ByteArray(3000) { (it % 251).toByte() }
        fun multipart(data: ByteArray): ByteArray = ("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.bin\"\r\n" +
            "Content-Type: application/octet-stream\r\n\r\n").toByteArray(Charsets.ISO_8859_1) + data + "\r\n--b--\r\n".toByteArray()
        fun fetch(url: String) = URL(url).openStream().readBytes()
        val one = call("/api/common/uploadImage", raw = multipart(bytes), token = t, type = "multipart/form-data; boundary=b")
        assertArrayEquals(bytes, fetch(one.getAsJsonObject("data")["url"].asString))
        val q = "/api/common/uploadChunk?chunkSize=2000&dir=DimoVideo&filename=v.mp4&identifier=v1&totalChunks=2"
        val c1 = call("$q&chunkNumber=1&currentChunkSize=2000", raw = multipart(bytes.copyOfRange(0, 2000)), token = t, type = "multipart/form-data; boundary=b")
        val id = c1.getAsJsonObject("data")["uploadId"].asString
        assertTrue(c1.getAsJsonObject("data")["url"] == null)
        val c2 = call("$q&chunkNumber=2&currentChunkSize=1000&uploadId=$id", raw = multipart(bytes.copyOfRange(2000, 3000)), token = t, type = "multipart/form-data; boundary=b")
        assertArrayEquals(bytes, fetch(c2.getAsJsonObject("data")["url"].asString))
    }

    @Test fun pushFollowsState() {
        val t1 = login("13800000001")["token"].asString
        val t2 = login("13800000002")["token"].asString
        val got = LinkedBlockingQueue<JsonObject>()
        fun socket(token: String) = object : WebSocketClient(URI("ws://127.0.0.1:${server.port}/websocket/push/v1/$token")) {
            override fun onOpen(h: ServerHandshake) {}
            override fun onMessage(m: String) { got.add(Gson().fromJson(m, JsonObject::class.java)) }
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(ex: Exception) {}
        }
        socket("unknown").connectBlocking()
        assertEquals("TOKEN_EXPIRE", got.poll(5, TimeUnit.SECONDS)["type"].asString)
        fun unread(): Int {
            while (true) {
                val m = got.poll(5, TimeUnit.SECONDS)!!
                if (m["messageType"]?.asString == "PUSH_CHANNEL_ALL" && m["organizationId"].asInt == 1)
                    return m.getAsJsonObject("messageContent").getAsJsonArray("channelList").map { it.asJsonObject }.first { it["id"].asInt == 1 }["unReadNum"].asInt
            }
        }
        val ws = socket(t1).apply { connectBlocking() }
        val before = unread()
        assertEquals(200, call("/api/post/pubPost", mapOf("channelId" to 1, "content" to "新帖"), t2)["code"].asInt)
        assertEquals(before + 1, unread())
        ws.send("""{"type":"HEARTBEAT","payload":""}""")
        while (true) if (got.poll(5, TimeUnit.SECONDS)!!["type"]?.asString == "HEARTBEAT") break
    }

    @Test fun imFriendsAndMessages() {
        val a = login("13800000001")["yunXinToken"].asString
        val b = login("13800000002")["yunXinToken"].asString
        fun im(path: String, token: String, body: Map<String, Any?> = emptyMap()) = call("/im/$path", body, token, "IM_TOKEN")
        im("friend/apply", a, mapOf("accountId" to "2", "postscript" to "你好"))
        assertEquals(1, im("friend/unreadCount", b).getAsJsonObject("data")["count"].asInt)
        im("friend/accept", b, mapOf("applicantAccountId" to "1", "alias" to "敏姐"))
        assertEquals("敏姐", im("friend/list", b).getAsJsonArray("data")[0].asJsonObject["alias"].asString)
        assertEquals(1, im("friend/list", a).getAsJsonArray("data").size())
        im("msg/send", b, mapOf("receiverId" to "1", "messageType" to "TEXT", "text" to "收到"))
        val conv = im("conv/list", a).getAsJsonArray("data")[0].asJsonObject
        assertEquals(1, conv["unreadCount"].asInt); assertEquals("1|1|2", conv["conversationId"].asString)
        assertTrue(im("sync", a).getAsJsonObject("data").getAsJsonArray("events").any { it.asJsonObject["type"].asString == "message" })
        im("conv/read", a, mapOf("accountId" to "2"))
        assertEquals(0, im("conv/list", a).getAsJsonArray("data")[0].asJsonObject["unreadCount"].asInt)
    }
}
