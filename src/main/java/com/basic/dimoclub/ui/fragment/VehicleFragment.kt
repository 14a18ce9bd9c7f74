/*
 * Builds the vehicle screen: a toolbar with a drawer button, an add button and a combined badge, a
 * two-tab pager of vehicle lists, and a horizontal strip of filter tags. onViewCreated runs
 * setupToolbar, setupTabs and setupRecyclerView in that order, and setupToolbar also starts
 * observing the activity-scoped home view model so the badge stays current. Tag order round-trips
 * through DictByCodeViewModel under the key "AppTableCar": the saved order is loaded and pushed
 * into VehicleManagerVM, and every visibleTags emission writes the current order back. Tapping a
 * tag opens a filter dialog whose confirmed result goes to VehicleManagerVM.filterTag.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseBindingFragment
import app.binding.DescTabItemBinding
import app.binding.FragmentVehicleBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.VehicleConfigTagAdapter
import com.basic.dimoclub.dialog.VehicleFilterDialog
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.model.VehicleTagConfig
import com.basic.dimoclub.ui.activity.CreateVehicleActivity
import com.basic.dimoclub.ui.activity.ListSortActivity
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.HomeFragmentViewModel
import com.basic.dimoclub.viewmodel.VehicleManagerVM
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import listener.OnOpenDrawerListener

class VehicleFragment : BaseBindingFragment<FragmentVehicleBinding>() {

    /**
     * Null until the first message summary arrives; updateBadge counts null as 0.
     */
    private var newMsgCount: Int? = null
    /**
     * Null until a successful work-order result arrives; updateBadge counts null as 0.
     */
    private var workOrderCount: Int? = null
    /**
     * Set in onAttach and cleared in onDetach, so the drawer click uses a safe call.
     */
    private var drawerListener: OnOpenDrawerListener? = null


    companion object {
        @JvmStatic
        fun newInstance(): VehicleFragment {
            return VehicleFragment()
        }
    }

    /**
     * Scoped to this fragment; it loads and saves the tag order and reports the load result
     * through saveSortTabResult.
     */
    private val vehicleViewModel: DictByCodeViewModel by viewModels()

    /**
     * The factory is needed because VehicleManagerVM takes the Application in its constructor;
     * being fragment-scoped, its filter state lives only as long as this fragment.
     */
    private val vm: VehicleManagerVM by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val app = requireActivity().application
                return VehicleManagerVM(app) as T
            }
        }
    }

    /**
     * Activity-scoped, so this fragment shares the same instance with other fragments in the
     * activity; the factory runs only if no instance exists yet.
     */
    private val homeViewModel: HomeFragmentViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val app = requireActivity().application
                return HomeFragmentViewModel(app) as T
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVehicleBinding {
        // attachToParent is false because the fragment manager adds the returned view itself.
        return FragmentVehicleBinding.inflate(inflater,container,false)
    }

    /**
     * 设置 Toolbar 标题、返回键、图标等
     */
    fun setupToolbar() {
        binding.appBar.barTitle.text = "车辆"
        binding.appBar.barBackIv.apply {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.ic_label)
        }

        // The button is disabled for 500 ms after a tap so a quick double tap cannot open the
        // drawer twice.
        binding.appBar.flTag.setOnClickListener {
            it.isClickable = false
            drawerListener?.onOpenDrawer()
            // 500ms 后再恢复可点击状态
            it.postDelayed({
                it.isClickable = true
            }, 500)

        }

        binding.appBar.barSetIv1.visibility = View.GONE


        binding.appBar.barSetIv2.apply {
            visibility = View.VISIBLE
            addTouchDelegateOnParent(this)
            setImageResource(R.mipmap.ic_add)
            // Same 500 ms lockout, here guarding against launching CreateVehicleActivity twice.
            setOnClickListener {
                it.isClickable = false
                startActivity(Intent(requireActivity(), CreateVehicleActivity::class.java))
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
        }

        // Observers use viewLifecycleOwner, so setupToolbar must only run after the view exists,
        // as it does from onViewCreated.
        observeViewModels()
    }

    /**
     * 设置 ViewPager 和 TabLayout
     */
    private fun setupTabs() {
        binding.apply {
            // Tab ids 0 and 1; each list page receives its CrmTabItem under the "item" argument
            // key.
            val tabList: MutableList<CrmTabItem> = ArrayList()
            tabList.add(CrmTabItem("全部", 0))
            tabList.add(CrmTabItem("我创建的", 1))

            val fragmentList: MutableList<VehicleListFragment> = ArrayList()
            for (item in tabList) {
                val fragment = VehicleListFragment.newInstance()
                val args = Bundle()
                args.putParcelable("item", item)
                fragment.arguments = args
                fragmentList.add(fragment)
            }

            // The adapter hands back the pre-built fragments by position, so tab order and page
            // order both follow tabList.
            viewPager.adapter = object : FragmentStateAdapter(
                childFragmentManager,
                lifecycle
            ) {
                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }

                override fun getItemCount(): Int {
                    return fragmentList.size
                }
            }

            // Swiping is off, so pages change only through tab taps.
            viewPager.isUserInputEnabled = false
            viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

            // autoRefresh and smoothScroll are both false: tabs are not rebuilt when adapter data
            // changes, and a tab tap jumps to its page without animation.
            TabLayoutMediator(
                tabLayout, viewPager, false, false
            ) { tab: TabLayout.Tab, i1: Int ->
                setupTabView(tab, tabList, i1)
            }.attach()

            // The first tab is already selected before the listener is added, so it never gets
            // onTabSelected; its highlight is applied by hand. This works only after attach, which
            // creates the custom views.
            updateTabStyle(tabLayout.getTabAt(0), true)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // 选中 Tab：高亮
                    updateTabStyle(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // 非选中 Tab：普通样式
                    updateTabStyle(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }
    }

    private fun setupTabView(tab: TabLayout.Tab, tabList: MutableList<CrmTabItem>, i1: Int) {
        val inflate = DescTabItemBinding.inflate(
            LayoutInflater.from(
                binding.tabLayout.context
            )
        )
        // The mediator position indexes tabList directly, e.g. position 1 gives "我创建的".
        inflate.tabText.text = tabList[i1].name
        tab.customView = inflate.root
    }


    /**
     * 监听 HomeFragmentViewModel 中的数据变化
     */
    private fun observeViewModels() {
        // 通道消息统计
        homeViewModel.channelSummary.observe(viewLifecycleOwner) { summary ->
            summary?.let {
                newMsgCount = it.allMsgNum
                updateBadge()
            }

        }

        // 工单数量
        homeViewModel.workOrderNum.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                workOrderCount = it.workOrderCount
                updateBadge()
            }
        }
    }

    /**
     * 初始化 RecyclerView（车辆标签列表）
     */
    private fun setupRecyclerView() {

        // Filters are cleared before the strip is wired up, so the tags start unfiltered each time
        // the view is created.
        vm.clearAllFilters()
        // With no item animator, replacing the tag list does not run change animations.
        binding.tagRv.itemAnimator = null
        binding.tagRv.layoutManager = LinearLayoutManager(binding.tagRv.context).apply {
            orientation = RecyclerView.HORIZONTAL
        }

        // Adapter 初始化，并设置 item 点击事件
        val adapter = VehicleConfigTagAdapter { newItem ->
            showFilterDialog(newItem)
        }

        binding.tagRv.adapter = adapter

        // 监听排序结果
        vehicleViewModel.saveSortTabResult.observe(viewLifecycleOwner) { result ->
            result.onSuccess { data ->
                val centerList = data.centerList
                // A null or empty saved order leaves the view model's current order unchanged.
                if (!centerList.isNullOrEmpty()) {
                    vm.updateOrderByKeyString(data.centerList)
                }
            }.onFailure {
                // Load failures surface only as a short toast of the exception message.
                Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
            }
        }

        // The result is delivered through the saveSortTabResult observer registered just above.
        vehicleViewModel.getTabSort("AppTableCar")

        // 监听可见标签
        vm.visibleTags.observe(viewLifecycleOwner) { tags ->
            adapter.items = tags
            val sb = StringBuilder()
            tags.forEachIndexed { index, tag ->
                sb.append(tag.value)
                if (index != tags.size - 1) {
                    sb.append(",")
                }
            }
            vehicleViewModel.saveTabSort(sb.toString(), "AppTableCar")
        }
    }

    /**
     * 显示筛选弹窗
     */
    private fun showFilterDialog(item: VehicleTagConfig) {
        // The dialog edits a copy, so the item shown in the strip is not changed until filterTag
        // applies the result; the original item identifies which tag to update.
        VehicleFilterDialog.newInstance(item.copy())
            .setListener(object : VehicleFilterDialog.OnFilterConfirmListener {
                override fun onConfirm(dialog: VehicleFilterDialog, config: VehicleTagConfig?) {
                    // A null config from the dialog is ignored.
                    config?.let { newItem ->
                        // 使用协程更新筛选数据
                        lifecycleScope.launch {
                            vm.filterTag(item, newItem.isFilter, newItem.isFilterType, newItem.isFilterValue)
                        }
                    }
                }
            })
            .showIn(childFragmentManager)
    }

    /**
     * 更新消息徽标数量
     */
    private fun updateBadge() {
        // Example: 3 new messages and no work-order result yet gives a total of 3.
        val totalCount = (newMsgCount ?: 0) + (workOrderCount ?: 0)
        // The badge appears only for a positive total while the label icon, made visible in
        // setupToolbar, is showing.
        binding.appBar.itemBadge.isVisible = totalCount > 0 && binding.appBar.barBackIv.isVisible
        binding.appBar.itemBadge.text = totalCount.toString()
    }

    /**
     * 更新 TabLayout 样式
     * @param tab 目标 Tab
     * @param isSelected 是否选中
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Tabs without the custom view set by setupTabView are left unstyled.
        if (tab == null) return
        val customView = tab.customView ?: return
        // bind reuses the tab's existing views rather than inflating new ones.
        val binding = DescTabItemBinding.bind(customView)
        if (isSelected) {
            binding.tabIcon.visibility = View.VISIBLE
            binding.tabText.setTextColor(Color.parseColor("#FF8D1A"))
        } else {
            binding.tabIcon.visibility = View.GONE
            binding.tabText.setTextColor(Color.parseColor("#555555"))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnOpenDrawerListener fails fast here instead of at the
        // first drawer tap.
        drawerListener = context as? OnOpenDrawerListener
            ?: throw IllegalStateException("Host must implement ${VehicleFragment::class.java.name}.OnOpenDrawerListener")
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference keeps this fragment from holding the host after detach.
        drawerListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupTabs()
        setupRecyclerView()

        // Opens the sort screen with type "vehicle", using the same 500 ms double-tap lockout as
        // the toolbar buttons.
        binding.ivSort.setOnClickListener {
            it.isClickable = false

            startActivity(Intent(requireActivity(), ListSortActivity::class.java).apply {
                putExtra("type", "vehicle")
            })

            // 500ms 后再恢复可点击状态
            it.postDelayed({
                it.isClickable = true
            }, 500)

        }

    }
}
