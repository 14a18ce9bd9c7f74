/*
 * Shows one driver's work orders as a status-filtered, paged, pull-to-refresh list, with status
 * tags that show per-status counts. The driverId and driverName come from the fragment arguments
 * and are used for the statistics request, the list request, and the create and detail screens.
 * The status dictionary and the count statistics arrive separately, and each callback calls
 * applyStatusCounts to relabel the tags. The refresh and load-more listeners set pageNum before
 * requesting a page with the current status. The list observer then reads pageNum to decide
 * whether to replace the adapter's list or append to it.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.LazyBindingFragment
import app.binding.DriverWorkOrderBinding
import com.basic.dimoclub.adapter.DriverWorkOrderListAdapter
import com.basic.dimoclub.adapter.PhoneSelectTagAdapter
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.model.DriverWorkOrderItem
import com.basic.dimoclub.model.WorkOrderNumData
import com.basic.dimoclub.ui.activity.CreateWorkOrderActivity
import com.basic.dimoclub.ui.activity.WorkOrderInfoActivity
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverWorkOrderVM
import com.basic.dimoclub.viewmodel.WorkOrderManagerVM

class DriverWorkOrderFragment : LazyBindingFragment<DriverWorkOrderBinding>() {

    private val driverWorkOrderViewModel by viewModels<DriverWorkOrderVM>()
    private val dictViewModel by viewModels<DictByCodeViewModel>()

    /** 提供已选标签，用于控制列表显示的字段 */
    val tagViewModel by viewModels<WorkOrderManagerVM> {
        // A custom factory is needed because WorkOrderManagerVM takes the Application as a
        // constructor argument, and the default viewModels factory cannot supply it.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return WorkOrderManagerVM(requireActivity().application) as T
            }
        }
    }

    /**
     * This is the 1-based page of the latest request. The list observer reads it to choose between
     * replacing and appending, so it must be updated before each request is made.
     */
    private var pageNum = 1
    private var pageSize = 10

    /**
     * This value is sent with every list request. It stays 0 until a tag is picked, and it falls
     * back to 0 when the tag's itemValue is not an integer.
     */
    private var status = 0   // 工单状态

    private lateinit var phoneSelectTagAdapter: PhoneSelectTagAdapter


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DriverWorkOrderBinding = DriverWorkOrderBinding.inflate(inflater, container, false)

    override fun loadData() {
        // Without an arguments bundle, driverId falls back to 0 and driverName is null.
        val driverId = arguments?.getLong("driverId") ?: 0L
        val driverName = arguments?.getString("driverName")


        // 监听刷新工单列表事件
        StickyLiveDataBus
            .getChannel<Boolean>("refresh_work_order_list")
            .observeSticky(viewLifecycleOwner) { it ->
                if (it == true) {
                    // Because the observer is sticky, a true value posted before this observer
                    // registered still refreshes both the list and the counts.
                    binding.refresh.autoRefresh()
                    driverWorkOrderViewModel.getDriverWorkOrderStatistics(driverId)
                }
            }


        // 状态标签
        binding.tagRv.itemAnimator = null
        val statusLayoutManager = LinearLayoutManager(binding.rv.context)
        statusLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.tagRv.layoutManager = statusLayoutManager

        // 工单列表
        binding.rv.itemAnimator = null
        val layoutManager = LinearLayoutManager(binding.rv.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rv.layoutManager = layoutManager

        binding.refresh.setEnableRefresh(true)
        binding.refresh.setEnableLoadMore(true)

        // The adapter is assigned here, before any callback below can reach applyStatusCounts. A
        // tag tap only stores the new status. The refresh listener then picks it up, and
        // autoRefresh is skipped while a refresh is already running.
        phoneSelectTagAdapter = PhoneSelectTagAdapter { item: DictByCodeItem ->
            // 状态标签选择
            status = item.itemValue.toIntOrNull() ?: 0
            // 触发自动刷新
            if (!binding.refresh.isRefreshing) {
                binding.refresh.autoRefresh()
            }
        }

        // 工单列表适配器
        val workOrderAdapter = DriverWorkOrderListAdapter { item: DriverWorkOrderItem ->
            // 跳转工单详情
            val intent = Intent(
                requireActivity(),
                WorkOrderInfoActivity::class.java
            ).apply {
                // With these flags, an existing WorkOrderInfoActivity in the task is brought
                // forward and the activities above it are cleared, instead of stacking another
                // copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("orderId", item.id)
                putExtra("driverName", driverName)
                putExtra("driverId", driverId)
            }
            startActivity(intent)
        }
        workOrderAdapter.setKeyword(driverName)

        // Only tags with isTake set contribute their names, kept in order. An empty selection
        // hides nothing extra and just passes an empty list.
        tagViewModel.selectedTags.observe(viewLifecycleOwner){ it ->
            val list= arrayListOf<String>()
            it.forEach {workOrderTagConfig ->
                val  name = if (workOrderTagConfig.isTake) workOrderTagConfig.name else null
                if (name != null) {
                    list.add(name)
                }
            }

            workOrderAdapter.setVisibleFields(list)
        }

        // 业务板块字典
        dictViewModel.selectDictByCode("business_segment"){ result ->
            val data = result.getOrNull()
            if (result.isSuccess) {
                workOrderAdapter.updateDictList("business_segment",data!!)
            }
            result.exceptionOrNull()?.let { _ ->

            }
        }


        binding.tagRv.adapter = phoneSelectTagAdapter
        binding.rv.adapter = workOrderAdapter

        // 工单状态标签
        var statusItems: List<DictByCodeItem>? = null
        var workOrderNum: WorkOrderNumData? = null

        dictViewModel.selectDictByCode("work_order_status") { result ->
            // 成功回调
            val data = result.getOrNull()
            if (result.isSuccess) {
                workOrderAdapter.updateDictList("work_order_status", DictByCode().apply {
                    // The adapter receives copied items, so the later rewrite of itemText on the
                    // statusItems objects does not change the adapter's dictionary entries.
                    addAll(data!!.map { it.copy() })
                })
                statusItems = data
                applyStatusCounts(statusItems, workOrderNum)
            }
            // 错误回调
            result.exceptionOrNull()?.let { t ->
                Toast.makeText(requireActivity(), t.message, Toast.LENGTH_SHORT)
                    .show()
            }
        }


        driverWorkOrderViewModel.workOrderNum.observe(viewLifecycleOwner) { result ->
            // 成功回调
            val data = result.getOrNull()
            if (result.isSuccess) {
                workOrderNum = data
                applyStatusCounts(statusItems, workOrderNum)
            }
            // 错误回调
            result.exceptionOrNull()?.let { t ->
                Toast.makeText(requireActivity(), t.message, Toast.LENGTH_SHORT)
                    .show()
            }

        }

        // This is the initial count request. The sticky refresh event repeats it later.
        driverWorkOrderViewModel.getDriverWorkOrderStatistics(driverId)


        // 工单列表
        driverWorkOrderViewModel.driverWorkOrderList.observe(viewLifecycleOwner) { result ->
            // 成功回调
            val data = result.getOrNull()
            if (result.isSuccess) {
                val page = data!!

                // 还有未加载的数据
                if (page.total > (page.size * (page.current - 1)) + page.records.size) {
                    binding.refresh.finishRefresh(true)
                    binding.refresh.finishLoadMore(true)
                } else {
                    binding.refresh.finishRefreshWithNoMoreData()
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }

                // Page 1 replaces the list. Later pages append to a copy of currentList, because
                // submitList needs a new list instance to compute the diff.
                val newList: List<DriverWorkOrderItem> = if (pageNum == 1) {
                    page.records
                } else {
                    val old = workOrderAdapter.currentList.toMutableList()
                    old.addAll(page.records)
                    old
                }

                workOrderAdapter.submitList(newList) {
                    // 仅刷新时回顶部；滚动要在提交完成后做
                    if (pageNum == 1) {
                        // Posting the scroll defers it until the submitted list has been laid out.
                        binding.rv.post { binding.rv.scrollToPosition(0) }
                    }
                }
            } else {
                // 错误回调
                if (pageNum > 1) pageNum--
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                Toast.makeText(requireActivity(), result.exceptionOrNull()?.message, Toast.LENGTH_SHORT).show()
            }
        }


        binding.refresh.setOnRefreshListener {
            // Resetting pageNum before the request makes the observer replace the list instead of
            // appending to it.
            pageNum = 1
            driverWorkOrderViewModel.selectDriverWorkOrderList(status, driverId, pageNum, pageSize)
        }

        binding.refresh.setOnLoadMoreListener {
            pageNum++
            driverWorkOrderViewModel.selectDriverWorkOrderList(status, driverId, pageNum, pageSize)
        }


        val clAdd = binding.clAdd
        clAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The button stays unclickable for 500 ms, so rapid repeated taps open only one
                // CreateWorkOrderActivity.
                clAdd.isClickable = false
                val intent = Intent(requireActivity(), CreateWorkOrderActivity::class.java).apply {
                    putExtra("driverId", driverId)
                    putExtra("driverName",driverName)
                }
                startActivity(intent)
                clAdd.postDelayed({
                    clAdd.isClickable = true
                }, 500)
            }
        })

    }

    /** 将各状态工单数量拼到标签文本后并刷新标签；状态字典未返回时不处理。 */
    private fun applyStatusCounts(status: List<DictByCodeItem>?, workOrderNum: WorkOrderNumData?) {
        // Nothing is done until the status dictionary has arrived, because counts alone have no
        // tags to attach to.
        if (status == null) return
        status.forEach { item ->
            val baseText = when (item.itemValue) {
                "1" -> "进行中"
                "4" -> "挂起中"
                "2" -> "已结束"
                else -> "未知"
            }
            // A missing statistics object or field shows as 0. For example, itemValue "4" with a
            // pendingCount of 3 produces the label "挂起中 3".
            val count = when (item.itemValue) {
                "1" -> workOrderNum?.waitCount ?: 0
                "4" -> workOrderNum?.pendingCount ?: 0
                "2" -> workOrderNum?.finishCount ?: 0
                else -> 0
            }
            item.itemText = baseText + " " + count
        }
        phoneSelectTagAdapter.submitList(status)
        // Every call, whether it follows the dictionary or a new count, moves the tag selection
        // back to the first tag.
        if (status.isNotEmpty()) {
            phoneSelectTagAdapter.selectPosition(0)
        }
    }

    override fun onVisible() {
        super.onVisible()
        if (isAdded && isVisible) {
            // The refresh is posted so it runs after the view is attached, and only while the
            // fragment is added and visible.
            binding.refresh.post { binding.refresh.autoRefresh() }
        }
    }

    companion object {

        /**
         * The instance is created without arguments, so driverId falls back to 0 unless an
         * arguments bundle is set on it afterwards.
         */
        @JvmStatic
        fun newInstance(): DriverWorkOrderFragment {
            return DriverWorkOrderFragment()
        }
    }
}
