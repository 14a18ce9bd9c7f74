/*
 * Shows a sortable list of tags for one of five categories (driver, phone, platform, vehicle, work
 * order), chosen by the "type" intent extra. Each category has its own view model and its own
 * drag-sortable adapter, and all of them share the one RecyclerView binding.rv. Tags the view
 * model reports as not chosen become TextView chips in binding.flexBox, and tapping a chip calls
 * addToSelected. The adapter's item callback calls deleteFromSelected, and finishing a drag sends
 * the adapter's full order to updateOrder. onCreate runs at most one setup function, so only the
 * view model that setup reads is created.
 */
package com.basic.dimoclub.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityListSortBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.ConfigSortAdapter
import com.basic.dimoclub.adapter.PhoneConfigSortAdapter
import com.basic.dimoclub.adapter.PlatFormConfigSortAdapter
import com.basic.dimoclub.adapter.VehicleConfigSortAdapter
import com.basic.dimoclub.adapter.WorkOrderConfigSortAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.DriverTagConfig
import com.basic.dimoclub.model.PhoneTagConfig
import com.basic.dimoclub.model.PlatFormTagConfig
import com.basic.dimoclub.model.VehicleTagConfig
import com.basic.dimoclub.model.WorkOrderTagConfig
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.DriverManagerViewModel
import com.basic.dimoclub.viewmodel.PhoneManagerVM
import com.basic.dimoclub.viewmodel.PlatFormManagerVM
import com.basic.dimoclub.viewmodel.VehicleManagerVM
import com.basic.dimoclub.viewmodel.WorkOrderManagerVM

class ListSortActivity : BaseActivity<ActivityListSortBinding>() {

