/*
 * Shows one tab of platform accounts as a paged list with pull-to-refresh and load-more. Loading
 * starts only after the view model delivers the tag configuration, which sets the row columns and
 * search rules and then triggers autoRefresh. Refresh and load-more call getData with pageNumber.
 * onListLoaded reads that same pageNumber to choose between replacing and appending rows, so the
 * counter must match the request in flight. A sticky bus flag from other screens can force a
 * reload, and a status dictionary goes to the adapter.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingFragment
import app.binding.PlatFormListBinding
import com.basic.dimoclub.adapter.PlatFormListAdapter
import com.basic.dimoclub.body.SearchRuleReq
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.model.PlatFormItem
import com.basic.dimoclub.model.PlatFormList
import com.basic.dimoclub.model.PlatFormTagConfig
import com.basic.dimoclub.ui.activity.DriverPlatFormInfoActivity
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.PlatFormManagerVM

/**
 * 平台tab列表: one tab ("item" argument) of the platform accounts, paged, filtered by the tag
 * configuration; a row opens its detail.
 */
class TabContentFragment : BaseBindingFragment<PlatFormListBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): TabContentFragment = TabContentFragment()
    }

    /**
     * A hand-written factory builds the view model, since its constructor takes the application.
     */
    private val platFormViewModel: PlatFormManagerVM by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PlatFormManagerVM(requireActivity().application) as T
        }
    }
    private val dictViewModel: DictByCodeViewModel by viewModels()

    private var pageNumber = 1
    /**
     * Five rows per request; onListLoaded's end-of-data check uses the page size the server
     * reports, not this field.
     */
    private val pageSize = 5
    /**
     * Rebuilt on each tag update and passed by reference to every later getData call.
     */
    private val searchRules = ArrayList<SearchRuleReq>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PlatFormListBinding {
        return PlatFormListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bus keeps the last value, so a true flag posted before this view existed still
        // triggers a reload when the observer starts.
        StickyLiveDataBus.getChannel("refresh_plat_form_list").observeSticky(viewLifecycleOwner) { refresh ->
            if (refresh) binding.refresh.autoRefresh()
        }
        // Without the tab argument the method stops here, leaving the list without adapter,
        // observers or refresh listeners.
        val item = arguments?.getParcelable<CrmTabItem>("item") ?: return
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context)
        val adapter = PlatFormListAdapter { openInfo(it) }
        binding.rv.adapter = adapter

        platFormViewModel.visibleConfigs.observe(viewLifecycleOwner) { onTagsLoaded(adapter, it) }
        platFormViewModel.platFormResult.observe(viewLifecycleOwner) { onListLoaded(adapter, it) }
        // Only a successful load reaches the adapter; on failure nothing is passed.
        dictViewModel.selectDictByCode("current_status") { result ->
            result.onSuccess { adapter.updateStatusDict("current_status", it, binding.rv) }
        }
        binding.refresh.setOnRefreshListener {
            // Refresh resets to the first page, so its answer replaces the list.
            pageNumber = 1
            platFormViewModel.getData(item.id, pageNumber, pageSize, searchRules)
        }
        binding.refresh.setOnLoadMoreListener {
            // Incremented before the request; onListLoaded undoes this if the load fails.
            pageNumber++
            platFormViewModel.getData(item.id, pageNumber, pageSize, searchRules)
        }
    }

    private fun onListLoaded(adapter: PlatFormListAdapter, result: Result<PlatFormList>) {
        result.onSuccess { data ->
            if (data.total > data.size * (data.current - 1) + data.records.size) {
                binding.refresh.finishRefresh(true)
                binding.refresh.finishLoadMore(true)
            } else {
                binding.refresh.finishRefreshWithNoMoreData()
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
            // Page 1 replaces the rows; later pages append to the adapter's current list.
            val list = if (pageNumber == 1) data.records else adapter.currentList + data.records
            // Only after a first-page replace does the list jump to the top, once the diff is
            // applied; the post waits for layout.
            adapter.submitList(list) { if (pageNumber == 1) binding.rv.post { binding.rv.scrollToPosition(0) } }
        }.onFailure {
            // A failed load-more returns to the last loaded page, so the next attempt requests the
            // same page; a failed refresh stays at 1.
            if (pageNumber > 1) pageNumber--
            binding.refresh.finishRefresh(false)
            binding.refresh.finishLoadMore(false)
            Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
        }
    }

    /** The chosen columns show in the rows; the filtered ones become the request's search rules. */
    private fun onTagsLoaded(adapter: PlatFormListAdapter, list: List<PlatFormTagConfig>) {
        // Only columns marked isTake count; their names become the row fields, skipping null
        // names.
        val taken = list.filter { it.isTake }
        adapter.submitFields(taken.mapNotNull { it.name }, binding.rv)
        searchRules.clear()
        taken.filter { it.isFilter }.forEach {
            // Each filter column becomes one rule built from its value, filter type, filter value
            // and field type, each turned into text.
            searchRules.add(SearchRuleReq(it.value.toString(), it.isFilterType.toString(),
                it.isFilterValue.toString(), it.isFilterFieldType.toString()))
        }
        // Posted so that the refresh runs after the rules are in place; this is what loads the
        // first page.
        binding.root.post { binding.refresh.autoRefresh() }
    }

    private fun openInfo(item: PlatFormItem) {
        val intent = Intent(requireActivity(), DriverPlatFormInfoActivity::class.java)
        // If a detail activity is already in the task, the activities above it are closed and it
        // receives this intent instead of being created again.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("ddpId", item.id)
        intent.putExtra("driverName", item.driverName)
        intent.putExtra("driverId", item.driverId)
        startActivity(intent)
    }
}
