/*
 * Shows a platform detail screen for a driver, with a title taken from the "driverName" extra and
 * three tab pages. Each page gets "ddpId", "driverName" and "driverId" as arguments. onCreate sets
 * up the title bar and then the tabs. onNewIntent swaps in the new intent, sets the title again
 * and rebuilds the tabs after detaching the old mediator. A TabLayoutMediator binds the tab strip
 * to a ViewPager2 that cannot be swiped, and a selection listener recolors each tab's custom view;
 * the first tab is styled directly because it is already selected when the listener is added.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.ui.fragment.GmvInfoFragment
import com.basic.dimoclub.ui.fragment.PlatFormDriverInfoFragment
import com.basic.dimoclub.ui.fragment.PlatFormInfoFragment
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import pager.BaseFragmentAdapter
import app.binding.DescTabItemBinding
import app.binding.DriverPlatFormInfoBinding
import app.binding.LayoutBarBinding

class DriverPlatFormInfoActivity : BaseActivity<DriverPlatFormInfoBinding>() {

    /**
     * Created in setupTabs. isInitialized guards detach in onDestroy and in later setupTabs calls.
     */
    lateinit var tabLayoutMediator: TabLayoutMediator

    override fun inflateBinding(inflater: LayoutInflater): DriverPlatFormInfoBinding {
        return DriverPlatFormInfoBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar()
        setupTabs()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::tabLayoutMediator.isInitialized) {
            tabLayoutMediator.detach()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This must run before setupTabs, which reads the activity's intent property and not this
        // parameter.
        setIntent(intent)
        val title = intent.getStringExtra("driverName")
        binding.appBar.barTitle.text = if (title.isNullOrEmpty()) {
            "平台详情"
        } else {
            "平台详情($title)"
        }
        setupTabs()
    }

    private fun setupTitleBar() {
        val title = intent.getStringExtra("driverName")
        val appBar: LayoutBarBinding = binding.appBar
        appBar.barTitle.text = if (title.isNullOrEmpty()) {
            "平台详情"
        } else {
            "平台详情($title)"
        }
        appBar.barBackIv.visibility = View.VISIBLE
        appBar.barBackIv.setImageResource(com.basic.dimoclub.R.mipmap.ic_back)
        appBar.barBackIv.addTouchDelegateOnParent()
        // Closes the screen and ignores further taps on the back icon for 500 ms.
        appBar.barBackIv.setOnClickListener(ThrottleClickListener(appBar.barBackIv, 500L,this))
        appBar.barSetIv1.visibility = View.GONE
        appBar.barSetIv2.visibility = View.GONE
    }

    private fun setupTabs() {
        val ddpId = intent.getStringExtra("ddpId")
        val driverName = intent.getStringExtra("driverName")
        // A missing driverId becomes 0L. Missing string extras are passed to every page as null.
        val driverId = intent.getLongExtra("driverId", 0L)
        if (::tabLayoutMediator.isInitialized) {
            tabLayoutMediator.detach()
        }
        // The list order is the page order, and configureTabView looks up labels by the same
        // index.
        val tabEntries = listOf(
            CrmTabItem("基本信息", 0) to PlatFormInfoFragment.newInstance(),
            CrmTabItem("GMV", 1) to GmvInfoFragment.newInstance(),
            CrmTabItem("司机", 2) to PlatFormDriverInfoFragment.newInstance()
        )
        val fragments = tabEntries.map { (_, fragment) ->
            fragment.apply {
                // Each newInstance call returns a fresh fragment, so arguments are set before the
                // adapter attaches it.
                arguments = Bundle().apply {
                    putString("ddpId", ddpId)
                    putString("driverName", driverName)
                    putLong("driverId", driverId)
                }
            }
        }
        val tabData = tabEntries.map { it.first }

        binding.viewPager.adapter = object : BaseFragmentAdapter(this) {
            override fun getFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Swiping is off, so only tab selection changes the page.
        binding.viewPager.isUserInputEnabled = false
        // -1 is ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, so no pages are kept alive beyond the
        // RecyclerView's own caching.
        binding.viewPager.offscreenPageLimit = -1

        // With autoRefresh false, tabs are built once at attach. With smoothScroll false, a tab
        // tap jumps straight to its page.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            /* autoRefresh = */ false,
            /* smoothScroll = */ false
        ) { tab, position ->
            configureTabView(tabData, tab, position)
        }
        tabLayoutMediator.attach()

        // attach already selected tab 0 before any listener existed, so its selected style is
        // applied directly here.
        updateTabStyle(binding.tabLayout.getTabAt(0), true)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }
        })
    }

    /**
     * The mediator calls this once per position during attach. It inflates a separate custom view
     * for each tab and labels it from tabData at that index.
     */
    private fun configureTabView(
        tabData: List<CrmTabItem>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        val descBinding = DescTabItemBinding.inflate(LayoutInflater.from(binding.tabLayout.context))
        descBinding.tabText.text = tabData[position].name
        tab.setCustomView(descBinding.root)
    }

    /**
     * On click, finishes the activity and makes the target unclickable. A task posted to the view
     * makes it clickable again after delay milliseconds.
     */
    private class ThrottleClickListener(
        private val target: View,
        private val delay: Long,
        private val activity: DriverPlatFormInfoActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            target.isClickable = false
            activity.finish()
            target.postDelayed(ReenableClickTask(target), delay)
        }

        private class ReenableClickTask(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }

    /**
     * Binds the tab's existing custom view and sets the icon visibility and text color from
     * selected. A null tab, or a tab without a custom view, is ignored.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.customView?.let { customView ->
            val descBinding = DescTabItemBinding.bind(customView)
            if (selected) {
                descBinding.tabIcon.visibility = View.VISIBLE
                descBinding.tabText.setTextColor(Color.parseColor("#FF8D1A"))
            } else {
                descBinding.tabIcon.visibility = View.GONE
                descBinding.tabText.setTextColor(Color.parseColor("#555555"))
            }
        }
    }
}
