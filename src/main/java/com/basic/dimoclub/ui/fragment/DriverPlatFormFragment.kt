/*
 * Shows a driver's platform entries as a paged list with pull-to-refresh and load-more, and opens
 * the create and detail screens. loadData attaches the adapter and its observers for tag filters,
 * status labels and page results. The refresh layout's listeners then set the shared page counter
 * and ask DriverPlatFormViewModel for that page. handlePageResult reads each result against the
 * page last requested, replacing or appending rows. A refresh starts through autoRefresh after the
 * first layout pass, each time onVisible runs, and when the sticky bus sends true.
 */
package com.basic.dimoclub.ui.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.LazyBindingFragment
import app.binding.DriverPlatFormBinding

import com.basic.dimoclub.adapter.DriverPlatFormListAdapter
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DriverPlatFormItem
import com.basic.dimoclub.model.DriverPlatFormList
import com.basic.dimoclub.model.PlatFormTagConfig
import com.basic.dimoclub.ui.activity.CreateDriverPlatFormActivity
import com.basic.dimoclub.ui.activity.DriverPlatFormInfoActivity
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverPlatFormViewModel
import com.basic.dimoclub.viewmodel.PlatFormManagerVM

class DriverPlatFormFragment : LazyBindingFragment<DriverPlatFormBinding>() {

    private val listViewModel: DriverPlatFormViewModel by viewModels()
    private val dictViewModel: DictByCodeViewModel by viewModels()
    /**
     * Built through createViewModelFactory so that PlatFormManagerVM receives the application
     * instead of being created by the default factory.
     */
    val tagViewModel: PlatFormManagerVM by viewModels { createViewModelFactory() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DriverPlatFormBinding {
        return DriverPlatFormBinding.inflate(inflater, container, false)
    }

    /**
     * One-based page number shared by the request methods and handlePageResult; it is set before
     * every request and stepped back on failure.
     */
    private var page = 1
    private var pageSize = 5

    override fun loadData() {
        // A missing argument gives 0 for driverId and null for driverName, and both go unchanged
        // into requests and intents.
        val driverId = arguments?.getLong("driverId", 0L) ?: 0L
        val driverName = arguments?.getString("driverName")

        // A sticky observer also receives a value posted before this fragment started observing,
        // so a true flag sent by another screen still triggers a refresh.
        StickyLiveDataBus.getChannel("refresh_plat_form_list")
            .observeSticky(viewLifecycleOwner) { flag ->
                handleRefreshFlag(flag)
            }

        // Without an item animator, rows that are replaced or appended by submitList show up at
        // once instead of animating.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context).apply {
            orientation = androidx.recyclerview.widget.RecyclerView.VERTICAL
        }

        val adapter = DriverPlatFormListAdapter { item ->
            openDriverPlatFormInfo(driverName, item)
        }
        binding.recyclerView.adapter = adapter

        if (driverName != null) {
            adapter.updateDriverName(driverName)
        }

        tagViewModel.visibleConfigs.observe(viewLifecycleOwner) { configs ->
            updateTagFilter(adapter, configs)
        }

        listViewModel.driverPlatFormList.observe(viewLifecycleOwner) { result ->
            handlePageResult(adapter, result)
        }

        dictViewModel.selectDictByCode("current_status") { result ->
            handleCurrentStatus(adapter, result)
        }

        binding.refresh.setOnRefreshListener { reloadFirstPage(driverId, it) }
        binding.refresh.setOnLoadMoreListener { loadNextPage(driverId, it) }

        binding.root.post { finishRefreshDeferred() }

        val addView = binding.clAdd
        
        addView.setOnClickListener {
            // Clicks stay disabled for 500 ms so that quick repeated taps do not start the create
            // screen more than once.
            addView.isClickable = false

            val intent = Intent(requireActivity(), CreateDriverPlatFormActivity::class.java).apply {
                putExtra("driverId", driverId)
                putExtra("driverName", driverName)
            }
            startActivity(intent)
            
            addView.postDelayed({ addView.isClickable = true }, 500)
        }
    }

    override fun onVisible() {
        super.onVisible()
        if (isAdded && isVisible) {
            binding.refresh.post { finishRefreshAfterResume() }
        }
    }

    private fun handleRefreshFlag(flag: Boolean) {
        if (flag) {
            binding.refresh.autoRefresh()
        }
    }

    private fun handlePageResult(
        adapter: DriverPlatFormListAdapter,
        result: Result<DriverPlatFormList>
    ) {
        result.onSuccess { data ->
            val hasMore = data.total > (data.size * (data.current - 1)) + data.records.size
            if (hasMore) {
                binding.refresh.finishRefresh(true)
                binding.refresh.finishLoadMore(true)
            } else {
                binding.refresh.finishRefreshWithNoMoreData()
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
            // Page 1 replaces the list. Later pages copy the adapter's current list and append to
            // it, because the adapter does not accept an in-place change.
            val newList = if (page == 1) {
                data.records
            } else {
                adapter.currentList.toMutableList().apply {
                    addAll(data.records)
                }
            }

            // The callback runs after the diff is applied, so the scroll to the top lands on the
            // new rows, and it happens only after a first-page reload.
            adapter.submitList(newList) { scrollToTopAfterRefresh() }
        }.onFailure { error ->
            if (page > 1) page -= 1
            binding.refresh.finishRefresh(false)
            binding.refresh.finishLoadMore(false)
            Toast.makeText(requireActivity(), error.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun scrollToTopAfterRefresh() {
        if (page == 1) {
            binding.recyclerView.post { scrollToTop() }
        }
    }

    private fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    private fun handleCurrentStatus(
        adapter: DriverPlatFormListAdapter,
        result: Result<DictByCode>
    ) {
        // On failure nothing is done, and the adapter keeps whatever status items it already had.
        result.onSuccess { data ->
            adapter.updateStatusItems("current_status", data)
        }.onFailure { _ ->
        }
    }

    private fun reloadFirstPage(driverId: Long, refreshLayout: RefreshLayout) {
        page = 1
        listViewModel.selectDriverPlatformList(driverId, page, pageSize)
    }

    private fun loadNextPage(driverId: Long, refreshLayout: RefreshLayout) {
        page += 1
        listViewModel.selectDriverPlatformList(driverId, page, pageSize)
    }

    private fun finishRefreshDeferred() {
        binding.refresh.autoRefresh()
    }

    private fun openDriverPlatFormInfo(driverName: String?, item: DriverPlatFormItem) {
        val intent = Intent(requireActivity(), DriverPlatFormInfoActivity::class.java).apply {
            // If the detail activity is already on the back stack, CLEAR_TOP with SINGLE_TOP
            // reuses it and removes the activities above it.
            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("ddpId", item.id)
            putExtra("driverName", driverName)
            putExtra("driverId", item.driverId)
        }
        startActivity(intent)
    }

    private fun updateTagFilter(
        adapter: DriverPlatFormListAdapter,
        configs: List<PlatFormTagConfig>
    ) {
        // Only configs whose isTake is true pass their name on as a visible field.
        val mApps = configs.mapNotNull { if (it.isTake) it.name else null }
        adapter.setVisibleFields(mApps)
    }

    private fun finishRefreshAfterResume() {
        binding.refresh.autoRefresh()
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always builds PlatFormManagerVM, so it fits
                // only tagViewModel.
                return PlatFormManagerVM(requireActivity().application) as T
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): DriverPlatFormFragment {
            return DriverPlatFormFragment()
        }
    }
}
