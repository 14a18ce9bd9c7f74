/*
 * Drives the driver platform-account screens from start to finish against the StubServer. One test
 * creates an account from a driver's tab and checks that it appears in the driver's list and in
 * the service desk's platform list. Another opens a listed account, edits it, and reads its GMV
 * and driver tabs. A third checks that a repeated account is refused. Each test acts through view
 * bindings, waits for lists to change, and reads the server's store only inside
 * synchronized(server.store).
 */
package com.basic.dimoclub.crm

import com.basic.dimoclub.model.DriverPlatFormItem
import com.basic.dimoclub.model.GmvItem
import com.basic.dimoclub.model.PlatFormItem
import com.basic.dimoclub.ui.activity.CreateDriverPlatFormActivity
import com.basic.dimoclub.ui.activity.DriverInfoActivity
import com.basic.dimoclub.ui.activity.DriverPlatFormInfoActivity
import com.basic.dimoclub.ui.activity.PlatFormActivity
import com.basic.dimoclub.ui.fragment.DriverPlatFormFragment
import com.basic.dimoclub.ui.fragment.GmvInfoFragment
import com.basic.dimoclub.ui.fragment.PlatFormDriverInfoFragment
import com.basic.dimoclub.ui.fragment.PlatFormInfoFragment
import com.basic.dimoclub.ui.fragment.TabContentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A driver's platform accounts, the platform list and an account's detail. */
@RunWith(RobolectricTestRunner::class)
class PlatFormJobsTest : CrmTestBase() {

    /**
     * Fills the create form in a fixed order: pick the platform, set the status to 在线, type the
     * id, then commit. It returns without waiting, so each caller waits on isFinishing or on a
     * hint itself.
     */
    private fun createFor(driverId: Long, platform: String, idNumber: String): CreateDriverPlatFormActivity {
        val create = start(CreateDriverPlatFormActivity::class.java) { putExtra("driverId", driverId) }
        create.binding.clPlatformName.performClick()
        choose(create, platform)
        create.binding.clStatus.performClick()
        choose(create, "在线")
        create.binding.editId.setText(idNumber)
        create.binding.btnCommit.performClick()
        return create
    }

    @Test
    fun anAccountCreatedForADriverShowsInTheDriversAndTheServiceDesksLists() {
        val driver = start(DriverInfoActivity::class.java) { putExtra("driverId", 2L); putExtra("name", "刘洋") }
        // Tab index 3 must be the platform-account tab, because the next line casts its fragment
        // to DriverPlatFormFragment.
        driver.binding.tabLayout.getTabAt(3)!!.select()
        val tab = driver.fragment(DriverPlatFormFragment::class.java) as DriverPlatFormFragment
        awaitFirstLoad(tab.binding.refresh)

        val create = createFor(2L, "高德打车", "GD20001")
        waitUntil("the account saved") { create.isFinishing }

        // The list must hold exactly the new account, so driver 2 starts with no platform
        // accounts.
        waitUntil("the driver's account list") { tab.binding.recyclerView.rows<DriverPlatFormItem>().map { it.platformName } == listOf("高德打车") }
        val platforms = openFromServiceDesk("平台", PlatFormActivity::class.java)
        val list = (platforms.fragment(TabContentFragment::class.java) as TabContentFragment).binding.rv
        // The newest account is expected as the first row, carrying the driver's name and the id
        // typed in createFor.
        waitUntil("the platform list") { list.rows<PlatFormItem>().first().let { it.driverName == "刘洋" && it.identificationNumber == "GD20001" } }
    }

    @Test
    fun anAccountIsEditedAndShowsItsGmv() {
        val platforms = openFromServiceDesk("平台", PlatFormActivity::class.java)
        val list = (platforms.fragment(TabContentFragment::class.java) as TabContentFragment).binding.rv
        // The store starts with a single account, and it is the one the detail screen opens.
        waitUntil("the platform list") { list.rows<PlatFormItem>().size == 1 }
        list.clickRow(0)
        val detail = next(platforms, DriverPlatFormInfoActivity::class.java)
        val info = detail.fragment(PlatFormInfoFragment::class.java) as PlatFormInfoFragment
        waitUntil("the account") { info.binding.tvPlatformName.text == "滴滴出行" && info.binding.tvStatus.text == "在线" }
        // getGlobalVisibleRect returns false when no part of the view is on screen, so this fails
        // if the detail layout pushes the status out of view.
        assertTrue("the status is off screen", info.binding.tvStatus.getGlobalVisibleRect(android.graphics.Rect()))

        info.binding.ivEdit.performClick()
        info.binding.editId.setText("DD10002")
        info.binding.btnCommit.performClick()
        // ddps is looked up by id; id 1 is the only account, so the edit must land on it.
        waitUntil("the edit saved") { synchronized(server.store) { server.store.ddps[1L]!!["identificationNumber"] } == "DD10002" }

        detail.binding.tabLayout.getTabAt(1)!!.select()
        waitUntil("the GMV tab") { detail.supportFragmentManager.fragments.any { it is GmvInfoFragment } }
        val gmv = detail.fragment(GmvInfoFragment::class.java) as GmvInfoFragment
        // Three months are listed in ascending order, so last() below is 2025-03.
        waitUntil("the GMV") { gmv.binding.recyclerView.rows<GmvItem>().map { it.monthStr } == listOf("2025-01", "2025-02", "2025-03") }
        // The last month's income must equal 350 * 30 = 10500.
        assertEquals(350 * 30, gmv.binding.recyclerView.rows<GmvItem>().last().income)
        detail.binding.tabLayout.getTabAt(2)!!.select()
        // The driver tab is read through all its texts, so the check only needs the driver's ID
        // number to appear somewhere in that view.
        waitUntil("the account's driver") { (detail.fragment(PlatFormDriverInfoFragment::class.java) as PlatFormDriverInfoFragment).view!!.texts().contains("310101198001011234") }
    }

    @Test
    fun aRepeatedAccountIsRefused() {
        // Driver 1 already holds the one stored 滴滴出行 account, so this create is refused.
        val create = createFor(1L, "滴滴出行", "DD19999")
        waitUntil("the repeat hint") { "该司机已有此平台账号" in create.binding.llParent.texts() }
        // A refused create keeps the form open and adds no row; the store still has its single
        // account.
        assertEquals(false, create.isFinishing)
        assertEquals(1, synchronized(server.store) { server.store.ddps.rows.size })
    }
}
