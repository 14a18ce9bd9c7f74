/*
 * Stand-in for the app's backend (the real one can't be had here): a small working server written
 * from the app's own callers (net/ApiService, the body/ and model/ classes, socket/ and
 * room/WsDatabaseWriter). It keeps its whole state in memory, seeded with a small world of its own
 * (Store.seed), and computes every answer from that state and the request.
 *
 * One port on 127.0.0.1 serves
 *  - the REST API under /api/... (RestApi.kt, CrmApi.kt): every reply is the envelope the app reads,
 *    {"code":200,"msg":"success","data":...}; a missing or unknown JWT_DMCY_TOKEN header answers
 *    code 408 (the app's AuthInterceptor logs the user out on it); a refused request answers 500
 *    with a message. Tokens live until the server stops.
 *  - uploads (uploadImage, uploadChunk) stored in memory and served back by GET /files/<n>/<name>;
 *  - the push WebSocket at ws://127.0.0.1:PORT/websocket/push/v1/<token> (Push.kt);
 *  - the IM API under /im/... for the app's IM stand-in (ImApi.kt documents it).
 * SMS codes (getPhoneCode) are printed to this server's output instead of being sent.
 *
 * Run: StubServer.main([port]) (0 or nothing = a free port) prints the address. Tests call
 * StubServer.start(0) and stop().
 */
package com.basic.dimoclub.stubserver

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.concurrent.thread

/** A refused request: answered as the envelope {code, msg}. */
class Fail(val code: Int, msg: String) : RuntimeException(msg)

fun fail(msg: String, code: Int = 500): Nothing = throw Fail(code, msg)

/** One request: query and JSON body fields are read alike by name. */
/** token is the JWT_DMCY_TOKEN header; base is this server's address as the client called it. */
class Req(val query: Map<String, String>, val body: Map<String, Any?>, val file: Pair<String, ByteArray>?, val base: String, val token: String?) {
    var user: Row? = null
    val me: Row get() = user!!
    val uid: Long get() = me["id"] as Long
    fun s(k: String): String? = (query[k] ?: body[k]?.let { key(it) })?.takeIf { it.isNotEmpty() && it != "null" }
    fun l(k: String): Long = s(k)?.toDoubleOrNull()?.toLong() ?: 0L
    fun i(k: String): Int = l(k).toInt()
    fun d(k: String): Double = s(k)?.toDoubleOrNull() ?: 0.0
    fun b(k: String): Boolean = s(k) == "true" || s(k) == "1"
    @Suppress("UNCHECKED_CAST")
    fun list(k: String): List<Map<String, Any?>> = (body[k] as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()
}

class StubServer private constructor(port: Int) {
    enum class Auth { OPEN, REST, IM }
    private class Route(val auth: Auth, val h: Req.() -> Any?)

    val store = Store().apply { seed() }
    val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()!!
    private val routes = HashMap<String, Route>()
    private val files = HashMap<String, Pair<String, ByteArray>>()   // "/files/<n>/<name>" -> type, bytes
    private val chunks = HashMap<String, MutableMap<Int, ByteArray>>() // uploadId -> chunk number -> bytes
    private val done = HashMap<String, String>()                       // file identifier -> url of the whole file
    private val front = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 50)
    val push = Push(this)
    val port: Int get() = front.localPort
    val url: String get() = "http://127.0.0.1:$port/"

