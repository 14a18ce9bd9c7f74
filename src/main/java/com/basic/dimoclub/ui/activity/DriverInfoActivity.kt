/*
 * Shows a driver detail screen with a title taken from the "name" extra and five tab pages, each
 * given the "driverId" and "name" extras as arguments. onCreate runs setupTitleBar and then
 * setupTabs. onNewIntent swaps in the new intent, sets the title again and calls setupTabs, which
 * first detaches the old mediator and removes the old tab listener. The TabLayoutMediator links
 * the tab strip to a ViewPager2 that cannot be swiped, so pages change only when a tab is
 * selected. The selection listener restyles each tab's custom view and tells lazy pages they are
 * visible.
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
import com.basic.dimoclub.ui.fragment.DriverInfoFragment
import com.basic.dimoclub.ui.fragment.DriverPhoneFragment
import com.basic.dimoclub.ui.fragment.DriverPlatFormFragment
import com.basic.dimoclub.ui.fragment.DriverVehicleFragment
import com.basic.dimoclub.ui.fragment.DriverWorkOrderFragment
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import pager.BaseFragmentAdapter
import app.base.LazyBindingFragment
import app.binding.ActivityDriverInfoBinding
import app.binding.DescTabItemBinding
import app.binding.LayoutBarBinding

class DriverInfoActivity : BaseActivity<ActivityDriverInfoBinding>() {

    /**
     * Assigned in setupTabs. Both onDestroy and setupTabs check isInitialized, so detach is only
     * called on a mediator that has been created.
     */
    lateinit var tabLayoutMediator: TabLayoutMediator

    /**
     * Kept so the next setupTabs call can remove it. Without this, each onNewIntent would add one
     * more listener to the same TabLayout.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityDriverInfoBinding {
        return ActivityDriverInfoBinding.inflate(inflater)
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
        // This must run before setupTabs, because setupTabs reads its extras from the activity's
        // intent property, not from this parameter.
        setIntent(intent)
        val driverName = intent.getStringExtra("name")
        binding.appBar.barTitle.text = if (driverName.isNullOrEmpty()) {
            "司机详情"
        } else {
            "司机详情($driverName)"
        }
        setupTabs()
    }

    private fun setupTitleBar() {
        val title = intent.getStringExtra("name")
        val appBar: LayoutBarBinding = binding.appBar
        appBar.barTitle.text = if (title.isNullOrEmpty()) {
            "司机详情"
        } else {
            "司机详情($title)"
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
        // A missing "driverId" extra becomes 0L. A missing name stays null and is passed on to the
        // pages as null.
        val driverId = intent.getLongExtra("driverId", 0L)
        val driverName = intent.getStringExtra("name")

        if (::tabLayoutMediator.isInitialized) {
            tabLayoutMediator.detach()
        }
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }

        // The order of this list is the page order. The tab index, the fragment index and the
        // default selection of index 1 below all depend on it.
        val tabEntries = listOf(
            CrmTabItem("电话", 0) to DriverPhoneFragment.newInstance(),
            CrmTabItem("基本信息", 1) to DriverInfoFragment.newInstance(),
            CrmTabItem("车辆", 2) to DriverVehicleFragment.newInstance(),
            CrmTabItem("平台", 3) to DriverPlatFormFragment.newInstance(),
            CrmTabItem("工单", 4) to DriverWorkOrderFragment.newInstance()
        )
        val fragments = tabEntries.map { (_, fragment) ->
            fragment.apply {
                // Each newInstance call returns a fresh fragment, so arguments are set here before
                // the adapter attaches it.
                arguments = Bundle().apply {
                    putLong("driverId", driverId)
                    putString("driverName", driverName)
                }
            }
        }
        val tabData = tabEntries.map { it.first }

        binding.viewPager.adapter = object : BaseFragmentAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun getFragment(position: Int): Fragment = fragments[position]
        }
        // Swiping is off, so the visible page changes only when a tab is selected.
        binding.viewPager.isUserInputEnabled = false
        // Keeps all five pages alive next to the current one, so switching tabs does not recreate
        // them.
        binding.viewPager.offscreenPageLimit = fragments.size

        // With autoRefresh false, the tabs are built once at attach and are not rebuilt when the
        // adapter changes. With smoothScroll false, tapping a tab jumps straight to its page.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            /* autoRefresh = */ false,
            /* smoothScroll = */ false
        ) { tab, position ->
            configureTabView(tabData, tab, position)
        }
        tabLayoutMediator.attach()

        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                applyTabSelection(tab, true)
                // Lazy pages load their data when first shown
                tab?.position?.let { position ->
                    val fragment = fragments[position]
                    // onVisible runs every time this tab is selected, not only the first time.
                    // Pages of other types are skipped.
                    if (fragment is LazyBindingFragment<*>) {
                        fragment.onVisible()
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                applyTabSelection(tab, false)
            }
        }
        tabSelectedListener = listener
        // The listener is added before the default selection below. Selecting index 1 then styles
        // that tab and calls its onVisible. Index 0, which attach had selected, receives the
        // unselected style.
        binding.tabLayout.addOnTabSelectedListener(listener)

        // Open on the basic info tab
        binding.tabLayout.getTabAt(1)?.select()
    }


    /**
     * The mediator calls this once per position during attach. Each tab gets its own inflated
     * custom view, labeled from tabData at the same index.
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
     * Binds the existing custom view instead of inflating a new one, and tabs without one are left
     * unchanged. A selected tab shows the icon with orange text; an unselected tab hides the icon
     * and uses grey text.
     */
    private fun applyTabSelection(tab: TabLayout.Tab?, selected: Boolean) {
        if (tab == null) return
        val customView = tab.customView ?: return
        val descBinding = DescTabItemBinding.bind(customView)
        if (selected) {
            descBinding.tabIcon.visibility = View.VISIBLE
            descBinding.tabText.setTextColor(Color.parseColor("#FF8D1A"))
        } else {
            descBinding.tabIcon.visibility = View.GONE
            descBinding.tabText.setTextColor(Color.parseColor("#555555"))
        }
    }

    /**
     * On click, closes the activity and makes the target unclickable. A task posted to the view
     * makes it clickable again after delay milliseconds.
     */
    private class ThrottleClickListener(
        private val target: View,
        private val delay: Long,
        private val activity: DriverInfoActivity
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
}
