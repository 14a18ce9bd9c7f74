/*
 * Hosts a phone screen with two list tabs and a horizontal strip of filter tags. onCreate sets up
 * the title bar, builds one PhoneListFragment per CrmTabItem inside a ViewPager2 that cannot be
 * swiped, and wires the tag strip. Tag order runs in a loop. getTabSort("AppTablePhone") returns a
 * SaveSortTab whose centerList reorders the tags in PhoneManagerVM. Each takenOrTopTags emission
 * is then shown in the adapter and saved back as a comma-joined string. Tapping a tag opens
 * PhoneFilterDialog, and a confirmed config is applied through filterTag.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.ActivityPhoneBinding
import app.binding.DescTabItemBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.PhoneConfigTagAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.body.SaveSortTab
import com.basic.dimoclub.dialog.PhoneFilterDialog
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.model.PhoneTagConfig
import com.basic.dimoclub.ui.fragment.PhoneListFragment
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.PhoneManagerVM
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import pager.BasePagerAdapter

class PhoneActivity : BaseActivity<ActivityPhoneBinding>() {

    private val tagViewModel: DictByCodeViewModel by viewModels()
    /**
     * PhoneManagerVM is built with the Application, so it needs PhoneManagerViewModelFactory;
     * tagViewModel uses the default factory.
     */
    val phoneViewModel: PhoneManagerVM by viewModels { createViewModelFactory(this) }


    private fun createViewModelFactory(context: PhoneActivity): ViewModelProvider.Factory {
        return PhoneManagerViewModelFactory(context)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityPhoneBinding {
        return ActivityPhoneBinding.inflate(inflater)
    }

    fun initTitleBar() {
        binding.appBar.apply {
            barTitle.text = "电话"
            barBackIv.visibility = View.VISIBLE
            barBackIv.setImageResource(R.mipmap.ic_back)
            // The back area finishes the activity and ignores further taps for 500 ms.
            flTag.setOnClickListener(ThrottleFinishListener(flTag, 500, this@PhoneActivity))
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
    }


    private fun initTabs() {
        val tabItems = arrayListOf(
            CrmTabItem(
                "全部", 0
            ), CrmTabItem("我创建的", 1)
        )
        // Fragments are created up front, and each receives its CrmTabItem as a Parcelable under
        // the key "item".
        val fragments = ArrayList<PhoneListFragment>()
        for (item in tabItems) {
            val fragment = PhoneListFragment.newInstance()
            val bundle = Bundle()
            bundle.putParcelable("item", item)
            fragment.arguments = bundle
            fragments.add(fragment)
        }

        // 设置ViewPager适配器
        binding.viewPager.apply {
            // The adapter hands back these pre-built instances, so fragment order matches tabItems
            // order.
            adapter = TabFragmentAdapter(fragments, supportFragmentManager, lifecycle)
            // 禁用ViewPager2用户滑动
            isUserInputEnabled = false
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        }

        // 连接TabLayout和ViewPager2
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, false, false
        ) { tab, position ->
            setupTabView(tabItems, tab, position)
        }.attach()

        // Tabs are created during attach, before the selection listener exists, so the initially
        // selected first tab is styled by hand.
        updateTabStyle(binding.tabLayout.getTabAt(0), true)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = updateTabStyle(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab) = updateTabStyle(tab, false)
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * The position indexes into tabItems, which lines up with the fragments list built in
     * initTabs.
     */
    private fun setupTabView(tabItems: ArrayList<CrmTabItem>, tab: TabLayout.Tab, position: Int) {
        val itemBinding = DescTabItemBinding.inflate(
            LayoutInflater.from(binding.tabLayout.context)
        )
        itemBinding.tabText.text = tabItems[position].name
        tab.customView = itemBinding.root
    }

    /**
     * Rebinds the tab's existing custom view; a null tab or a tab without a custom view is left
     * untouched.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.customView?.let {
            val itemBinding = DescTabItemBinding.bind(it)
            if (selected) {
                itemBinding.tabIcon.visibility = View.VISIBLE
                itemBinding.tabText.setTextColor(Color.parseColor("#FF8D1A"))
            } else {
                itemBinding.tabIcon.visibility = View.GONE
                itemBinding.tabText.setTextColor(Color.parseColor("#555555"))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initTitleBar() //初始化标题栏
        initTabs() //初始化Tab
        initTagList() //初始化Tag列表

        binding.ivSort.apply {
            setOnClickListener(SortClickListener(this, 500, this@PhoneActivity))
        }
    }


    //初始化标签列表，主要分为列表数据和列表视图
    private fun initTagList() {
        // Filters are cleared before the observers below attach, so the strip starts unfiltered.
        phoneViewModel.clearAllFilters()//初始化清空筛选项

        binding.apply {
            // A null animator avoids change animations each time setItems replaces the list.
            tagRv.itemAnimator = null
            tagRv.layoutManager = LinearLayoutManager(tagRv.context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
        }

        val itemAdapter = PhoneConfigTagAdapter { item ->
            showTagDialog(item)
        }

        binding.tagRv.adapter = itemAdapter


        // The observer is registered before the request so that the sort result is handled once it
        // arrives.
        tagViewModel.saveSortTabResult.observe(this@PhoneActivity) {
            onTagResult(it)
        }
        // The same "AppTablePhone" key is used by saveTabSort in updateTagText.
        tagViewModel.getTabSort("AppTablePhone")


        //标签变化时刷新列表并保存排序
        phoneViewModel.takenOrTopTags.observe(this@PhoneActivity) {
            updateTagText(itemAdapter, it)
        }


    }


    private fun updateTagText(
        itemAdapter: PhoneConfigTagAdapter,
        it: List<PhoneTagConfig>
    ) {
        itemAdapter.setItems(it)

        // Joins the tag values in list order; for example, values a, b, c become "a,b,c", and an
        // empty list is saved as an empty string.
        val stringBuilder = StringBuilder()
        for ((index, item) in it.withIndex()) {
            stringBuilder.append(item.value)
            if (index != it.size - 1) {
                stringBuilder.append(",")
            }
        }

        tagViewModel.saveTabSort(stringBuilder.toString(), "AppTablePhone")
    }


    private fun showTagDialog(item: PhoneTagConfig) {
        // The dialog edits a copy, so the adapter's item only changes through filterTag; the
        // original item is still passed as the tag being filtered.
        PhoneFilterDialog.newInstance(item.copy()).setListener(object :
            PhoneFilterDialog.OnConfirmListener {
            override fun onConfirm(dialog: PhoneFilterDialog, config: PhoneTagConfig?) {
                // A null config, for example when nothing was chosen, leaves the filters
                // unchanged.
                if (config == null) {
                    return
                }

                // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed.
                lifecycleScope.launch {
                    phoneViewModel.filterTag(
                        item, config.isFilter, config.isFilterType, config.isFilterValue
                    )
                }
            }

        }).showIn(supportFragmentManager)
    }


    /**
     * On success, a non-empty centerList reorders the tags; a null bean or an empty list keeps the
     * current order. A failure shows the exception message as a toast.
     */
    private fun onTagResult(it: Result<SaveSortTab>) {
        if (it.isSuccess) {
            // 排序成功
            val bean = it.getOrNull() ?: return
            if (!bean.centerList.isNullOrEmpty()) {
                phoneViewModel.updateOrderByKeyString(bean.centerList!!)
            }
        }

        val throwable = it.exceptionOrNull()
        if (throwable != null) {
            Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
        }
    }

    // ViewPager适配器类
    class TabFragmentAdapter(
        private val list: ArrayList<PhoneListFragment>,
        fragmentManager: FragmentManager, lifecycle: Lifecycle
    ) : BasePagerAdapter(fragmentManager, lifecycle) {

        /**
         * The page count is fixed by the fragments list passed in.
         */
        override fun getItemCount() = list.size

        /**
         * Returns the same instance for a position each time it is asked, rather than a new
         * fragment.
         */
        override fun createFragment(position: Int): PhoneListFragment {
            return list[position]
        }
    }

    //防重复点击，点击后关闭页面
    class ThrottleFinishListener(
        private val view: View,
        private val clickDuration: Long,
        private val context: PhoneActivity
    ) : View.OnClickListener {

        /**
         * The view is disabled first so that repeated taps during the finish do nothing, and it is
         * re-enabled after clickDuration milliseconds.
         */
        override fun onClick(p0: View?) {
            view.isClickable = false
            context.finish()
            view.postDelayed(ResetClickRunnable(view), clickDuration)
        }

        /**
         * Posted with a delay to restore clickability on the captured view.
         */
        class ResetClickRunnable(private val view: View) : Runnable {

            override fun run() {
                view.isClickable = true
            }
        }
    }

    class SortClickListener(
        private val view: View,
        private val clickDuration: Long,
        private val activity: PhoneActivity
    ) : View.OnClickListener {

        /**
         * Opens ListSortActivity with type "phone". The button stays disabled for clickDuration so
         * that quick double taps start only one screen.
         */
        override fun onClick(p0: View?) {
            view.isClickable = false
            activity.startActivity(
                Intent(activity, ListSortActivity::class.java).apply {
                    putExtra("type", "phone")
                }
            )
            view.postDelayed(ResetSortClickRunnable(view), clickDuration)
        }

        /**
         * Re-enables the sort button once the delay has passed.
         */
        class ResetSortClickRunnable(private val view: View) : Runnable {

            override fun run() {
                view.isClickable = true
            }
        }

    }


    class PhoneManagerViewModelFactory(private val context: PhoneActivity) :
        ViewModelProvider.Factory {
        /**
         * Returns a PhoneManagerVM whatever modelClass is asked for, cast to T; this factory is
         * only passed to the phoneViewModel delegate.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PhoneManagerVM(
                context.application
            ) as T
        }
    }


}