    init {
        restRoutes(); crmRoutes(); imRoutes()
        on("/api/common/uploadImage") { val f = file ?: fail("缺少文件"); stored(this, f.first, f.second) }
        on("/api/common/uploadChunk") { chunk(this) }
        on("/im/upload", Auth.IM) { val f = file ?: fail("缺少文件"); stored(this, f.first, f.second) }
        // the build Store.release offers: placeholder bytes, not an installable package
        files["/files/release/dimoclub.apk"] = "application/vnd.android.package-archive" to "dimoclub 1.0.5 stand-in build\n".repeat(2000).toByteArray()
        // the seeded channels' icon (Store.seed gives them none): a plain blue square, served as uploads are
        files["/files/seed/channel.png"] = "image/png" to ByteArrayOutputStream().also { ImageIO.write(BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
            .apply { setRGB(0, 0, 96, 96, IntArray(96 * 96) { 0x3D7BF7 }, 0, 96) }, "png", it) }.toByteArray()
        store.channels.rows.forEach { it["icon"] = url + "files/seed/channel.png" }
        http.createContext("/") { handle(it) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }
        http.start()
        push.isReuseAddr = true
        push.start()
        push.started.await()
        thread(isDaemon = true, name = "stub-server-front") { accept() }
    }

    fun on(path: String, auth: Auth = Auth.REST, h: Req.() -> Any?) { routes[path] = Route(auth, h) }

    fun stop() {
        runCatching { front.close() }
        http.stop(0)
        push.stop(500)
    }

    // ---- the one public port: WebSocket upgrades go to the push server, everything else to HTTP

    private fun accept() {
        while (!front.isClosed) {
            val c = try { front.accept() } catch (e: IOException) { break }
            thread(isDaemon = true) { relay(c) }
        }
    }

    private fun relay(c: Socket) = runCatching {
        c.use {
            val input = c.getInputStream()
            val head = ByteArrayOutputStream()
            var last = 0
            while (last != 0x0d0a0d0a) { val b = input.read(); if (b < 0) return@use; head.write(b); last = (last shl 8) or b }
            val upgrade = Regex("(?im)^upgrade:\\s*websocket").containsMatchIn(head.toString(Charsets.ISO_8859_1))
            Socket(InetAddress.getLoopbackAddress(), if (upgrade) push.port else http.address.port).use { b ->
                b.getOutputStream().apply { write(head.toByteArray()); flush() }
                thread(isDaemon = true) { runCatching { input.copyTo(b.getOutputStream()) }; runCatching { b.shutdownOutput() } }
                runCatching { b.getInputStream().copyTo(c.getOutputStream()) }
            }
        }
    }

