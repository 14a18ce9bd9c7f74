/*
 * Shows a paged, pull-to-refresh list of drivers for one tab, whose id comes from the "item"
 * argument. Tag configuration observed from DriverManagerViewModel picks the adapter's visible
 * fields and builds the phone/tag flags and search rules sent with every page request, then starts
 * an auto refresh. Refresh resets pageNum to 1 and load-more increments it; the driverList
 * observer reads pageNum to replace or append records and rolls it back on failure. Two
 * dictionaries feed the adapter's labels, and a bus event can force a refresh.
 */
package com.basic.dimoclub.ui.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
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
import com.basic.dimoclub.adapter.DriverListAdapter
import com.basic.dimoclub.body.SearchRuleReq
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DriverItem
import com.basic.dimoclub.model.DriverList
import com.basic.dimoclub.model.DriverTagConfig
import com.basic.dimoclub.ui.activity.DriverInfoActivity
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverManagerViewModel
import app.base.BaseBindingFragment
import app.binding.FragmentDriverListBinding

class DriverListFragment : BaseBindingFragment<FragmentDriverListBinding>() {

    /**
     * DriverManagerViewModel needs the Application, so it is built through the custom factory
     * below rather than the default one.
     */
    private val listViewModel: DriverManagerViewModel by viewModels {
        createViewModelFactory()
    }

    private val driverViewModel: DictByCodeViewModel by viewModels()

    /**
     * pageNum is shared state: it is set before each request and read again in handleDriverPage
     * when the response arrives, to choose between replacing and appending.
     */
    private var pageNum = 1
    private var pageSize = 5
    private var filterPhone: Boolean = false
    private var filterTag: Boolean = false
    /**
     * Rebuilt on every tag update and passed by reference to each getData call.
     */
    private val searchRules: ArrayList<SearchRuleReq> = ArrayList()

    companion object {
        @JvmStatic
        fun create() = DriverListFragment()

        @JvmStatic
        fun newInstance() = create()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDriverListBinding {
        return FragmentDriverListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item: CrmTabItem? = arguments?.getParcelable("item")

        // A true value on the "refresh_driver_list" channel triggers the same auto refresh as a
        // tag update; false is ignored.
        StickyLiveDataBus.getChannel("refresh_driver_list").observeSticky(viewLifecycleOwner) {
            handleRefreshEvent(it)
        }

        // Assigned here, before any click can reach openDriverInfo, which launches through it.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onActivityResultOk
        )

        // Without the argument no adapter or listeners are set up, so nothing is ever loaded.
        if (item != null) {
            setupRecyclerView(item.id)
        }
    }

