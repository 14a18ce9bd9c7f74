/*
 * Builds the driver screen: a title bar with back and add actions, three non-swipeable tabs that
 * each host a DriverListFragment, and a horizontal strip of tag configs. Tag order flows in a
 * loop: DictByCodeViewModel loads the saved sort for "AppTableDriver", a non-empty centerList is
 * passed to DriverManagerViewModel, and each takenOrTopTags emission fills the adapter and is
 * saved back as a comma-joined string. Tapping a tag opens TagEditDialog, whose confirmed flags
 * are applied through filterTag in a coroutine. onCreate sets up the title bar, then the tabs,
 * then the tag list.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.ConfigTagAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.body.SaveSortTab
import com.basic.dimoclub.dialog.TagEditDialog
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.model.DriverTagConfig
import com.basic.dimoclub.ui.fragment.DriverListFragment
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverManagerViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.DescTabItemBinding
import app.binding.DriverBinding
import kotlinx.coroutines.launch

class DriverActivity : BaseActivity<DriverBinding>() {
    private val driverViewModel: DictByCodeViewModel by viewModels()
    /**
     * Built by createViewModelFactory, which passes the application into DriverManagerViewModel's
     * constructor.
     */
    private val tagViewModel: DriverManagerViewModel by viewModels { createViewModelFactory() }

    override fun inflateBinding(inflater: LayoutInflater): DriverBinding = DriverBinding.inflate(inflater)

    private fun initTitleBar() {
        binding.titleBar.apply {
            barTitle.text = "司机"
            barBackIv.visibility = View.VISIBLE
            barBackIv.setImageResource(R.mipmap.ic_back)
            // The finish action is attached to flTag's click, not to barBackIv.
            flTag.setThrottleListener { finish() }

            barSetIv1.visibility = View.GONE
            barSetIv2.apply {
                visibility = View.VISIBLE
                addTouchDelegateOnParent(this)
                setImageResource(R.mipmap.ic_add)
                // The add icon opens CreateDriverActivity, throttled against repeated taps.
                setThrottleListener { startActivity(Intent(this@DriverActivity, CreateDriverActivity::class.java)) }
            }
        }
    }

    private fun initTabs() {
        val items = arrayListOf(CrmTabItem("全部", 0), CrmTabItem("我创建的", 1), CrmTabItem("我更新的", 2))
        val fragmentList = ArrayList<Fragment>()
        // Each CrmTabItem goes to its own fragment under the "item" key, so page positions 0, 1
        // and 2 line up with the items list indices.
        items.forEach { item ->
            fragmentList.add(DriverListFragment.newInstance().apply {
                arguments = Bundle().apply { putParcelable("item", item) }
            })
        }
        binding.viewPager.apply {
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int = fragmentList.size
                // Returns the fragment instances built above instead of creating new ones per
                // call.
                override fun createFragment(position: Int): Fragment = fragmentList[position]
            }
        }

        // Swiping is disabled, so pages change only when a tab is tapped.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        // Smooth scrolling and auto-refresh are off; bindTabView gives each tab a custom view with
        // its item's name.
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            bindTabView(items, tab, position)
        }

        tabLayoutMediator.attach()

        // The listener below is added after attach, so it never sees the first tab's initial
        // selection; that tab is styled here by hand.
        updateTabStyle(binding.tabLayout.getTabAt(0), true)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = updateTabStyle(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab?) = updateTabStyle(tab, false)
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    private fun bindTabView(items: ArrayList<CrmTabItem>, tab: TabLayout.Tab, position: Int) {
        val tabBinding = DescTabItemBinding.inflate(LayoutInflater.from(binding.tabLayout.context))
        tabBinding.tabText.text = items[position].name
        tab.customView = tabBinding.root
    }

    private fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        // Returns without changes when the tab is null or has no custom view.
        val customView = tab?.customView ?: return
        // Binds to the view that bindTabView inflated, so the existing icon and text are updated
        // in place.
        val tabViewBinding = DescTabItemBinding.bind(customView)

        if (selected) {
            tabViewBinding.tabIcon.visibility = View.VISIBLE
            tabViewBinding.tabText.setTextColor(Color.parseColor("#FF8D1A"))
        } else {
            tabViewBinding.tabIcon.visibility = View.GONE
            tabViewBinding.tabText.setTextColor(Color.parseColor("#555555"))
        }
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DriverManagerViewModel(application) as T
        }
    }

    private fun initRecyclerView() {
        // Filters are cleared before the tag list is shown or observed.
        tagViewModel.clearAllFilters()
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        val adapter = ConfigTagAdapter { onTagEdit(it) }
        binding.recyclerView.adapter = adapter

        driverViewModel.saveSortTabResult.observe(this) { result ->
            onTagListLoaded(result)
        }
        // The response arrives through the saveSortTabResult observer registered above.
        driverViewModel.getTabSort("AppTableDriver")
        tagViewModel.takenOrTopTags.observe(this) { tags ->
            onTakenOrTopTagsLoaded(adapter, tags)
        }
    }

    private fun onTagListLoaded(result: Result<SaveSortTab>) {
        result.onSuccess {
            val orderByKeyString = it.centerList
            // A null or empty centerList leaves the current tag order as it is.
            if (!orderByKeyString.isNullOrEmpty()) {
                tagViewModel.updateOrderByKeyString(orderByKeyString)
            }
        }.onFailure {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onTakenOrTopTagsLoaded(adapter: ConfigTagAdapter, tags: List<DriverTagConfig>) {
        adapter.items = tags
        // Appends a comma to every value except the last, e.g. values a, b, c give "a,b,c"; an
        // empty list gives "".
        val keysString =
            tags.mapIndexed { index, config -> if (index == tags.size - 1) config.value else "${config.value}," }
                .joinToString(separator = "")
        // Runs on every emission, so each change to the tag list writes the current order back.
        driverViewModel.saveTabSort(keysString, "AppTableDriver")
    }

    private fun onTagEdit(item: DriverTagConfig) {
        // The dialog edits a copy, while filterTag gets the original item together with the
        // confirmed flags.
        TagEditDialog.newInstance(item.copy()).setOnConfirmListener(object : TagEditDialog.OnConfirmListener {
            override fun onConfirm(dialog: TagEditDialog, config: DriverTagConfig?) {
                // A null config from the dialog leads to no filter change.
                config?.let {
                    lifecycleScope.launch {
                        tagViewModel.filterTag(
                            item,
                            it.isFilter,
                            it.isFilterType,
                            it.isFilterValue,
                        )
                    }
                }
            }
        }).showIn(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar()
        initTabs()
        initRecyclerView()
        binding.ivSort.setThrottleListener {
            startActivity(Intent(this, ListSortActivity::class.java).apply {
                // "driver" is passed under "type" to ListSortActivity.
                putExtra("type", "driver")
            })
        }
    }
}

/**
 * Runs [action] on click and keeps the view unclickable for [delay] ms afterwards.
 */
private inline fun View.setThrottleListener(delay: Long = 500L, crossinline action: () -> Unit) {
    setOnClickListener {
        // The view stays unclickable while the action runs and for delay ms afterwards (500 by
        // default), so taps in that window are ignored.
        isClickable = false
        action()
        postDelayed({ isClickable = true }, delay)
    }
}
