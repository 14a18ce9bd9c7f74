/*
 * Shows one tab's vehicles as a paged, pull-to-refresh list whose columns and search filters come
 * from tag configuration. onViewCreated reads a CrmTabItem argument and, only when it is present,
 * wires the list with that item's id. A change in visible tags rebuilds searchRules and
 * filterByTag, then calls autoRefresh, which runs the refresh listener and reloads page 1. Each
 * page result comes back through handleVehicleList, which replaces or appends rows and settles the
 * refresh panel. currentPage is shared by the listeners and the result handler: it is changed
 * before each request and rolled back when a request fails.
 */
package com.basic.dimoclub.ui.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshPanel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.dimoclub.adapter.VehicleListAdapter
import com.basic.dimoclub.body.SearchRuleReq
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.VehicleItem
import com.basic.dimoclub.model.VehicleList
import com.basic.dimoclub.model.VehicleTagConfig
import com.basic.dimoclub.ui.activity.VehicleInfoActivity
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverVehicleVM
import com.basic.dimoclub.viewmodel.VehicleManagerVM
import app.base.BaseBindingFragment
import app.binding.VehicleListBinding

class VehicleListFragment : BaseBindingFragment<VehicleListBinding>() {
    /**
     * Assigned in onViewCreated, so it can only be used after the view has been created.
     */
    lateinit var activityLauncher: ActivityResultLauncher<Intent>

    /**
     * Comes from the isFilter flag of the taken config named "标签" and is sent with every page
     * request.
     */
    private var filterByTag = false

