/*
 * Exercises work-order creation, transfer, ending, editing, paging, counts and the driver tab
 * through the app's activities under Robolectric. A StubServer is started per test, and setUp
 * signs the app in as the first account. Robolectric records started activities without running
 * them, so next() takes the recorded intent and open() builds the activity from it. pick() runs a
 * picker and feeds its result intent back to the screen that started it. until() advances the main
 * looper and, on timeout, reports the latest toast. Some tests post directly to the server's save
 * endpoint with a second token, playing another staff member whose orders are handed to the
 * signed-in account.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.DriverWorkOrderListAdapter
import com.basic.dimoclub.adapter.EditPostImageAdapter
import com.basic.dimoclub.adapter.WorkOrderFlowListAdapter
import com.basic.dimoclub.adapter.WorkOrderListAdapter
import com.basic.dimoclub.model.LocalMedia
import com.basic.dimoclub.net.Repository
import com.basic.dimoclub.socket.WebSocketManager
import com.basic.dimoclub.stubserver.StubServer
import com.basic.dimoclub.ui.fragment.DriverWorkOrderFragment
import com.basic.dimoclub.ui.fragment.ServiceDeskFragment
import com.basic.dimoclub.ui.fragment.WorkOrderDriverFragment
import com.basic.dimoclub.ui.fragment.WorkOrderFlowFragment
import com.basic.dimoclub.ui.fragment.WorkOrderInfoFragment
import com.basic.dimoclub.ui.fragment.WorkOrderListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The work-order jobs through the app's screens against the stand-in server, signed in as its admin. */
@RunWith(RobolectricTestRunner::class)
class WorkOrderJobsTest {
    private lateinit var server: StubServer
    private val app: App get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty("dimoclub.server", server.url)
        // Only the token is set here, which is enough for the screens under test.
        signIn("13800000001")
    }

    @After
    fun tearDown() {
        // runs what the test left posted: a channel's value still pending (postValue) would hold its later posts back
        shadowOf(Looper.getMainLooper()).idle()
        // The socket is closed before the server stops. stopKoin lets the next test's App start
        // Koin again.
        WebSocketManager.disconnect(app)
        server.stop()
        stopKoin()
        System.clearProperty("dimoclub.server")
    }

    /**
     * The runBlocking block returns the token; also then stores it in App.tokenManager.
     */
    private fun signIn(phone: String) = runBlocking {
        val repository = Repository()
        repository.loadPhoneCode(phone)
        repository.loginByPassword(phone, server.store.codes[phone]!!, null, null).data!!.token!!
    }.also { App.tokenManager.setAuthToken(it) }

    private fun until(what: String, cond: () -> Boolean) {
        // Each round advances the main looper 50 ms of simulated time and sleeps 25 ms of real
        // time. 800 rounds are about 20 s of real sleep.
        repeat(800) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); if (cond()) return; Thread.sleep(25) }
        throw AssertionError("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, Intent(intent).setClass(app, type)).setup().get()

    /**
     * Each call takes the next recorded started intent, so every click that starts an activity
     * needs exactly one call.
     */
    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity

    /** Runs the picker [from] opened, lets [choose] act on it and hands its result back. */
    private fun <T : Activity> pick(from: Activity, type: Class<T>, choose: (T) -> Unit) {
        // Takes the intent the preceding click started and checks that it targets the expected
        // picker.
        val intent = next(from)
        assertEquals(type.name, intent.component!!.className)
        val picker = open(type, intent)
        choose(picker)
        // The picker's resultIntent is delivered as RESULT_OK to the screen that started it.
        shadowOf(from).receiveResult(intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
    }

    /** A picker list: waits for its rows, taps the one showing [text] (or keeps the first) and commits. */
    private fun commitRow(a: Activity, text: String? = null) {
        // Waits until the adapter has items and rows are attached, since only attached rows can be
        // searched and clicked.
        val rv = a.findViewById<RecyclerView>(R.id.rv)
        until("picker rows") { (rv.adapter?.itemCount ?: 0) > 0 && rv.childCount > 0 }
        // Searches attached rows only. first() throws if no row shows the text, and with no text
        // the picker's default choice is committed.
        text?.let { t -> (0 until rv.childCount).map { rv.getChildAt(it) }.first { v -> texts(v).contains(t) }.performClick() }
        a.findViewById<TextView>(R.id.btn_commit).performClick()
    }

    /**
     * Collects the text of every TextView leaf, depth first. ViewGroups add nothing of their own,
     * and other views give nothing.
     */
    private fun texts(v: android.view.View): List<String> = if (v is android.view.ViewGroup)
        (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T {
        var found: T? = null
        // A non-null view means the fragment has been created, not only added.
        until(T::class.java.simpleName) { found = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); found?.view != null }
        return found!!
    }

    private fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.rv)

    /** The list page of the work-order tab [n] (the pager tags its pages "f" plus the position). */
    private fun WorkOrderActivity.page(n: Int): WorkOrderListFragment {
        // Pages are created lazily, so the test waits for the tagged page to have a view.
        until("tab $n") { supportFragmentManager.findFragmentByTag("f$n")?.view != null }
        return supportFragmentManager.findFragmentByTag("f$n") as WorkOrderListFragment
    }

    /**
     * Orders carrying REMARK; this includes orders created by the tests and those posted to the
     * save endpoint.
     */
    private fun newOrders() = server.store.orders.rows.filter { it["remark"] == REMARK }

    /** Creates a work order for driver 1 on CreateWorkOrderActivity: segment and type from their pickers, [image] picked. */
    private fun createOrder(content: String?, image: Boolean): CreateWorkOrderActivity {
        // Opens the form for driver 1 with type 0.
        val create = open(CreateWorkOrderActivity::class.java, Intent().putExtra("type", 0).putExtra("driverId", 1L).putExtra("driverName", "王建国"))
        create.binding.clPlatformName.performClick()
        // The segment picker keeps its first row.
        pick(create, SelectDriverTagActivity::class.java) { commitRow(it) }
        create.binding.clType.performClick()
        pick(create, SelectTypeActivity::class.java) { commitRow(it, "车辆问题") }
        assertEquals("车辆问题", create.binding.tvType.text.toString())
        if (image) {
            // A 4 by 4 PNG in the cache directory, picked as a local file.
            val png = File(app.cacheDir, "licence.png").apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
            // In an empty grid the only child, at position 0, is the add tile.
            until("add tile") { create.binding.rv.childCount > 0 }
            create.binding.rv.getChildAt(0).performClick()
            val choose = next(create)
            assertEquals(ChooseMediaActivity::class.java.name, choose.component!!.className)
            shadowOf(create).receiveResult(choose, Activity.RESULT_OK,
                Intent().putParcelableArrayListExtra("mediaList", arrayListOf(LocalMedia(Uri.fromFile(png), false))))
            val adapter = create.binding.rv.adapter as EditPostImageAdapter
            // The upload counts as done once a tile has type 0, state 1 and a url under /files/.
            until("upload") { adapter.data.any { it.type == 0 && it.state == 1 && it.imageUrl.contains("/files/") } }
        }
        // A null content leaves the field empty, which missingTypeOrContentIsRefused relies on.
        content?.let { create.binding.editHint.setText(it) }
        // Submits without waiting; callers wait for isFinishing or read the toast.
        create.binding.btnCommit.performClick()
        return create
    }

    /** A work order created with an image shows in "mine", in the driver's tab, and its flow shows the image. */
    @Test
    fun createdWithImageShowsInMineAndDriverTab() {
        val create = createOrder(REMARK, image = true)
        until("saved") { create.isFinishing }
        // single() also checks that exactly one order was made.
        val order = newOrders().single()
        assertEquals("1", order["transfer"].toString())

        val orders = open(WorkOrderActivity::class.java)
        // Tab 3 is the 'mine' list.
        orders.binding.tabLayout.getTabAt(3)!!.select()
        val mine = orders.page(3)
        until("mine lists it") { (mine.list().adapter as WorkOrderListAdapter).currentList.any { it.remark == REMARK } }

        val driver = open(DriverInfoActivity::class.java, Intent().putExtra("driverId", 1L).putExtra("name", "王建国"))
        // Tab 4 of the driver page hosts DriverWorkOrderFragment.
        driver.binding.tabLayout.getTabAt(4)!!.select()
        val tab = driver.fragment<DriverWorkOrderFragment>()
        // The adapter is cast with as?, because it may not be set yet when the check first runs.
        until("driver tab lists it") { (tab.list().adapter as? DriverWorkOrderListAdapter)?.currentList?.any { it.remark == REMARK } == true }

        val info = open(WorkOrderInfoActivity::class.java, Intent().putExtra("orderId", order["id"].toString()).putExtra("driverId", 1L))
        val flow = info.fragment<WorkOrderFlowFragment>()
        // The order's one flow entry must carry server file urls in both videoUrl and imageFile.
        until("flow with its image") {
            val entry = (flow.list().adapter as WorkOrderFlowListAdapter).currentList.singleOrNull()
            entry != null && entry.videoUrl!!.contains("/files/") && entry.imageFile!!.contains("/files/")
        }
    }

    /** A transfer hands the order to the chosen staff member, an end closes it; the flow and its buttons follow. */
    @Test
    fun transferAndEndChangeStatusAndFlow() {
        // An order already in the store, found by its remark.
        val order = server.store.orders.rows.first { it["remark"] == "驾驶证即将到期，需要补充材料" }
        val info = open(WorkOrderInfoActivity::class.java, Intent().putExtra("orderId", order["id"].toString()).putExtra("driverId", 1L))
        val flow = info.fragment<WorkOrderFlowFragment>()
        val entries = { (flow.list().adapter as WorkOrderFlowListAdapter).currentList }
        // The order starts with one flow entry.
        until("flow") { entries().size == 1 }

        // The transfer button starts CreateWorkOrderActivity; the intent is kept so the result can
        // be matched to it.
        flow.requireView().findViewById<android.view.View>(R.id.ll_trans).performClick()
        val transferIntent = next(info)
        val transfer = open(CreateWorkOrderActivity::class.java, transferIntent)
        transfer.binding.clTransfer.performClick()
        // The staff member is chosen through SelectTypeActivity by the name shown in the row.
        pick(transfer, SelectTypeActivity::class.java) { commitRow(it, "李强") }
        transfer.binding.editHint.setText("请李强跟进")
        transfer.binding.btnCommit.performClick()
        until("transferred") { transfer.isFinishing }
        // The transfer screen's result is passed back by hand, since Robolectric does not deliver
        // it.
        shadowOf(info).receiveResult(transferIntent, Activity.RESULT_OK, shadowOf(transfer).resultIntent)
        until("transfer in the flow") { entries().size == 2 && entries().last().tranferName == "李强" }
        // order is read again after the server has handled the transfer, with no fresh lookup in
        // the store.
        assertEquals("2", order["transfer"].toString())

        // Ending goes through the same form, and its result is returned the same way.
        flow.requireView().findViewById<android.view.View>(R.id.ll_end).performClick()
        val endIntent = next(info)
        val end = open(CreateWorkOrderActivity::class.java, endIntent)
        end.binding.btnCommit.performClick()
        until("ended") { end.isFinishing }
        shadowOf(info).receiveResult(endIntent, Activity.RESULT_OK, shadowOf(end).resultIntent)
        // A third entry, of type 2, marks the end.
        until("end in the flow") { entries().size == 3 && entries().last().type == 2 }
        assertEquals("2", order["workOrderStatus"].toString())
        // An ended order offers restart and hides transfer.
        until("restart offered") { flow.requireView().findViewById<android.view.View>(R.id.ll_restart).visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.GONE, flow.requireView().findViewById<android.view.View>(R.id.ll_trans).visibility)
    }

    /** Editing a loaded order's type and committing saves that order; no second order is made. */
    @Test
    fun editingAnOrderSavesThatOrder() {
        val order = server.store.orders.rows.first { it["remark"] == "驾驶证即将到期，需要补充材料" }
        val count = server.store.orders.rows.size
        // Opens the same stored order, so the edit must change it rather than add an order.
        val info = open(WorkOrderInfoActivity::class.java, Intent().putExtra("orderId", order["id"].toString()).putExtra("driverId", 1L))
        info.binding.tabLayout.getTabAt(0)!!.select()
        val view = info.fragment<WorkOrderInfoFragment>().requireView()
        // Waits for the loaded type label before entering edit mode.
        until("the order") { view.findViewById<TextView>(R.id.tv_type).text.toString() == "证件审核" }
        view.findViewById<android.view.View>(R.id.iv_edit).performClick()
        view.findViewById<android.view.View>(R.id.cl_type).performClick()
        // The type picker is started by the host activity, so pick is given info.
        pick(info, SelectTypeActivity::class.java) { commitRow(it, "车辆问题") }
        view.findViewById<android.view.View>(R.id.btn_commit).performClick()
        // The success toast marks the save.
        until("saved") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // The order count is unchanged, and below only the type changes while the status stays 1.
        assertEquals(count, server.store.orders.rows.size)
        assertEquals("2", order["workOrderTypeId"].toString())
        assertEquals("1", order["workOrderStatus"].toString())
    }

    /** From the service desk, the pending tab lists my order and the title and launcher badge count it; a new order handed to me arrives by push and they follow. */
    @Test
    fun tabsTitleAndBadgeFollowTheCounts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the service item shows ServiceDeskFragment.
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_service
        val grid = main.fragment<ServiceDeskFragment>().binding.crmRecyclerView
        // The fifth tile of the service desk grid is the work-order entry.
        until("service desk menu") { grid.childCount == 5 && texts(grid.getChildAt(4)).contains("工单") }
        grid.getChildAt(4).performClick()
        val orders = open(WorkOrderActivity::class.java, next(main))
        val pending = orders.page(1)
        val listed = { (pending.list().adapter as WorkOrderListAdapter).currentList }
        // The pending tab, position 1, holds one order, and the title shows the count in
        // parentheses.
        until("pending order") { listed().size == 1 && orders.binding.appBar.barTitle.text.toString() == "工单(1)" }
        // Reads the count from the last badge broadcast; -1 means the extra was missing.
        val badge = { shadowOf(app).broadcastIntents.last { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }.getIntExtra("badge_count", -1) }
        assertEquals(1, badge())
        // The first refresh must end before the second order is made.
        until("list settled") { pending.requireView().findViewById<SmartRefreshLayout>(R.id.refresh).state == RefreshState.None }

        // another staff member hands me a second order; the server pushes my new count, which lands in Room
        synchronized(server.store) { server.store.tokens["t-2"] = 2L }
        // Saves an order through the server's HTTP endpoint as the second account, with a JSON
        // body and the token header; no app screen is involved.
        val save = URL(server.url + "api/crm/workorder/saveWorkorder").openConnection() as HttpURLConnection
        save.requestMethod = "POST"
        save.doOutput = true
        save.setRequestProperty("Content-Type", "application/json")
        save.setRequestProperty("JWT_DMCY_TOKEN", "t-2")
        save.outputStream.use { it.write("""{"driverId":2,"workOrderTypeId":"3","businessSegment":1,"transfer":"1","remark":"$REMARK"}""".toByteArray()) }
        assertEquals(200, save.responseCode)
        // The list and the title follow the pushed count.
        until("second order") { listed().size == 2 && orders.binding.appBar.barTitle.text.toString() == "工单(2)" }
        // The badge follows the pushed count too.
        assertEquals(2, badge())
    }

    /** Pulling up the pending tab loads the orders past its first page of five. */
    @Test
    fun pullingUpLoadsTheNextPage() {
        synchronized(server.store) { server.store.tokens["t-2"] = 2L }
        // Six new orders plus the one already pending make seven: a first page of five, then two
        // more.
        repeat(6) {   // another staff member hands me six more orders
            val save = URL(server.url + "api/crm/workorder/saveWorkorder").openConnection() as HttpURLConnection
            save.requestMethod = "POST"
            save.doOutput = true
            save.setRequestProperty("Content-Type", "application/json")
            save.setRequestProperty("JWT_DMCY_TOKEN", "t-2")
            save.outputStream.use { it.write("""{"driverId":2,"workOrderTypeId":"3","businessSegment":1,"transfer":"1","remark":"$REMARK"}""".toByteArray()) }
            assertEquals(200, save.responseCode)
        }
        val pending = open(WorkOrderActivity::class.java).page(1)
        val listed = { (pending.list().adapter as WorkOrderListAdapter).currentList.size }
        val refresh = pending.requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
        // The pull-up is started only after the first page of five has loaded and its refresh has
        // ended.
        until("first page") { listed() == 5 && refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        until("second page") { listed() == 7 }
    }

    /** With the view:driver permission the work order gets the driver's tab, showing its driver. */
    @Test
    fun driverTabShowsTheOrdersDriver() {
        val order = server.store.orders.rows.first { it["remark"] == "驾驶证即将到期，需要补充材料" }
        val info = open(WorkOrderInfoActivity::class.java, Intent().putExtra("orderId", order["id"].toString()).putExtra("driverId", 1L))
        // The third tab is added only for an account with the view:driver permission.
        until("driver tab") { info.binding.tabLayout.tabCount == 3 }
        info.binding.tabLayout.getTabAt(2)!!.select()
        val tab = info.fragment<WorkOrderDriverFragment>()
        // The driver tab shows the name of the order's driver.
        until("driver") { tab.binding.itemName.text.toString() == "王建国" }
    }

    /** The create form refuses a missing type, then missing content, and sends nothing. */
    @Test
    fun missingTypeOrContentIsRefused() {
        // Only the segment is picked, so the type is still missing when the form is submitted.
        val create = open(CreateWorkOrderActivity::class.java, Intent().putExtra("type", 0).putExtra("driverId", 1L))
        create.binding.clPlatformName.performClick()
        pick(create, SelectDriverTagActivity::class.java) { commitRow(it) }
        create.binding.btnCommit.performClick()
        assertEquals("请选择工单类型", ShadowToast.getTextOfLatestToast())
        // A full form with no content hits the content check.
        createOrder(null, image = false)
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast())
        // Neither refusal may reach the server.
        assertTrue(newOrders().isEmpty())
    }

    private companion object {
        /**
         * Marks orders made during the tests, so newOrders can tell them from the stored ones.
         */
        const val REMARK = "车辆需要年检"
    }
}
