/*
 * Phone screens are driven as user 1 against the server's seeded store, opened from the service
 * desk or directly. The tests add a phone to a driver, edit a phone's status, load pages, filter
 * by status, and refuse a phone already in use. Each step waits on what a list's adapter holds or
 * on the store, which is read under its lock, before the next action. Wherever a reload must
 * follow, the test first waits for the refresh layout to go quiet.
 */
package com.basic.dimoclub.crm

import com.basic.dimoclub.R
import com.basic.dimoclub.dialog.PhoneFilterDialog
import com.basic.dimoclub.model.DriverPhoneDriverItem
import com.basic.dimoclub.model.DriverPhoneItem
import com.basic.dimoclub.model.PhoneRetrievalItem
import com.basic.dimoclub.model.PhoneItem
import com.basic.dimoclub.ui.activity.CreateDriverPhoneActivity
import com.basic.dimoclub.ui.activity.DriverInfoActivity
import com.basic.dimoclub.ui.activity.PhoneActivity
import com.basic.dimoclub.ui.fragment.DriverPhoneFragment
import com.basic.dimoclub.ui.activity.PhoneInfoActivity
import com.basic.dimoclub.ui.fragment.PhoneDriverFragment
import com.basic.dimoclub.ui.fragment.PhoneInfoFragment
import com.basic.dimoclub.ui.fragment.SearchLogFragment
import com.basic.dimoclub.ui.fragment.PhoneListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A driver's phones, the phone list and a phone's detail. */
@RunWith(RobolectricTestRunner::class)
class PhoneJobsTest : CrmTestBase() {

    @Test
    fun aPhoneAddedToADriverShowsInTheDriversAndTheServiceDesksLists() {
        val driver = start(DriverInfoActivity::class.java) { putExtra("driverId", 3L); putExtra("name", "陈静") }
        val tab = driver.fragment(DriverPhoneFragment::class.java) as DriverPhoneFragment
        // Selecting the first tab shows the driver's phone tab; waiting for its load to settle
        // keeps the reload after saving from being lost.
        driver.binding.tabLayout.getTabAt(0)!!.select()
        awaitFirstLoad(tab.binding.refresh)
        tab.binding.clAdd.performClick()
        val create = next(driver, CreateDriverPhoneActivity::class.java)
        create.binding.editPhone.setText("13900000009")
        create.binding.btnCommit.performClick()
        // The create screen finishing marks the phone as saved.
        waitUntil("the phone saved") { create.isFinishing }

        // Driver 3's list reloads to hold just the new phone.
        waitUntil("the driver's phone list") { tab.binding.rv.rows<DriverPhoneItem>().map { it.phone } == listOf("13900000009") }
        val phones = openFromServiceDesk("电话", PhoneActivity::class.java)
        val list = phones.fragment(PhoneListFragment::class.java) as PhoneListFragment
        // The new phone heads the service desk's list, carrying the driver's name.
        waitUntil("the phone list") { list.binding.rv.rows<PhoneItem>().first().let { it.phone == "13900000009" && it.driverName == "陈静" } }
    }

    @Test
    fun aPhonesStatusIsEditedInItsDetail() {
        val phones = openFromServiceDesk("电话", PhoneActivity::class.java)
        val list = (phones.fragment(PhoneListFragment::class.java) as PhoneListFragment).binding.rv
        // The store is seeded with three phones.
        waitUntil("the phone list") { list.rows<PhoneItem>().size == 3 }
        // Finds the row by phone number, so the seeded order does not matter.
        list.clickRow(list.rows<PhoneItem>().indexOfFirst { it.phone == "13900000001" })
        val detail = next(phones, PhoneInfoActivity::class.java)
        val info = detail.fragment(PhoneInfoFragment::class.java) as PhoneInfoFragment
        waitUntil("the phone's status") { info.binding.tvStatus.text == "正常" }

        // Edit mode makes the status tappable; the tap opens the option picker that pickOption
        // works.
        info.binding.ivEdit.performClick()
        info.binding.tvStatus.performClick()
        pickOption("停机")
        info.binding.btnCommit.performClick()
        // The store keeps the status as code "2" for phone 1.
        waitUntil("the edit saved") { synchronized(server.store) { server.store.phones[1L]!!["status"] } == "2" }
        assertEquals("停机", info.binding.tvStatus.text.toString())

        detail.binding.tabLayout.getTabAt(2)!!.select()
        // Tabs 2 and 3 load the phone's search log and its driver from what the store was seeded
        // with.
        waitUntil("the search log") { (detail.fragment(SearchLogFragment::class.java) as SearchLogFragment).binding.recyclerView.rows<PhoneRetrievalItem>().map { it.wxFlag } == listOf(1) }
        detail.binding.tabLayout.getTabAt(3)!!.select()
        waitUntil("the phone's driver") { (detail.fragment(PhoneDriverFragment::class.java) as PhoneDriverFragment).binding.rv.rows<DriverPhoneDriverItem>().map { it.driverName } == listOf("王建国") }
    }

