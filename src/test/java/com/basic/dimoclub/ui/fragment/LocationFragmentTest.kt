package com.basic.dimoclub.ui.fragment

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.basic.dimoclub.App
import com.basic.dimoclub.dialog.LocationUserSettingDialog
import com.basic.dimoclub.stubserver.StubServer
import com.google.gson.JsonObject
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

/** The nearby map (J35, J36) against the stand-in server, signed in as user 1, standing near user 2. */
@RunWith(RobolectricTestRunner::class)
class LocationFragmentTest {
    private lateinit var server: StubServer
    private val me get() = server.store.users.rows.first { it["id"] == 1L }

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty("dimoclub.server", server.url)
        System.setProperty(AMapLocationClient.SETTING, "31.2310,121.4740")
        server.store.tokens["t-1"] = 1L
        server.store.tokens["t-2"] = 2L
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        App.tokenManager.setAuthToken("t-1")
        App.tokenManager.setUserId(1L)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("dimoclub.server")
        System.clearProperty(AMapLocationClient.SETTING)
    }

    private fun openLocationTab(): LocationFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LocationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        fail("never: $what")
    }

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    private fun View.rowWith(text: String): View? = (this as ViewGroup).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in it.texts() }
    }

    /** The user ids user 2 gets when asking for the users around my position. */
    private fun seenByUser2(): List<String> {
        val c = URL(server.url + "api/map/getMapUserOnlineList?latitude=31.2310&longitude=121.474").openConnection()
        c.setRequestProperty("JWT_DMCY_TOKEN", "t-2")
        val data = JsonParser.parseString(c.getInputStream().reader().readText()).asJsonObject.getAsJsonObject("data")
        return data.getAsJsonArray("userList").map { (it as JsonObject)["userId"].asString }
    }

    @Test
    fun reportsMyPositionAndShowsUserNearItOnMapAndInList() {
        val fragment = openLocationTab()
        val map = fragment.binding.mapView.map

        waitFor("user 2 as a marker") { map.mapScreenMarkers.any { it.`object` == "2_1" } }
        assertEquals(LatLng(31.2310, 121.4740), map.cameraPosition.target)
        waitFor("my position reported") { me["latitude"] == 31.2310 }
        assertEquals(121.4740, me["longitude"])
        assertEquals("上海市黄浦区人民大道", me["address"])
        waitFor("user 2 in the list") { fragment.binding.userRecyclerView.rowWith("李强") != null }
    }

    @Test
    fun searchedPlaceIsKeptInHistoryAndShownAgain() {
        val fragment = openLocationTab()
        val b = fragment.binding
        b.searchEditText.performClick()
        b.searchEditText.setText("外滩")
        waitFor("the place found") { b.searchRecyclerView.rowWith("外滩") != null }

        b.searchRecyclerView.rowWith("外滩")!!.performClick()
        assertEquals(LatLng(31.2400, 121.4903), b.mapView.map.cameraPosition.target)
        b.searchEditText.setText("")
        waitFor("the place in the history") { b.historyRecyclerView.visibility == View.VISIBLE && b.historyRecyclerView.rowWith("外滩") != null }
    }

    @Test
    fun goingInvisibleHidesMeFromOtherUsersAndStaysSo() {
        val fragment = openLocationTab()
        waitFor("my position reported") { me["latitude"] == 31.2310 }
        assertTrue("1" in seenByUser2())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor("me in the list") { fragment.binding.userRecyclerView.rowWith("张敏") != null }
        fragment.binding.userRecyclerView.rowWith("张敏")!!.performClick()
        waitFor("the settings dialog") { fragment.childFragmentManager.findFragmentByTag("LocationUserSettingDialog") != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag("LocationUserSettingDialog") as LocationUserSettingDialog
        waitFor("my settings loaded") { dialog.binding.invisible.tag == false }
        dialog.binding.invisible.performClick()
        waitFor("invisible saved") { dialog.binding.invisible.tag == true }
        assertEquals(1, App.tokenManager.getLocateInvisible())
        assertFalse("1" in seenByUser2())

        // the next report (a minute on) keeps me hidden
        System.setProperty(AMapLocationClient.SETTING, "31.2312,121.4741")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor("next position reported") { me["latitude"] == 31.2312 }
        assertFalse("1" in seenByUser2())
    }
}
