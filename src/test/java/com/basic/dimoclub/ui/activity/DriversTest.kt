/*
 * Exercises the driver screens, including list, filtering, paging, column order, creation,
 * validation, phone, ID and label handling, under Robolectric against a StubServer, checking both
 * the views and the server's store. Each test starts a fresh server on a free port, passes its URL
 * through the dimoclub.server system property and logs in token "t-1" as user 1. Every activity is
 * launched through start, which records its controller so tearDown can drain the looper and
 * destroy them all before stopping the websocket, the server and Koin. Server threads share the
 * store, so every read or write of it here is wrapped in synchronized. Screen transitions are
 * simulated by taking the started intent with next, launching it with start and passing results
 * back with receiveResult.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.DriverListAdapter
import com.basic.dimoclub.dialog.IdNumberDialog
import com.basic.dimoclub.dialog.TagEditDialog
import com.basic.dimoclub.socket.WebSocketManager
import com.basic.dimoclub.stubserver.StubServer
import com.basic.dimoclub.ui.fragment.DriverInfoFragment
import com.basic.dimoclub.ui.fragment.DriverListFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The driver screens of the service desk against the stand-in server, user 13800000001 (admin) logged in. */
@RunWith(RobolectricTestRunner::class)
class DriversTest {

    /**
     * Recreated in setUp for each test; its store is seeded and checked directly.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty("dimoclub.server", server.url)
        ApplicationProvider.getApplicationContext<App>()
        // The lock is taken because server threads may touch the store at the same time; the token
        // maps to user 1.
        synchronized(server.store) { server.store.tokens["t-1"] = 1L }
        App.tokenManager.setAuthToken("t-1")
    }

    @After
    fun tearDown() {
        // runs what the test left posted: a channel's value still pending (postValue) would hold its later posts back
        shadowOf(Looper.getMainLooper()).idle()
        // Every activity launched through start is paused, stopped and destroyed; runCatching
        // keeps one that has already finished or been destroyed from aborting the teardown.
        started.forEach { runCatching { it.pause().stop().destroy() } }
        // Closes the socket the app opened, so it does not outlive this test's server.
        WebSocketManager.disconnect(ApplicationProvider.getApplicationContext())
        server.stop()
        stopKoin()
        System.clearProperty("dimoclub.server")
    }

    /**
     * Polls until the condition holds, with a 40-second real-time deadline. A condition that
     * throws counts as false, so lookups such as single(), first() or !! may fail until their
     * view, fragment or row exists. Each round advances the looper by 50 ms and sleeps 20 ms of
     * real time for the network threads.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 40_000
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Filled by start and emptied of nothing; tearDown uses it to shut every launched activity
     * down.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * setup() takes the activity to resumed before it is returned; without an intent, a plain
     * explicit one for type is built.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(ApplicationProvider.getApplicationContext(), type)).setup().also { started += it }.get()

    /**
     * Consumes the next started intent and fails at once if it targets another class.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): Intent =
        shadowOf(from).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }

    /**
     * Reads only the rows the RecyclerView currently has attached, skipping rows without a view of
     * that id.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /**
     * Collects the hint texts of the direct children that contain a tv_tint view; children without
     * one are skipped.
     */
    private fun ViewGroup.tips() = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.tv_tint)?.text?.toString() }

    /** The drivers the shown page of the list holds. */
    private fun DriverActivity.page() = supportFragmentManager.fragments.first { it is DriverListFragment } as DriverListFragment

    /** The drivers the shown page of the list holds, once its refresh has settled. */
    private fun DriverActivity.names() = page().binding.let { b ->
        (b.rv.adapter as DriverListAdapter).currentList.map { it.driverName }.takeIf { b.refresh.state == RefreshState.None }
    }

    /**
     * Returns null when no driver has that name, which the deletion test relies on.
     */
    private fun driver(name: String) = synchronized(server.store) { server.store.drivers.first { it["driverName"] == name } }

    /** The list shows the drivers; a value typed for a column becomes a search rule and narrows it. */
    @Test
    fun aColumnFilterNarrowsTheList() {
        val activity = start(DriverActivity::class.java)
        waitUntil("the drivers") { activity.names()?.toSet() == setOf("王建国", "刘洋", "陈静") }

        activity.binding.recyclerView.getChildAt(0).performClick()   // the 司机姓名 column
        // lazy defers the lookup; if single() throws because the dialog is not yet attached, the
        // lazy keeps no value and tries again on the next access inside waitUntil.
        val dialog by lazy { activity.supportFragmentManager.fragments.filterIsInstance<TagEditDialog>().single() }
        waitUntil("the column's filter") { dialog.isResumed }
        dialog.requireView().findViewById<EditText>(R.id.edit_tv).setText("刘洋")
        dialog.requireView().findViewById<View>(R.id.btn_commit).performClick()

        waitUntil("the filtered list") { activity.names() == listOf("刘洋") }
    }

    /** Pulling up the list loads the drivers past its first page of five. */
    @Test
    fun pullingUpLoadsTheNextPage() {
        // Adds four drivers to the three seeded ones, making seven: with pages of five, the first
        // page shows 5 and the second adds the remaining 2.
        synchronized(server.store) { (4..7).forEach { server.store.drivers.save(mapOf("driverName" to "司机$it"), "1") } }
        val activity = start(DriverActivity::class.java)
        // a pull-up counts only once the first page's refresh has ended
        waitUntil("the first page") { activity.names()?.size == 5 && activity.page().binding.refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        // Starts a load-more in code instead of with a drag gesture.
        activity.page().binding.refresh.autoLoadMore()
        waitUntil("the second page") { activity.names()?.size == 7 }
    }

    /** The shown columns and their order go to the server's table sort and come back from it. */
    @Test
    fun aColumnOrderSavedComesBack() {
        val sort = ListSortActivity::class.java
        val sorter = start(sort, Intent(ApplicationProvider.getApplicationContext(), sort).putExtra("type", "driver"))
        val box = sorter.binding.flexBox
        // Waits until the flex box has finished layout and every chip lies inside its width and is
        // wide enough for its text plus padding, so no chip is clipped.
        waitUntil("the hidden columns, each shown whole") { box.childCount > 0 && !box.isLayoutRequested && (0 until box.childCount).map { box.getChildAt(it) as TextView }.all { it.right <= box.width && it.width >= it.paint.measureText(it.text.toString()) + it.totalPaddingLeft + it.totalPaddingRight } }
        val nation = (0 until sorter.binding.flexBox.childCount).map { sorter.binding.flexBox.getChildAt(it) as TextView }.first { it.text == "民族" }
        nation.performClick()

        val first = start(DriverActivity::class.java)
        // The key pairs user id 1 with the driver table's name.
        val key = "1/AppTableDriver"
        waitUntil("the saved order") { synchronized(server.store) { server.store.sorts[key] }?.split(",")?.contains("nation") == true }
        val saved = synchronized(server.store) { server.store.sorts[key]!! }.split(",")
        // The saved order starts with the name column.
        assertEquals("driverName", saved.first())
        first.finish()

        // Another device's order arrives from the server and reorders the columns here.
        synchronized(server.store) { server.store.sorts[key] = (listOf("driverName", "nation") + (saved - listOf("driverName", "nation"))).joinToString(",") }
        val second = start(DriverActivity::class.java)
        // The first two header cells must now show the name and nation columns in that order.
        waitUntil("the server's order") { second.binding.recyclerView.texts(R.id.tv).take(2) == listOf("司机姓名", "民族") }
    }

    /** A driver created with a photo shows in the list and in its detail, which can delete it. */
    @Test
    fun aDriverCreatedWithAPhotoShowsInTheListAndItsDetail() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // An 8×8 PNG in the cache directory serves as the picked image.
        val photo = File(app.cacheDir, "portrait.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val create = start(CreateDriverActivity::class.java)
        create.binding.ivPortrait.performClick()
        // The chooser's intent is only checked; the preview is started directly with the extras
        // the chooser would hand it.
        val choose = next(create, ChooseSingleImageActivity::class.java)
        // The chooser hands the picked image to the preview, which uploads it.
        val preview = start(PreviewSingleImageActivity::class.java, Intent(app, PreviewSingleImageActivity::class.java)
            .putExtra("imageUri", Uri.fromFile(photo).toString()).putExtra("type", 0).putExtra("action", "Portrait"))
        preview.binding.tvUpload.performClick()
        waitUntil("the upload") { preview.isFinishing }
        val uploaded = shadowOf(preview).resultIntent
        // The uploaded file's URL, which must later be stored as the driver's headImg.
        val url = uploaded.getStringExtra("url")!!
        // The card photos go to recognition, which fills (here: empties) the typed fields.
        create.binding.editName.setText("?")
        create.binding.editDriverLicenseNumber.setText("?")
        // Answers the chooser request with the portrait upload, setting the portrait field.
        shadowOf(create).receiveResult(choose, Activity.RESULT_OK, uploaded)
        // Each card photo reuses the upload with its action replaced; Intent(uploaded) copies it,
        // so the original keeps its Portrait action.
        mapOf("IdCardFront" to create.binding.ivIdFront, "DriverLicenseFront" to create.binding.ivDriverLicenseFront).forEach { (action, view) ->
            view.performClick()
            shadowOf(create).receiveResult(next(create, ChooseSingleImageActivity::class.java), Activity.RESULT_OK, Intent(uploaded).putExtra("action", action))
        }
        // Recognition replaces the "?" placeholders with its empty results, which shows that it
        // has run for both cards.
        waitUntil("the recognised cards") { create.binding.editName.text.isEmpty() && create.binding.editDriverLicenseNumber.text.isEmpty() }
        // The city is set directly on the view and not through its picker.
        create.binding.tvCity.text = "上海市-上海市"
        create.binding.editName.setText("赵六")
        create.binding.editPhone.setText("13912345678")
        create.binding.editIdCardNumber.setText("31010120000101111X")
        create.binding.btnCommit.performClick()

        // The commit finishes asynchronously; the driver's page opens only after the server has
        // accepted it.
        waitUntil("the new driver's page") { shadowOf(create).peekNextStartedActivity() != null }
        val info = next(create, DriverInfoActivity::class.java)
        assertEquals(url, driver("赵六")!!["headImg"])
        val detail = start(DriverInfoActivity::class.java, info)
        val fragment by lazy { detail.supportFragmentManager.fragments.filterIsInstance<DriverInfoFragment>().single() }
        waitUntil("the detail") { fragment.binding.editName.text.toString() == "赵六" }
        assertEquals("31010120000101111X", fragment.binding.editIdCardNumber.text.toString())

        val list = start(DriverActivity::class.java)
        // The new driver is listed first.
        waitUntil("the list") { list.names()?.first() == "赵六" }

        fragment.binding.ivRemove.performClick()
        waitUntil("the deletion") { detail.isFinishing }
        // Deleting from the detail removes the driver from the store.
        assertNull(driver("赵六"))
    }

    /** A malformed ID or phone is flagged, a used ID offers its driver, a used phone its holders. */
    @Test
    fun malformedOrUsedIdAndPhone() {
        val create = start(CreateDriverActivity::class.java)
        create.binding.tvCity.text = "上海市-上海市"
        create.binding.editName.setText("赵六")
        // A seven-digit phone number is rejected locally with a format tip.
        create.binding.editPhone.setText("1391234")
        create.binding.btnCommit.performClick()
        waitUntil("the phone format tip") { create.binding.llParent.tips() == listOf("格式错误，请修改") }

        create.binding.editPhone.setText("13900000001")   // 王建国's
        create.binding.btnCommit.performClick()
        waitUntil("the phone in use tip") { create.binding.llParent.tips().any { it.startsWith("该手机号已被占用") } }
        (0 until create.binding.llParent.childCount).map { create.binding.llParent.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_tint)?.text?.startsWith("该手机号已被占用") == true }.performClick()
        val takeUpIntent = next(create, InfoTakeUpActivity::class.java)
        val takeUp = start(InfoTakeUpActivity::class.java, takeUpIntent)
        waitUntil("the phone's holders") { takeUp.binding.rv.texts(R.id.item_name) == listOf("王建国") }
        takeUp.binding.btnCommit.performClick()
        // Taking the number over clears the in-use tip.
        shadowOf(create).receiveResult(takeUpIntent, Activity.RESULT_OK, shadowOf(takeUp).resultIntent)
        assertTrue(create.binding.llParent.tips().none { it.startsWith("该手机号已被占用") })

        // A four-character ID is rejected with a format tip, and the save is also blocked by the
        // missing front photo.
        create.binding.editIdCardNumber.setText("3101")
        create.binding.btnCommit.performClick()
        waitUntil("the ID format tip") { create.binding.llParent.tips() == listOf("格式错误，请修改") }
        waitUntil("the missing photo") { ShadowToast.getTextOfLatestToast() == "身份证正面未上传" }

        create.binding.editIdCardNumber.setText("310101198001011234")   // 王建国's
        // lazy, for the same retry reason as the column filter's dialog.
        val sheet by lazy { create.supportFragmentManager.fragments.filterIsInstance<IdNumberDialog>().first() }
        waitUntil("the ID in use sheet") { sheet.isResumed }
        sheet.requireView().findViewById<View>(R.id.btn_commit).performClick()
        // Confirming the sheet opens the existing driver with id 1, the owner of that ID number.
        assertEquals(1L, next(create, DriverInfoActivity::class.java).getLongExtra("driverId", 0))
    }

    /** A driver with no ID number cannot be saved with one in use: saving offers that driver's sheet and stores nothing. */
    @Test
    fun anIdInUseIsNotSavedForADriverWithoutOne() {
        // save returns the stored row, whose id is a Long.
        val id = synchronized(server.store) { server.store.drivers.save(mapOf("driverName" to "赵六", "areaName" to "上海市"), "1")["id"] as Long }
        val app = ApplicationProvider.getApplicationContext<App>()
        val detail = start(DriverInfoActivity::class.java, Intent(app, DriverInfoActivity::class.java).putExtra("driverId", id).putExtra("name", "赵六"))
        val fragment by lazy { detail.supportFragmentManager.fragments.filterIsInstance<DriverInfoFragment>().single() }
        waitUntil("the detail") { fragment.binding.editName.text.toString() == "赵六" }
        fragment.binding.ivEdit.performClick()
        fragment.binding.editIdCardNumber.setText("310101198001011234")   // 王建国's
        // Counts the resumed ID sheets in the fragment's own manager, so a second sheet shown on
        // saving can be told apart from the one shown while typing.
        val sheets = { fragment.childFragmentManager.fragments.count { it is IdNumberDialog && it.isResumed } }
        waitUntil("the ID in use sheet while typing") { sheets() == 1 }
        fragment.binding.btnCommit.performClick()
        val stored = { driver("赵六")!!["idNumber"]?.toString().orEmpty() }
        // Either outcome ends the wait, so the assertion below reports which one happened.
        waitUntil("the sheet again on saving, or a save") { sheets() == 2 || stored().isNotEmpty() }
        assertEquals("", stored())
    }

    /** Continuing with one phone in use lets no other in-use number typed afterwards through: it is checked and refused. */
    @Test
    fun continuingWithOneUsedPhoneChecksTheNext() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Adds a phone number to the seeded driver with id 3.
        val create = start(CreateDriverPhoneActivity::class.java, Intent(app, CreateDriverPhoneActivity::class.java).putExtra("driverId", 3L))
        val inUse = { (0 until create.binding.llParent.childCount).map { create.binding.llParent.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_tint)?.text?.startsWith("该手机号已被占用") == true } }
        create.binding.editPhone.setText("13900000001")   // 王建国's
        waitUntil("the phone in use tip") { inUse() != null }
        inUse()!!.performClick()
        val takeUpIntent = next(create, InfoTakeUpActivity::class.java)
        val takeUp = start(InfoTakeUpActivity::class.java, takeUpIntent)
        takeUp.binding.btnCommit.performClick()
        shadowOf(create).receiveResult(takeUpIntent, Activity.RESULT_OK, shadowOf(takeUp).resultIntent)

        create.binding.editPhone.setText("13900000002")   // 刘洋's
        create.binding.btnCommit.performClick()
        // Either outcome ends the wait; assertFalse then requires that the screen stayed open.
        waitUntil("the phone in use tip, or the save") { inUse() != null || create.isFinishing }
        assertFalse(create.isFinishing)
        // No phone row for driver 3 may reach the store.
        assertTrue(synchronized(server.store) { server.store.driverPhones.rows.none { it["driverId"] == 3L } })
    }

    /** A label added through the label picker reaches the server and the list; removing it deletes it. */
    @Test
    fun aLabelAddedAndRemoved() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Driver 2 starts with no labels, so the list first comes back empty.
        val labels = start(DriverTagListActivity::class.java, Intent(app, DriverTagListActivity::class.java).putExtra("driverId", 2L))
        waitUntil("the empty list") { !labels.binding.refresh.isRefreshing }
        labels.binding.btnAdd.performClick()
        val editIntent = next(labels, EditDriverTagActivity::class.java)
        val edit = start(EditDriverTagActivity::class.java, editIntent)
        edit.binding.clTagName.performClick()
        val selectIntent = next(edit, SelectDriverTagActivity::class.java)
        val select = start(SelectDriverTagActivity::class.java, selectIntent)
        waitUntil("the label names") { select.binding.recyclerView.texts(R.id.item_tag_name) == listOf("优质司机", "新司机", "重点关注") }
        // Picks the third label name, the one the list must later show.
        select.binding.recyclerView.getChildAt(2).performClick()
        select.binding.btnCommit.performClick()
        shadowOf(edit).receiveResult(selectIntent, Activity.RESULT_OK, shadowOf(select).resultIntent)
        edit.binding.editHint.setText("夜班")
        edit.binding.btnCommit.performClick()
        waitUntil("the saved label") { edit.isFinishing }
        shadowOf(labels).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        waitUntil("the label in the list") { labels.binding.recyclerView.texts(R.id.item_tag_name) == listOf("重点关注") }

        labels.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.item_tag_remove).performClick()
        // Removing the label deletes every label row of driver 2 from the store.
        waitUntil("the removal") { synchronized(server.store) { server.store.labels.rows.none { it["driverId"] == 2L } } }
    }
}
