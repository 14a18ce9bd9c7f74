/*
 * Builds the phone screen: a title bar whose label icon opens the host's drawer and carries a
 * badge, a two-tab pager of PhoneListFragment pages, and a horizontal row of filter tags. The
 * badge adds two counts that come from an activity-scoped view model. Tag order runs in a loop:
 * the getTabSort result reorders the tags in PhoneManagerVM, and each emission of takenOrTopTags
 * is joined into a comma string and saved back with saveTabSort. onAttach requires the host to
 * implement OnOpenDrawerListener. onViewCreated then wires the title bar, tabs, tag list and sort
 * button in that order.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.graphics.toColorInt
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseBindingFragment
import app.binding.DescTabItemBinding
import app.binding.FragmentPhoneBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.PhoneConfigTagAdapter
import com.basic.dimoclub.dialog.PhoneFilterDialog
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.ui.activity.ListSortActivity
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.HomeFragmentViewModel
import com.basic.dimoclub.viewmodel.PhoneManagerVM
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import listener.OnOpenDrawerListener
import pager.BasePagerAdapter

/**
 * 电话
 */
class PhoneFragment : BaseBindingFragment<FragmentPhoneBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): PhoneFragment = PhoneFragment()
    }

    /**
     * Set in onAttach and cleared in onDetach, so the safe call in the title-bar click does
     * nothing once the fragment is detached.
     */
    private var drawerListener: OnOpenDrawerListener? = null

    private val phoneViewModel by viewModels<DictByCodeViewModel>()
    /**
     * PhoneManagerVM is built by a hand-written factory because its constructor takes the
     * application; it is scoped to this fragment, so tag state lasts as long as this screen.
     */
    private val tagViewModel by viewModels<PhoneManagerVM> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PhoneManagerVM(requireActivity().application) as T
            }
        }
    }
    /**
     * Both counts stay null until their first emission; updateBadge reads null as 0, so the badge
     * can appear as soon as either count arrives.
     */
    private var allMsgNum: Int? = null
    private var workOrderCount: Int? = null

    /**
     * Scoped to the activity, so every fragment of that activity reads the same summary data.
     */
    private val userViewModel: HomeFragmentViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return HomeFragmentViewModel(requireActivity().application) as T
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPhoneBinding {
        return FragmentPhoneBinding.inflate(inflater, container, false)
    }

    fun initTitleBar() {
        binding.appBar.apply {
            barTitle.text = "电话"
            barBackIv.apply {
                visibility = View.VISIBLE
                setImageResource(R.mipmap.ic_label)
            }
            // The tag icon is disabled for 500 ms after a tap, so a quick double tap opens the
            // drawer only once.
            flTag.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    flTag.isClickable = false
                    drawerListener?.openDrawer()
                    flTag.postDelayed({
                        flTag.isClickable = true
                    }, 500)
                }
            })
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
        // The observers use viewLifecycleOwner, so this call is only valid after the view exists;
        // onViewCreated provides that.
        observeSummaries()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with IllegalStateException when the host context does not implement the
        // drawer listener.
        drawerListener = when (context) {
            is OnOpenDrawerListener -> context
            else -> throw IllegalStateException("Host must implement ${PhoneFragment::class.java.name}.OnOpenDrawerListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        drawerListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initTitleBar runs first and makes barBackIv visible, which updateBadge checks before it
        // shows the badge.
        initTitleBar()
        initTabs()
        initTagList()

        val ivSort = binding.ivSort
        // Uses the same 500 ms click guard as the drawer icon and starts ListSortActivity with the
        // extra "type" set to "phone".
        ivSort.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                ivSort.isClickable = false
                startActivity(
                    Intent(requireActivity(), ListSortActivity::class.java).apply {
                        putExtra("type", "phone")
                    }
                )
                ivSort.postDelayed({
                    ivSort.isClickable = true
                }, 500)
            }
        })
    }

    private fun initTabs() {
        val items = arrayListOf(
            CrmTabItem("全部", 0),
            CrmTabItem("我创建的", 1)
        )

        // 创建 Fragments
        val fragments = ArrayList<PhoneListFragment>()
        // Each page gets its CrmTabItem under the "item" argument: id 0 for the first tab and id 1
        // for the second.
        items.forEach {
            fragments.add(PhoneListFragment.newInstance().apply {
                arguments = Bundle().apply {
                    putParcelable("item", it)  // CrmTabItem 是 Parcelable
                }
            })
        }

        // 设置 ViewPager2 Adapter
        binding.vp.adapter = object : BasePagerAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = fragments.size
            // Pages are created once and kept in the list, so the adapter hands back those same
            // instances rather than new ones.
            override fun createPage(position: Int): PhoneListFragment = fragments[position]
        }
        // Swiping is off, so pages change only when a tab is tapped.
        binding.vp.isUserInputEnabled = false
        binding.vp.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        // 绑定 TabLayout
        TabLayoutMediator(binding.tl, binding.vp, false, false) { tab, position ->
            // 使用 ViewBinding 来加载布局
            val itemBinding = DescTabItemBinding.inflate(LayoutInflater.from(binding.tl.context))
            // The mediator runs with auto-refresh and smooth scroll both off; each tab gets an
            // inflated custom view that shows the item's name.
            itemBinding.tabText.text = items[position].name
            tab.customView = itemBinding.root  // 设置自定义 View
        }.attach()

        // 初始化第一个 Tab 的样式
        updateTabStyle(binding.tl.getTabAt(0), true)

        // 监听 Tab 切换
        binding.tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The listener only reports changes made after it is added, so tab 0, already selected
            // at this point, is styled by the direct call just before.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        val customView = tab?.customView ?: return // 确保 customView 不为空

        // bind wraps the custom view the mediator already set instead of inflating a new one.
        val itemBinding = DescTabItemBinding.bind(customView) // 绑定到布局
        if (selected) {
            itemBinding.tabIcon.visibility = View.VISIBLE
            // A selected tab shows its icon in orange text; an unselected tab hides the icon and
            // uses grey text.
            itemBinding.tabText.setTextColor("#FF8D1A".toColorInt()) // 选中时的颜色
        } else {
            itemBinding.tabIcon.visibility = View.GONE
            itemBinding.tabText.setTextColor("#555555".toColorInt()) // 未选中的颜色
        }
    }

    private fun observeSummaries() {
        // Null summaries are skipped, and a failed workOrderNum result is ignored, so the last
        // known count stays in the badge.
        userViewModel.channelSummary.observe(viewLifecycleOwner) { res ->
            res?.let {
                allMsgNum = it.allMsgNum
                updateBadge()
            }
        }

        userViewModel.workOrderNum.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                workOrderCount = it.workOrderCount
                updateBadge()
            }
        }
    }

    private fun updateBadge() {
        // Example: allMsgNum 3 and workOrderCount still null give 3, so the badge shows "3". If
        // both are 0, the text is "0" but the badge is hidden.
        val count = (allMsgNum ?: 0) + (workOrderCount ?: 0)
        with(binding.appBar.itemBadge) {
            visibility = if (count > 0 && binding.appBar.barBackIv.visibility == View.VISIBLE)
                View.VISIBLE else View.GONE
            text = "$count"
        }
    }

    private fun initTagList() {
        // Filters are cleared every time the view is created, so the tag row starts unfiltered.
        tagViewModel.clearAllFilters()
        // With no item animator, tag list changes are applied without animation.
        binding.tagRv.itemAnimator = null
        binding.tagRv.layoutManager = LinearLayoutManager(binding.tagRv.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        val tagAdapter = PhoneConfigTagAdapter {
            // The dialog edits a copy of the tapped tag. When the dialog returns a non-null
            // config, the original tag and the config's three filter values go to filterTag; a
            // null config changes nothing.
            PhoneFilterDialog.newInstance(it.copy()).setListener { _, config ->
                config?.let { itConfig ->
                    lifecycleScope.launch {
                        tagViewModel.filterTag(
                            it,
                            itConfig.isFilter,
                            itConfig.isFilterType,
                            itConfig.isFilterValue
                        )
                    }
                }
            }.showIn(childFragmentManager)
        }
        binding.tagRv.adapter = tagAdapter
        // A successful load with a non-empty centerList reorders the tags; a failure shows the
        // error message in a toast.
        phoneViewModel.saveSortTabResult.observe(viewLifecycleOwner) { res ->
            res.onSuccess {
                if (it.centerList?.isNotEmpty() == true) {
                    tagViewModel.updateOrderByKeyString(it.centerList)
                }
            }
            res.onFailure {
                Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
            }
        }
        // The same "AppTablePhone" key is used to read and to save the order.
        phoneViewModel.getTabSort("AppTablePhone")
        tagViewModel.takenOrTopTags.observe(viewLifecycleOwner) {
            tagAdapter.setItems(it)
            // Example: tag values "a", "b", "c" become "a,b,c"; an empty list saves an empty
            // string.
            var centerList = ""
            it.forEachIndexed { index, phoneConfigTag ->
                centerList += phoneConfigTag.value
                if (index != it.size - 1) {
                    centerList += ","
                }
            }
            // The order is saved on every emission, including the one caused by applying a loaded
            // order, so a loaded order is written back straight away.
            phoneViewModel.saveTabSort(centerList, "AppTablePhone")
        }
    }


}
