/*
 * Shows work orders as five tab pages, each a WorkOrderListFragment, with a horizontal row of
 * filter tags above them and a title that carries an order count. countViewModel supplies the
 * statistics. A successful WorkOrderNum result updates the title and the app badge, then asks
 * workOrderViewModel for the per-tab numbers that drive the badges on tabs 1 and 2. The tag order
 * is read from tagViewModel under "AppTableOrder" and passed into workOrderViewModel, and every
 * later selectedTags change redraws the tag row and saves the order again. Push messages arriving
 * over EventBus and workOrderCount emissions both refresh the list on the selected tab. EventBus
 * registration happens in onCreate and is removed in onDestroy.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.WorkOrderConfigTagAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.body.SaveSortTab
import com.basic.dimoclub.dialog.WorkOrderFilterDialog
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.model.HomeChannelSummary
import com.basic.dimoclub.model.WorkOrderCount
import com.basic.dimoclub.model.WorkOrderNum
import com.basic.dimoclub.model.WorkOrderTagConfig
import com.basic.dimoclub.ui.fragment.WorkOrderListFragment
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.HomeFragmentViewModel
import com.basic.dimoclub.viewmodel.WorkOrderManagerVM
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.DescTabItemBinding
import app.binding.WorkOrderBinding
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.BaseFragmentStateAdapter
import pushalert.BadgeManager

class WorkOrderActivity : BaseActivity<WorkOrderBinding>() {

    /**
     * Stays null until the first successful WorkOrderNum result arrives; updateTitle reads null as
     * 0.
     */
    private var workOrderCount: Int? = null
    private var allMsgNum: Int? = null


    private val tagViewModel: DictByCodeViewModel by viewModels()
    /**
     * The factory builds the ViewModel with the Application. The unchecked cast holds because this
     * delegate only ever requests WorkOrderManagerVM.
     */
    val workOrderViewModel by viewModels<WorkOrderManagerVM> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return WorkOrderManagerVM(application) as T
            }
        }
    }


    val countViewModel: HomeFragmentViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return HomeFragmentViewModel(application) as T
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): WorkOrderBinding {
        return WorkOrderBinding.inflate(layoutInflater)

    }

    /**
     * Also registers the count observers through observeCounts, so any title update they cause
     * lands on a title bar that is already set up.
     */
    fun initTitleBar() {

        with(binding.appBar) {
            barTitle.text = "工单"
            barBackIv.visibility = View.VISIBLE
            barBackIv.setImageResource(R.mipmap.ic_back)
            //点击返回事件
            flTag.setOnClickListener {
                // Clicks stay disabled for 500 ms so that a double tap cannot call finish twice.
                flTag.isClickable = false
                finish()
                flTag.postDelayed({ flTag.isClickable = true }, 500)
            }
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
        observeCounts()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The subscriber is registered before super.onCreate. The init calls that follow run after
        // it, because they use binding.
        registerEventBus()
        super.onCreate(savedInstanceState)
        initTitleBar()
        initViewPager()
        initRecyclerView()
        binding.ivSort.setOnClickListener {
            binding.ivSort.isClickable = false
            // The "type" extra tells ListSortActivity which list's sort order to edit.
            val intent = Intent(this@WorkOrderActivity, ListSortActivity::class.java).apply {
                putExtra("type", "workOrder")
            }
            startActivity(intent)
            binding.ivSort.postDelayed({ binding.ivSort.isClickable = true }, 500)
        }
    }

    /**
     * Because the parameter type is Any, this receives events of every type from the default bus.
     * Only a HashMap whose "type" is "receive_push" triggers a reload. If the map holds a
     * non-String under "type", the cast throws, and runCatching swallows the error.
     */
    @Suppress("UNCHECKED_CAST")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        event?.let {
            runCatching {
                if (it is HashMap<*, *> && (it as Map<String, Any?>)["type"] as String? == "receive_push") {
                    //刷新工单列表
                    reloadCurrentFragment()

                }
            }
        }
    }

    private fun initViewPager() {
        // The position matters: tab 1 is selected at startup and shows the waitCount badge, and
        // tab 2 shows the pendingCount badge.
        val tabTitles = arrayListOf(
            CrmTabItem("全部", 0), CrmTabItem(
                "待处理", 1
            ), CrmTabItem("挂起中", 2), CrmTabItem("我创建的", 3), CrmTabItem("我参与的", 4)
        )
        val fragments: ArrayList<WorkOrderListFragment> = ArrayList()
        for (info in tabTitles) {
            // Each page receives its CrmTabItem as the "item" Parcelable argument.
            fragments.add(WorkOrderListFragment.newInstance().apply {
                arguments = Bundle().apply {
                    putParcelable("item", info)
                }
            })
        }
        binding.viewPager.adapter = object :
            BaseFragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = fragments.size
            override fun getFragment(position: Int): WorkOrderListFragment = fragments[position]
        }
        // Swiping is off, so pages change only through tab taps. The offscreen limit equals the
        // page count, which keeps all five pages alive once they are created.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = fragments.size

        // Each tab gets a DescTabItemBinding custom view. applyTabStyle and the badge observer
        // bind that same view again later, so a tab without it is skipped by both.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            false,
            false
        ) { tab: TabLayout.Tab, position: Int ->
            val descTabItem =
                DescTabItemBinding.inflate(LayoutInflater.from(binding.tabLayout.context))
            descTabItem.tabText.text = tabTitles[position].name
            tab.customView = descTabItem.root
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                applyTabStyle(tab, active = true)
                val position = tab?.position ?: return
                // This tag matches only while the adapter names each page "f" plus an item id
                // equal to its position. Otherwise the lookup finds nothing and neither the list
                // nor the counts are refreshed.
                val tag = "f$position"
                val listFragment = supportFragmentManager.findFragmentByTag(tag)
                if (listFragment is WorkOrderListFragment) {
                    listFragment.refreshList()
                    workOrderViewModel.fetchWorkOrderNum()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                applyTabStyle(tab, active = false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The listener was added after attach, so tab 0's initial selection got no styling.
        // Selecting tab 1 here fires onTabUnselected for tab 0 and onTabSelected for tab 1.
        binding.tabLayout.getTabAt(1)?.select()

        // Failures are ignored and leave the badges as they were. For example, waitCount 3 with
        // pendingCount 0 shows the badge on tab 1 and hides the one on tab 2.
        workOrderViewModel.workOrderNum.observe(this) { result ->
            result.onSuccess { data ->
                val tabWaitDeal = binding.tabLayout.getTabAt(1)
                tabWaitDeal?.customView?.let {
                    val descTabItem = DescTabItemBinding.bind(it)
                    descTabItem.tabBadge.visibility =
                        if (data.waitCount > 0) View.VISIBLE else View.GONE
                }

                val tabWaitForHandle = binding.tabLayout.getTabAt(2)
                tabWaitForHandle?.customView?.let {
                    val descTabItem = DescTabItemBinding.bind(it)
                    descTabItem.tabBadge.visibility =
                        if (data.pendingCount > 0) View.VISIBLE else View.GONE
                }
            }

        }
        StickyLiveDataBus.getChannel<Boolean>("refresh_work_order_list")
            .observeSticky(this) {
                // Only true triggers a new fetch of the tab numbers; false is ignored.
                if (it) {
                    workOrderViewModel.fetchWorkOrderNum()
                }
            }
    }

    /**
     * Tab 样式切换
     */
    private fun applyTabStyle(tab: TabLayout.Tab?, active: Boolean) {
        // Returns without doing anything when the tab or its custom view is missing.
        tab ?: return
        val item = DescTabItemBinding.bind(tab.customView ?: return)
        if (active) {
            item.tabIcon.visibility = View.VISIBLE
            item.tabText.setTextColor(Color.parseColor("#FF8D1A"))
        } else {
            item.tabIcon.visibility = View.GONE
            item.tabText.setTextColor(Color.parseColor("#555555"))
        }
    }

    /**
     * 刷新当前 Tab 下的 Fragment 列表
     */
    private fun reloadCurrentFragment() {
        //刷新 头部数量统计
        countViewModel.requestWorkOrderStatistics()
        // When no tab is selected this is -1, giving the tag "f-1", which matches no fragment.
        val selectedTabPosition = binding.tabLayout.selectedTabPosition
        val tag = "f$selectedTabPosition"
        val listFragment = supportFragmentManager.findFragmentByTag(tag)
        if (listFragment is WorkOrderListFragment) {
            listFragment.refreshList()
        }
    }

    private fun initRecyclerView() {
        // This runs on every onCreate, including recreation after a configuration change, while
        // the ViewModel keeps its state.
        workOrderViewModel.clearAllFilters()
        binding.tagRv.itemAnimator = null
        val tagLm = LinearLayoutManager(binding.tagRv.context)
        tagLm.orientation = LinearLayoutManager.HORIZONTAL
        binding.tagRv.layoutManager = tagLm
        val tagAdapter = WorkOrderConfigTagAdapter {
            showTagEditDialog(it)
        }
        binding.tagRv.adapter = tagAdapter

        tagViewModel.saveSortTabResult.observe(this) { result ->
            handleSortTab(result)
        }
        // The result arrives through saveSortTabResult in handleSortTab. saveTabSort in
        // onTagListChanged writes back under the same key.
        tagViewModel.getTabSort("AppTableOrder")
        workOrderViewModel.selectedTags.observe(this) {
            onTagListChanged(tagAdapter, it)
        }
    }


    /**
     * 处理工单列表tag
     */
    private fun handleSortTab(result: Result<SaveSortTab>) {
        result.onSuccess {
            val list = it.centerList
            // A null or empty centerList keeps the current order. A failure shows the exception
            // message in a toast.
            if (list.isNullOrEmpty()) return@onSuccess
            workOrderViewModel.updateOrderByKeyString(list)
        }.onFailure { e ->
            Toast.makeText(this@WorkOrderActivity, e.message, Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * 弹出筛选框
     */
    private fun showTagEditDialog(item: WorkOrderTagConfig) {
        // The dialog edits a copy, so the adapter's item does not change on cancel. On commit,
        // filterTag receives the original item together with the edited flags.
        val orderFilterDialog = WorkOrderFilterDialog.newInstance(item.copy())
            .setListener(object : WorkOrderFilterDialog.OnCommitListener {
                override fun onCommit(dialog: WorkOrderFilterDialog, tag: WorkOrderTagConfig?) {
                    // If the dialog commits null, no filter is applied.
                    val value = tag ?: return
                    // Runs in lifecycleScope, so the work is cancelled when the activity is
                    // destroyed.
                    lifecycleScope.launch {
                        workOrderViewModel.filterTag(
                            item, value.isFilter, value.isFilterType, value.isFilterValue
                        )
                    }

                }

            })

        orderFilterDialog.showIn(this@WorkOrderActivity.supportFragmentManager)

    }


    /**
     * 更新标签列表并保存标签顺序
     */
    private fun onTagListChanged(
        adapter: WorkOrderConfigTagAdapter, list: List<WorkOrderTagConfig>
    ) {
        adapter.setConfigs(list)
        // Joins the tag values with commas, so the values a, b and c are saved as "a,b,c".
        val builder = StringBuilder()
        list.forEachIndexed { i, t ->
            builder.append(t.value)
            if (i != list.size - 1) {
                builder.append(",")
            }
        }
        val args = builder.toString()
        tagViewModel.saveTabSort(args, "AppTableOrder")

    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy matches the registration done at the start of
        // onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    fun updateTitle() {
        // A count of 5 sets the badge to 5 and the title to 工单(5). A null or 0 count sets the
        // badge to 0 and shows the plain title.
        val currentCounter = workOrderCount ?: 0
        BadgeManager.setBadgeCount(currentCounter)
        binding.appBar.barTitle.text = run {
            if (currentCounter > 0) {
                "工单".plus("($currentCounter)")
            } else {
                "工单"
            }
        }
    }


    /**
     * 注册 EventBus
     */
    private fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 查询工单个数统计
     */
    private fun observeCounts() {
        // All observers are attached before requestWorkOrderStatistics runs, so none of them
        // misses its result.
        countViewModel.channelSummary.observe(this) { summary -> handleChannelSummary(summary) }
        countViewModel.workOrderNum.observe(this) { result -> handleWorkOrderNum(result) }
        countViewModel.requestWorkOrderStatistics()
        countViewModel.workOrderCount.observe(this) {
            handleWorkOrderCount(it)
        }

    }

    private fun handleChannelSummary(summary: HomeChannelSummary?) {
        // A null summary leaves allMsgNum and the title unchanged.
        summary ?: return
        allMsgNum = summary.allMsgNum
        updateTitle()
    }

    private fun handleWorkOrderNum(result: Result<WorkOrderNum>) {
        // On success, the title count is updated first, and only then are the tab numbers fetched.
        // A failure changes neither.
        result.onSuccess {
            workOrderCount = it.workOrderCount
            updateTitle()
            workOrderViewModel.fetchWorkOrderNum()
        }
    }

    private fun handleWorkOrderCount(count: WorkOrderCount?) {
        // Any emission, null included, reloads the selected tab, and the reload requests the
        // statistics again through countViewModel.
        reloadCurrentFragment()
    }

}
