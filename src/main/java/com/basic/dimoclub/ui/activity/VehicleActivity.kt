/*
 * Builds a vehicle screen with a title bar, a two-page tab pager of VehicleListFragment and a
 * horizontal strip of filter tags. Each page gets one CrmTabItem in its arguments, and each tab's
 * look is switched by updateTabStyle as tabs are selected. The tag strip is fed by
 * vehicleViewModel.visibleTags, and every emission is written back through tagViewModel as a
 * comma-joined order under "AppTableCar". A successful saveSortTabResult whose centerList is
 * non-empty is passed into vehicleViewModel.updateOrderByKeyString. Tapping a tag opens
 * VehicleFilterDialog, and confirming it calls vehicleViewModel.filterTag.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.VehicleConfigTagAdapter
import com.basic.dimoclub.base.BaseActivity
import app.binding.DescTabItemBinding
import app.binding.VehicleBinding
import com.basic.dimoclub.dialog.VehicleFilterDialog
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.model.VehicleTagConfig
import com.basic.dimoclub.ui.fragment.VehicleListFragment
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.VehicleManagerVM
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import pager.BasePagerAdapter

class VehicleActivity : BaseActivity<VehicleBinding>() {

    /**
     * Built by vehicleViewModelFactory with the application; the delegate is lazy, so it is first
     * created when setupTagList calls clearAllFilters.
     */
    private val vehicleViewModel: VehicleManagerVM by viewModels { vehicleViewModelFactory() }

    private val tagViewModel: DictByCodeViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater) = VehicleBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar()
        setupTabs()
        setupTagList()

        // 点击后 500ms 内不可再次点击
        val ivSort = binding.ivSort
        // The button is disabled before the activity starts and re-enabled 500 ms later, so a
        // burst of taps opens ListSortActivity once; the "type" extra is "vehicle".
        ivSort.setOnClickListener {
            ivSort.isClickable = false
            val intent = Intent(this, ListSortActivity::class.java)
            intent.putExtra("type", "vehicle")
            startActivity(intent)
            ivSort.postDelayed({ ivSort.isClickable = true }, 500L)
        }
    }

    private fun setupTabs() {
        // One fragment per CrmTabItem, in the same order, so pager position i matches titleList[i]
        // in the mediator below.
        val adapters = arrayListOf<VehicleListFragment>()
        val titleList = arrayListOf(
            CrmTabItem("全部", 0),
            CrmTabItem("我创建的", 1),
        )

        titleList.forEach {
            val f = VehicleListFragment.newInstance()
            f.arguments = Bundle().apply {
                putParcelable("item", it)
            }
            adapters.add(f)
        }

        binding.viewPager.adapter = TabPagerAdapter(adapters, supportFragmentManager, lifecycle)
        // Swiping is off, so pages change only when a tab is tapped.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        // Passing false, false turns off automatic refresh and smooth scrolling; each tab gets a
        // custom view holding its title.
        TabLayoutMediator(binding.tl, binding.viewPager, false, false) { tab, position ->
            val itemBind = DescTabItemBinding.inflate(LayoutInflater.from(binding.tl.context))
            itemBind.tabText.text = titleList[position].name
            tab.customView = itemBind.root
        }.attach()

        // The first tab is already selected when the listener is added, so onTabSelected never
        // fires for it and its style is set here.
        updateTabStyle(binding.tl.getTabAt(0), true)
        binding.tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = updateTabStyle(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab?) = updateTabStyle(tab, false)
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    private fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        // Returns early when the tab or its custom view is null.
        val itemBind = DescTabItemBinding.bind(tab?.customView ?: return)
        if (selected) {
            itemBind.tabIcon.visibility = View.VISIBLE
            itemBind.tabText.setTextColor(Color.parseColor("#FF8D1A"))
        } else {
            itemBind.tabIcon.visibility = View.GONE
            itemBind.tabText.setTextColor(Color.parseColor("#555555"))
        }
    }

    private fun setupTagList() {
        // Runs before any observer below is registered.
        vehicleViewModel.clearAllFilters()
        binding.tagRv.apply {
            // With no item animator, replacing items shows no change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
        // The dialog gets a copy of the tapped item, while confirming passes the original item to
        // filterTag with the returned config's three fields.
        val tagAdapter = VehicleConfigTagAdapter { item ->
            val dialog = VehicleFilterDialog.newInstance(item.copy())
                .setListener(object : VehicleFilterDialog.OnFilterConfirmListener {
                    override fun onConfirm(dialog: VehicleFilterDialog, config: VehicleTagConfig?) {
                        // A null config does nothing; the coroutine is bound to lifecycleScope and
                        // is cancelled when the activity is destroyed.
                        if (config != null) {
                            lifecycleScope.launch {
                                vehicleViewModel.filterTag(
                                    item,
                                    config.isFilter,
                                    config.isFilterType,
                                    config.isFilterValue
                                )
                            }
                        }
                    }
                })
            dialog.showIn(supportFragmentManager)
        }
        binding.tagRv.adapter = tagAdapter

        // On failure the exception message is shown as a short toast.
        tagViewModel.saveSortTabResult.observe(this) { result ->
            result.onSuccess {
                if (!it.centerList.isNullOrEmpty()) {
                    vehicleViewModel.updateOrderByKeyString(it.centerList)
                }
            }
            result.onFailure { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }
        }

        tagViewModel.getTabSort("AppTableCar")

        // For tags whose values are a, b, c the saved string is "a,b,c", because the last element
        // gets no comma; an empty list saves "".
        vehicleViewModel.visibleTags.observe(this) { tags ->
            tagAdapter.items = tags

            // 保存当前标签顺序
            val tagString = tags.mapIndexed { index, vehicleTagConfig ->
                "${vehicleTagConfig.value}${if (index == tags.size - 1) "" else ","}"
            }.joinToString(separator = "")
            tagViewModel.saveTabSort(tagString, "AppTableCar")
        }
    }

    fun setupTitleBar() {
        binding.appBar.apply {
            barTitle.text = "车辆"
            barBackIv.apply {
                visibility = View.VISIBLE
                setImageResource(R.mipmap.ic_back)
            }
            // Finishes the activity, with the same 500 ms click guard.
            flTag.setOnClickListener {
                flTag.isClickable = false
                finish()
                flTag.postDelayed({ flTag.isClickable = true }, 500L)
            }
            barSetIv1.visibility = View.GONE
            barSetIv2.apply {
                visibility = View.VISIBLE
                addTouchDelegateOnParent(this)
                setImageResource(R.mipmap.ic_add)
            }
            // Opens CreateVehicleActivity, using the same 500 ms click guard as the other buttons.
            barSetIv2.setOnClickListener {
                barSetIv2.isClickable = false
                startActivity(Intent(this@VehicleActivity, CreateVehicleActivity::class.java))
                barSetIv2.postDelayed({ barSetIv2.isClickable = true }, 500L)
            }
        }
    }

    /**
     * Ignores modelClass and returns VehicleManagerVM for any request, so the cast is unchecked.
     */
    private fun vehicleViewModelFactory(): ViewModelProvider.Factory {
        val activity = this
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return VehicleManagerVM(activity.application) as T
            }
        }
    }

    /**
     * Returns the fragments built in setupTabs; the page count is the list size.
     */
    class TabPagerAdapter(
        private val list: ArrayList<VehicleListFragment>,
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : BasePagerAdapter(fm, lifecycle) {
        override fun getPageFragment(position: Int): VehicleListFragment = list[position]
        override fun getItemCount(): Int = list.size
    }
}
