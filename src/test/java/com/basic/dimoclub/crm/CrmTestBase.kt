/*
 * Each test starts a fresh StubServer, registers token t-1 for user 1 in its store and hands that
 * token to the app, so every screen acts as user 1 from the start. The helpers open screens either
 * from the main screen's service desk or directly. They follow each started activity through the
 * shadow's queue, remembering the last intent so a picker's result can be handed back. Lists are
 * read through their adapters' rows and all views' texts. waitUntil advances the main looper's
 * clock in small steps between checks, and awaitFirstLoad waits for a list to go quiet before the
 * next refresh.
 */
package com.basic.dimoclub.crm

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.room.AppDatabase
import com.basic.dimoclub.socket.WebSocketManager
import com.basic.dimoclub.stubserver.StubServer
import com.basic.dimoclub.ui.activity.MainActivity
import com.basic.dimoclub.ui.fragment.ServiceDeskFragment
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The CRM screens against the stand-in server, admin 13800000001 logged in. */
abstract class CrmTestBase {

    lateinit var server: StubServer
    /**
     * Set by every next call; pickRow relies on it to name the request whose result it delivers.
     */
    private var lastStarted: Intent? = null

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty("dimoclub.server", server.url)
        ApplicationProvider.getApplicationContext<App>()
        // The store is changed under its own lock, as the server's threads read it too.
        synchronized(server.store) { server.store.tokens["t-1"] = 1L }
        App.tokenManager.setAuthToken("t-1")
    }

    @After
    fun tearDown() {
        // runs what the test left posted: a channel's value still pending (postValue) would hold its later posts back
        shadowOf(Looper.getMainLooper()).idle()
        // the app's database outlives a test (one static instance): a column filter a test set would narrow the next
        // test's list, as the app's own clearing at a list's open races the list's first load
        AppDatabase.getDatabase(ApplicationProvider.getApplicationContext()).openHelper.writableDatabase.let { db ->
            listOf("phone", "vehicle").forEach { db.execSQL("UPDATE ${it}_tag_config SET isFilter = 0, isFilterType = NULL, isFilterValue = NULL") }
        }
        // The socket is closed before the server goes away, and Koin is stopped so the next test's
        // app starts its own.
        WebSocketManager.disconnect(ApplicationProvider.getApplicationContext())
        server.stop()
        stopKoin()
        System.clearProperty("dimoclub.server")
    }

    /**
     * Unlike ImTestBase's wait, this one checks first and advances the looper's clock by 20 ms on
     * each pass, so delayed posts also run. On timeout, the message names what was being waited
     * for.
     */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 40_000
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The app's start: the main screen's service desk, then its CRM entry [name]. */
    fun <A : Activity> openFromServiceDesk(name: String, cls: Class<A>): A {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_service
        // Lazy so the lookup runs inside the wait. single throws until exactly one visible
        // ServiceDeskFragment exists, and the wait counts that as not ready.
        val desk by lazy { main.supportFragmentManager.fragments.single { it is ServiceDeskFragment && !it.isHidden } as ServiceDeskFragment }
        val grid by lazy { desk.binding.crmRecyclerView }
        // The menu has five entries once loaded.
        waitUntil("the service desk menu") { grid.childCount == 5 }
        val names = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<android.widget.TextView>(R.id.name)!!.text.toString() }
        // The entry is found by its label, so its place in the grid does not matter.
        grid.getChildAt(names.indexOf(name)).performClick()
        return next(main, cls)
    }

    /** Builds the activity [from] started last, checking it is a [cls]. */
    fun <A : Activity> next(from: Activity, cls: Class<A>): A {
        // Taking the intent removes it from the queue, so each call gets the next activity
        // started.
        val intent = shadowOf(from).nextStartedActivity ?: error("nothing started from $from")
        lastStarted = intent
        // Fails with both class names if the wrong screen was started.
        check(intent.component!!.className == cls.name) { "started ${intent.component!!.className}, not ${cls.name}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun <A : Activity> start(cls: Class<A>, intent: Intent.() -> Unit): A =
        Robolectric.buildActivity(cls, Intent(ApplicationProvider.getApplicationContext(), cls).apply(intent)).setup().get()

    /** The rows a list's adapter holds. */
    @Suppress("UNCHECKED_CAST")
    fun <T> RecyclerView.rows(): List<T> = (adapter as ListAdapter<T, *>).currentList

    /** Every text shown under this view. */
    fun android.view.View.texts(): List<String> = when (this) {
        is android.widget.TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOf()
    }

    /** Chooses [text] in the SelectTypeActivity [from] opened and hands the choice back to [from]. */
    fun choose(from: Activity, text: String) {
        pickRow(from, com.basic.dimoclub.ui.activity.SelectTypeActivity::class.java, { it.binding.rv }, text) { it.binding.btnCommit.performClick() }
    }

    /** Waits until the list has stopped refreshing for a while, so a later refresh signal is not dropped. */
    fun awaitFirstLoad(refresh: com.scwang.smart.refresh.layout.SmartRefreshLayout) {
        // Counts passes in a row with the refresh layout at rest. Any refresh or load sets it back
        // to zero, and 26 quiet passes of at least 20 ms each, about half a second, end the wait.
        var quiet = 0
        waitUntil("the list to settle") { quiet = if (refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None) quiet + 1 else 0; quiet > 25 }
    }

    /** Taps the row showing [text] in the picker [from] opened and hands the pick back to [from]. */
    fun <A : Activity> pickRow(from: Activity, cls: Class<A>, list: (A) -> RecyclerView, text: String, confirm: (A) -> Unit = {}) {
        val picker = next(from, cls)
        // The intent next just built the picker from, needed to match the result to its request.
        val started = lastStarted!!
        val rv = list(picker)
        // The wait ends once the picker's adapter has any rows; until then the count is read as
        // zero.
        waitUntil("the rows") { (rv.adapter?.itemCount ?: 0) > 0 }
        // Rows are tried in adapter order. Each is scrolled into view until its holder exists, and
        // the first whose texts include text is tapped; if none does, first throws.
        rv.clickRow((0 until rv.adapter!!.itemCount).first { rv.scrollToPosition(it); waitUntil("row $it") { rv.findViewHolderForAdapterPosition(it) != null }; text in rv.findViewHolderForAdapterPosition(it)!!.itemView.texts() })
        confirm(picker)
        // Hands the picker's result code and data to from as the answer to the request that opened
        // the picker, as if the picker had finished.
        shadowOf(from).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Taps the row at adapter [position]. */
    fun RecyclerView.clickRow(position: Int) {
        scrollToPosition(position)
        // The holder exists only after the layout pass that scrolling posts, which the looper runs
        // inside the wait.
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Picks [text] in the option picker that is showing. */
    fun pickOption(text: String) {
        // Waits until the newest dialog is an OptionPicker and is on screen.
        waitUntil("the picker") { ShadowDialog.getLatestDialog() is com.github.gzuliyujiang.wheelpicker.OptionPicker && ShadowDialog.getLatestDialog().isShowing }
        val root = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
        val wheel = root.getChildAt(0) as android.widget.NumberPicker
        // The wheel is moved to the position of text among the values it shows, and the dialog's
        // second child is then tapped to confirm.
        wheel.value = wheel.displayedValues.indexOf(text)
        root.getChildAt(1).performClick()
    }

    /**
     * Returns the first fragment of that class; it throws if none is added.
     */
    fun FragmentActivity.fragment(cls: Class<*>) = supportFragmentManager.fragments.first { cls.isInstance(it) }

    /**
     * Shows [column] from the column settings of list [type], then opens [cls] and, once its list's first load has
     * ended (a filter reloads the list only then), filters by [column] through its [dialog], which is to offer [values]; picks [pick].
     */
    fun <A : FragmentActivity> filterByColumn(type: String, column: String, cls: Class<A>, tags: (A) -> RecyclerView,
            refresh: (A) -> com.scwang.smart.refresh.layout.SmartRefreshLayout, dialog: Class<*>, values: List<String>, pick: String): A {
        // The sort screen for this list type lists its hidden columns in flexBox; tapping the one
        // named column makes it shown.
        val sorter = start(com.basic.dimoclub.ui.activity.ListSortActivity::class.java) { putExtra("type", type) }
        waitUntil("the hidden columns") { column in sorter.binding.flexBox.texts() }
        sorter.binding.flexBox.getChildAt(sorter.binding.flexBox.texts().indexOf(column)).performClick()
        val host = start(cls) {}
        waitUntil("the $column column") { column in tags(host).texts() }
        // Once the list has gone quiet, the filter's reload that follows is not lost.
        awaitFirstLoad(refresh(host))
        tags(host).getChildAt(tags(host).texts().indexOf(column)).performClick()
        waitUntil("the filter") { host.fragment(dialog).isResumed }
        val view = host.fragment(dialog).requireView()
        // This tap opens a popup whose list holds the values the filter offers.
        view.findViewById<android.view.View>(R.id.edit_tv).performClick()
        val offered = shadowOf(host.application).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv)
        // The offered values must match values exactly, in order, before one is picked.
        waitUntil("the values") { offered.texts() == values }
        offered.getChildAt(values.indexOf(pick)).performClick()
        view.findViewById<android.view.View>(R.id.btn_commit).performClick()
        return host
    }
}
