/*
 * Shows a work order's details on tabbed pages, taking the driver id, order id and driver name
 * from the launching Intent. setupViewPager rebuilds the tab list, passes those three values to
 * each fragment, wires the pager to the tab strip, then asks the view model whether "view:driver"
 * is allowed. A granted check reveals the driver button and appends a third tab through
 * showDriverView. The `tabs` list is shared by the adapter, the mediator setup and that later
 * append, and the mediator must be rebuilt whenever the list changes.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.DynamicFragmentAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.model.PermissionData
import com.basic.dimoclub.ui.fragment.WorkOrderDriverFragment
import com.basic.dimoclub.ui.fragment.WorkOrderFlowFragment
import com.basic.dimoclub.ui.fragment.WorkOrderInfoFragment
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.ActivityWorkOrderInfoBinding
import app.binding.DescTabItemBinding

class WorkOrderInfoActivity : BaseActivity<ActivityWorkOrderInfoBinding>() {

    private val viewModel: DictByCodeViewModel by viewModels()
    val tabs = mutableListOf<Pair<CrmTabItem, Fragment>>()
    lateinit var adapter: DynamicFragmentAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityWorkOrderInfoBinding.inflate(inflater)

    /**
     * Drops shared-element callbacks and transitions, and passes 0,0 to overridePendingTransition,
     * so closing plays no animation.
     */
    override fun finish() {
        ActivityCompat.setEnterSharedElementCallback(this, null)
        ActivityCompat.setExitSharedElementCallback(this, null)
        // 清空 shared element transitions
        window.exitTransition = null
        window.returnTransition = null
        window.sharedElementEnterTransition = null
        window.sharedElementReturnTransition = null
        window.sharedElementExitTransition = null
        overridePendingTransition(0, 0)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupViewPager()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unhooks the mediator from the tab layout and pager when the screen is destroyed.
        tabLayoutMediator?.detach()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, `intent` would still return the old Intent, and setupViewPager would
        // reread stale extras.
        setIntent(intent)
        // 更新标题
        val driverName = intent.getStringExtra("driverName")
        binding.appBar.barTitle.text = if (driverName.isNullOrEmpty()) {
            "工单详情"
        } else {
            "工单详情($driverName)"
        }
        setupViewPager()
    }

    private fun setupToolbar() = with(binding.appBar) {
        val driverName = intent.getStringExtra("driverName")
        barTitle.text = if (driverName.isNullOrEmpty()) {
            "工单详情"
        } else {
            "工单详情($driverName)"
        }
        barBackIv.visibility = View.VISIBLE
        barBackIv.setImageResource(R.mipmap.ic_back)
        // Widens the back icon's touch area through its parent.
        barBackIv.addTouchDelegateOnParent()
        // 防止连续点击：点击后 500ms 内不可再点
        barBackIv.setOnClickListener {
            barBackIv.isClickable = false
            finish()
            barBackIv.postDelayed({ barBackIv.isClickable = true }, 500L)
        }
        barSetIv1.visibility = View.GONE
        barSetIv2.visibility = View.GONE
    }


    private fun setupViewPager() {
        // A missing driverId reads as 0.
        val driverId = intent.getLongExtra("driverId", 0L)
        val orderId = intent.getStringExtra("orderId")
        val driverName = intent.getStringExtra("driverName")

        // The old mediator is detached before the list is cleared, so it does not keep building
        // tabs from stale entries.
        tabLayoutMediator?.detach()
        tabs.clear()
        tabs.add(CrmTabItem("基本信息", 0) to WorkOrderInfoFragment.newInstance {
        })
        tabs.add(CrmTabItem("工单流程", 1) to WorkOrderFlowFragment.newInstance {
        })
        
        // 传递 driverId、orderId 和 driverName 到所有 Fragment
        tabs.forEach { (_, fragment) ->
            fragment.arguments = Bundle().apply {
                putLong("driverId", driverId)
                putString("orderId", orderId)
                putString("driverName", driverName)
            }
        }
        
        // The adapter gets a lambda returning this same mutable list, not a copy, so a tab
        // appended later is visible to it.
        adapter = DynamicFragmentAdapter(this, { tabs })
        binding.viewPager.adapter = adapter
        // Swiping is off, so pages change only through the tab strip.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        val crmTabItems = tabs.map { it.first }
        setupTabLayoutMediator(crmTabItems)

        // Index 1 is the second of the two tabs just built, so the screen opens on the flow page.
        binding.tabLayout.getTabAt(1)?.select()

        // Runs on every rebuild, including after onNewIntent clears the list, so the driver tab
        // can be added again.
        viewModel.checkHasPermission("view:driver") {
            it.onPermissionResult(driverId, orderId, driverName)
        }


    }

    private fun Result<PermissionData>.onPermissionResult(
        driverId: Long,
        orderId: String?,
        driverName: String?
    ) {
        val it = this
        val data = it.getOrNull()
        // Failure or null data leaves the driver view untouched.
        if (it.isSuccess && data?.hasPermission == true) {
            showDriverView(driverId, orderId, driverName)
        }
    }

    fun showDriverView(driverId: Long, orderId: String?, driverName: String?) {
        binding.driver.isVisible = true
        // Tapping the driver button opens the driver screen with the name and id captured here.
        binding.driver.setOnClickListener { view ->
            navigateToDriverInfo(driverName, driverId, view)
        }
        // The driver's own tab, added under the same permission as the vehicle screen adds its one.
        if (tabs.none { it.first.name == "司机" }) {
            tabs.add(CrmTabItem("司机", 2) to WorkOrderDriverFragment.create { }.apply {
                arguments = Bundle().apply {
                    putLong("driverId", driverId)
                    putString("orderId", orderId)
                    putString("driverName", driverName)
                }
            })
            // The mediator is built with autoRefresh false and does not follow adapter changes. It
            // is recreated here so the strip gains the third tab.
            adapter.notifyDataSetChanged()
            tabLayoutMediator?.detach()
            setupTabLayoutMediator(tabs.map { it.first })
        }
    }

    private fun navigateToDriverInfo(name: String?, driverId: Long, view: View) {
        val intent = Intent(this, DriverInfoActivity::class.java).apply {
            // If DriverInfoActivity is already in the task, activities above it are cleared and it
            // receives onNewIntent instead of starting a new instance.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            putExtra("name", name)
            putExtra("driverId", driverId)
        }

        startActivity(intent)
    }

    private fun setupTabLayoutMediator(tabs: List<CrmTabItem>) {
        // The two false arguments turn off autoRefresh and smooth scrolling. attach() runs
        // configureTab for each page.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            false,
            false
        ) { tab, pos ->
            configureTab(tabs, tab, pos)
        }.also { it.attach() }

        // Each call registers one more listener on the tab layout.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, selected = true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, selected = false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * `pos` indexes the list snapshot given to setupTabLayoutMediator, which is rebuilt whenever
     * the tab count changes.
     */
    private fun configureTab(tabs: List<CrmTabItem>, tab: TabLayout.Tab, pos: Int) {
        val tabBinding = DescTabItemBinding.inflate(
            LayoutInflater.from(binding.tabLayout.context)
        )
        tabBinding.tabText.text = tabs[pos].name
        tab.customView = tabBinding.root
    }

    private fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        // Only tabs carrying the custom view from configureTab can be styled. Any other tab
        // returns here.
        val root = tab?.customView ?: return
        val b = DescTabItemBinding.bind(root)
        // The selected tab shows its icon in the highlight colour, while the others hide it and
        // use grey.
        if (selected) {
            b.tabIcon.visibility = View.VISIBLE
            b.tabText.setTextColor(Color.parseColor("#FF8D1A"))
        } else {
            b.tabIcon.visibility = View.GONE
            b.tabText.setTextColor(Color.parseColor("#555555"))
        }
    }
}
