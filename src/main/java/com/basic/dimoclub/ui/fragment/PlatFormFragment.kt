/*
 * Shows a platform screen with a title bar, a two-tab pager and a horizontal row of filter tags.
 * The host must implement the drawer listener, checked in onAttach. Once the view exists, it
 * builds the title bar (which also starts watching the activity-wide message and work-order counts
 * for the badge), then the tabs, then the tag row. The tag row asks the dict view model for the
 * stored tag order and hands it to the sort view model. Every list the sort view model emits is
 * drawn and saved back. Tapping a tag opens a filter dialog, and a confirmed result goes to the
 * sort view model.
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
import androidx.viewpager2.widget.ViewPager2
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.PlatFormConfigTagAdapter
import com.basic.dimoclub.dialog.PlatFormFilterDialog
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.model.PlatFormTagConfig
import com.basic.dimoclub.ui.activity.ListSortActivity
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.HomeFragmentViewModel
import com.basic.dimoclub.viewmodel.PlatFormManagerVM
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import app.base.BaseBindingFragment
import app.binding.FragmentPlatformBinding
import app.binding.DescTabItemBinding
import listener.OnOpenDrawerListener
import pager.BaseFragmentPagerAdapter
import kotlinx.coroutines.launch

class PlatFormFragment : BaseBindingFragment<FragmentPlatformBinding>() {

    private var drawerListener: OnOpenDrawerListener? = null
    private val dictViewModel: DictByCodeViewModel by viewModels()
    /**
     * Scoped to this fragment and built by hand through a factory, because PlatFormManagerVM takes
     * the Application in its constructor.
     */
    private val sortViewModel: PlatFormManagerVM by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val ap = requireActivity().application
                return PlatFormManagerVM(ap) as T
            }
        }
    }

    /**
     * Activity-scoped, so other fragments of the same activity that ask for HomeFragmentViewModel
     * get this same instance and its counts.
     */
    private val workOrderViewModel by activityViewModels<HomeFragmentViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val ap = requireActivity().application
                return HomeFragmentViewModel(ap) as T
            }
        }
    }

    /**
     * Both counts stay null until their first usable emission, and updateBadge counts null as
     * zero.
     */
    private var allMsgCount: Int? = null
    private var workOrderCount: Int? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPlatformBinding = FragmentPlatformBinding.inflate(inflater, container, false)

    /**
     * This also registers the count observers on viewLifecycleOwner, so call it only after the
     * view is created. Each extra call adds another pair of observers.
     */
    fun initTopBar() = binding.titleBar.run {
        barTitle.text = "平台"
        barBackIv.visibility = View.VISIBLE
        barBackIv.setImageResource(R.mipmap.ic_label)

        // Ignore repeated taps for 500 ms
        flTag.setOnClickListener {
            flTag.isClickable = false
            drawerListener?.openDrawer()
            flTag.postDelayed({ flTag.isClickable = true }, 500L)
        }

        barSetIv1.visibility = View.GONE
        barSetIv2.visibility = View.GONE

        observeViewModels()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnOpenDrawerListener fails here at attach time instead of
        // on the first tap.
        drawerListener = context as? OnOpenDrawerListener
            ?: throw IllegalStateException("Host must implement " + PlatFormFragment::class.java.name + ".OnOpenDrawerListener")
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference means a tap after detach calls nothing and does not keep the old
        // host alive.
        drawerListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // initTopBar must come first, because it makes barBackIv visible, and updateBadge
            // shows the badge only while that icon is visible.
            initTopBar()
            setupTabs()
            initTagData()

            // Ignore repeated taps for 500 ms
            ivSort.setOnClickListener {
                ivSort.isClickable = false
                val intent = Intent(requireActivity(), ListSortActivity::class.java)
                intent.putExtra("type", "platForm")
                startActivity(intent)
                ivSort.postDelayed({ ivSort.isClickable = true }, 500L)
            }
        }
    }

    /**
     * Builds one TabContentFragment per CrmTabItem, each with its item in the "item" argument. The
     * adapter returns these same prebuilt instances by position.
     */
    private fun setupTabs() = binding.run {
        val fragments = ArrayList<Fragment>()
        val tabItems = arrayListOf(
            CrmTabItem("全部", 0),
            CrmTabItem("我创建的", 1)
        )
        tabItems.forEach {
            val instance = TabContentFragment.newInstance()
            val bd = Bundle()
            bd.putParcelable("item", it)
            instance.arguments = bd
            fragments.add(instance)
        }

        viewPager.adapter = object : BaseFragmentPagerAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment = fragments[position]

            override fun getItemCount(): Int = fragments.size
        }
        // Swiping is off, so pages change only through the tabs.
        viewPager.isUserInputEnabled = false
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        // Both flags are false: tabs are not rebuilt when the adapter changes, and selecting a tab
        // jumps to its page without smooth scrolling.
        TabLayoutMediator(tabLayout, viewPager, false, false) { tab, i ->
            bindTabView(tab, tabItems, i)
        }.attach()

        // The selection listener is not called for the tab that starts out selected, so tab 0 is
        // styled by hand. This must run after attach(), once the custom views exist.
        updateTabStyle(tabLayout.getTabAt(0), isSelected = true)
        tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: Tab) {}
        })
    }

    private fun bindTabView(tab: Tab, tabItems: ArrayList<CrmTabItem>, i: Int) {
        // A fresh layout is inflated for each tab. updateTabStyle later re-binds that same root to
        // reach its views.
        val bindItem = DescTabItemBinding.inflate(LayoutInflater.from(binding.tabLayout.context))
        bindItem.tabTitle.text = tabItems[i].name
        tab.customView = bindItem.root
    }


    private fun observeViewModels() {
        // A null summary is ignored and keeps the previous count.
        workOrderViewModel.channelSummary.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                allMsgCount = data.allMsgNum
                updateBadge()
            }
        }

        workOrderViewModel.workOrderNum.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                workOrderCount = it.workOrderCount
                updateBadge()
            }
        }
    }


    private fun FragmentPlatformBinding.initTagData() {
        // Clears the sort view model's filters before the tag row is built.
        sortViewModel.clearAllFilters()

        // With no item animator, each setItems redraw happens without change animations.
        rvTag.itemAnimator = null
        rvTag.layoutManager = LinearLayoutManager(rvTag.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        val configTagAdapter = PlatFormConfigTagAdapter { item -> onTagClicked(item) }
        rvTag.adapter = configTagAdapter

        dictViewModel.saveSortTabResult.observe(viewLifecycleOwner) { result ->
            result.onSuccess { data ->
                if (!data?.centerList.isNullOrEmpty()) {
                    sortViewModel.updateOrderByKeyString(data?.centerList!!)
                }
            }.onFailure {
                Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
            }
        }
        // The same "AppTablePlatform" key is used when the order is saved below.
        dictViewModel.getTabSort("AppTablePlatform")

        // Every emission is saved back (the view model holds back those before the stored order is
        // read), including the one caused by applying the server order.
        sortViewModel.visibleConfigs.observe(viewLifecycleOwner) { list ->
            configTagAdapter.setItems(list)

            // Save the current tag order as a comma-separated list
            val builder = StringBuilder()
            // This joins the item values with commas and no trailing comma. For example, values A,
            // B, C give "A,B,C", and a single value gives just that value.
            list.forEachIndexed { index, item ->
                builder.append(item.value)
                if (index != list.size - 1) {
                    builder.append(",")
                }
            }
            dictViewModel.saveTabSort(builder.toString(), "AppTablePlatform")
        }
    }

    private fun onTagClicked(item: PlatFormTagConfig) {
        // The dialog edits a copy. The original item is used as the key for filterTag, and
        // it changes only on confirm.
        val dialog = PlatFormFilterDialog.newInstance(item.copy()).setListener(
            object : PlatFormFilterDialog.FilterCommitListener {
                override fun onFilterCommitted(
                    dialog: PlatFormFilterDialog,
                    result: PlatFormTagConfig?
                ) {
                    // A null result does nothing. filterTag runs in lifecycleScope, so it is
                    // cancelled if the fragment is destroyed first.
                    result?.let {
                        lifecycleScope.launch {
                            sortViewModel.filterTag(
                                item,
                                it.isFilter,
                                it.isFilterType,
                                it.isFilterValue
                            )
                        }
                    }
                }
            })
        dialog.showIn(childFragmentManager)
    }

    private fun updateBadge() = binding.titleBar.run {
        // Example: 3 messages and a null work-order count give a total of 3.
        val totalCount = (allMsgCount?.toInt() ?: 0) + (workOrderCount?.toInt() ?: 0)
        // The badge shows only when the total is above zero and the back icon is visible. Its text
        // is set even while it is hidden.
        val isShowBadge = totalCount > 0 && barBackIv.isVisible
        itemBadge.isVisible = isShowBadge
        itemBadge.text = totalCount.toString()
    }

    private fun updateTabStyle(tab: Tab?, isSelected: Boolean) {
        // A null tab, or a tab with no custom view, is left unchanged.
        val tabView = tab?.customView ?: return
        val bind = DescTabItemBinding.bind(tabView)
        // The selected state shows the indicator and uses the highlight text colour. The
        // unselected state removes the indicator from layout (GONE) and uses the plain grey.
        if (isSelected) {
            bind.tabIndicator.visibility = View.VISIBLE
            bind.tabTitle.setTextColor(Color.parseColor("#FF8D1A"))
        } else {
            bind.tabIndicator.visibility = View.GONE
            bind.tabTitle.setTextColor(Color.parseColor("#555555"))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): PlatFormFragment {
            return PlatFormFragment()
        }
    }
}

// The tab view's icon and text under the names this screen uses.
private val DescTabItemBinding.tabIndicator get() = tabIcon
private val DescTabItemBinding.tabTitle get() = tabText