    /** Pulling up loads page after page (five phones each) until the list is whole. */
    @Test
    fun pullingUpLoadsEveryPage() {
        // Nine more phones, numbered 04 to 12 by the %02d pattern, bring the total to twelve.
        synchronized(server.store) { (4..12).forEach { server.store.phones.save(mapOf("phone" to "139000000%02d".format(it), "status" to "1"), "1") } }
        val list = (openFromServiceDesk("电话", PhoneActivity::class.java).fragment(PhoneListFragment::class.java) as PhoneListFragment).binding
        waitUntil("the first page") { list.rv.rows<PhoneItem>().size == 5 }
        // With five phones per page, the first pull-up brings ten rows and the second brings the
        // last two, for twelve.
        for (size in listOf(10, 12)) {
            // autoLoadMore is called only after the previous load has settled.
            awaitFirstLoad(list.refresh)
            list.refresh.autoLoadMore()
            waitUntil("$size phones") { list.rv.rows<PhoneItem>().size == size }
        }
    }

    private fun PhoneActivity.list() = (fragment(PhoneListFragment::class.java) as PhoneListFragment).binding

    /** The 号码状态 column, shown from the column settings, filters by a status its dictionary offers. */
    @Test
    fun theStatusFilterNarrowsTheList() {
        // Gives phone 2 status code "2", the code the status edit test saw stored for the option
        // picked below.
        synchronized(server.store) { server.store.phones[2L]!!["status"] = "2" }
        val phones = filterByColumn("phone", "号码状态", PhoneActivity::class.java, { it.binding.tagRv }, { it.list().refresh },
            PhoneFilterDialog::class.java, listOf("正常", "停机", "空号"), "停机")
        // Only phone 2 carries that status, so it alone stays in the list.
        waitUntil("the filtered list") { phones.list().rv.rows<PhoneItem>().map { it.phone } == listOf("13900000002") }

        // reopened and confirmed as it is, the filter keeps its value
        awaitFirstLoad(phones.list().refresh)
        // The column's tag, still shown in the tag list, reopens the same filter dialog.
        phones.binding.tagRv.let { it.getChildAt(it.texts().indexOf("号码状态")).performClick() }
        waitUntil("the filter") { phones.fragment(PhoneFilterDialog::class.java).isResumed }
        val view = phones.fragment(PhoneFilterDialog::class.java).requireView()
        // The dialog shows the value chosen before.
        waitUntil("the status shown") { view.findViewById<android.widget.TextView>(R.id.edit_tv).text.toString() == "停机" }
        view.findViewById<android.view.View>(R.id.btn_commit).performClick()
        // Waits for the reload after confirming, then checks the list is still narrowed to phone
        // 2.
        awaitFirstLoad(phones.list().refresh)
        assertEquals(listOf("13900000002"), phones.list().rv.rows<PhoneItem>().map { it.phone })
    }

    @Test
    fun aPhoneInUseIsRefused() {
        // Opened directly for driver 3, without going through the driver's screen.
        val create = start(CreateDriverPhoneActivity::class.java) { putExtra("driverId", 3L) }
        create.binding.editPhone.setText("13900000001")
        create.binding.btnCommit.performClick()
        // The hint shows somewhere under the screen's root layout.
        waitUntil("the in-use hint") { "该手机号已被占用，点击此处前往查看" in create.binding.llParent.texts() }
        assertEquals(false, create.isFinishing)
        // Phone 1 is still linked to exactly one driver, so the refused request added no link.
        assertEquals(1, synchronized(server.store) { server.store.driverPhones.count { it["phoneId"] == 1L } })
    }
}
