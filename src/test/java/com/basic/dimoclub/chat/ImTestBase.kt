/*
 * Each test starts a fresh StubServer on a free port and points the app at it through the
 * dimoclub.server system property, registering a login counter on the default EventBus. A test
 * then logs the app in as one seeded user while the other accounts act through HTTP calls to the
 * server's IM API. waitUntil drives the main looper by hand, because IM replies come back on other
 * threads and are only delivered when the looper runs. Teardown goes in reverse: it unregisters
 * the counter, disconnects the socket, clears the tokens and waits for the IM logout before
 * stopping the server and Koin.
 */
package com.basic.dimoclub.chat

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.basic.dimoclub.App
import com.basic.dimoclub.model.UserInfoData
import com.basic.dimoclub.socket.WebSocketManager
import com.basic.dimoclub.stubserver.StubServer
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import java.net.HttpURLConnection
import java.net.URL
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The IM jobs against the stand-in server: the seeded users 1 (张敏), 2 (李强) and 3 (王芳) are the
 * accounts; the app is logged in as one of them at a time, the others act through the server's IM API.
 */
abstract class ImTestBase {
    lateinit var server: StubServer

    /** Counts the IM logins the app has taken up: ChatHelper posts update_im_login on the main thread once one succeeds. */
    class ImLogins {
        /**
         * Only ever grows; loginAs compares it before and after rather than resetting it, since
         * one test may log in several times.
         */
        var count = 0
        /**
         * Events on the bus are plain maps, so any other map event whose type differs is ignored
         * here.
         */
        @Subscribe fun onEvent(event: HashMap<*, *>) { if (event["type"] == "update_im_login") count++ }
    }
    private val imLogins = ImLogins()

    @Before
    fun startServer() {
        // Port 0 lets the server take any free port; its url carries the one chosen.
        server = StubServer.start(0)
        System.setProperty("dimoclub.server", server.url)
        // Registered before any login so the first IM login's event is already counted.
        EventBus.getDefault().register(imLogins)
    }

    @After
    fun stopServer() {
        EventBus.getDefault().unregister(imLogins)
        WebSocketManager.disconnect(ApplicationProvider.getApplicationContext())
        App.tokenManager.clearAll()
        // The IM session is seen to end before the server it talks to is stopped.
        waitUntil { NIMClient.getService(V2NIMLoginService::class.java).getLoginUser() == null }
        server.stop()
        System.clearProperty("dimoclub.server")
        stopKoin()
    }

    /**
     * The app logs in as the seeded user id, as the login screens leave it; IM follows. Returns once the app has taken up
     * the IM login (update_im_login, on which the contacts reload): a screen shown before that gets the reloads late,
     * over what the test did there (in a full run, a search's results were replaced by the whole list).
     */
    fun loginAs(id: Long, name: String) {
        // Taken before the login starts, so the wait below needs an event newer than any earlier
        // login in the same test; for a second login, count is already at least 1.
        val logins = imLogins.count
        val token = "t-$id"
        // Tells the server which user the app's token t-<id> stands for, so its requests act as
        // that user.
        server.store.tokens[token] = id
        App.tokenManager.setAuthToken(token)
        App.tokenManager.setUserInfo(UserInfoData("", true, name, "", "", null, null, "", name, id))
        App.tokenManager.setUserId(id)
        App.tokenManager.setTokenIm("im-$id")
        // Both must hold: the IM service reports this id as logged in, and a new update_im_login
        // event has been counted.
        waitUntil { NIMClient.getService(V2NIMLoginService::class.java).getLoginUser() == id.toString() && imLogins.count > logins }
    }

    /** Calls the server's IM API as the account id (its IM token is im-<id>); answers the data. */
    fun im(id: Long, name: String, body: Map<String, Any?> = emptyMap()): Any? {
        // For example, im(2, "msg/send", …) posts to the server's im/msg/send path, with im-2 in
        // the IM_TOKEN header and the map as its JSON body.
        val c = URL(server.url + "im/" + name).openConnection() as HttpURLConnection
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("IM_TOKEN", "im-$id")
        c.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        // The reply is read as a JSON object and only its data field is returned; this is null
        // when the field is absent.
        return (Gson().fromJson(c.inputStream.reader().readText(), Map::class.java))["data"]
    }

    /** Makes the two accounts friends through the server: from asks, to accepts and calls from by the alias. */
    fun befriend(from: Long, to: Long, alias: String) {
        im(from, "friend/apply", mapOf("accountId" to "$to"))
        im(to, "friend/accept", mapOf("applicantAccountId" to "$from", "alias" to alias))
    }

    /** Shows the fragment (a tab of the main screen) in an activity of its own. */
    fun <F : Fragment> show(fragment: F): F {
        // setup() takes the host activity through create, start and resume, so commitNow leaves
        // the fragment attached with its view and binding made.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The texts of the views with this id in the list's rows (rows without one are skipped). */
    fun RecyclerView.texts(id: Int): List<String> {
        // A RecyclerView makes row views only once it is measured and laid out. measure(0, 0)
        // gives it unspecified specs, and the 1080 by 5000 box then holds as many rows as fit in
        // that height.
        measure(0, 0); layout(0, 0, 1080, 5000)
        return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /** Runs the main looper until the condition holds: the IM stand-in answers from worker threads. */
    fun waitUntil(condition: () -> Boolean) {
        // Forty seconds per wait, after which check fails the test with "timed out".
        val end = System.currentTimeMillis() + 40_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // A condition that throws, for example on a view not made yet, counts as not holding,
            // and the loop tries again.
            if (runCatching(condition).getOrDefault(false)) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
