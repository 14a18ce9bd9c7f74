/*
 * Checks that Repository calls reach the server named by the dimoclub.server property. A local
 * HttpServer records each request's method, URI, JWT_DMCY_TOKEN header and body, and always
 * answers code 200. A GET and a POST are made after the token is set, and the recorded lines must
 * match exactly, in call order.
 */
package com.basic.dimoclub.net

import androidx.test.core.app.ApplicationProvider
import com.basic.dimoclub.App
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    @After
    fun tearDown() {
        stopKoin()
        // Clears the server property, so later tests do not call a server that has been stopped.
        System.clearProperty("dimoclub.server")
    }

    /** Repository calls reach the configured server with the token, the query and the body it reads. */
    @Test
    fun callsCarryQueryBodyAndToken() {
        val seen = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // Each entry joins method, URI, token and body with spaces; a GET has an empty body,
            // which leaves the trailing space seen in the first expected line.
            seen += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("JWT_DMCY_TOKEN")} $body"
            // Every request gets code 200 with an empty data object, which is enough for both
            // calls to return.
            val bytes = """{"code":200,"msg":"ok","data":{}}""".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            ApplicationProvider.getApplicationContext<App>()
            App.tokenManager.setAuthToken("t-1")
            // The property is set before the Repository is built, and it points the calls at this
            // loopback server.
            System.setProperty("dimoclub.server", "http://127.0.0.1:${server.address.port}")
            val repository = Repository()

            val deleted = runBlocking { repository.queryByKey("c-7") }
            // The null argument adds no key to the body: the expected JSON holds only the five
            // other fields.
            val published = runBlocking { repository.createPubComment("c-1", 42L, 9L, null, 1, "hello") }

            assertEquals(200, deleted.code)
            assertEquals(200, published.code)
            assertEquals(
                listOf(
                    "GET /api/post/deleteComment?commentId=c-7 t-1 ",
                    """POST /api/post/pubComment t-1 {"comment":"hello","commentType":1,"cureUserId":9,"parentId":"c-1","postId":42}"""
                ),
                seen
            )
        } finally {
            server.stop(0)
        }
    }
}
