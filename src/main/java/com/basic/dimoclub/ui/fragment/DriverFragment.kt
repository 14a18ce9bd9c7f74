/*
 * Runs the driver screen, which has a title bar, three driver-list tabs and a horizontal strip of
 * filter tags. onViewCreated must run setupTitleBar first, because that also subscribes to the
 * activity-scoped summary counts, which feed the title-bar badge. Tag lists from the
 * DriverManagerViewModel fill the strip, and their order is saved as a comma-joined string under
 * "AppTableDriver" through the DictByCodeViewModel. A successful save result is passed back to
 * reorder the tags. Tapping a tag opens an edit dialog, and its confirmed filter values go back to
 * the tag view model.
 */
package com.basic.dimoclub.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.ConfigTagAdapter
import com.basic.dimoclub.body.SaveSortTab
import com.basic.dimoclub.dialog.TagEditDialog
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.model.DriverTagConfig
import com.basic.dimoclub.model.HomeChannelSummary
import com.basic.dimoclub.model.WorkOrderNum
import com.basic.dimoclub.ui.activity.CreateDriverActivity
import com.basic.dimoclub.ui.activity.ListSortActivity
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.setThrottleListener
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverManagerViewModel
import com.basic.dimoclub.viewmodel.HomeFragmentViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.base.BaseBindingFragment
import app.binding.DescTabItemBinding
import app.binding.FragmentDriverBinding
import listener.OnOpenDrawerListener
import pager.BaseFragmentAdapter
import kotlinx.coroutines.launch

class DriverFragment : BaseBindingFragment<FragmentDriverBinding>() {