    fun setupRecyclerView(tabId: Int) {
        // With no item animator, the changes from submitList and updateFields appear without item
        // animations.
        binding.rv.itemAnimator = null

        // 初始化 LayoutManager
        val linearLayoutManager = LinearLayoutManager(binding.rv.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rv.layoutManager = linearLayoutManager

        // 初始化 Adapter
        val adapter = DriverListAdapter(::openDriverInfo)
        binding.rv.adapter = adapter

        // 观察 ViewModel 的数据变化
        listViewModel.takenOrTopTags.observe(viewLifecycleOwner) { tagData ->
            applyTagFilters(adapter, tagData)
        }

        listViewModel.driverList.observe(viewLifecycleOwner) { result ->
            handleDriverPage(adapter, result)
        }

        // 加载字典数据
        driverViewModel.selectDictByCode("persona_license_flag") { result ->
            handlePersonaLicenseDict(adapter, result)
        }

        driverViewModel.selectDictByCode("quasi_driving_vehicle") { result ->
            handleQuasiDrivingDict(adapter, result)
        }

        // 刷新和加载更多事件
        binding.refresh.setOnRefreshListener { onRefresh(tabId, it) }
        binding.refresh.setOnLoadMoreListener { onLoadMore(tabId, it) }
    }

    /**
     * Only tags with isTake count. Their names become the adapter's fields. The "手机号" and "标签"
     * tags set the two flags from isFilter, and each filtering tag adds one rule built from four
     * stringified values. A flag whose tag is not taken keeps its previous value.
     */
    private fun applyTagFilters(adapter: DriverListAdapter, tagData: List<DriverTagConfig>) {
        adapter.updateFields(tagData.filter { it.isTake }.mapNotNull { it.name }, binding.rv)
        val filteredTags = tagData.filter { it.isTake }
        // Cleared first so that rules from an earlier tag update do not pile up.
        searchRules.clear()
        filteredTags.forEach { tag ->
            when (tag.name) {
                "手机号" -> filterPhone = tag.isFilter
                "标签" -> filterTag = tag.isFilter
            }
            if (tag.isFilter) {
                searchRules.add(
                    SearchRuleReq(
                        tag.value.toString(),
                        tag.isFilterType.toString(),
                        tag.isFilterValue.toString(),
                        tag.isFilterFieldType.toString()
                    )
                )
            }
        }
        // This is what triggers the first page load, so the list stays empty until tag data
        // arrives.
        binding.refresh.autoRefresh() // 触发刷新
    }

    private fun handleDriverPage(adapter: DriverListAdapter, result: Result<DriverList>) {
        // More data remains while total exceeds the records seen so far,
        // size*(current-1)+records.size. For example, with total 12 and size 5, page 2 gives
        // 5+5=10, which is less than 12, so load-more stays on. Page 3 with 2 records gives
        // 10+2=12, so no more data is shown.
        result.onSuccess { driverList ->
            if (driverList.total > driverList.size * (driverList.current - 1) + driverList.records.size) {
                binding.refresh.setEnableLoadMore(true)
                binding.refresh.finishRefresh(true)
                binding.refresh.finishLoadMore(true)
            } else {
                binding.refresh.finishRefreshWithNoMoreData()
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
            // Page 1 replaces the list. Later pages append to a new copy of currentList, so
            // submitList diffs the new list against the old one.
            val newItems = if (pageNum == 1) {
                driverList.records
            } else {
                adapter.currentList.toMutableList().apply { addAll(driverList.records) }
            }

            // The scroll runs only after the diff is committed and is posted so that it happens
            // after layout.
            adapter.submitList(newItems) {
                if (pageNum == 1) {
                    binding.rv.post { scrollToTop() }
                }
            }
        }.onFailure {
            // Undoes the increment from onLoadMore, so a retry asks for the same page.
            if (pageNum > 1) {
                pageNum--
            }
            binding.refresh.finishRefresh(false)
            binding.refresh.finishLoadMore(false)
            Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun scrollToTop() {
        // 第一页数据加载完成后，再滚动到顶部
        binding.rv.scrollToPosition(0)
    }

    /**
     * On failure the adapter is left with its current dictionary data.
     */
    private fun handlePersonaLicenseDict(adapter: DriverListAdapter, result: Result<DictByCode>) {
        result.onSuccess { dictByCode ->
            adapter.updateDictItems("persona_license_flag", dictByCode,binding.rv)
        }.onFailure {
        }
    }

    private fun handleQuasiDrivingDict(adapter: DriverListAdapter, result: Result<DictByCode>) {
        result.onSuccess { dictByCode ->
            adapter.updateDictItems("quasi_driving_vehicle", dictByCode,binding.rv)
        }.onFailure {
        }
    }

    /**
     * The request uses the flags and rules from the latest tag update.
     */
    private fun onRefresh(tabId: Int, it: RefreshLayout) {
        pageNum = 1
        listViewModel.getData(tabId, filterTag, filterPhone, pageNum, pageSize, searchRules)
    }

    private fun onLoadMore(tabId: Int, it: RefreshLayout) {
        pageNum++
        listViewModel.getData(tabId, filterTag, filterPhone, pageNum, pageSize, searchRules)
    }

    /**
     * The adapter's click callback opens the driver's detail screen, passing the driver's name and
     * id.
     */
    private fun openDriverInfo(item: DriverItem) {
        val intent = Intent(requireActivity(), DriverInfoActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("name", item.driverName)
            putExtra("driverId", item.id)
        }
        resultLauncher.launch(intent)
    }


    private fun handleRefreshEvent(isRefresh: Boolean) {
        if (isRefresh) {
            binding.refresh.autoRefresh()
        }

    }

    private fun onActivityResultOk(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data
        }
    }

    /**
     * The factory ignores modelClass and always returns a DriverManagerViewModel, so it fits only
     * listViewModel.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DriverManagerViewModel(requireActivity().application) as T
            }
        }
    }

    /**
     * Reading it before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
}
