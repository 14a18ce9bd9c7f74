/*
 * Checks that an answer whose JSON code is 408 ends the session. A local HttpServer answers every
 * path with HTTP 200 and that body, and an OkHttpClient carrying AuthInterceptor calls it while a
 * token is set. The test expects the token to be cleared, LoginActivity to be started and the body
 * to pass through unchanged. A second expiry must start nothing until a new token is set.
 */
package com.basic.dimoclub.net

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.basic.dimoclub.App
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {

    @After
    fun tearDown() {
        // Stops the Koin context after each test, so none is left behind for the next one.
        stopKoin()
    }

    /** A 408 answer ends the session once: login data gone, login screen opened, body passed on. */
    @Test
    fun expiredSessionLogsOut() {
        val answer = """{"code":408,"msg":"expired","data":null}"""
        // Port 0 binds a free loopback port; a backlog of 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val bytes = answer.toByteArray()
            // The HTTP status is always 200, so the expiry is signalled only by the code inside
            // the JSON body.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val app = ApplicationProvider.getApplicationContext<App>()
            // A token is set first, so there is a session for the 408 to end.
            App.tokenManager.setAuthToken("old-token")
            val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(app)).build()
            val url = "http://127.0.0.1:${server.address.port}/api/user/getUserInfo"

            val body = client.newCall(Request.Builder().url(url).build()).execute().body!!.string()
            // Runs what was posted to the main thread, so an activity started from there is
            // recorded before the checks.
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(answer, body)
            assertNull(App.tokenManager.getAuthToken())
            val started = shadowOf(app).nextStartedActivity
            assertEquals("com.basic.dimoclub.ui.activity.LoginActivity", started.component!!.className)
            // A second expiry before a new login opens nothing more; the next login re-arms it.
            client.newCall(Request.Builder().url(url).build()).execute().close()
            shadowOf(Looper.getMainLooper()).idle()
            // The second 408 arrives while the expiry is still being handled, so no second login
            // screen is started.
            assertNull(shadowOf(app).nextStartedActivity)
            App.tokenManager.setAuthToken("new-token")
            // Setting a new token clears the handling flag, so a later expiry logs out again.
            assertFalse(TokenHandler.INSTANCE.isHandlingTokenExpiration)
        } finally {
            // stop(0) closes the server without waiting for open exchanges.
            server.stop(0)
        }
    }
}