    /**
     * Passes false for attaching because the fragment framework adds the returned root to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDriverBinding {
        return FragmentDriverBinding.inflate(inflater, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance() = DriverFragment()
    }

    // 使用宿主Activity的Application创建ViewModel
    class TagViewModelFactory(private val fragment: DriverFragment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a DriverManagerViewModel. requireActivity
            // throws if the fragment is detached, but the factory only runs on the first access to
            // tagViewModel, which happens inside setupDriverList.
            return DriverManagerViewModel(fragment.requireActivity().application) as T
        }
    }

    // 使用宿主Activity的Application创建ViewModel
    class SummaryViewModelFactory(private val fragment: DriverFragment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Because this factory serves activityViewModels, the instance it builds belongs to
            // the host activity and survives this fragment's view being recreated.
            return HomeFragmentViewModel(fragment.requireActivity().application) as T
        }
    }

    private val driverViewModel: DictByCodeViewModel by viewModels()

    /**
     * Holds a non-null value only between onAttach and onDetach, so the drawer click simply does
     * nothing outside that window.
     */
    private var drawerListener: OnOpenDrawerListener? = null
    /**
     * Both counts stay null until their first successful update, and refreshBadge counts a null as
     * 0.
     */
    private var allMsgCount: Int? = null
    private var workOrderCount: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with IllegalStateException if the host activity does not implement
        // OnOpenDrawerListener.
        drawerListener = (context as? OnOpenDrawerListener) ?: throw IllegalStateException(
            "Host must implement ${DriverFragment::class.java.name}.OnOpenDrawerListener"
        )
    }

    override fun onDetach() {
        super.onDetach()
        drawerListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order matters, because setupTitleBar calls observeViewModels, which needs
        // viewLifecycleOwner to exist.
        setupTitleBar()
        setupTabs()
        setupDriverList()
        binding.sortIcon.setThrottleListener(500) {
            Intent(requireActivity(), ListSortActivity::class.java).apply {
                // Starts ListSortActivity with the extra "type" set to "driver".
                putExtra("type", "driver")
                startActivity(this)
            }
        }
    }

    /**
     * Scoped to this fragment, so every new instance of the fragment gets its own tag state.
     */
    private val tagViewModel: DriverManagerViewModel by viewModels(
        factoryProducer = {
            TagViewModelFactory(this)
        },
    )

    private val summaryViewModel: HomeFragmentViewModel by activityViewModels(
        factoryProducer = {
            SummaryViewModelFactory(this)
        }
    )

    /**
     * Needs the view to exist, since getting viewLifecycleOwner inside observeViewModels throws an
     * IllegalStateException before it does.
     */
    fun setupTitleBar() {
        binding.appBar.barTitle.text = "司机"
        binding.appBar.barBackIv.isVisible = true
        binding.appBar.barBackIv.setImageResource(R.mipmap.ic_label)
        binding.appBar.flTag.setThrottleListener(500) {
            drawerListener?.onOpenDrawer()
        }
        binding.appBar.barSetIv1.isVisible = false
        binding.appBar.barSetIv2.isVisible = true
        binding.appBar.barSetIv2.addTouchDelegateOnParent()
        binding.appBar.barSetIv2.setImageResource(R.mipmap.ic_add)
        binding.appBar.barSetIv2.setThrottleListener(500) {
            startActivity(Intent(requireActivity(), CreateDriverActivity::class.java))
        }
        observeViewModels()
    }

    private class DriverTabPagerAdapter(
        private val list: ArrayList<DriverListFragment>,
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : BaseFragmentAdapter(fm, lifecycle) {
        override fun getItemCount(): Int = list.size

        /**
         * Returns the pre-built fragment instance at that position rather than creating a new one,
         * so the arguments set in setupTabs are kept.
         */
        override fun getFragment(position: Int) = list[position]
    }

    private fun setupTabs() {
        // 预创建 3 个 Fragment
        val fragments = arrayListOf<DriverListFragment>()
        val tabTitle = arrayListOf(
            CrmTabItem("全部", 0),
            CrmTabItem("我创建的", 1),
            CrmTabItem("我更新的", 2)
        )
        // The repeat index picks the matching tab title, so the count must not exceed tabTitle's
        // size. For example, page 1 receives CrmTabItem("我创建的", 1) under the key "item".
        repeat(3) {
            fragments.add(
                DriverListFragment.newInstance().apply {
                    arguments = Bundle().apply {
                        putParcelable("item", tabTitle[it])
                    }
                }
            )
        }

        binding.viewPager.adapter = DriverTabPagerAdapter(fragments, childFragmentManager, lifecycle)
        // Swiping is turned off, so pages change only when a tab is tapped.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        // Passing false for autoRefresh means tabs are not rebuilt when the adapter changes.
        // Passing false for smoothScroll makes a tab tap jump straight to its page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            bindTabView(tabTitle, tab, position)
        }.attach()

        // ✅ 初始样式刷新
        updateTabStyle(binding.tabLayout.getTabAt(0), true)
        // ✅ 监听 Tab 切换，刷新样式
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = updateTabStyle(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab?) = updateTabStyle(tab, false)
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    /**
     * 构建并绑定TabLayout内部自定义显示View布局
     */
    private fun bindTabView(tabTitle: ArrayList<CrmTabItem>, tab: TabLayout.Tab, position: Int) {
        // The tab view is inflated without a parent, and the tab supplies its layout parameters
        // when the view is set as customView.
        val itemBinding = DescTabItemBinding.inflate(LayoutInflater.from(binding.tabLayout.context))
        itemBinding.tabText.text = tabTitle[position].name
        tab.customView = itemBinding.root
    }

    private fun observeViewModels() {
        // Both observers are bound to the view lifecycle. Each update stores its own count and
        // then recomputes the combined badge.
        summaryViewModel.channelSummary.observe(viewLifecycleOwner) { data ->
            onSummaryChanged(data)
        }
        summaryViewModel.workOrderNum.observe(viewLifecycleOwner) { result ->
            onWorkOrderChanged(result)
        }
    }

    /**
     * A null summary is ignored, and the previous count is kept.
     */
    private fun onSummaryChanged(data: HomeChannelSummary?) {
        data?.let {
            allMsgCount = it.allMsgNum
            refreshBadge()
        }
    }

    /**
     * A failed result leaves workOrderCount unchanged and raises no error.
     */
    private fun onWorkOrderChanged(result: Result<WorkOrderNum>) {
        result.onSuccess {
            workOrderCount = it.workOrderCount
            refreshBadge()
        }
    }

    private fun setupDriverList() {
        // Clears the tag filters every time the view is created, so filters chosen earlier do not
        // carry over.
        tagViewModel.clearAllFilters()
        // Turning off the item animator stops the change animation from flickering when the tag
        // items are reordered or refreshed.
        binding.tagRecyclerView.itemAnimator = null
        binding.tagRecyclerView.layoutManager = LinearLayoutManager(binding.tagRecyclerView.context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        val tagAdapter = ConfigTagAdapter { item ->
            onTagItemClicked(item)
        }
        binding.tagRecyclerView.adapter = tagAdapter
        driverViewModel.saveSortTabResult.observe(viewLifecycleOwner) { result ->
            onSaveSortTabResult(result)
        }
        // Reading and saving both use the same key, "AppTableDriver".
        driverViewModel.getTabSort("AppTableDriver")
        tagViewModel.takenOrTopTags.observe(viewLifecycleOwner) { items ->
            onTagsLoaded(tagAdapter, items)
        }
    }

    private fun onTagsLoaded(
        tagAdapter: ConfigTagAdapter,
        items: List<DriverTagConfig>
    ) {
        tagAdapter.items = items
        // Joins the tag values with commas and no trailing comma. For example, values 4, 7 and 2
        // become "4,7,2", and an empty list saves "".
        val sb = StringBuilder()
        items.forEachIndexed { index, item ->
            sb.append(item.value)
            if (index != items.size - 1) {
                sb.append(",")
            }
        }
        val centerList = sb.toString()
        driverViewModel.saveTabSort(centerList, "AppTableDriver")
    }

    private fun onTagItemClicked(item: DriverTagConfig) {
        // The dialog edits a copy, so the adapter's item is not changed before confirmation. The
        // original item is then passed to filterTag to show which tag changed.
        TagEditDialog.newInstance(item.copy()).apply {
            setOnConfirmListener(object : TagEditDialog.OnConfirmListener {
                override fun onConfirm(dialog: TagEditDialog, data: DriverTagConfig?) {
                    data?.let {
                        // Runs in the fragment's own lifecycleScope, not the view's scope, and is
                        // cancelled when the fragment is destroyed.
                        this@DriverFragment.lifecycleScope.launch {
                            // 更新 Tag 的筛选信息
                            val type = it.isFilterType
                            val value = it.isFilterValue
                            tagViewModel.filterTag(item, it.isFilter, type, value)
                        }
                    }
                }
            })
        }.showIn(childFragmentManager)
    }

    private fun onSaveSortTabResult(result: Result<SaveSortTab>) {
        result.onSuccess { value ->
            if (!value.centerList.isNullOrEmpty()) {
                // A null or empty centerList leaves the current tag order unchanged.
                tagViewModel.updateOrderByKeyString(value.centerList)
            }
        }
        // Any failure is shown as a short Toast with the exception's message.
        result.exceptionOrNull()?.let { error ->
            Toast.makeText(requireActivity(), error.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 刷新标题栏消息角标数字
     */
    @SuppressLint("SetTextI18n")
    private fun refreshBadge() {
        // For example, allMsgCount 3 with workOrderCount null gives a total of 3. The badge also
        // needs barBackIv to be visible, which setupTitleBar sets, and the text is updated even
        // while the badge is hidden.
        val total = (allMsgCount ?: 0) + (workOrderCount ?: 0)
        binding.appBar.itemBadge.isVisible = (total > 0) && (binding.appBar.barBackIv.isVisible)
        binding.appBar.itemBadge.text = "$total"
    }

    private fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        // Tabs without a custom view are skipped. Otherwise the view created in bindTabView is
        // bound again to reach the icon and the text.
        val view = tab?.customView ?: return
        val itemBinding = DescTabItemBinding.bind(view)
        if (selected) {
            itemBinding.tabIcon.isVisible = true
            // A selected tab shows its icon and gets orange text, while an unselected tab hides
            // the icon and gets grey text.
            itemBinding.tabText.setTextColor("#FF8D1A".toColorInt())
        } else {
            itemBinding.tabIcon.isVisible = false
            itemBinding.tabText.setTextColor("#555555".toColorInt())
        }
    }
}