    /**
     * by viewModels is lazy, and the other four fields work the same way. The factory lambda runs
     * only on first access and only when no instance is stored for this activity yet, so an
     * instance made before a configuration change is reused rather than rebuilt.
     */
    val driverViewModel by viewModels<DriverManagerViewModel> {
        driverViewModelFactory(this)
    }
    val phoneViewModel by viewModels<PhoneManagerVM> {
        phoneViewModelFactory(this)
    }
    val platFormViewModel by viewModels<PlatFormManagerVM> {
        platFormViewModelFactory(this)
    }
    val vehicleViewModel by viewModels<VehicleManagerVM> {
        vehicleViewModelFactory(this)
    }
    val workOrderViewModel by viewModels<WorkOrderManagerVM> {
        workOrderViewModelFactory(this)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityListSortBinding {
        return ActivityListSortBinding.inflate(inflater)
    }

    /**
     * Ignores modelClass and builds a DriverManagerViewModel from the application, then casts it
     * to T. The unchecked cast holds only because this factory is passed solely to the
     * driverViewModel delegate, which asks for that same class.
     */
    private fun driverViewModelFactory(owner: ListSortActivity): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DriverManagerViewModel(owner.application) as T
            }
        }
    }

    /**
     * Same shape as the driver factory, but yields PhoneManagerVM; it is used only by
     * phoneViewModel.
     */
    private fun phoneViewModelFactory(owner: ListSortActivity): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PhoneManagerVM(owner.application) as T
            }
        }
    }

    /**
     * Yields PlatFormManagerVM; it is used only by platFormViewModel.
     */
    private fun platFormViewModelFactory(owner: ListSortActivity): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PlatFormManagerVM(owner.application) as T
            }
        }
    }

    /**
     * Yields VehicleManagerVM; it is used only by vehicleViewModel.
     */
    private fun vehicleViewModelFactory(owner: ListSortActivity): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return VehicleManagerVM(owner.application) as T
            }
        }
    }

    /**
     * Yields WorkOrderManagerVM; it is used only by workOrderViewModel.
     */
    private fun workOrderViewModelFactory(owner: ListSortActivity): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return WorkOrderManagerVM(owner.application) as T
            }
        }
    }

    /**
     * Rebuilds the chip row from scratch on each emission of the unselected list. For example, a
     * list of three configs leaves exactly three chips. Without the clear at the start, every
     * emission would append another full set of chips.
     */
    private fun bindDriverTags(activity: ListSortActivity, tags: List<DriverTagConfig>) {
        activity.binding.flexBox.removeAllViews()
        val inflater = LayoutInflater.from(activity)
        tags.forEach { tag ->
            val tagView =
                inflater.inflate(R.layout.item_flex_tag, activity.binding.flexBox, false) as TextView
            tagView.text = tag.name
            tagView.setOnClickListener {
                onDriverTagClick(
                    activity, tag, tagView
                )
            }
            activity.binding.flexBox.addView(tagView)
        }
    }

    /**
     * Passes the tapped chip's config to addToSelected. Any update the view model then posts to
     * selectedTags reaches the adapter through observeDriverSelection.
     */
    private fun onDriverTagClick(activity: ListSortActivity, config: DriverTagConfig, view: View) {
        activity.driverViewModel.addToSelected(config)
    }

    /**
     * This is the item callback given to ConfigSortAdapter in setupDriverList, so taps inside the
     * sorted list route here.
     */
    private fun onDriverTagSelected(activity: ListSortActivity, config: DriverTagConfig) {
        activity.driverViewModel.deleteFromSelected(config)
    }

    /**
     * Runs once a sort finishes, not on each move. It reads the adapter's whole current order and
     * hands it to updateOrder, so the view model receives the positions as they stand after the
     * drag.
     */
    private fun loadMoreDrivers(activity: ListSortActivity, adapter: ConfigSortAdapter) {
        activity.driverViewModel.updateOrder(adapter.getAllItems())
    }

    /**
     * Registered with the activity as lifecycle owner, so callbacks stop once it is destroyed.
     * tags is the top list captured when topTags emitted, and it is paired with each new
     * selection.
     */
    private fun observeDriverSelection(activity: ListSortActivity, driverListAdapter: ConfigSortAdapter, tags: List<DriverTagConfig>) {
        activity.driverViewModel.selectedTags.observe(activity) {
            updateDriverAdapter(driverListAdapter, tags, it)
        }
    }

    /**
     * Here it is the current selection list, and the adapter receives both lists at once.
     */
    private fun updateDriverAdapter(driverListAdapter: ConfigSortAdapter, tags: List<DriverTagConfig>, it: List<DriverTagConfig>) {
        driverListAdapter.setTopAndSelectedItems(tags, it)
    }

    /**
     * The phone adapter's item callback, which removes the config from the phone selection.
     */
    private fun onPhoneTagSelected(activity: ListSortActivity, phoneTagConfig: PhoneTagConfig) {
        activity.phoneViewModel.deleteFromSelected(phoneTagConfig)
    }

    /**
     * Same role as loadMoreDrivers, but this adapter exposes its order through getAllConfigs.
     */
    private fun loadMorePhones(activity: ListSortActivity, phoneListAdapter: PhoneConfigSortAdapter) {
        activity.phoneViewModel.updateOrder(phoneListAdapter.getAllConfigs())
    }

    /**
     * Pairs the captured phone top list with each selectedTags value.
     */
    private fun observePhoneSelection(activity: ListSortActivity, phoneListAdapter: PhoneConfigSortAdapter, tags: List<PhoneTagConfig>) {
        activity.phoneViewModel.selectedTags.observe(activity) {
            updatePhoneAdapter(phoneListAdapter, tags, it)
        }
    }

    private fun updatePhoneAdapter(phoneListAdapter: PhoneConfigSortAdapter, tags: List<PhoneTagConfig>, it: List<PhoneTagConfig>) {
        phoneListAdapter.setConfigs(tags, it)
    }

    /**
     * Rebuilds the phone chip row on each emission, using the same clear-then-inflate steps as
     * bindDriverTags.
     */
    private fun bindPhoneTags(activity: ListSortActivity, tags: List<PhoneTagConfig>) {
        activity.binding.flexBox.removeAllViews()
        val inflater = LayoutInflater.from(activity)
        tags.forEach { tag ->
            val tagView =
                inflater.inflate(R.layout.item_flex_tag, activity.binding.flexBox, false) as TextView
            tagView.text = tag.name
            tagView.setOnClickListener {
                onPhoneTagClick(
                    activity, tag, tagView
                )
            }
            activity.binding.flexBox.addView(tagView)
        }
    }

    private fun onPhoneTagClick(activity: ListSortActivity, config: PhoneTagConfig, view: View) {
        activity.phoneViewModel.addToSelected(config)
    }

    /**
     * The platform adapter's item callback.
     */
    private fun onPlatFormTagSelected(activity: ListSortActivity, config: PlatFormTagConfig) {
        activity.platFormViewModel.deleteFromSelected(config)
    }

    /**
     * The platform adapter exposes its order through getAllTags, and the result goes straight to
     * updateOrder.
     */
    private fun loadMorePlatForms(activity: ListSortActivity, adapter: PlatFormConfigSortAdapter) {
        activity.platFormViewModel.updateOrder(adapter.getAllTags())
    }

    /**
     * The platform view model names its selection selectedConfigs rather than selectedTags.
     */
    private fun observePlatFormSelection(activity: ListSortActivity, adapter: PlatFormConfigSortAdapter, tags: List<PlatFormTagConfig>) {
        activity.platFormViewModel.selectedConfigs.observe(activity) {
            updatePlatFormAdapter(adapter, tags, it)
        }
    }

    private fun updatePlatFormAdapter(adapter: PlatFormConfigSortAdapter, tags: List<PlatFormTagConfig>, it: List<PlatFormTagConfig>) {
        adapter.setTags(tags, it)
    }

    /**
     * Clears and refills flexBox with one chip per platform config.
     */
    private fun bindPlatFormTags(activity: ListSortActivity, tags: List<PlatFormTagConfig>) {
        activity.binding.flexBox.removeAllViews()
        val inflater = LayoutInflater.from(activity)
        tags.forEach { tag ->
            val tagView = inflater.inflate(R.layout.item_flex_tag, activity.binding.flexBox, false) as TextView
            tagView.text = tag.name
            tagView.setOnClickListener {
                onPlatFormTagClick(activity, tag, tagView)
            }
            activity.binding.flexBox.addView(tagView)
        }
    }

    private fun onPlatFormTagClick(activity: ListSortActivity, config: PlatFormTagConfig, view: View) {
        activity.platFormViewModel.addToSelected(config)
    }

    private fun onVehicleTagSelected(activity: ListSortActivity, config: VehicleTagConfig) {
        activity.vehicleViewModel.deleteFromSelected(config)
    }

    /**
     * Runs when the vehicle adapter's setOnSortFinished callback fires.
     */
    private fun loadMoreVehicles(activity: ListSortActivity, adapter: VehicleConfigSortAdapter) {
        val newOrder = adapter.getAllTags()
        activity.vehicleViewModel.updateOrder(newOrder)
    }

    /**
     * The named lambda parameter selectedTags is the vehicle selection, passed with the captured
     * top list to updateTags.
     */
    private fun observeVehicleSelection(activity: ListSortActivity, adapter: VehicleConfigSortAdapter, tags: List<VehicleTagConfig>) {
        activity.vehicleViewModel.selectedTags.observe(activity) { selectedTags ->
            updateVehicleAdapter(adapter, tags, selectedTags)
        }
    }

    private fun updateVehicleAdapter(adapter: VehicleConfigSortAdapter, tags: List<VehicleTagConfig>, selectedTags: List<VehicleTagConfig>) {
        adapter.updateTags(tags, selectedTags)
    }

    /**
     * Clears and refills flexBox with one chip per vehicle config.
     */
    private fun bindVehicleTags(activity: ListSortActivity, tags: List<VehicleTagConfig>) {
        activity.binding.flexBox.removeAllViews()
        val inflater = LayoutInflater.from(activity)
        tags.forEach { tag ->
            val tagView = inflater.inflate(R.layout.item_flex_tag, activity.binding.flexBox, false) as TextView
            tagView.text = tag.name
            tagView.setOnClickListener {
                onVehicleTagClick(activity, tag, tagView)
            }
            activity.binding.flexBox.addView(tagView)
        }
    }

    private fun onVehicleTagClick(activity: ListSortActivity, config: VehicleTagConfig, view: View) {
        activity.vehicleViewModel.addToSelected(config)
    }

    private fun onWorkOrderTagSelected(activity: ListSortActivity, config: WorkOrderTagConfig) {
        activity.workOrderViewModel.deleteFromSelected(config)
    }

    /**
     * Runs from setOnDragFinished and sends the adapter's full item order to updateOrder.
     */
    private fun loadMoreWorkOrders(activity: ListSortActivity, adapter: WorkOrderConfigSortAdapter) {
        val newOrder = adapter.getAllItems()
        activity.workOrderViewModel.updateOrder(newOrder)
    }

    /**
     * The work order view model's selection is observed through takenTags, not selectedTags.
     */
    private fun observeWorkOrderSelection(activity: ListSortActivity, adapter: WorkOrderConfigSortAdapter, tags: List<WorkOrderTagConfig>) {
        activity.workOrderViewModel.takenTags.observe(activity) { selectedTags ->
            updateWorkOrderAdapter(adapter, tags, selectedTags)
        }
    }

    private fun updateWorkOrderAdapter(adapter: WorkOrderConfigSortAdapter, tags: List<WorkOrderTagConfig>, selectedTags: List<WorkOrderTagConfig>) {
        adapter.setItems(tags, selectedTags)
    }

    /**
     * Clears and refills flexBox from the untakenTags list.
     */
    private fun bindWorkOrderTags(activity: ListSortActivity, tags: List<WorkOrderTagConfig>) {
        activity.binding.flexBox.removeAllViews()
        val inflater = LayoutInflater.from(activity)
        tags.forEach { tag ->
            val tagView = inflater.inflate(R.layout.item_flex_tag, activity.binding.flexBox, false) as TextView
            tagView.text = tag.name
            tagView.setOnClickListener {
                onWorkOrderTagClick(activity, tag, tagView)
            }
            activity.binding.flexBox.addView(tagView)
        }
    }

    private fun onWorkOrderTagClick(activity: ListSortActivity, config: WorkOrderTagConfig, view: View) {
        activity.workOrderViewModel.addToSelected(config)
    }

    /**
     * Sets the title and shows only the back icon. addTouchDelegateOnParent is applied to the back
     * icon before its click listener is attached.
     */
    fun setupTitleBar() = binding.run {
        appBar.barTitle.text = "列表排序"
        appBar.barBackIv.visibility = View.VISIBLE
        appBar.barBackIv.addTouchDelegateOnParent()
        appBar.barBackIv.setImageResource(R.mipmap.ic_back)
        appBar.barBackIv.setOnClickListener {
            // Clicks are turned off before finish and turned back on 500 ms later by a post on the
            // same view. A second tap within that window is ignored.
            appBar.barBackIv.isClickable = false
            this@ListSortActivity.finish()
            it.postDelayed({ it.isClickable = true }, 500)
        }
        appBar.barSetIv1.visibility = View.GONE
        appBar.barSetIv2.visibility = View.GONE
    }

    /**
     * Points the shared RecyclerView at a vertical list and attaches the drag helper. It then
     * wires three flows: item taps go to deleteFromSelected, a finished sort goes to updateOrder,
     * and each topTags value sets up a selection observer. The unselectedTags observer rebuilds
     * the chips.
     */
    fun setupDriverList() {
        // The activity is captured once so the helper functions, which take it as a parameter, can
        // reach its view model and binding.
        val activity = this
        val driverListAdapter = ConfigSortAdapter { config -> onDriverTagSelected(activity, config) }
        binding.rv.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.rv.adapter = driverListAdapter
        driverListAdapter.attachItemTouchHelper(binding.rv)
        driverListAdapter.setOnSortFinishedListener { loadMoreDrivers(activity, driverListAdapter) }
        driverViewModel.topTags.observe(this) { observeDriverSelection(activity, driverListAdapter, it) }
        driverViewModel.unselectedTags.observe(this) { bindDriverTags(activity, it) }
    }

    /**
     * Same wiring as setupDriverList for phone tags. Its adapter uses setConfigs for the pair of
     * lists and getAllConfigs for the order.
     */
    fun setupPhoneList() {
        val activity = this
        val phoneListAdapter = PhoneConfigSortAdapter { config -> onPhoneTagSelected(activity, config) }
        binding.rv.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.rv.adapter = phoneListAdapter
        phoneListAdapter.attachItemTouchHelper(binding.rv)
        phoneListAdapter.setOnSortFinishedListener { loadMorePhones(activity, phoneListAdapter) }
        phoneViewModel.topTags.observe(this) { observePhoneSelection(activity, phoneListAdapter, it) }
        phoneViewModel.unselectedTags.observe(this) { bindPhoneTags(activity, it) }
    }

    /**
     * Same wiring for platform configs. This view model names its lists topConfigs,
     * unselectedConfigs and selectedConfigs.
     */
    fun setupPlatFormList() {
        val activity = this
        val platFormListAdapter = PlatFormConfigSortAdapter { config -> onPlatFormTagSelected(activity, config) }
        binding.rv.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.rv.adapter = platFormListAdapter
        platFormListAdapter.attachItemTouchHelper(binding.rv)
        // 最终更新
        platFormListAdapter.setDragFinishedListener { loadMorePlatForms(activity, platFormListAdapter) }
        platFormViewModel.topConfigs.observe(this) { observePlatFormSelection(activity, platFormListAdapter, it) }
        platFormViewModel.unselectedConfigs.observe(this) { bindPlatFormTags(activity, it) }
    }

    /**
     * Same wiring for vehicle tags. The sort-finished hook here is setOnSortFinished.
     */
    fun setupVehicleList() {
        val activity = this
        val vehicleListAdapter = VehicleConfigSortAdapter { config -> onVehicleTagSelected(activity, config) }
        binding.rv.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.rv.adapter = vehicleListAdapter
        vehicleListAdapter.attachItemTouchHelper(binding.rv)
        vehicleListAdapter.setOnSortFinished { loadMoreVehicles(activity, vehicleListAdapter) }
        vehicleViewModel.topTags.observe(this) { observeVehicleSelection(activity, vehicleListAdapter, it) }
        vehicleViewModel.unselectedTags.observe(this) { bindVehicleTags(activity, it) }
    }

    /**
     * Same wiring for work order tags. The drag hook is setOnDragFinished, and the chip source is
     * untakenTags rather than unselectedTags.
     */
    fun setupWorkOrderList() {
        val activity = this
        val workOrderListAdapter = WorkOrderConfigSortAdapter { config -> onWorkOrderTagSelected(activity, config) }
        binding.rv.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.rv.adapter = workOrderListAdapter
        workOrderListAdapter.attachItemTouchHelper(binding.rv)
        workOrderListAdapter.setOnDragFinished { loadMoreWorkOrders(activity, workOrderListAdapter) }
        workOrderViewModel.topTags.observe(this) { observeWorkOrderSelection(activity, workOrderListAdapter, it) }
        workOrderViewModel.untakenTags.observe(this) { bindWorkOrderTags(activity, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setupTitleBar reads binding, so it comes after super.onCreate.
        super.onCreate(savedInstanceState)
        setupTitleBar()

        // The "type" extra selects which tag list is shown for sorting
        when (intent.getStringExtra("type")) {
            "driver" -> setupDriverList()
            "phone" -> setupPhoneList()
            "platForm" -> setupPlatFormList()
            "vehicle" -> setupVehicleList()
            "workOrder" -> setupWorkOrderList()
        }
    }
}
