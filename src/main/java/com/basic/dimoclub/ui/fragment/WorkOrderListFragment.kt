/*
 * Shows a paged, pull-to-refresh list of work orders for one tab, whose id comes from the "item"
 * argument. The refresh and load-more listeners ask WorkOrderManagerVM for a page using the shared
 * pageNum, pageSize and searchRules. The workOrderList observer then replaces the list on page 1
 * or appends to it, and posts the total on a sticky bus channel. A change to the selected tags
 * rebuilds searchRules and the visible fields, then calls autoRefresh. A sticky
 * "refresh_work_order_list" event or an OK result with an update flag also calls autoRefresh.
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.dimoclub.adapter.WorkOrderListAdapter
import com.basic.dimoclub.body.SearchRuleReq
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.model.WorkOrderItem
import com.basic.dimoclub.model.WorkOrderTagConfig
import com.basic.dimoclub.ui.activity.WorkOrderInfoActivity
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.viewmodel.CountType
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.WorkOrderManagerVM
import app.base.BaseBindingFragment
import app.binding.WorkOrderListBinding
import androidx.activity.result.contract.ActivityResultContracts

class WorkOrderListFragment : BaseBindingFragment<WorkOrderListBinding>() {
    /**
     * The factory builds the view model from the activity's application, and the view model is
     * scoped to this fragment.
     */
    private val workOrderViewModel: WorkOrderManagerVM by viewModels { createViewModelFactory() }
    private val filterViewModel: DictByCodeViewModel by viewModels()
    /**
     * Pages start at 1. The workOrderList observer reads this field when a result arrives to
     * choose between replacing and appending the list.
     */
    private var pageNum = 1
    private var pageSize = 5
    /**
     * The same list instance is passed to every fetch, so the rules in use are whatever the latest
     * tag change left in it.
     */
    private val searchRules = arrayListOf<SearchRuleReq>()

    companion object {
        @JvmStatic
        fun newInstance(): WorkOrderListFragment = WorkOrderListFragment()
    }

    /**
     * Registered in onViewCreated, so reading it before that throws because it is lateinit.
     */
    private lateinit var refreshLauncher: ActivityResultLauncher<Intent>

    /**
     * 加载业务板块和工单状态字典并更新适配器
     */
    private fun setupDictObservers(
        adapter: WorkOrderListAdapter,
    ) {
        // The two lookups are independent and may finish in either order. Each result is handed to
        // the adapter under its own code.
        filterViewModel.selectDictByCode("business_segment") { result ->
            result.onSuccess { dictItems ->
                adapter.setDictItems(
                    "business_segment", dictItems, binding.rv
                )
            }
        }

        filterViewModel.selectDictByCode("work_order_status") { result ->
            result.onSuccess { dictItems ->
                adapter.setDictItems(
                    "work_order_status", dictItems, binding.rv
                )
            }
        }
    }


    /**
     * 设置刷新和加载更多监听
     */
    private fun setupRefreshListeners(tabId: Int) {
        binding.refresh.setOnRefreshListener {
            // Resetting to 1 makes the observer replace the list instead of appending to it.
            pageNum = 1
            workOrderViewModel.fetchWorkOrderList(
                searchType = tabId, pageNum = pageNum, pageSize = pageSize, searchReqList = searchRules
            )
        }

        binding.refresh.setOnLoadMoreListener { refreshLayout ->
            onLoadMore(tabId, refreshLayout)
        }
    }

    private fun onLoadMore(tabId: Int, refreshLayout: RefreshLayout) {
        // The page number rises before the request. On failure the observer lowers it again, so a
        // failed load from page 3 falls back to 2 and the next load-more asks for 3 again.
        pageNum++
        workOrderViewModel.fetchWorkOrderList(
            searchType = tabId, pageNum = pageNum, pageSize = pageSize, searchReqList = searchRules
        )
    }

    /**
     * 提交列表数据后的回调
     */
    private fun onListCommitted() {
        // 如果是第一页，滚动到顶部
        if (pageNum == 1) {
            // Posting defers the scroll until the committed list has been laid out.
            binding.rv.post {
                scrollToTop()
            }
        }
    }

    /**
     * 滚动到列表顶部
     */
    private fun scrollToTop() {
        binding.rv.scrollToPosition(0)
    }


    /**
     * 打开工单详情页
     */
    private fun openOrderDetail(item: WorkOrderItem) {
        val intent = Intent(requireActivity(), WorkOrderInfoActivity::class.java)
        // With both flags, an existing detail screen in the task is brought to the top and reused
        // instead of a new one being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("orderId", item.id)
        intent.putExtra("driverId", item.driverId)
        intent.putExtra("driverName", item.driverName)
        startActivity(intent)
    }

    /**
     * 处理刷新状态
     */
    private fun handleRefreshState(shouldRefresh: Boolean) {
        if (shouldRefresh) {
            // autoRefresh runs the refresh listener, which resets to page 1. A false value does
            // nothing.
            binding.refresh.autoRefresh()
        }
    }

    private fun handleEditResult(result: ActivityResult) {
        // Any of the three extras that is missing defaults to false.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.let {
                val isDeleteUpdate = it.getBooleanExtra("deleteUpdate", false)
                val isSaveUpdate = it.getBooleanExtra("saveUpdate", false)
                val isAddUpdate = it.getBooleanExtra("addUpdate", false)
                // 如果删除、修改或新增了数据，需要刷新列表
                if (isDeleteUpdate || isSaveUpdate || isAddUpdate) {
                    // The refresh is posted so it runs after the current frame is handled.
                    binding.root.post {
                        stopRefreshAfterUpdate()
                    }
                }
            }
        }
    }


    /**
     * 删除或修改数据后刷新列表
     */
    private fun stopRefreshAfterUpdate() {
        binding.refresh.autoRefresh()
    }

    /**
     * 标签更新后刷新列表
     */
    private fun stopRefreshAfterTagUpdate() {
        binding.refresh.autoRefresh()
    }

    /**
     * 刷新列表
     */
    fun refreshList() {
        binding.refresh.autoRefresh()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WorkOrderListBinding {
        return WorkOrderListBinding.inflate(inflater, container, false)
    }


    private fun setupList(tabId: Int) {
        // With no item animator, list updates redraw without item animations.
        binding.rv.itemAnimator = null


        val layoutManager = LinearLayoutManager(binding.rv.context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rv.layoutManager = layoutManager

        // The adapter is local, and the observers below capture it directly.
        val adapter = WorkOrderListAdapter(
            onClick = { item ->
                openOrderDetail(item)
            }
        )
        binding.rv.adapter = adapter

        // 观察标签变化 - 通知适配器更新标签、生成搜索规则并刷新列表
        workOrderViewModel.selectedTags.observe(viewLifecycleOwner) { tags ->
            // 推送标签变化到适配器
            val tagNames = tags.mapNotNull { if (it.isTake) it.name else null }
            adapter.setVisibleFields(tagNames, binding.rv)

            val selectedTags: List<WorkOrderTagConfig> = tags.filter { it.isTake }

            // 生成搜索规则
            searchRules.clear()
            // Only tags that are both taken and isFilter become rules. Each field goes through a
            // string template, so a null field becomes the text "null".
            selectedTags.filter { it.isFilter }.forEach {
                searchRules.add(
                    SearchRuleReq(
                        "${it.value}", "${it.isFilterType}", "${it.isFilterValue}", "${it.isFilterFieldType}"
                    )
                )
            }

            // LiveData hands an already-set value to a new observer, so this can also start the
            // first load.
            binding.root.post {
                stopRefreshAfterTagUpdate()
            }
        }

        // 观察列表数据变化
        workOrderViewModel.workOrderList.observe(viewLifecycleOwner) { it ->
            it.onSuccess { data ->
                StickyLiveDataBus.getChannel<CountType>("refresh_work_order_num").post(
                    CountType(tabId, data.total.toInt())
                )
                // When there is no next page, both footers are marked as having no more data,
                // which stops further load-more calls.
                if (data.hasNextPage) {
                    binding.refresh.finishRefresh(true)
                    binding.refresh.finishLoadMore(true)
                } else {
                    binding.refresh.finishRefreshWithNoMoreData()
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
                // The current list is read-only, so it is copied before the new records are added.
                // For example, with pageSize 5 and page 2 arriving, the 5 shown items plus 5 new
                // ones are submitted as 10.
                val currentList = if (pageNum == 1) {
                    data.records
                } else {
                    adapter.currentList.toMutableList().apply { addAll(data.records) }
                }
                // The callback runs once the adapter has committed the new list.
                adapter.submitList(currentList) {
                    onListCommitted()
                }
            }.onFailure { 
                // On failure the tab's count is reported as 0.
                StickyLiveDataBus.getChannel<CountType>("refresh_work_order_num").post(CountType(tabId, 0))
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                // A failed page is requested again on the next load more.
                if (pageNum > 1) pageNum--
                Toast.makeText(
                    requireActivity(), it.message, Toast.LENGTH_SHORT
                ).show()
            }
        }

        setupDictObservers(adapter)

        setupRefreshListeners(tabId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 从Arguments中获取数据
        val item = arguments?.getParcelable<CrmTabItem>("item")

        // 监听刷新工单列表事件
        StickyLiveDataBus.getChannel<Boolean>("refresh_work_order_list").observeSticky(viewLifecycleOwner) {
            // Because the channel is sticky, a value posted before this observer was attached is
            // still delivered.
            handleRefreshState(it)
        }

        // 注册页面返回结果监听
        refreshLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleEditResult(result)
            }

        // Without the argument, no list, observers or refresh listeners are set up.
        if (item != null) {
            setupList(item.id)
        }
    }

    /**
     * 创建ViewModelFactory
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored and the cast is unchecked, so this factory only yields
                // WorkOrderManagerVM.
                return WorkOrderManagerVM(requireActivity().application) as T
            }
        }
    }
}
