/*
 * Shows one driver's phone numbers in a paged, pull-to-refresh list that is filtered by a row of
 * bind-status tags. loadData builds the adapters and observers once. A refresh or a tag change
 * resets pageNum to 1 and asks DriverPhoneViewModel for a page, while load-more raises pageNum
 * first. handleDriverPhoneList then either replaces or appends the records and tells the refresh
 * layout whether more pages remain. The request and response paths share pageNum, pageSize and
 * searchStatus, and statistics reload after an unbind/rebind or a sticky "refresh_phone_list"
 * signal, relabelling the tags with counts.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.LazyBindingFragment
import app.binding.DriverPhoneBinding
import com.basic.dimoclub.adapter.DriverPhoneListAdapter
import com.basic.dimoclub.adapter.PhoneSelectTagAdapter
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.model.DriverPhoneItem
import com.basic.dimoclub.model.DriverPhoneList
import com.basic.dimoclub.model.PhoneTagConfig
import com.basic.dimoclub.model.StatisticsData
import com.basic.dimoclub.ui.activity.CreateDriverPhoneActivity
import com.basic.dimoclub.ui.activity.PhoneInfoActivity
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverPhoneViewModel
import com.basic.dimoclub.viewmodel.PhoneManagerVM

class DriverPhoneFragment : LazyBindingFragment<DriverPhoneBinding>() {
    private val driverViewModel: DriverPhoneViewModel by viewModels()
    private val tagViewModel: DictByCodeViewModel by viewModels()
    /**
     * A custom factory is needed because PhoneManagerVM takes the Application in its constructor;
     * viewModels still scopes the instance to this fragment.
     */
    val phoneViewModel: PhoneManagerVM by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                val app = requireActivity().application
                return PhoneManagerVM(app) as T
            }
        }
    }

    /**
     * Page 1 replaces the list and higher pages append to it; a failed load-more steps this back
     * down.
     */
    var pageNum: Int = 1
    var pageSize = 5
    /**
     * This is sent with every list request and set from the tapped tag's itemValue, becoming null
     * if that value is not an integer; 0 matches the first tag selected in loadData.
     */
    var searchStatus: Int? = 0
    lateinit var phoneSelectTagAdapter: PhoneSelectTagAdapter

    /**
     * 打开号码信息
     */
    private fun openPhoneInfo(driverPhone: DriverPhoneItem) {
        val intent = Intent(requireActivity(), PhoneInfoActivity::class.java)
        // If PhoneInfoActivity is already in the task, it is reused and the activities above it
        // are cleared instead of stacking another copy.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The id is a String, so a non-numeric id puts a null Long extra.
        intent.putExtra("phoneId", driverPhone.id.toLongOrNull())
        intent.putExtra("phone", driverPhone.phone)
        startActivity(intent)
    }

    private fun updateStatusFieldVisibility(
        adapter: DriverPhoneListAdapter,
        tags: List<PhoneTagConfig>,
    ) {
        // Only taken tags with a non-null name become visible fields; tags A (taken), B (not
        // taken) and C (taken, null name) give ["A"].
        val showStatus = tags.filter { it.isTake }.mapNotNull { it.name }
        adapter.setFields(showStatus)
    }

    fun bindPhoneStatusDict(adapter: DriverPhoneListAdapter, result: Result<DictByCode>) {
        // On success the dictionary is stored under the code it was fetched with; on failure the
        // adapter keeps what it had.
        result.getOrNull()?.let { adapter.setDictionary("phone_status_dic", it) }
        result.exceptionOrNull()
    }

    fun bindWxFlagDict(adapter: DriverPhoneListAdapter, result: Result<DictByCode>) {
        result.getOrNull()?.let { adapter.setDictionary("wx_flag", it) }
        result.exceptionOrNull()
    }

    private fun onRefreshSignal(driverId: Long, refresh: Boolean) {
        if (refresh) {
            // Counts and list reload together; autoRefresh fires the refresh listener, which
            // resets to page 1.
            driverViewModel.getDriverPhoneStatistics(driverId) { }
            binding.refresh.autoRefresh()
        }
    }

    private fun bindStatistics(result: Result<StatisticsData>) {
        if (result.isSuccess) {
            // Counts are appended to the labels, and the values "0" and "1" must stay the same as
            // the initial tags in loadData so selection keeps mapping to the same status.
            val statis = result.getOrThrow()
            val items =
                listOf(
                    DictByCodeItem("绑定中"+statis.bdNum, "0"),
                    DictByCodeItem("已解绑"+statis.unBdNum, "1")
                )
            phoneSelectTagAdapter.submitList(items) //统计数量
        }

    }

    private fun handleDriverPhoneList(
        adapter: DriverPhoneListAdapter,
        result: Result<DriverPhoneList>,
    ) {
        if (result.isSuccess) {
            val listData = result.getOrThrow()
            val total = listData.total
            val currPage = listData.current
            val pageSize = listData.size
            // Items loaded so far are the full pages before this one plus this page's records;
            // with size 5, current 3 and 4 records that gives 14, so a total of 14 ends paging
            // while a total of 20 keeps load-more on.
            val loadedCount = pageSize * (currPage - 1) + listData.records.size
            if (total > loadedCount) {
                binding.refresh.finishRefresh(true)
                binding.refresh.finishLoadMore(true)
            } else {
                binding.refresh.finishRefreshWithNoMoreData()
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
            // After the diff commits, the scroll to the top is posted so it runs after the new
            // layout.
            if (pageNum == 1) {
                adapter.submitList(listData.records) {
                    if (pageNum == 1) {
                        binding.rv.post {
                            binding.rv.scrollToPosition(0)
                        }
                    }
                }
            } else {
                // Appending goes into a copy, because submitList needs a new list instance to diff
                // against currentList.
                val currentList = adapter.currentList.toMutableList()
                currentList.addAll(listData.records)
                adapter.submitList(currentList) {
                    if (pageNum == 1) {
                        binding.rv.post {
                            binding.rv.scrollToPosition(0)
                        }
                    }
                }
            }

        }
        result.exceptionOrNull()?.let {
            // Undoes onLoadMore's increment so the next load-more asks for the same page again;
            // page 1 is never lowered.
            if (pageNum > 1) {
                pageNum -= 1
            }
            binding.refresh.finishRefresh(false)
            binding.refresh.finishLoadMore(false)
            Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onRefreshRequested(driverId: Long) {
        pageNum = 1
        driverViewModel.selectDriverPhoneList(searchStatus, driverId, pageNum, pageSize)
    }

    private fun onLoadMore(driverId: Long) {
        pageNum += 1
        driverViewModel.selectDriverPhoneList(searchStatus, driverId, pageNum, pageSize)
    }

    /**
     * 切换状态
     */
    private fun onStatusSelected(item: DictByCodeItem) {
        searchStatus = item.itemValue.toIntOrNull()
        if (!binding.refresh.isRefreshing) {
            binding.refresh.autoRefresh()
        }
    }

    /**
     * 删除数据
     */
    private fun updatePhoneStatus(driverId: Long, item: DriverPhoneItem, callBack: (Boolean) -> Unit) {
        // A delFlag of 0 is sent as 2 and any other value as 1, so the same action toggles between
        // the two states.
        val delFlag = if (item.delFlag == 0) 2 else 1
        driverViewModel.bindingPhone(
            delFlag.toLong(),
            item.driverId,
            item.id.toLongOrNull() ?: 0L,
        ) {
            // The adapter's callback gets the result first, then counts and list are reloaded.
            callBack(it)
            driverViewModel.getDriverPhoneStatistics(driverId) { }
            binding.refresh.autoRefresh()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DriverPhoneBinding.inflate(inflater, container, false)

    override fun loadData() {
        //司机ID
        val driverId: Long = arguments?.getLong("driverId") ?: 0L
        // Because the channel is sticky, a signal posted before this observer exists is still
        // delivered; only true triggers a reload.
        StickyLiveDataBus.getChannel("refresh_phone_list")
            .observeSticky(viewLifecycleOwner, Observer { onRefreshSignal(driverId, it) })
        //禁用动画
        binding.tagRv.itemAnimator = null
        val layoutManager = LinearLayoutManager(binding.rv.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.tagRv.layoutManager = layoutManager
        binding.rv.itemAnimator = null
        val layoutPhoneManager = LinearLayoutManager(binding.rv.context)
        layoutPhoneManager.orientation = LinearLayoutManager.VERTICAL
        binding.rv.layoutManager = layoutPhoneManager
        // 配置下拉刷新
        binding.refresh.setEnableRefresh(true)
        binding.refresh.setEnableLoadMore(true)


        phoneSelectTagAdapter = PhoneSelectTagAdapter { item ->
            onStatusSelected(item)
        }
        val serveListAdapter =
            DriverPhoneListAdapter(
                onDelete = { item, callBack ->
                    updatePhoneStatus(driverId, item, callBack)
                },
                onClick = { serve ->
                    openPhoneInfo(serve)
                },
            )
        //观察数据
        phoneViewModel.takenOrTopTags.observe(viewLifecycleOwner) { tags ->
            updateStatusFieldVisibility(serveListAdapter, tags)
        }
        // Each dictionary goes to its own key, so the order in which the two replies arrive does
        // not matter.
        tagViewModel.selectDictByCode("phone_status_dic") { tag ->
            bindPhoneStatusDict(serveListAdapter, tag)
        }
        tagViewModel.selectDictByCode("wx_flag") { tag ->
            bindWxFlagDict(serveListAdapter, tag)
        }
        binding.tagRv.adapter = phoneSelectTagAdapter
        binding.rv.adapter = serveListAdapter
        driverViewModel.statisticsLiveData.observe(viewLifecycleOwner) { result ->
            bindStatistics(result)
        }
        // The reply comes back through the statisticsLiveData observer above, which replaces the
        // plain labels with counted ones.
        driverViewModel.getDriverPhoneStatistics(driverId) {}

        //加载标签
        val items =
            listOf(
                DictByCodeItem("绑定中", "0"),
                DictByCodeItem("已解绑", "1")
            )
        // These labels carry no counts; they show until statistics arrive.
        phoneSelectTagAdapter.submitList(items) //统计数量

        // Marks the first tag as chosen, matching the initial searchStatus of 0.
        phoneSelectTagAdapter.selectPosition(0)
        //司机号码列表
        driverViewModel.driverPhoneListLiveData.observe(viewLifecycleOwner) { result ->
            handleDriverPhoneList(serveListAdapter, result)
        }

        // 刷新头部视图
        binding.refresh.setOnRefreshListener {
            onRefreshRequested(driverId)
        }
        // 加载尾部视图
        binding.refresh.setOnLoadMoreListener {
            onLoadMore(driverId)
        }

        val view = binding.clAdd
        view.setOnClickListener {
            // Clicks are blocked for 500 ms so rapid taps cannot open the create screen twice.
            view.isClickable = false
            val intent = Intent(requireActivity(), CreateDriverPhoneActivity::class.java)
            intent.putExtra("driverId", driverId)
            startActivity(intent)
            view.postDelayed({ view.isClickable = true }, 500)
        }

    }

    /**
     * Each time the page becomes visible again the list reloads; the refresh is posted so the
     * refresh layout has been laid out first.
     */
    override fun onVisible() {
        super.onVisible()
        if (isAdded && isVisible) {
            binding.refresh.post {
                finishRefresh()
            }
        }
    }

    /**
     * This starts a refresh rather than ending one: autoRefresh fires the refresh listener and so
     * onRefreshRequested.
     */
    private fun finishRefresh() {
        binding.refresh.autoRefresh()
    }

    companion object {

        /**
         * No arguments are set here, so loadData reads driverId as 0 for an instance made this way
         * unless arguments are added afterwards.
         */
        @JvmStatic
        fun newInstance(): DriverPhoneFragment {
            return DriverPhoneFragment()
        }
    }
}
