package com.basic.dimoclub.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.WorkOrderConfigTagAdapter
import com.basic.dimoclub.body.SaveSortTab
import com.basic.dimoclub.dialog.WorkOrderFilterDialog
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.model.WorkOrderNumData
import com.basic.dimoclub.model.WorkOrderTagConfig
import com.basic.dimoclub.ui.activity.ListSortActivity
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.utils.setThrottleListener
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.WorkOrderManagerVM
import com.basic.dimoclub.viewmodel.HomeFragmentViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.base.BaseBindingFragment
import app.binding.DescTabItemBinding
import app.binding.FragmentWorkOrderBinding
import kotlinx.coroutines.launch
import listener.OnOpenDrawerListener

class WorkOrderFragment :
    BaseBindingFragment<FragmentWorkOrderBinding>() {

    /**
     * A factory is needed because WorkOrderManagerVM takes the Application in its constructor.
     */
    private val workOrderViewModel: WorkOrderManagerVM by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return WorkOrderManagerVM(requireActivity().application) as T
            }
        }
    }
    private val dictByCodeViewModel by viewModels<DictByCodeViewModel>()
    /**
     * Activity-scoped, so the drawer counts are shared with the host.
     */
    private val drawerLayoutViewModel by activityViewModels<HomeFragmentViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return HomeFragmentViewModel(requireActivity().application!!) as T
            }
        }
    }

    private var mOnDrawerLayoutOpenListener: OnOpenDrawerListener? = null
    private var allMsgNum: Int? = null
    private var workOrderCount: Int? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWorkOrderBinding {
        return FragmentWorkOrderBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement OnOpenDrawerListener throws at once.
        mOnDrawerLayoutOpenListener = context as? OnOpenDrawerListener ?: throw
        IllegalStateException(
            "Host must implement ${WorkOrderFragment::class.java.name}.OnOpenDrawerListener"
        )
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so the host activity is not held.
        mOnDrawerLayoutOpenListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        setupTabs()
        setupTagList()
        binding.ivSort.setThrottleListener {
            val intent = Intent(requireActivity(), ListSortActivity::class.java)
            intent.putExtra("type", "workOrder")
            startActivity(intent)
        }
    }
    fun setupHeader() {
        binding.appBar.run {
            barTitle.text = "工单"
            barBackIv.visibility = View.VISIBLE
            barBackIv.setImageResource(R.mipmap.ic_label)
            flTag.setThrottleListener {
                mOnDrawerLayoutOpenListener?.onOpenDrawer()
            }
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
        observeSummary()
    }

    private fun setupTabs() {
        val fragments = arrayListOf<WorkOrderListFragment>()
        val items = arrayListOf(
            CrmTabItem("全部", 0),
            CrmTabItem("待处理", 1),
            CrmTabItem("挂起中", 2),
            CrmTabItem("我创建的", 3),
            CrmTabItem("我参与的", 4),
        )
        items.forEach {
            val fragment = WorkOrderListFragment.newInstance().apply {
                arguments = Bundle().apply {
                    putParcelable("item",it)
                }
            }
            fragments.add(
                fragment
            )
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment = fragments[position]

            override fun getItemCount(): Int = fragments.size
        }
        // Swiping is off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        // Keeps all five pages alive, so the tag lookup on selection finds an existing fragment
        // instead of null.
        binding.viewPager.offscreenPageLimit = fragments.size
        // The two false flags turn off auto-refresh and smooth scrolling; each tab gets a custom
        // view that onTagTabSelection and updateTab bind to later.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, false,false
        ) { tab, position ->
            val tabBinding = DescTabItemBinding.inflate(
                LayoutInflater.from(binding.tabLayout.context)
            )
            tabBinding.tabText.text = items[position].name
            tab.customView = tabBinding.root
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTagTabSelection(tab, true)
                tab?.run {
                    (childFragmentManager.findFragmentByTag("f$position") as? WorkOrderListFragment)?.run {
                        refreshList()
                        workOrderViewModel.fetchWorkOrderNum()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                onTagTabSelection(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The listener is registered first, so selecting tab 1 ("待处理") on start styles it,
        // refreshes its list and restyles tab 0 as unselected.
        binding.tabLayout.getTabAt(1)?.select()
        workOrderViewModel.workOrderNum.observe(viewLifecycleOwner, {
            updateTab(it)
        })
        // Sticky, so a refresh posted before this view existed is still delivered; only true
        // triggers a count fetch.
        StickyLiveDataBus.getChannel("refresh_work_order_list").observeSticky(
            viewLifecycleOwner, {
                refreshOrderList(it)
            }
        )
        workOrderViewModel.fetchWorkOrderNum()
    }

    /**
     * 标签选择状态改变
     */
    private fun onTagTabSelection(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let { customView ->
            DescTabItemBinding.bind(customView).apply {
                if (isSelected) {
                    tabIcon.visibility = VISIBLE
                    tabText.setTextColor(Color.parseColor("#FF8D1A"))
                } else {
                    tabIcon.visibility = GONE
                    tabText.setTextColor(Color.parseColor("#555555"))
                }
            }
        }
    }

    /**
     * 标签提醒更新
     */
    private fun updateTab(result: Result<WorkOrderNumData>) {
        // Only tab 1 (waitCount) and tab 2 (pendingCount) carry badges; a count of zero or less
        // hides the badge. Failed results leave the badges unchanged.
        if (result.isSuccess) {
            val data = result.getOrNull()!!
            binding.tabLayout.run {
                getTabAt(1)?.customView?.let {
                    val tabBinding = DescTabItemBinding.bind(it)
                    tabBinding.tabBadge.visibility =
                        if (data.waitCount > 0) VISIBLE else GONE
                }
                getTabAt(2)?.customView?.let {
                    val tabBinding = DescTabItemBinding.bind(it)
                    tabBinding.tabBadge.visibility =
                        if (data.pendingCount > 0) VISIBLE else GONE
                }
            }
        }
    }

    private fun refreshOrderList(it: Boolean) {
        if (it) workOrderViewModel.fetchWorkOrderNum()
    }

    private fun observeSummary() {
        drawerLayoutViewModel.channelSummary.observe(viewLifecycleOwner, {
            // A null summary is skipped, so the previous allMsgNum stays in the badge.
            if (it != null) {
                allMsgNum = it.allMsgNum
                updateBadge()
            }
        })
        drawerLayoutViewModel.workOrderNum.observe(viewLifecycleOwner, {
            if (it.isSuccess) {
                workOrderCount = it.getOrNull()!!.workOrderCount
                updateBadge()
            }
        })
    }

    /**
     *  标签管理
     */
    private fun setupTagList() {
        workOrderViewModel.getTakenTags()
        binding.tagRv.itemAnimator = null
        val layoutManager = LinearLayoutManager(binding.tagRv.context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.tagRv.layoutManager = layoutManager
        val adapter = WorkOrderConfigTagAdapter { config ->
            showTagDialog(config)
        }
        binding.tagRv.adapter = adapter
        dictByCodeViewModel.saveSortTabResult.observe(viewLifecycleOwner, {
            handleSortTab(it)
        })
        // The observer is registered before the request, so the result is not missed.
        dictByCodeViewModel.getTabSort("AppTableOrder")
        workOrderViewModel.selectedTags.observe(viewLifecycleOwner, { list ->
            adapter.setConfigs(list)
            // Joins the tag values with commas and no trailing comma, e.g. "a", "b", "c" gives
            // "a,b,c". An empty list saves an empty string.
            val sb = StringBuilder()
            list.forEachIndexed { index, issueTagConfig ->
                sb.append(issueTagConfig.value)
                if (index != list.size - 1) sb.append(",")
            }
            // This runs on every emission, including the one caused by applying the server order
            // in handleSortTab.
            dictByCodeViewModel.saveTabSort(sb.toString(), "AppTableOrder")
        })
    }

    private fun showTagDialog(item: WorkOrderTagConfig) {
        // The dialog edits a copy, so the adapter's item changes only through filterTag,
        // which still receives the original item.
        WorkOrderFilterDialog.newInstance(item.copy())
            .setListener(object : WorkOrderFilterDialog.OnCommitListener {
                override fun onCommit(dialog: WorkOrderFilterDialog, config: WorkOrderTagConfig?) {
                    // A null config from the dialog changes nothing.
                    config?.run {
                        lifecycleScope.launch {
                            workOrderViewModel.filterTag(item, isFilter, isFilterType, isFilterValue)
                        }
                    }
                }
            })
            .showIn(childFragmentManager)
    }

    private fun handleSortTab(result: Result<SaveSortTab?>) {
        if (result.isSuccess) {
            val data = result.getOrNull() ?: return
            // A null or empty server order is ignored, so the current order stays.
            if (!data.centerList.isNullOrEmpty()) {
                workOrderViewModel.updateOrderByKeyString(data.centerList)
            }
        }
        // On failure the error message is shown as a toast.
        result.exceptionOrNull()?.let {
            Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
        }
    }
    private fun updateBadge() {
        // An unset count counts as zero, e.g. allMsgNum 3 and workOrderCount null give 3.
        val num = (allMsgNum ?: 0) + (workOrderCount ?: 0)
        binding.appBar.itemBadge.visibility =
            if (num > 0 && binding.appBar.barBackIv.visibility == VISIBLE) VISIBLE else GONE
        binding.appBar.itemBadge.text = num.toString()
    }
    companion object {
        @JvmStatic
        fun newInstance() = WorkOrderFragment()
    }
}