    // ---- HTTP

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            val raw = ex.requestBody.readBytes()
            if (ex.requestMethod == "GET" && path.startsWith("/files/")) {
                val f = synchronized(store) { files[path] }
                if (f == null) send(ex, 404, "text/plain", "not found".toByteArray())
                else send(ex, 200, f.first, f.second)
                return
            }
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
                .associate { dec(it.substringBefore('=')) to dec(it.substringAfter('=')) }
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            @Suppress("UNCHECKED_CAST")
            val body = if (type.contains("json") && raw.isNotEmpty())
                gson.fromJson(String(raw, Charsets.UTF_8), Map::class.java) as Map<String, Any?> else emptyMap()
            val file = if (type.startsWith("multipart/")) part(raw, type.substringAfter("boundary=").trim('"')) else null
            val req = Req(query, body, file, "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port") + "/",
                ex.requestHeaders.getFirst("JWT_DMCY_TOKEN"))
            val out = synchronized(store) {
                val route = routes[path]
                val res = try {
                    if (route == null) fail("没有这个接口: $path", 404)
                    if (route.auth == Auth.REST) req.user = store.user(store.tokens[req.token]) ?: fail("登录已过期，请重新登录", 408)
                    val im = ex.requestHeaders.getFirst("IM_TOKEN")
                    if (route.auth == Auth.IM) req.user = store.users.first { im != null && it["imToken"] == im } ?: fail("IM登录已失效", 408)
                    mapOf("code" to 200, "msg" to "success", "data" to (route.h(req)?.takeIf { it != Unit } ?: true))
                } catch (f: Fail) {
                    mapOf("code" to f.code, "msg" to f.message, "data" to null)
                }
                push.refreshAll()
                gson.toJson(res)
            }
            println("[stub-server] ${ex.requestMethod} $path -> ${out.take(120)}")
            send(ex, 200, "application/json; charset=UTF-8", out.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 200, "application/json; charset=UTF-8", gson.toJson(mapOf("code" to 500, "msg" to e.toString())).toByteArray())
        }
    }

    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** The part named "file" of a multipart body: its file name and bytes. */
    private fun part(raw: ByteArray, boundary: String): Pair<String, ByteArray>? {
        val text = String(raw, Charsets.ISO_8859_1)   // one char per byte, so indexes are byte offsets
        for (p in text.split("--$boundary")) {
            val headEnd = p.indexOf("\r\n\r\n")
            if (headEnd < 0 || !Regex("name=\"file\"").containsMatchIn(p.substring(0, headEnd))) continue
            val name = Regex("filename=\"([^\"]*)\"").find(p.substring(0, headEnd))?.groupValues?.get(1) ?: "file"
            return name to p.substring(headEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
        return null
    }

    // ---- uploads

    /** Keeps the bytes and answers where they are served: {url, width, height} (UpdateFile). */
    private fun stored(r: Req, name: String, bytes: ByteArray): Map<String, Any?> {
        val path = "/files/${files.size + 1}/" + name.replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "file" }
        val ext = name.substringAfterLast('.', "").lowercase()
        val type = mapOf("jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif", "webp" to "image/webp",
            "mp4" to "video/mp4", "aac" to "audio/aac", "m4a" to "audio/mp4", "amr" to "audio/amr")[ext] ?: "application/octet-stream"
        files[path] = type to bytes
        val img = runCatching { ImageIO.read(ByteArrayInputStream(bytes)) }.getOrNull()
        return mapOf("url" to r.base + path.substring(1), "width" to (img?.width ?: 0), "height" to (img?.height ?: 0))
    }

    /**
     * One piece of a chunked upload (ChunkFile). The first piece gets an uploadId; the reply to the
     * piece that completes the file carries its url. A file whose identifier was already uploaded
     * whole answers skipUpload with that url at once.
     */
    private fun chunk(r: Req): Map<String, Any?> {
        val f = r.file ?: fail("缺少文件")
        val ident = r.s("identifier") ?: ""
        done[ident]?.let { return mapOf("skipUpload" to true, "url" to it, "uploadId" to r.s("uploadId"), "uploaded" to listOf<Int>(), "width" to 0, "height" to 0) }
        val id = r.s("uploadId") ?: UUID.randomUUID().toString()
        val parts = chunks.getOrPut(id) { sortedMapOf() }
        parts[r.i("chunkNumber")] = f.second
        val total = r.i("totalChunks")
        if (parts.size < total || (1..total).any { it !in parts }) {
            return mapOf("skipUpload" to false, "uploadId" to id, "uploaded" to parts.keys.toList(), "width" to 0, "height" to 0)
        }
        val whole = ByteArrayOutputStream().apply { (1..total).forEach { write(parts[it]!!) } }.toByteArray()
        chunks.remove(id)
        val file = stored(r, r.s("filename") ?: f.first, whole)
        if (ident.isNotEmpty()) done[ident] = file["url"] as String
        return file + mapOf("skipUpload" to false, "uploadId" to id, "uploaded" to (1..total).toList(), "coverImg" to null)
    }

    companion object {
        /** Starts a server on 127.0.0.1:port (0 = a free port). */
        @JvmStatic
        fun start(port: Int): StubServer = StubServer(port)

        @JvmStatic
        fun main(args: Array<String>) {
            val s = start(args.firstOrNull()?.toIntOrNull() ?: 0)
            println("Stand-in backend at ${s.url}")
            println("Push WebSocket at ws://127.0.0.1:${s.port}/websocket/push/v1/<token>; IM API at ${s.url}im/")
            Thread.currentThread().join()
        }
    }
}
