package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.MainActivityBinding
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.chat.fragment.ChatConversationFragment
import com.basic.dimoclub.contact.fragment.ContactFragment
import com.basic.dimoclub.model.OrganizationInfo
import com.basic.dimoclub.service.service.MsgService
import com.basic.dimoclub.ui.fragment.HomeFragment
import com.basic.dimoclub.ui.fragment.LocationFragment
import com.basic.dimoclub.ui.fragment.MeFragment
import com.basic.dimoclub.ui.fragment.ServiceDeskFragment
import com.basic.dimoclub.ui.fragment.SlideChannelFragment
import com.basic.dimoclub.viewmodel.HomeFragmentViewModel
import com.basic.dimoclub.viewmodel.ProfileViewModel
import com.basic.dimoclub.viewmodel.VersionViewModel
import listener.OnOpenDrawerListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页：底部标签切换 home_fragment_container 里的页面；SlideLayout 侧滑出 fragment_container 里的组织列表。
 */
class MainActivity : BaseActivity<MainActivityBinding>(), OnOpenDrawerListener {

    // Shared with the tab fragments, which take them by activityViewModels.
    private val profileViewModel: ProfileViewModel by viewModels()
    private val homeViewModel: HomeFragmentViewModel by viewModels()
    private val workOrderViewModel: VersionViewModel by viewModels()

    private var currentTab: Fragment? = null

    override fun inflateBinding(inflater: LayoutInflater) = MainActivityBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.getBus().register(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, SlideChannelFragment())
                .commit()
        }
        binding.bottomNavigation.setOnItemSelectedListener { showTab(it.itemId) }
        binding.bottomNavigation.setOnItemReselectedListener {
            when (it.itemId) {
                // A tap on the selected message tab steps through the unread channels.
                R.id.navigation_msg -> (currentTab as? HomeFragment)?.refreshChild()
                // The bar holds five tabs: a tap on the selected contacts tab turns it to the chat list and back.
                R.id.navigation_contacts -> showTab(if (currentTab is ContactFragment) R.id.navigation_im else R.id.navigation_contacts)
            }
        }
        showTab(binding.bottomNavigation.selectedItemId)
        // A push opened from its notification names the home page to show (PopupPushActivity's key).
        // It shows once the home page has its view (which first shows its own home_child page).
        intent.getStringExtra("key")?.let { key ->
            binding.root.post { (currentTab as? HomeFragment)?.showChild(key) }
        }
        // Keeps message sync running while the app is in the background.
        ContextCompat.startForegroundService(this, Intent(this, MsgService::class.java))

        profileViewModel.homeMsgNum.observe(this) { result ->
            result.onSuccess { showBadge(R.id.navigation_msg, it.allMsgNum) }
        }
        // The service desk reads the work-order count from workOrderViewModel on this event.
        homeViewModel.workOrderCount.observe(this) {
            workOrderViewModel.setVersion(it?.workOrderCount ?: 0)
            App.getBus().post(hashMapOf("type" to "refresh_work_order_count"))
        }
        profileViewModel.loadUserInfo()
        profileViewModel.loadHomeMsgNum()
    }

    override fun onDestroy() {
        App.getBus().unregister(this)
        super.onDestroy()
    }

    /**
     * Hides the shown tab and shows the chosen one, created on its first selection. An id with no
     * page leaves the selection as it was.
     */
    private fun showTab(itemId: Int): Boolean {
        val tag = resources.getResourceEntryName(itemId)
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: createTab(itemId) ?: return false
        if (fragment !== currentTab) {
            val ft = supportFragmentManager.beginTransaction()
            currentTab?.let { ft.hide(it) }
            if (fragment.isAdded) ft.show(fragment) else ft.add(R.id.home_fragment_container, fragment, tag)
            ft.commit()
            currentTab = fragment
        }
        // The organisation drawer belongs to the message tab; elsewhere a drag does not open it.
        binding.main.setSlideEnabled(itemId != R.id.navigation_msg)
        return true
    }

    private fun createTab(itemId: Int): Fragment? = when (itemId) {
        R.id.navigation_msg -> HomeFragment()
        R.id.navigation_service -> ServiceDeskFragment()
        R.id.navigation_contacts -> ContactFragment()
        R.id.navigation_im -> ChatConversationFragment()
        R.id.navigation_location -> LocationFragment()
        R.id.navigation_me -> MeFragment()
        else -> null
    }

    private fun showBadge(itemId: Int, count: Int) {
        val badge = binding.bottomNavigation.getOrCreateBadge(itemId)
        badge.number = count
        badge.isVisible = count > 0
    }

    /**
     * Opens the organisation drawer, or closes it when open (the home title's icon, and the
     * blocker over the home list while the drawer is open).
     */
    fun resetNavigationBar() {
        binding.main.toggleSlide()
    }

    override fun onOpenDrawer() = resetNavigationBar()

    /** The unread chat messages (UnreadBadge's update_im_unread) show on the contacts tab, which leads to the chat list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: HashMap<*, *>) {
        if (event["type"] == "update_im_unread") showBadge(R.id.navigation_contacts, event["count"] as Int)
    }

    /**
     * An organisation chosen in the drawer: kept as the current one, and the drawer closes. The
     * home list follows it through ImSyncManager's update_organization_id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrganizationChanged(info: OrganizationInfo) {
        App.instance.setOrganizationInfo(info)
        binding.main.animateSlide(0f)
        profileViewModel.loadHomeMsgNum()
    }
}
