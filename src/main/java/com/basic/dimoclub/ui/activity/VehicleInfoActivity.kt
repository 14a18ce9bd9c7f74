/*
 * Shows one vehicle's details in a ViewPager2 paged by a TabLayout, built from the carId, driverId
 * and carNumber extras of the launching Intent. setupViewPager fills tabPages with the basic-info
 * page, binds the adapter and mediator, then asks DictByCodeViewModel for the view:driver
 * permission; on a positive reply addDriverTab appends a second page and rebinds the tabs.
 * tabPages is the shared list that the adapter reads through its lambda and the tab labels are
 * mapped from, so it must change before the adapter is notified and the mediator re-attached.
 * onNewIntent replays the same setup for a new vehicle.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.DynamicFragmentAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.ui.fragment.VehicleDriverFragment
import com.basic.dimoclub.ui.fragment.VehicleInfoFragment
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.DescTabItemBinding
import app.binding.VehicleInfoBinding

/**
 * 车辆详情页面
 * 包含两个 tab：基本信息、司机（需有查看司机权限）
 * 通过 Intent 传入 carId、driverId、carNumber
 */
class VehicleInfoActivity : BaseActivity<VehicleInfoBinding>() {

    private val viewModel: DictByCodeViewModel by viewModels()

    lateinit var adapter: DynamicFragmentAdapter
    lateinit var tabLayoutMediator: TabLayoutMediator
    /**
     * Each entry pairs a tab label with its page, and the list index is the pager position: once
     * the driver page is added it sits at index 1.
     */
    val tabPages: MutableList<Pair<CrmTabItem, Fragment>> = ArrayList()
    override fun inflateBinding(inflater: LayoutInflater) = VehicleInfoBinding.inflate(inflater)

    /** 标题栏初始化 */
    private fun setupTitleBar() {
        val appBar = binding.appBar
        // A carNumber of "A123" gives the title "车辆详情(A123)", while a missing or empty extra
        // leaves the bare title.
        appBar.barTitle.text = if (intent.getStringExtra("carNumber").isNullOrEmpty()) {
            "车辆详情"
        } else "车辆详情(${intent.getStringExtra("carNumber")})"
        appBar.barBackIv.visibility = View.VISIBLE
        appBar.barBackIv.setImageResource(R.mipmap.ic_back)
        appBar.barBackIv.addTouchDelegateOnParent()

        appBar.barBackIv.setOnClickListener {
            // Clickability is switched off before finish() so a quick second tap does nothing
            // while the activity closes.
            appBar.barBackIv.isClickable = false
            finish()
            // 延迟0.5秒后允许再次点击
            appBar.barBackIv.postDelayed({ appBar.barBackIv.isClickable = true }, 500)
        }

        appBar.barSetIv1.visibility = View.GONE
        appBar.barSetIv2.visibility = View.GONE
    }

    /** ViewPager 初始化 */
    private fun setupViewPager() {
        // Missing numeric extras default to 0, and these values are copied into every page's
        // arguments.
        val carId = intent.getLongExtra("carId", 0L)
        val driverId = intent.getLongExtra("driverId", 0L)
        val carNumber = intent.getStringExtra("carNumber")
        // When this runs again from onNewIntent, detaching first unlinks the old mediator before
        // setupTabLayout attaches a fresh one.
        if (::tabLayoutMediator.isInitialized) tabLayoutMediator.detach()
        tabPages.clear()
        // The list starts over with the basic-info page only, so a driver tab from an earlier
        // intent stays out until permission is confirmed again.
        tabPages.add(CrmTabItem("基本信息", 0) to VehicleInfoFragment.newInstance { })
        tabPages.forEach { (_, fragment) ->
            fragment.arguments = Bundle().apply {
                putLong("carId", carId)
                putLong("driverId", driverId)
                putString("carNumber", carNumber)
            }
        }

        // The adapter gets a lambda rather than a copy, so later additions to tabPages show up
        // after notifyDataSetChanged.
        adapter = DynamicFragmentAdapter(this) { tabPages }
        binding.pager.adapter = adapter
        binding.pager.isUserInputEnabled = false // 禁止页面滑动
        binding.pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT // 使用默认预加载数量

        // 初次绑定默认 tab
        val tabs = tabPages.map { it.first }
        // Attaching the mediator here creates the tabs and their custom views, which the styling
        // of tab 0 just below depends on.
        setupTabLayout(tabs)

        // 默认选中第一个
        updateTabStyle(binding.tabs.getTabAt(0), selected = true)

        // 有查看司机权限时追加"司机"tab
        viewModel.checkHasPermission("view:driver") { result ->
            if (result.isSuccess && result.getOrNull()?.hasPermission == true) {
                // This reply can arrive after the page set was rebuilt, so addDriverTab checks for
                // an existing driver tab itself.
                addDriverTab(driverId, carId, carNumber)
            }
        }
    }

    /** 添加"司机"tab */
    fun addDriverTab( driverId: Long,carId: Long,carNumber: String?) {
        // The name check keeps repeated permission replies from adding a second driver tab.
        if (tabPages.any { it.first.name == "司机" }) return
        val item = CrmTabItem("司机", 1)
        val fragment = VehicleDriverFragment.newInstance { }
        fragment.arguments = Bundle().apply {
            putLong("carId", carId)
            putLong("driverId", driverId)
            putString("carNumber", carNumber)
        }
        tabPages.add(item to fragment)

        // tabPages has to grow before this notify so that the adapter reports the new page count.
        adapter.notifyDataSetChanged()

        // Requires setupTabLayout to have run already, because the lateinit mediator is used
        // without a check.
        tabLayoutMediator.detach()
        val tabList = tabPages.map { it.first }
        // setupTabLayout 内部会重新 attach
        setupTabLayout(tabList)
    }

    /** TabLayout 初始化 */
    fun setupTabLayout(tabList: List<CrmTabItem>) {
        // Labels come from the tabList passed in, so it must hold an entry for every pager
        // position; callers pass the freshly mapped tabPages each time.
        tabLayoutMediator = TabLayoutMediator(binding.tabs, binding.pager, false, false) { tab, position ->
            val itemBinding = DescTabItemBinding.inflate(
                LayoutInflater.from(binding.tabs.context)
            )
            itemBinding.tabText.text = tabList[position].name
            tab.customView = itemBinding.root
        }
        tabLayoutMediator.attach()

        // Selecting a tab shows its icon and the highlight color through updateTabStyle, and
        // reselecting leaves the style as it is.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, selected = true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, selected = false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /** 更新 tab 选中/未选中样式 */
    private fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        // A null tab, or a tab without a custom view, is left unstyled.
        val view = tab?.customView ?: return
        // bind wraps the custom view inflated in setupTabLayout, so no new view is created.
        val itemBinding = DescTabItemBinding.bind(view)

        if (selected) {
            itemBinding.tabIcon.visibility = View.VISIBLE
            itemBinding.tabText.setTextColor("#FF8D1A".toColorInt())
        } else {
            itemBinding.tabIcon.visibility = View.GONE
            itemBinding.tabText.setTextColor("#555555".toColorInt())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar()
        setupViewPager()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard is needed because the mediator is lateinit and does not exist if setup never
        // ran.
        if (::tabLayoutMediator.isInitialized) tabLayoutMediator.detach()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the new extras visible to setupViewPager, which reads intent rather than
        // this parameter.
        setIntent(intent)
        val para=intent.getStringExtra("carNumber")
        binding.appBar.barTitle.text = if (para.isNullOrEmpty()){
            "车辆详情"
        }else "车辆详情($para)"
        setupViewPager()
    }
}
