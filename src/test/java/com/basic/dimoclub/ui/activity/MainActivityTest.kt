/*
 * Runs MainActivity under Robolectric against a fresh StubServer. Sign-in is done by writing two
 * tokens straight into server.store.tokens and giving the app the first one. Tests move between
 * the bottom tabs, the drawer and the home channel list by fragment tags and view ids, and poll
 * with waitUntil. The second user's posts go over plain HTTP to the server's API, so changes reach
 * the app only through the server's own push and reloads. Notifications, scan results and started
 * activities are checked through Robolectric shadows.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.basic.dimoclub.App
import com.alibaba.sdk.android.push.MessageReceiver
import com.basic.dimoclub.R
import com.basic.dimoclub.push.PopupPushActivity
import com.basic.dimoclub.chat.fragment.ChatConversationFragment
import com.basic.dimoclub.contact.fragment.ContactFragment
import com.basic.dimoclub.socket.WebSocketManager
import com.basic.dimoclub.stubserver.StubServer
import com.google.zxing.client.android.Intents
import java.time.Duration
import org.robolectric.shadows.ShadowToast
import com.basic.dimoclub.ui.fragment.HomeChannelFragment
import com.basic.dimoclub.ui.fragment.HomeFragment
import com.basic.dimoclub.ui.fragment.MeFragment
import com.basic.dimoclub.ui.fragment.ServiceDeskFragment
import com.basic.dimoclub.ui.fragment.SlideChannelFragment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen against the stand-in server, user 13800000001 (admin of both organisations) logged in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Started fresh on every test. server.store is both seeded and checked directly.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty("dimoclub.server", server.url)
        // Fetches the App before App.tokenManager is used.
        ApplicationProvider.getApplicationContext<App>()
        // Done under a lock on server.store: "t-1" maps to user 1, the user the app runs as, and
        // "t-2" to user 2, whom postAsUser2 sends as.
        synchronized(server.store) { server.store.tokens["t-1"] = 1L; server.store.tokens["t-2"] = 2L }
        App.tokenManager.setAuthToken("t-1")
    }

    @After
    fun tearDown() {
        WebSocketManager.disconnect(ApplicationProvider.getApplicationContext())
        server.stop()
        stopKoin()
        System.clearProperty("dimoclub.server")
    }

    /**
     * Waits on real time, up to 40 s. runCatching turns any exception into false, so a missing
     * view, a failed cast or an index of -1 just keeps waiting. idle() runs only tasks already due
     * and does not advance fake time. The condition is checked before any idling.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 40_000
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * single throws unless exactly one fragment in the container is visible. Outside waitUntil,
     * that failure ends the test.
     */
    private fun MainActivity.shownTab(): Fragment =
        supportFragmentManager.fragments.single { it.id == R.id.home_fragment_container && !it.isHidden }

    private fun MainActivity.homeList(): RecyclerView {
        val home = supportFragmentManager.findFragmentByTag("navigation_msg") as HomeFragment
        return (home.childFragmentManager.findFragmentByTag("home_child") as HomeChannelFragment).binding.rv
    }

    /**
     * Reads only the rows currently attached, in layout order. A row without that view fails at
     * !!.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    /** A text of the row showing the channel [title]. */
    private fun RecyclerView.row(title: String, id: Int) = texts(id)[texts(R.id.item_title).indexOf(title)]

    @Test
    fun tabsSwitchTheirFragments() {
        val activity = start()
        val nav = activity.binding.bottomNavigation
        val home = activity.shownTab()
        assert(home is HomeFragment)
        nav.selectedItemId = R.id.navigation_service
        waitUntil("service desk") { activity.shownTab() is ServiceDeskFragment }
        nav.selectedItemId = R.id.navigation_me
        waitUntil("me") { activity.shownTab() is MeFragment }
        nav.selectedItemId = R.id.navigation_contacts
        waitUntil("contacts") { activity.shownTab() is ContactFragment }
        // Selecting the contacts item while it is already shown switches to the chat list.
        nav.selectedItemId = R.id.navigation_contacts
        waitUntil("the chat list") { activity.shownTab() is ChatConversationFragment }
        nav.selectedItemId = R.id.navigation_msg
        // The same HomeFragment instance must come back, not a new one.
        waitUntil("home") { activity.shownTab() === home }
        assertSame(home, activity.shownTab())
    }

    @Test
    fun anotherOrganisationInTheDrawerReloadsTheHomeList() {
        val activity = start()
        val list = activity.homeList()
        waitUntil("organisation 1's channels") { list.texts(R.id.item_title).toSet() == setOf("车友话题", "服务与核销") }

        // Called before the drawer is read, and again after the new post so that the unread
        // numbers are current.
        activity.resetNavigationBar()
        val drawer = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as SlideChannelFragment
        val orgs = drawer.binding.recyclerView
        waitUntil("the joined organisations") { orgs.texts(R.id.name) == listOf("嘀盟车友会", "城市司机联盟") }
        orgs.getChildAt(1).performClick()

        waitUntil("organisation 2's channels") { list.texts(R.id.item_title) == listOf("联盟公告") }
        assertEquals(2L, App.instance.getOrganizationInfo()?.id)

        // User 2's post in channel 1 lands in the first organisation, whose drawer row should then
        // show 2.
        postAsUser2("前方施工")   // 嘀盟车友会 now has 2 unread for me
        activity.resetNavigationBar()
        waitUntil("the drawer's unread numbers") { orgs.texts(R.id.badge)[0] == "2" }
    }

    /** User 2 posts in channel 1 (车友话题) through the server's API. */
    private fun postAsUser2(content: String) {
        // Plain HTTP, so the post is made as user 2 while the app stays signed in as user 1.
        val post = URL(server.url + "api/post/pubPost").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.setRequestProperty("JWT_DMCY_TOKEN", "t-2")
        // content is put into the JSON as is, so it must contain no quote or backslash.
        post.outputStream.use { it.write("""{"channelId":1,"content":"$content"}""".toByteArray()) }
        // Reading responseCode sends the request; anything but 200 fails the test.
        assertEquals(200, post.responseCode)
    }

    /** The push channel, dropped by the server, comes back by itself and brings the list up to date. */
    @Test
    fun theLivePushChannelComesBackAfterADrop() {
        // the platform creates the manifest's startup provider at launch (Robolectric creates providers only when asked):
        // it starts ProcessLifecycleOwner, which tells the socket the app is in the foreground
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = start()
        val list = activity.homeList()
        // The row's unread badge starts at 1, from data the server already holds.
        waitUntil("the channel list") { list.row("车友话题", R.id.item_badge) == "1" }
        // Closes every push connection from the server side.
        server.push.connections.forEach { it.close() }
        waitUntil("the drop") { server.push.connections.isEmpty() }
        // Posted after the drop, so the message can only show if the app has reconnected by
        // itself.
        postAsUser2("前方施工")
        waitUntil("the message after the reconnect") { "李强: 前方施工" in list.row("车友话题", R.id.item_desc) }
    }

    @Test
    fun aPushedMessageShowsInTheChannelListWithItsUnreadCount() {
        val activity = start()
        val list = activity.homeList()
        waitUntil("the channel list") { list.row("车友话题", R.id.item_badge) == "1" }

        // Another member posts in 车友话题; the server pushes the new channel list.
        postAsUser2("前方施工")
        waitUntil("the new message") { "李强: 前方施工" in list.row("车友话题", R.id.item_desc) }
        // The pushed list raises the unread count from 1 to 2.
        assertEquals("2", list.row("车友话题", R.id.item_badge))

        // A COUPON channel opens the service notices.
        list.getChildAt(list.texts(R.id.item_title).indexOf("服务与核销")).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ServiceNoticeActivity::class.java.name, started.component!!.className)
        assertEquals(2L, started.getLongExtra("channel_id", 0))
    }

    @Test
    fun theMeTabShowsTheUserName() {
        val activity = start()
        activity.binding.bottomNavigation.selectedItemId = R.id.navigation_me
        waitUntil("the user's name") { (activity.shownTab() as MeFragment).binding.itemTitle.text == "张敏" }
        // A height above zero means the row was laid out and can be tapped.
        assertTrue("the profile row can be tapped", (activity.shownTab() as MeFragment).binding.clUserInfo.height > 0)
    }

    @Test
    fun theServiceDeskShowsTheServerMenuAndOpensACrmList() {
        val activity = start()
        activity.binding.bottomNavigation.selectedItemId = R.id.navigation_service
        // Lazy, because the service desk fragment exists only after the tab switch.
        val grid by lazy { (activity.shownTab() as ServiceDeskFragment).binding.crmRecyclerView }
        // The server returns five menu entries for an admin.
        waitUntil("the admin's menu") { grid.texts(R.id.name) == listOf("司机", "电话", "平台", "车辆", "工单") }

        grid.getChildAt(0).performClick()

        val started = shadowOf(activity).nextStartedActivity
        // The started activity is checked by its class name string.
        assertEquals("com.basic.dimoclub.ui.activity.DriverActivity", started.component!!.className)
    }

    /** A push shows its notification; opening it reaches the main screen on the page its payload names. */
    @Test
    fun aPushShowsItsNotificationAndOpensThePageItNames() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Sent with an explicit package so the app's own receiver gets it. The ext payload names
        // the target page and its parameter.
        app.sendBroadcast(Intent(MessageReceiver.ACTION_RECEIVE).setPackage(app.packageName)
            .putExtra("title", "新工单").putExtra("content", "有一个新工单待处理").putExtra("ext", """{"key":"work_order","param":"7"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("新工单", shadowOf(notification).contentTitle)
        assertEquals("有一个新工单待处理", shadowOf(notification).contentText)

        // The notification's content intent is replayed into PopupPushActivity, and create() alone
        // is enough for it to forward.
        val popup = Robolectric.buildActivity(PopupPushActivity::class.java, shadowOf(notification.contentIntent).savedIntent).create().get()
        val opened = shadowOf(popup).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // param "7" comes from the payload's ext.
        assertEquals("7", opened.getStringExtra("param"))
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        val home = main.shownTab() as HomeFragment
        // The payload's key "work_order" selects the home child fragment with that tag.
        waitUntil("the work orders") { home.childFragmentManager.findFragmentByTag("work_order")?.isVisible == true }
    }

    /** The home "+" menu's scan binds me to the back-office account the QR code names; other codes do nothing. */
    @Test
    fun aScannedCodeBindsMyBackOfficeAccount() {
        val activity = start()
        val home = (activity.supportFragmentManager.findFragmentByTag("navigation_msg") as HomeFragment)
            .childFragmentManager.findFragmentByTag("home_child") as HomeChannelFragment
        // Each call opens the "+" popup, taps its scan entry and returns the given contents as the
        // scanner's result. It then passes one second of fake time.
        fun scan(contents: String) {
            home.binding.appBar.barSetIv2.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val item = shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.menuItemScan)
            assertTrue("扫一扫 can be tapped", item.height > 0)
            item.performClick()
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(ScanActivity::class.java.name, request.intent.component!!.className)
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, contents))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // A code with another event must leave user 1's sysUserId at "1".
        scan("""{"event":"other","str":"3"}""")
        assertEquals("1", server.store.users[1L]!!["sysUserId"].toString())
        // A "bdSysUserId" code binds user 1 to the id in "str", here 3.
        scan("""{"event":"bdSysUserId","str":"3"}""")
        waitUntil("the binding") { server.store.users[1L]!!["sysUserId"].toString() == "3" }
        waitUntil("its toast") { ShadowToast.showedToast("绑定成功") }
    }
}
