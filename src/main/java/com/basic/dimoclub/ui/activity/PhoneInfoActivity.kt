/*
 * Shows details for one phone number: a toolbar titled with the number, a back button that closes
 * the screen, and a four-page pager that cannot be swiped, tied to a tab strip. onCreate builds
 * the toolbar and then the tabs. onNewIntent first replaces the stored intent so that setupTabs
 * reads the new "phone" and "phoneId" extras, then rebuilds every page. The tab mediator is kept
 * in a field so it can be detached before a rebuild and when the activity is destroyed.
 */
package com.basic.dimoclub.ui.activity

import adapter.BaseFragmentPagerAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.ActivityPhoneInfoBinding
import app.binding.DescTabItemBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.CrmTabItem
import com.basic.dimoclub.ui.fragment.CallLogFragment
import com.basic.dimoclub.ui.fragment.PhoneDriverFragment
import com.basic.dimoclub.ui.fragment.PhoneInfoFragment
import com.basic.dimoclub.ui.fragment.SearchLogFragment
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PhoneInfoActivity : BaseActivity<ActivityPhoneInfoBinding>() {

    /**
     * Set only by setupTabs, so the isInitialized checks guard against detaching before the first
     * setup.
     */
    lateinit var tabLayoutMediator: TabLayoutMediator

    override fun inflateBinding(inflater: LayoutInflater) = ActivityPhoneInfoBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupTabs()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::tabLayoutMediator.isInitialized) tabLayoutMediator.detach()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Must come before setupTabs, which reads extras through the intent property; without it
        // the pages would keep the old phone.
        setIntent(intent)
        // Refresh the title for the new phone
        val phone = intent.getStringExtra("phone").orEmpty()
        binding.appBar.barTitle.text = if (phone.isNotEmpty()) "电话详情($phone)" else "电话详情"
        setupTabs() // Re-setup tabs with new arguments
    }

    private fun setupToolbar() {
        val title = StringBuilder()
        val phone = intent.getStringExtra("phone").orEmpty()
        title.append(if (phone.isNotEmpty()) "电话详情($phone)" else "电话详情")

        binding.appBar.barTitle.text = title.toString()
        val back = binding.appBar.barBackIv
        back.isVisible = true
        back.setImageResource(R.mipmap.ic_back)
        back.addTouchDelegateOnParent()
        // The listener blocks repeat taps for 500 ms by turning off clickability on the back view.
        back.setOnClickListener(ThrottledClickListener(back, 500L, this))
        // Hide the other toolbar actions
        binding.appBar.barSetIv1.isVisible = false
        binding.appBar.barSetIv2.isVisible = false
    }

    private class ThrottledClickListener(
        private val targetView: android.view.View,
        private val delayMillis: Long,
        private val activity: PhoneInfoActivity
    ) : android.view.View.OnClickListener {
        private class ClickableRestorer(private val view: android.view.View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        override fun onClick(v: android.view.View) {
            // Clickability is turned off before finish so a second tap in the delay window is
            // ignored; ClickableRestorer turns it back on after delayMillis.
            targetView.isClickable = false
            activity.finish()
            targetView.postDelayed(ClickableRestorer(targetView), delayMillis)
        }
    }

    private fun setupTabs() {
        // A missing "phoneId" becomes 0, and a missing "phone" stays null in the bundle.
        val phoneId = intent.getLongExtra("phoneId", 0L)
        val phone = intent.getStringExtra("phone")
        // Detaches the previous mediator so two mediators never drive the same TabLayout and
        // ViewPager2.
        if (::tabLayoutMediator.isInitialized) tabLayoutMediator.detach()
        val items = listOf(
            CrmTabItem("基本信息", 0) to PhoneInfoFragment.newInstance {},
            CrmTabItem("呼叫记录", 1) to CallLogFragment.newInstance {},
            CrmTabItem("检索记录", 2) to SearchLogFragment.newInstance {},
            CrmTabItem("司机", 3) to PhoneDriverFragment.newInstance {}
        )
        // Each factory result has its arguments replaced, so all four fragments get the same
        // phoneId and phone.
        val fragments = items.map { it.second.apply {
            arguments = android.os.Bundle().apply {
                putLong("phoneId", phoneId)
                putString("phone", phone)
            }
        } }
        val tabs = items.map { it.first }

        binding.viewPager.adapter = object : BaseFragmentPagerAdapter(this@PhoneInfoActivity) {
            override fun getItemCount(): Int = fragments.size
            // Returns the instances built above rather than creating new ones.
            override fun createFragment(position: Int) = fragments[position]
        }
        binding.viewPager.isUserInputEnabled = false
        // -1 is ViewPager2's default offscreen limit constant.
        binding.viewPager.offscreenPageLimit = -1

        // The two false flags turn off auto-refresh on adapter changes and smooth scrolling when a
        // tab is tapped.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            bindTabView(this, tabs, tab, position)
        }.also { it.attach() }
        // The listener is added after attach, so the first tab's selected style is set here by
        // hand.
        updateTabStyle(binding.tabLayout.getTabAt(0), true)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) { updateTabStyle(tab, true) }
            override fun onTabUnselected(tab: TabLayout.Tab) { updateTabStyle(tab, false) }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    companion object {
        private fun bindTabView(
            activity: PhoneInfoActivity,
            list: List<CrmTabItem>,
            tab: TabLayout.Tab,
            position: Int
        ) {
            // Gives each tab a custom view from DescTabItemBinding; updateTabStyle later depends
            // on this layout when it calls bind.
            val itemBinding = DescTabItemBinding.inflate(LayoutInflater.from(activity.binding.tabLayout.context))
            itemBinding.tabText.text = list[position].name
            tab.customView = itemBinding.root
        }
    }

    private fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        // Returns early for a null tab, such as getTabAt(0) on an empty strip, or a tab that has
        // no custom view.
        val tabView = tab?.customView ?: return
        val itemBinding = DescTabItemBinding.bind(tabView)
        if (selected) {
            itemBinding.tabIcon.isVisible = true
            itemBinding.tabText.setTextColor(Color.parseColor("#FF8D1A"))
        } else {
            itemBinding.tabIcon.isGone = true
            itemBinding.tabText.setTextColor(Color.parseColor("#555555"))
        }
    }
}
