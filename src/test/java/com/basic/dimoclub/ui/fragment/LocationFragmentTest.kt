/*
 * Runs the location tab of MainActivity under Robolectric against a StubServer. The AMap location
 * client gets a fixed position through a system property, and location permissions are granted up
 * front. Tokens t-1 and t-2 map to users 1 and 2 in the store. The app is signed in as 1, while
 * seenByUser2 queries the server directly as 2 to check what other users see. Reports are
 * confirmed by reading user 1's row through me, and waitFor advances the looper's clock, which
 * also drives the tab's periodic fetches and reports.
 */
package com.basic.dimoclub.ui.fragment

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.chat.activity.ChatActivity
import com.basic.dimoclub.contact.activity.ContactApplyActivity
import com.basic.dimoclub.dialog.LocationUserSettingDialog
import com.basic.dimoclub.socket.WebSocketManager
import com.basic.dimoclub.stubserver.StubServer
import com.basic.dimoclub.ui.activity.MainActivity
import com.google.gson.JsonObject
import database.LocationDatabaseModule
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonParser
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The nearby map against the stand-in server, signed in as user 1, standing near user 2. */
@RunWith(RobolectricTestRunner::class)
class LocationFragmentTest {
    private lateinit var server: StubServer
    /**
     * Looked up again on every access, so it shows the server's latest writes; the store keeps ids
     * as Long, and an Int 1 would never match.
     */
    private val me get() = server.store.users.rows.first { it["id"] == 1L }

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty("dimoclub.server", server.url)
        // The value is "latitude,longitude"; the camera and report checks expect exactly these
        // numbers.
        System.setProperty(AMapLocationClient.SETTING, "31.2310,121.4740")
        // Locked because the server's threads read the same store.
        synchronized(server.store) { server.store.tokens["t-1"] = 1L; server.store.tokens["t-2"] = 2L }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted up front so the tab's permission check passes without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        App.tokenManager.setAuthToken("t-1")
        // The token and user id are set directly instead of logging in; both must name user 1.
        App.tokenManager.setUserId(1L)
    }

    @After
    fun tearDown() {
        WebSocketManager.disconnect(ApplicationProvider.getApplicationContext())
        server.stop()
        stopKoin()
        System.clearProperty("dimoclub.server")
        // Both properties are cleared so later test classes see neither the stopped server nor the
        // fixed position.
        System.clearProperty(AMapLocationClient.SETTING)
    }

    /** The app's main screen, then its location tab. */
    private fun openLocationTab(): LocationFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNavigation.selectedItemId = R.id.navigation_location
        // MainActivity adds the tab's fragment under the tag navigation_location.
        waitFor("the location tab") { activity.supportFragmentManager.findFragmentByTag("navigation_location") != null }
        return activity.supportFragmentManager.findFragmentByTag("navigation_location") as LocationFragment
    }

    /** Runs the main thread (step by step of its clock) until the condition holds. */
    private fun waitFor(what: String, step: Duration = Duration.ofMillis(20), condition: () -> Boolean) {
        repeat(1000) {
            // The condition is checked before any step, so one that already holds returns without
            // running the looper.
            if (condition()) return
            // By default 1000 steps of 20 ms give 20 s of looper time, with 10 ms of real sleep
            // each so network threads progress.
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(10)
        }
        fail("never: $what")
    }

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    /** The row showing [text]; a look that misses scrolls the list on by one row. */
    private fun RecyclerView.rowWith(text: String): View? {
        (0 until childCount).map { getChildAt(it) }.firstOrNull { text in it.texts() }?.let { return it }
        val count = adapter?.itemCount ?: 0
        // Each miss moves to the row after the last visible one and wraps to the top after the
        // end: with 5 rows and rows 0–2 showing it scrolls to 3; with row 4 last it goes back to
        // 0. Called inside waitFor, it cycles through the whole list. Any other layout manager
        // fails the cast.
        if (count > 0) scrollToPosition(((layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1) % count)
        return null
    }

    /** The user ids user 2 gets when asking for the users around my position. */
    private fun seenByUser2(): List<String> {
        // User 2 asks about the very position user 1 reports, so a visible user 1 is always near
        // enough to be listed.
        val c = URL(server.url + "api/map/getMapUserOnlineList?latitude=31.2310&longitude=121.474").openConnection()
        c.setRequestProperty("JWT_DMCY_TOKEN", "t-2")
        // getInputStream throws on an error status, so a refused request fails the test.
        val data = JsonParser.parseString(c.getInputStream().reader().readText()).asJsonObject.getAsJsonObject("data")
        // Ids come back as strings, so callers look for "1", not 1.
        return data.getAsJsonArray("userList").map { (it as JsonObject)["userId"].asString }
    }

    @Test
    fun reportsMyPositionAndShowsUserNearItOnMapAndInList() {
        val fragment = openLocationTab()
        val map = fragment.binding.mapView.map

        // The marker is matched on the object the map view attaches to it, which must equal the
        // string the test expects.
        waitFor("user 2 as a marker") { map.mapScreenMarkers.any { it.`object` == "2_1" } }
        assertEquals(LatLng(31.2310, 121.4740), map.cameraPosition.target)
        // The report has reached the server once the row holds the position from setUp.
        waitFor("my position reported") { me["latitude"] == 31.2310 }
        assertEquals(121.4740, me["longitude"])
        assertEquals("上海市黄浦区人民大道", me["address"])
        // rowWith scrolls as it searches, so the row need not be on screen at first.
        waitFor("user 2 in the list") { fragment.binding.userRecyclerView.rowWith("李强") != null }
    }

    @Test
    fun searchedPlaceIsKeptInHistoryAndShownAgain() {
        val fragment = openLocationTab()
        val b = fragment.binding
        // The field is tapped before typing, as a user would.
        b.searchEditText.performClick()
        b.searchEditText.setText("外滩")
        waitFor("the place found") { b.searchRecyclerView.rowWith("外滩") != null }

        b.searchRecyclerView.rowWith("外滩")!!.performClick()
        // The camera moves at once to the coordinates of the tapped result.
        assertEquals(LatLng(31.2400, 121.4903), b.mapView.map.cameraPosition.target)
        val history = LocationDatabaseModule.provideDatabase(ApplicationProvider.getApplicationContext()).getHistoryDao()
        // Reads the same Room database the tab writes to; the DAO call is suspending and may give
        // null, hence runBlocking and orEmpty.
        waitFor("the place kept") { runBlocking { history.getLocationSearchHistory() }.orEmpty().any { it.name == "外滩" } }
        // An empty query brings back the history list.
        b.searchEditText.setText("")
        waitFor("the place in the history") { b.historyRecyclerView.visibility == View.VISIBLE && b.historyRecyclerView.rowWith("外滩") != null }
    }

    @Test
    fun goingInvisibleHidesMeFromOtherUsersAndStaysSo() {
        val fragment = openLocationTab()
        waitFor("my position reported") { me["latitude"] == 31.2310 }
        // The user starts out visible to others.
        assertTrue("1" in seenByUser2())

        // my own marker and row come with the next fetch (each minute) and list refresh (each 10 s)
        waitFor("me in the list", Duration.ofSeconds(1)) { fragment.binding.userRecyclerView.rowWith("张敏") != null }
        fragment.binding.userRecyclerView.rowWith("张敏")!!.performClick()
        waitFor("the settings dialog") { fragment.childFragmentManager.findFragmentByTag("LocationUserSettingDialog") != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag("LocationUserSettingDialog") as LocationUserSettingDialog
        // The dialog keeps each switch's state in its view tag; the wait is for false, not merely
        // for anything other than true, so it ends only once the loaded settings have set it.
        waitFor("my settings loaded") { dialog.binding.invisible.tag == false }
        // I pick call-me-order, then switch to help-explore, and going invisible keeps that choice
        dialog.binding.callMeOrder.performClick()
        waitFor("call-me-order saved") { dialog.binding.callMeOrder.tag == true }
        dialog.binding.helpExplore.performClick()
        waitFor("help-explore saved") { dialog.binding.helpExplore.tag == true }
        dialog.binding.invisible.performClick()
        waitFor("invisible saved") { dialog.binding.invisible.tag == true }
        // The choice is kept locally as well as on the server.
        assertEquals(1, App.tokenManager.getLocateInvisible())
        // interactionStatus still holds the help-explore value set before going invisible.
        assertEquals(2, me["interactionStatus"])
        assertFalse("1" in seenByUser2())

        // the next report (a minute on) keeps me hidden
        System.setProperty(AMapLocationClient.SETTING, "31.2312,121.4741")
        // One minute of looper time brings the next report from the new position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor("next position reported") { me["latitude"] == 31.2312 }
        assertFalse("1" in seenByUser2())
    }

    @Test
    fun aNearbyUsersCardAsksForFriendshipThenOpensTheChat() {
        App.tokenManager.setTokenIm("im-1")
        val fragment = openLocationTab()
        val activity = shadowOf(fragment.requireActivity())
        // Taps user 2's row, then the confirm button of the popup card it opens, and returns the
        // activity that confirm starts.
        fun tapUser2Then(): Intent {
            waitFor("user 2 in the list") { fragment.binding.userRecyclerView.rowWith("李强") != null }
            fragment.binding.userRecyclerView.rowWith("李强")!!.performClick()
            val confirm = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView.findViewById<TextView>(R.id.confirm)
            var started: Intent? = null
            // Confirm is tapped again each round until a start is recorded, since the card may act
            // only once its data has loaded.
            waitFor("the card's action") { confirm.performClick(); started = activity.nextStartedActivity; started != null }
            return started!!
        }

        val apply = tapUser2Then()
        assertEquals(ContactApplyActivity::class.java.name, apply.component?.className)
        // The apply screen gets user 2's id as a string.
        assertEquals("2", apply.getStringExtra(ContactApplyActivity.EXTRA_BUNDLE_ID))

        synchronized(server.store) {
            // Both directions are stored, so each user sees the other as a friend.
            server.store.friends.add("owner" to 1L, "friend" to 2L)
            server.store.friends.add("owner" to 2L, "friend" to 1L)
        }
        // the card's tap lowered the sheet; the user drags it up again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Giving the sheet its height back re-applies its layout params, as a drag would.
        fragment.binding.bottomLayout.layoutParams = fragment.binding.bottomLayout.layoutParams.apply { height = 460 }
        // Once they are friends, the same card opens the chat instead.
        assertEquals(ChatActivity::class.java.name, tapUser2Then().component?.className)
    }
}