    /**
     * The factory builds VehicleManagerVM from the application, and viewModels keeps it for this
     * fragment's lifetime.
     */
    private val vehicleViewModel: VehicleManagerVM by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return VehicleManagerVM(requireActivity().application) as T
            }
        }
    }
    val ownerViewModel: DriverVehicleVM by viewModels()
    private val dictViewModel: DictByCodeViewModel by viewModels()

    /**
     * Pages count from 1, and each request asks for pageSize rows.
     */
    private var currentPage = 1
    private var pageSize = 5
    /**
     * This same list object is cleared and refilled on every tag change, then passed to every
     * getData call.
     */
    private val searchRules = ArrayList<SearchRuleReq>()

    private fun setupRecyclerView(tabId: Int) {
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val adapter = VehicleListAdapter { vehicleItem -> // Handle vehicle item click here
            openVehicleInfo(vehicleItem)
        }
        binding.recyclerView.adapter = adapter
        // A tag change updates the adapter's fields, rebuilds the filters and reloads the list
        // from page 1.
        vehicleViewModel.visibleTags.observe(viewLifecycleOwner) { list ->
            applyVehicleTags(adapter, list)
        }
        vehicleViewModel.result.observe(viewLifecycleOwner) { result ->
            handleVehicleList(adapter, result)
        }
        // Each dictionary result is passed to the adapter under its own code, so rows can show
        // labels for coded values.
        dictViewModel.selectDictByCode("car_color") { result ->
            handleCarColorDict(adapter, result)
        }
        dictViewModel.selectDictByCode("plate_color") { result ->
            handlePlateColorDict(adapter, result)
        }
        dictViewModel.selectDictByCode("use_nature") { result ->
            handleUseNatureDict(adapter, result)
        }
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            reloadFirstPage(tabId, refreshLayout)
        }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            loadNextPage(tabId, refreshLayout)
        }
    }

    private fun applyVehicleTags(
            adapter: VehicleListAdapter, list: List<VehicleTagConfig>
    ) {
        // Holds the names of the taken configs, in their config order, as the field list for the
        // adapter.
        val tags: ArrayList<String> = list.mapNotNull { if (it.isTake) it.name else null } as ArrayList<String>
        adapter.updateFields(tags, binding.recyclerView)
        val list = list.filter { it.isTake }
        searchRules.clear()
        list.forEach {
            // filterByTag changes only if the tag config is among the taken ones; otherwise it
            // keeps its previous value.
            if (it.name == "标签") {
                filterByTag = it.isFilter
            }
            if (it.isFilter) {
                // Each filtering config becomes one rule, built from value, filter type, filter
                // value and field type, in that order.
                searchRules.add(
                    SearchRuleReq(
                        it.value.toString(),
                        it.isFilterType.toString(),
                        it.isFilterValue.toString(),
                        it.isFilterFieldType.toString()
                    )
                )
            }
        }
        // Posting reloads the list after the adapter has handled the field update.
        binding.root.post {
            finishRefresh()
        }
    }

    private fun finishRefresh() {
        // autoRefresh shows the refresh header and calls the refresh listener, which leads to
        // reloadFirstPage.
        binding.refreshLayout.autoRefresh()
    }

    private fun handleVehicleList(
            adapter: VehicleListAdapter, result: Result<VehicleList>
    ) {
        result.onSuccess {
            // Rows loaded so far are the full pages before this one plus this page's records. For
            // example, total 12 with size 5: page 2 with 5 records gives 10, so more can load;
            // page 3 with 2 records gives 12, so no more data.
            if (it.total > it.size * (it.current - 1L) + it.records.size) {
                binding.refreshLayout.setEnableLoadMore(true)
                binding.refreshLayout.finishRefresh(true)
                binding.refreshLayout.finishLoadMore(true)
            } else {
                binding.refreshLayout.finishRefreshWithNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }

            // Page 1 replaces the rows. Later pages are appended to a copy of the adapter's
            // current list.
            val newList: List<VehicleItem> = if (currentPage == 1) {
                it.records
            } else {
                val currentList = adapter.currentList.toMutableList()
                currentList.addAll(it.records)
                currentList
            }
            // The callback runs after the new list is committed, so the jump to the top happens
            // after a reload and never after an append.
            adapter.submitList(newList) {
                if (currentPage == 1) {
                    binding.recyclerView.post {
                        scrollToTop()
                    }
                }
            }
        }
        // On failure, the refresh and load-more end as failed and the error message is shown.
        result.exceptionOrNull()?.let {
            // Undoes the increment from loadNextPage, so the next load-more asks for the same page
            // again. Page 1 stays at 1.
            if (currentPage > 1) {
                currentPage -= 1
            }
            binding.refreshLayout.finishRefresh(false)
            binding.refreshLayout.finishLoadMore(false)
            Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }


    private fun handleCarColorDict(
            adapter: VehicleListAdapter, result: Result<DictByCode>
    ) {

        result.onSuccess {
            adapter.updateDictItems("car_color", it, binding.recyclerView)
        }
        result.exceptionOrNull()
    }

    private fun handlePlateColorDict(
            adapter: VehicleListAdapter, result: Result<DictByCode>
    ) {

        result.onSuccess {
            adapter.updateDictItems("plate_color", it, binding.recyclerView)
        }
        result.exceptionOrNull()
    }

    private fun handleUseNatureDict(
            adapter: VehicleListAdapter, result: Result<DictByCode>
    ) {

        result.onSuccess {
            adapter.updateDictItems("use_nature", it, binding.recyclerView)
        }
        result.exceptionOrNull()
    }

    private fun reloadFirstPage(
            tabId: Int,
            refreshLayout: RefreshPanel,
    ) {
        // A refresh always restarts at page 1 with the current tag filters.
        currentPage = 1
        vehicleViewModel.getData(tabId, filterByTag, currentPage, pageSize, searchRules)
    }

    private fun loadNextPage(
            tabId: Int,
            refreshLayout: RefreshPanel,
    ) {
        // The page is raised before the request. handleVehicleList lowers it again if the request
        // fails.
        currentPage += 1
        vehicleViewModel.getData(tabId, filterByTag, currentPage, pageSize, searchRules)
    }


    private fun openVehicleInfo(vehicleItem: VehicleItem) {
        val intent = Intent(requireActivity(), VehicleInfoActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an instance of VehicleInfoActivity already in the task is
        // brought forward instead of a new one being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("carNumber", vehicleItem.licensePlateNumber)
        intent.putExtra("carId", vehicleItem.id)
        intent.putExtra("driverId", 0L)
        startActivity(intent)
    }

    private fun onRefreshStateChanged(refreshing: Boolean) {
        // Only true triggers a reload. False values are ignored.
        if (refreshing) {
            binding.refreshLayout.autoRefresh()
        }
    }

    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): VehicleListFragment {
            // No arguments are set here, so onViewCreated finds no item and the list is not set
            // up.
            return VehicleListFragment()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VehicleListBinding {
        // Passing false leaves the inflated view unattached, because the fragment framework adds
        // it to the container itself.
        return VehicleListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val item = arguments?.getParcelable<CrmTabItem>("item")

        // Any true delivered on this channel reloads the list through onRefreshStateChanged.
        StickyLiveDataBus.getChannel<Boolean>("refresh_vehicle_list")
            .observeSticky(viewLifecycleOwner) { refreshing -> onRefreshStateChanged(refreshing) }

        // 注册 ActivityResultLauncher
        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onActivityResult(result)
        }


        // Without the item argument, no adapter, observers or refresh listeners are set up, and
        // the list stays empty.
        item?.let {
            setupRecyclerView(it.id)
        }
    }
}
