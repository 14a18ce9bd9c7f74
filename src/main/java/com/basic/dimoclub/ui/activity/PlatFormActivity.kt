/*
 * A screen with two tabs, "全部" and "我创建的", shown as pages of TabContentFragment, above a
 * horizontal strip of tags. The tag list comes from PlatFormManagerVM.visibleConfigs, and its
 * saved order is loaded and stored through DictByCodeViewModel under the key "AppTablePlatform".
 * Setup runs in a fixed order: title bar, tabs, then the tag strip, and the strip clears filters
 * before it asks for the saved order. Each time visibleConfigs emits, the strip redraws and writes
 * the order back. Tapping a tag opens a filter dialog, whose committed result goes to filterTag.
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
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.ActivityPlatFormBinding
import app.binding.DescTabItemBinding
import com.basic.dimoclub.adapter.PlatFormConfigTagAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.dialog.PlatFormFilterDialog
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.model.PlatFormTagConfig
import com.basic.dimoclub.ui.fragment.TabContentFragment
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.PlatFormManagerVM
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class PlatFormActivity : BaseActivity<ActivityPlatFormBinding>() {
    private val configViewModel: DictByCodeViewModel by viewModels()
    /**
     * The factory builds PlatFormManagerVM with the application whatever class is requested, and
     * this delegate only ever asks for that class.
     */
    val sortViewModel: PlatFormManagerVM by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return PlatFormManagerVM(application) as T
                }
            }
        }
    )

    override fun inflateBinding(inflater: LayoutInflater): ActivityPlatFormBinding {
        return ActivityPlatFormBinding.inflate(inflater)
    }

    fun setupTitleBar() {
        val bar = binding.appBar
        bar.barTitle.text = "平台"
        bar.barBackIv.visibility = View.VISIBLE
        bar.barBackIv.setImageResource(com.basic.dimoclub.R.mipmap.ic_back)
        // Clicks are disabled before finishing and turned back on after 500 ms, so repeated taps
        // in that window do nothing.
        bar.flTag.setOnClickListener {
            it.isClickable = false
            finish()
            it.postDelayed({ it.isClickable = true }, 500)
        }
        bar.barSetIv1.visibility = View.GONE
        bar.barSetIv2.visibility = View.GONE
    }

    private fun setupTabs() {
        val items = listOf(CrmTabItem("全部", 0), CrmTabItem("我创建的", 1))
        // Each fragment gets its CrmTabItem under "item". The fragments are created once here, and
        // the adapter hands back these same instances.
        val fragments = items.map { tab -> TabContentFragment.newInstance().apply { arguments = Bundle().apply { putParcelable("item", tab) } } }
        binding.vp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        // Swiping is off, so pages change only when a tab is tapped. A limit of -1 is ViewPager2's
        // default value.
        binding.vp.isUserInputEnabled = false
        binding.vp.offscreenPageLimit = -1
        // autoRefresh and smoothScroll are both false, and each tab gets a custom view from
        // bindTabView.
        TabLayoutMediator(binding.tl, binding.vp, false, false) { tab, position -> bindTabView(items, tab, position) }.attach()
        // The first tab is already selected before the listener below is added, so it is styled by
        // hand here.
        styleTab(binding.tl.getTabAt(0), true)
        binding.tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) { styleTab(tab, true) }
            override fun onTabUnselected(tab: TabLayout.Tab?) { styleTab(tab, false) }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun bindTabView(items: List<CrmTabItem>, tab: TabLayout.Tab, position: Int) {
        val view = DescTabItemBinding.inflate(LayoutInflater.from(binding.tl.context))
        view.tabText.text = items[position].name
        tab.customView = view.root
    }

    private fun styleTab(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.customView?.let {
            // Rebinds the tab's existing custom view. A null tab or a tab with no custom view is
            // skipped.
            val view = DescTabItemBinding.bind(it)
            if (selected) {
                view.tabIcon.visibility = View.VISIBLE
                view.tabText.setTextColor(Color.parseColor("#FF8D1A"))
            } else {
                view.tabIcon.visibility = View.GONE
                view.tabText.setTextColor(Color.parseColor("#555555"))
            }
        }
    }

    private fun setupRecyclerView() {
        // Filters are cleared first, so the strip starts unfiltered before the saved order is
        // applied.
        sortViewModel.clearAllFilters()
        binding.tagRv.itemAnimator = null
        binding.tagRv.layoutManager = LinearLayoutManager(binding.tagRv.context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = PlatFormConfigTagAdapter { item -> showTagConfigDialog(item) }
        binding.tagRv.adapter = adapter
        // On success, only a non-empty centerList reorders the tags; null or empty keeps the
        // current order. Any failure shows its message in a toast.
        configViewModel.saveSortTabResult.observe(this) { result ->
            if (result.isSuccess) {
                result.getOrThrow().centerList?.takeIf { it.isNotEmpty() }?.let { sortViewModel.updateOrderByKeyString(it) }
            }
            result.exceptionOrNull()?.let { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }
        }
        // Requested after the observer is registered, so the result is handled here.
        configViewModel.getTabSort("AppTablePlatform")
        sortViewModel.visibleConfigs.observe(this) { configs ->
            adapter.setItems(configs)
            // Save the shown tag order as a comma-separated list of values
            val builder = StringBuilder()
            // Joins the values in order, for example "a", "b", "c" gives "a,b,c". An empty list
            // saves "".
            configs.forEachIndexed { index, config ->
                builder.append(config.value)
                if (index != configs.size - 1) builder.append(",")
            }
            configViewModel.saveTabSort(builder.toString(), "AppTablePlatform")
        }
    }

    private fun showTagConfigDialog(item: PlatFormTagConfig) {
        // The dialog gets a copy, so edits in it do not change the adapter's item, and filterTag
        // receives the original item.
        PlatFormFilterDialog.newInstance(item.copy())
            .setListener(PlatFormFilterDialog.FilterCommitListener { _, result ->
                result?.let {
                    // Only a non-null result is applied. It runs in lifecycleScope, so the work is
                    // cancelled if the activity is destroyed.
                    lifecycleScope.launch {
                        sortViewModel.filterTag(item, it.isFilter, it.isFilterType, it.isFilterValue)
                    }
                }
            })
            .showIn(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar()
        setupTabs()
        setupRecyclerView()
        // Uses the same 500 ms tap guard, and opens ListSortActivity with type "platForm".
        binding.ivSort.setOnClickListener {
            it.isClickable = false
            val intent = Intent(this, ListSortActivity::class.java)
            intent.putExtra("type", "platForm")
            startActivity(intent)
            it.postDelayed({ it.isClickable = true }, 500)
        }
    }
}
