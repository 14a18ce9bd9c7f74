/*
 * Drives the vehicle screens under Robolectric against the server that `server` exposes, checking
 * both the widgets and the rows in server.store. Each test opens a screen, either from the service
 * desk or directly with start, and waits with waitUntil for the asynchronous loads. It then acts
 * through view bindings and polls until the store or the list shows the result. Every read of
 * server.store is wrapped in synchronized(server.store) because the same rows are written while
 * the server handles the app's requests. Helpers such as next, pickRow and pickOption tie each
 * click to the activity or dialog that click opens, so each click must come before its helper
 * call.
 */
package com.basic.dimoclub.crm

import android.app.Activity
import android.content.Intent
import com.basic.dimoclub.model.DriverVehicleItem
import com.basic.dimoclub.model.VehicleCarInfoItem
import com.basic.dimoclub.model.VehicleItem
import com.basic.dimoclub.ui.activity.CarBrandActivity
import com.basic.dimoclub.ui.activity.CarModelActivity
import com.basic.dimoclub.ui.activity.ChooseSingleImageActivity
import com.basic.dimoclub.ui.activity.CreateVehicleActivity
import com.basic.dimoclub.ui.activity.DriverInfoActivity
import com.basic.dimoclub.ui.activity.VehicleActivity
import com.basic.dimoclub.ui.activity.VehicleInfoActivity
import com.basic.dimoclub.dialog.CarNumberDialog
import com.basic.dimoclub.dialog.VehicleFilterDialog
import com.basic.dimoclub.ui.fragment.DriverVehicleFragment
import com.basic.dimoclub.ui.fragment.VehicleDriverFragment
import com.basic.dimoclub.ui.fragment.VehicleInfoFragment
import com.basic.dimoclub.ui.fragment.VehicleListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The vehicle list, creating a vehicle, its detail and a driver's vehicles. */
@RunWith(RobolectricTestRunner::class)
class VehicleJobsTest : CrmTestBase() {

    /**
     * Fills the create form in a fixed order: brand, then model, then plate, then submit. Each
     * pickRow call works on the picker started by the click just before it, so the clicks cannot
     * be dropped or reordered.
     */
    private fun CreateVehicleActivity.fill(brand: String, model: String, plate: String) {
        binding.clVehicleBrand.performClick()
        pickRow(this, CarBrandActivity::class.java, { it.binding.masterRv }, brand)
        binding.clCarSeries.performClick()
        pickRow(this, CarModelActivity::class.java, { it.binding.masterRv }, model)
        binding.editNumber.setText(plate)
        binding.btnCommit.performClick()
    }

    /**
     * Plates of every stored car, in store order. Holding the store's lock keeps this read from
     * overlapping the server's writes to the same rows.
     */
    private fun cars() = synchronized(server.store) { server.store.cars.rows.map { it["licensePlateNumber"] } }

    @Test
    fun aVehicleCreatedWithBrandModelAndPlateShowsInTheListAndItsDetail() {
        // Opens the vehicle list through the service desk tile labelled 车辆, the same path a user
        // takes.
        val vehicles = openFromServiceDesk("车辆", VehicleActivity::class.java)
        val listFragment = vehicles.fragment(VehicleListFragment::class.java) as VehicleListFragment
        val list = listFragment.binding.recyclerView
        // The store starts with two vehicles, so the list must show both before the create flow
        // starts.
        waitUntil("the vehicle list") { list.rows<VehicleItem>().size == 2 }
        // Lets the first refresh end before the app bar button starts the create flow.
        awaitFirstLoad(listFragment.binding.refreshLayout)
        vehicles.binding.appBar.barSetIv2.performClick()
        val create = next(vehicles, CreateVehicleActivity::class.java)
        // The licence photo comes back from the image chooser uploaded; it is sent to OCR.
        create.binding.ivIdFront.performClick()
        val chooser = next(create, ChooseSingleImageActivity::class.java)
        val photo = server.url + "files/licence.jpg"
        // Hands the chooser's result straight to the create screen. The url names a file on the
        // server, and the action extra names the licence kind.
        shadowOf(create).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra("url", photo).putExtra("action", "OriginalDrivingLicense"))
        // The form is filled only after the OCR call on the uploaded photo has succeeded.
        waitUntil("the OCR result") { create.ocrViewModel.ocrInfoResult.value?.isSuccess == true }
        create.fill("大众", "朗逸", "沪C88888")
        // A successful save finishes the create screen, so isFinishing is the sign that the server
        // accepted it.
        waitUntil("the vehicle saved") { create.isFinishing }

