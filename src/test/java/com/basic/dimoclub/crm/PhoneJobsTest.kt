package com.basic.dimoclub.crm

import com.basic.dimoclub.model.DriverPhoneItem
import com.basic.dimoclub.model.PhoneItem
import com.basic.dimoclub.ui.activity.CreateDriverPhoneActivity
import com.basic.dimoclub.ui.activity.DriverInfoActivity
import com.basic.dimoclub.ui.activity.PhoneActivity
import com.basic.dimoclub.ui.fragment.DriverPhoneFragment
import com.basic.dimoclub.ui.fragment.PhoneListFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J51–J53: a driver's phones, the phone list and a phone's detail. */
@RunWith(RobolectricTestRunner::class)
class PhoneJobsTest : CrmTestBase() {

    @Test
    fun aPhoneAddedToADriverShowsInTheDriversAndTheServiceDesksLists() {
        val driver = start(DriverInfoActivity::class.java) { putExtra("driverId", 3L); putExtra("name", "陈静") }
        val tab = driver.fragment(DriverPhoneFragment::class.java) as DriverPhoneFragment
        driver.binding.tabLayout.getTabAt(0)!!.select()
        waitUntil("the driver's phone tab") { tab.binding.rv.adapter != null }
        tab.binding.clAdd.performClick()
        val create = next(driver, CreateDriverPhoneActivity::class.java)
        create.binding.editPhone.setText("13900000009")
        create.binding.btnCommit.performClick()
        waitUntil("the phone saved") { create.isFinishing }

        waitUntil("the driver's phone list") { tab.binding.rv.rows<DriverPhoneItem>().map { it.phone } == listOf("13900000009") }
        val phones = openFromServiceDesk("电话", PhoneActivity::class.java)
        val list = phones.fragment(PhoneListFragment::class.java) as PhoneListFragment
        waitUntil("the phone list") { list.binding.rv.rows<PhoneItem>().first().let { it.phone == "13900000009" && it.driverName == "陈静" } }
    }
}
