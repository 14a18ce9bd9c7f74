/*
 * Shows a paged, pull-to-refresh list of phone records for the CRM tab passed in the "item"
 * argument. setupList wires the adapter, the view model observers and the refresh and load-more
 * listeners. Each tag-config update rebuilds the shown fields and searchRules, then starts an
 * automatic refresh that requests page 1. Each page result replaces or extends the list depending
 * on pageNumber, which the listeners and the result handler share. A sticky bus channel can also
 * start that refresh from outside.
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
import app.binding.PhoneListBinding
import com.basic.dimoclub.adapter.PhoneListAdapter
import com.basic.dimoclub.body.SearchRuleReq
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.PhoneItem
import com.basic.dimoclub.model.PhoneList
import com.basic.dimoclub.model.PhoneTagConfig
import com.basic.dimoclub.ui.activity.PhoneInfoActivity
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.PhoneManagerVM

/**
 * 手机tab列表
 */
class PhoneListFragment : BaseBindingFragment<PhoneListBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): PhoneListFragment {
            return PhoneListFragment()
        }
    }

    /*
    手机列表VM
     */
    private val phoneViewModel: PhoneManagerVM by viewModels {
        // PhoneManagerVM takes the Application in its constructor, so the default factory cannot
        // build it.
        PhoneViewModelFactory()
    }

    /*
    字典数据VM
    */
    private val tagViewModel: DictByCodeViewModel by viewModels()

    /**
     * pageNumber 1 means the next result replaces the list; higher values append to it.
     */
    private var pageNumber = 1
    private var pageSize = 5
    /**
     * Sent with every getData call and rebuilt from scratch in onTagsLoaded.
     */
    private val searchRules = ArrayList<SearchRuleReq>()

    inner class PhoneViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a PhoneManagerVM whatever modelClass is asked for, using the activity's
            // Application, so the fragment must be attached.
            return PhoneManagerVM(requireActivity().application) as T
        }
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PhoneListBinding {
        return PhoneListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an item, setupList never runs and the list stays empty, though the bus observer
        // is still registered.
        val item = arguments?.getParcelable<CrmTabItem>("item")
        StickyLiveDataBus.getChannel("refresh_phone_list").observeSticky(viewLifecycleOwner) { refresh ->
            onRefreshSignal(refresh)
        }
        if (item != null) {
            setupList(item.id)
        }
    }

    private fun setupList(crmTabId: Int) {
        binding.rv.itemAnimator = null
        val uiLayoutManager = LinearLayoutManager(binding.rv.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rv.layoutManager = uiLayoutManager
        val adapter = PhoneListAdapter(
            onClick = { item ->
                openPhoneInfo(item)
            }
        )
        binding.rv.adapter = adapter

        // The first page load depends on tags arriving, because onTagsLoaded is what triggers the
        // initial refresh.
        phoneViewModel.takenOrTopTags.observe(viewLifecycleOwner) { list ->
            onTagsLoaded(adapter, list)
        }
        phoneViewModel.phoneListResult.observe(viewLifecycleOwner) { result ->
            onPhoneListLoaded(adapter, result)
        }
        // Both dictionaries load independently; the adapter stores each under its code.
        tagViewModel.selectDictByCode("phone_status_dic") { result ->
            onPhoneStatusDict(adapter, result)
        }
        tagViewModel.selectDictByCode("wx_flag") { result ->
            onWxFlagDict(adapter, result)
        }

        binding.refresh.setOnRefreshListener {
            onRefreshRequested(crmTabId)
        }
        binding.refresh.setOnLoadMoreListener {
            onLoadMore(crmTabId)
        }
    }

    private fun onPhoneListLoaded(adapter: PhoneListAdapter, result: Result<PhoneList>) {
        // With hasNextPage, load-more is re-enabled and both indicators close successfully;
        // otherwise the footer switches to no-more-data.
        result.getOrNull()?.let { response ->
            if (response.hasNextPage) {
                binding.refresh.setEnableLoadMore(true)
                binding.refresh.finishRefresh(true)
                binding.refresh.finishLoadMore(true)
            } else {
                binding.refresh.finishLoadMoreWithNoMoreData()
                binding.refresh.finishRefresh()
            }
            // Example: with pageNumber 3, 10 shown rows and 5 new records, the adapter receives 15
            // rows; on page 1 it receives only the 5.
            val data = if (pageNumber == 1) response.records else adapter.currentList + response.records
            adapter.submitList(data) {
                scrollToTopIfFirstPage()
            }
        }
        result.exceptionOrNull()?.let {
            // Load-more stays disabled until a later successful page with hasNextPage turns it
            // back on.
            binding.refresh.setEnableLoadMore(false)
            binding.refresh.finishRefresh(false)
            binding.refresh.finishLoadMore(false)
            Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun scrollToTopIfFirstPage() {
        if (pageNumber == 1) {
            // Posting waits until the RecyclerView has handled the submitted list before jumping
            // to row 0.
            binding.rv.post { scrollToTop() }
        }
    }

    private fun scrollToTop() {
        binding.rv.scrollToPosition(0)
    }

    private fun onPhoneStatusDict(adapter: PhoneListAdapter, result: Result<DictByCode>) {
        result.getOrNull()?.let { data ->
            adapter.setDictItems("phone_status_dic", data, binding.rv)
        }
        result.exceptionOrNull()
    }

    private fun onWxFlagDict(adapter: PhoneListAdapter, result: Result<DictByCode>) {
        result.getOrNull()?.let { data ->
            adapter.setDictItems("wx_flag", data, binding.rv)
        }
        result.exceptionOrNull()
    }

    private fun onRefreshRequested(crmTabId: Int) {
        // Resetting to 1 makes the result replace the list rather than append.
        pageNumber = 1
        phoneViewModel.getData(crmTabId, pageNumber, pageSize, searchRules)
    }

    private fun onLoadMore(crmTabId: Int) {
        // The page number is raised before the request, so onPhoneListLoaded sees the page that
        // was asked for.
        pageNumber++
        phoneViewModel.getData(crmTabId, pageNumber, pageSize, searchRules)
    }

    private fun openPhoneInfo(item: PhoneItem) {
        val intent = Intent(requireActivity(), PhoneInfoActivity::class.java)
        // If PhoneInfoActivity is already in the task, activities above it are cleared and the
        // existing instance receives the intent.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // toLongOrNull makes the extra a nullable Long, so a non-numeric id is sent as null.
        intent.putExtra("phoneId", item.id.toLongOrNull())
        intent.putExtra("phone", item.phone)
        startActivity(intent)
    }

    private fun onTagsLoaded(adapter: PhoneListAdapter, list: List<PhoneTagConfig>) {
        // Only taken tags become columns, and tags with a null name are skipped.
        val fields = list.filter { it.isTake }.mapNotNull { it.name }
        adapter.updateFields(fields, binding.rv)
        val rules = list.filter { it.isTake }
        searchRules.clear()
        rules.forEach { item ->
            if (item.isFilter) {
                searchRules.add(SearchRuleReq(
                    item.value.toString(),
                    item.isFilterType.toString(),
                    item.isFilterValue.toString(),
                    item.isFilterFieldType.toString()
                ))
            }
        }

        // Every tag update reloads from page 1 with the new rules; posting defers the refresh
        // until the current frame is done.
        binding.root.post {
            onRefreshSignal(true)
        }
    }

    private fun onRefreshSignal(refresh: Boolean) {
        // A false signal does nothing; autoRefresh fires the refresh listener, which calls
        // onRefreshRequested.
        if (refresh) {
            binding.refresh.autoRefresh()
        }
    }
}