        // After saving, the create screen starts the detail screen of the new vehicle.
        val detail = next(create, VehicleInfoActivity::class.java)
        val info = detail.fragment(VehicleInfoFragment::class.java) as VehicleInfoFragment
        waitUntil("the vehicle's detail") { info.binding.editNumber.text.toString() == "沪C88888" }
        // texts() yields a row's label and then its value, so the two rows joined read: label,
        // brand, label, model.
        assertEquals(listOf("车辆品牌", "大众", "车型", "朗逸"), info.binding.clVehicleBrand.texts() + info.binding.clCarSeries.texts())
        // The list activity is still open; its first row turning into the new plate shows that the
        // list reloaded with the new vehicle first.
        waitUntil("the new vehicle in the list") { list.rows<VehicleItem>().first().licensePlateNumber == "沪C88888" }
        // The chooser's url is stored as the new car's drivingLicenseMaster, and the new car is
        // the last row in the store.
        assertEquals(photo, synchronized(server.store) { server.store.cars.rows.last()["drivingLicenseMaster"] })
    }

    @Test
    fun pullingUpLoadsTheNextPage() {
        // Five cars join the two already stored, seven in all. A first page of five leaves two for
        // the pull-up: 5 rows first, then 7.
        synchronized(server.store) { (3..7).forEach { server.store.cars.save(mapOf("licensePlateNumber" to "沪D1000$it"), "1") } }
        val list = (openFromServiceDesk("车辆", VehicleActivity::class.java).fragment(VehicleListFragment::class.java) as VehicleListFragment).binding
        waitUntil("the first page") { list.recyclerView.rows<VehicleItem>().size == 5 }
        awaitFirstLoad(list.refreshLayout)
        // Starts the pull-up load programmatically, as a user drag would.
        list.refreshLayout.autoLoadMore()
        waitUntil("the second page") { list.recyclerView.rows<VehicleItem>().size == 7 }
    }

    /**
     * The list fragment's binding of a VehicleActivity, used for both the tag row and the refresh
     * layout.
     */
    private fun VehicleActivity.list() = (fragment(VehicleListFragment::class.java) as VehicleListFragment).binding

    /** The 是否认证 column, shown from the column settings, filters by a value its dictionary offers. */
    @Test
    fun theCertifiedFilterNarrowsTheList() {
        // Only car 2 is marked certified, so the filtered list must hold just its plate.
        synchronized(server.store) { server.store.cars[2L]!!["licenseFlag"] = 1L }
        // The list of strings is the options the filter must offer; the last argument is the
        // option chosen.
        val vehicles = filterByColumn("vehicle", "是否认证", VehicleActivity::class.java, { it.binding.tagRv }, { it.list().refreshLayout },
            VehicleFilterDialog::class.java, listOf("未认证", "已认证"), "已认证")
        waitUntil("the filtered list") { vehicles.list().recyclerView.rows<VehicleItem>().map { it.licensePlateNumber } == listOf("沪B67890") }
    }

    @Test
    fun aVehicleAddedForADriverShowsInTheDriversVehicles() {
        // Opens driver 3's page directly; tab 2 is the one that hosts DriverVehicleFragment.
        val driver = start(DriverInfoActivity::class.java) { putExtra("driverId", 3L); putExtra("name", "陈静") }
        driver.binding.tabLayout.getTabAt(2)!!.select()
        // The fragment is added only once its tab is selected; waiting first keeps the cast below
        // from failing.
        waitUntil("the driver's vehicle tab") { driver.supportFragmentManager.fragments.any { it is DriverVehicleFragment } }
        val tab = driver.fragment(DriverVehicleFragment::class.java) as DriverVehicleFragment
        awaitFirstLoad(tab.binding.refresh)
        // The add row starts CreateVehicleActivity from the driver page, so next is called with
        // the driver activity.
        tab.binding.clAdd.performClick()
        val create = next(driver, CreateVehicleActivity::class.java)
        create.fill("丰田", "卡罗拉", "沪D11111")
        waitUntil("the vehicle saved") { create.isFinishing }

        // Exactly one plate is expected, so the list must hold only the vehicle just made.
        waitUntil("the driver's vehicle list") { tab.binding.rv.rows<DriverVehicleItem>().map { it.licensePlateNumber } == listOf("沪D11111") }
    }

    /** With more bound vehicles than a page, the driver's 已解绑 tag switches the list to the unbound one. */
    @Test
    fun theUnboundTagSwitchesALongVehicleList() {
        // Seven cars are bound to driver 3. The seventh has delFlag 1, so six stay bound and one
        // is unbound, and six bound rows overflow a first page of five.
        synchronized(server.store) {
            (1..7).forEach {
                val car = server.store.cars.save(mapOf("licensePlateNumber" to "沪F1000$it"), "1")
                server.store.driverCars.add("driverId" to 3L, "carId" to car["id"], "delFlag" to if (it == 7) 1 else 0)
            }
        }
        val driver = start(DriverInfoActivity::class.java) { putExtra("driverId", 3L); putExtra("name", "陈静") }
        driver.binding.tabLayout.getTabAt(2)!!.select()
        waitUntil("the driver's vehicle tab") { driver.supportFragmentManager.fragments.any { it is DriverVehicleFragment } }
        val tab = driver.fragment(DriverVehicleFragment::class.java) as DriverVehicleFragment
        // Five rows show that the first page is full before the tag is switched.
        waitUntil("the first page") { tab.binding.rv.rows<DriverVehicleItem>().size == 5 }
        awaitFirstLoad(tab.binding.refresh)
        // Tag position 1 is the unbound list.
        tab.binding.tagRv.clickRow(1)   // 已解绑
        // The unbound list must hold only the seventh car, the one with delFlag 1.
        waitUntil("the unbound vehicle") { tab.binding.rv.rows<DriverVehicleItem>().map { it.licensePlateNumber } == listOf("沪F10007") }
    }

    @Test
    fun aVehiclesDriverShowsAndDeletingTheVehicleRemovesIt() {
        // Opens car 1 directly by id, with its plate as an extra.
        val detail = start(VehicleInfoActivity::class.java) { putExtra("carId", 1L); putExtra("carNumber", "沪A12345") }
        val info = detail.fragment(VehicleInfoFragment::class.java) as VehicleInfoFragment
        waitUntil("the vehicle's detail") { info.binding.editNumber.text.toString() == "沪A12345" }
        // The driver tab appears only after loading, so the test waits for two tabs before
        // getTabAt(1).
        waitUntil("the driver tab") { detail.binding.tabs.tabCount == 2 }
        detail.binding.tabs.getTabAt(1)!!.select()
        waitUntil("the vehicle's driver") { (detail.fragment(VehicleDriverFragment::class.java) as VehicleDriverFragment).binding.rv.rows<VehicleCarInfoItem>().map { it.driverName } == listOf("王建国") }

        // After the delete, only the other stored car remains.
        info.binding.ivRemove.performClick()
        waitUntil("the vehicle deleted") { cars() == listOf("沪B67890") }
    }

    @Test
    fun aVehicleIsEditedInItsDetail() {
        val detail = start(VehicleInfoActivity::class.java) { putExtra("carId", 1L); putExtra("carNumber", "沪A12345") }
        val info = detail.fragment(VehicleInfoFragment::class.java) as VehicleInfoFragment
        // Waits for the plate and the three option-backed fields, so editing starts on a fully
        // loaded form.
        waitUntil("the vehicle's detail") { info.binding.editNumber.text.toString() == "沪A12345" && info.binding.editUseNature.text.isNotEmpty() && info.binding.tvVehicleColor.text.isNotEmpty() && info.binding.tvLicenseColor.text.isNotEmpty() }
        // The edit icon switches the form into edit mode before any field is changed.
        info.binding.ivEdit.performClick()
        info.binding.editNumber.setText("沪E22222")
        info.binding.tvVehicleColor.performClick()
        // pickOption chooses the labelled entry in the option dialog that the click just opened.
        pickOption("蓝色")
        info.binding.clLicenseColor.performClick()
        pickOption("绿牌")
        info.binding.clUseNature.performClick()
        pickOption("出租客运")
        info.binding.tvRegDate.performClick()
        // The date field opens a dialog; the test waits for it to show before reaching into its
        // views.
        waitUntil("the date picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The casts rely on this layout: the dialog's content holds the DatePicker as its first
        // child and the confirm button as its second.
        val root = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
        (root.getChildAt(0) as android.widget.DatePicker).updateDate(2020, 4, 6)
        root.getChildAt(1).performClick()
        info.binding.btnCommit.performClick()
        waitUntil("the edit saved") { synchronized(server.store) { server.store.cars[1L]!!["licensePlateNumber"] } == "沪E22222" }
        // The store keeps codes for the chosen options rather than their labels, and
        // registrationTime in year-month-day form.
        assertEquals("4 3 3 2020-05-06", synchronized(server.store) { server.store.cars[1L]!!.let { "${it["carColor"]} ${it["plateColor"]} ${it["useNature"]} ${it["registrationTime"]}" } })
        // The screen shows the labels again after the save.
        assertEquals("蓝色 绿牌 出租客运", "${info.binding.tvVehicleColor.text} ${info.binding.tvLicenseColor.text} ${info.binding.editUseNature.text}")
    }

    @Test
    fun aVehicleOpenedFromTheListSavesAnEditedOwnerWithItsOwnPlateAndAPickedBrandAndModel() {
        val vehicles = openFromServiceDesk("车辆", VehicleActivity::class.java)
        val list = (vehicles.fragment(VehicleListFragment::class.java) as VehicleListFragment).binding.recyclerView
        waitUntil("the vehicle list") { list.rows<VehicleItem>().size == 2 }
        // Clicks the row by its plate rather than by a fixed position, so the test does not depend
        // on list order.
        list.clickRow(list.rows<VehicleItem>().indexOfFirst { it.licensePlateNumber == "沪A12345" })
        val info = next(vehicles, VehicleInfoActivity::class.java).fragment(VehicleInfoFragment::class.java) as VehicleInfoFragment
        waitUntil("the vehicle's detail") { info.binding.editNumber.text.toString() == "沪A12345" }
        info.binding.ivEdit.performClick()
        info.binding.editOwner.setText("王小明")
        info.binding.clVehicleBrand.performClick()
        // The picker is started by the fragment's host activity, so pickRow is given
        // requireActivity().
        pickRow(info.requireActivity(), CarBrandActivity::class.java, { it.binding.masterRv }, "丰田")
        info.binding.clCarSeries.performClick()
        pickRow(info.requireActivity(), CarModelActivity::class.java, { it.binding.masterRv }, "卡罗拉")
        info.binding.btnCommit.performClick()
        waitUntil("the edit saved") { synchronized(server.store) { server.store.cars[1L]!!["owner"] } == "王小明" }
        // The brand and model ids stored are those of the rows picked, not the ones car 1 had
        // before.
        assertEquals("3 5", synchronized(server.store) { server.store.cars[1L]!!.let { "${it["brandId"]} ${it["modelId"]}" } })
    }

    @Test
    fun anInvalidPlateAndAPlateInUseAreRefused() {
        val create = start(CreateVehicleActivity::class.java) {}
        // A plate this short is refused with a format hint, and nothing is saved.
        create.binding.editNumber.setText("沪12")
        create.binding.btnCommit.performClick()
        waitUntil("the format hint") { "格式错误，请修改" in create.binding.llParent.texts() }

        // A plate already in the store opens CarNumberDialog; the screen stays open and the store
        // keeps its two cars.
        create.binding.editNumber.setText("沪A12345")
        create.binding.btnCommit.performClick()
        waitUntil("the plate-in-use sheet") { create.supportFragmentManager.fragments.any { it is CarNumberDialog } }
        assertEquals(false, create.isFinishing)
        assertEquals(listOf("沪A12345", "沪B67890"), cars())
    }
}
