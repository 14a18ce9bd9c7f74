/*
 * Checks the viewer's permission for the channel first and loads its topics only after that; a
 * denied or failed check shows a toast and closes the screen. The topic list becomes a ViewPager2
 * of PostListFragment pages joined to custom tab views. topics is the shared state that the pager
 * adapter and the send and tab-switch callbacks all read by index. Publishing goes through
 * sendPostLauncher, whose result picks the tab by topic id and refreshes that page if its view
 * exists.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.ActivityDescBinding
import app.binding.DescTabItemBinding
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.PostNavigationListItem
import com.basic.dimoclub.ui.fragment.PostListFragment
import com.basic.dimoclub.viewmodel.PostViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * A TOPIC channel's feed: one post list per topic tab (the first is the channel's default topic,
 * which lists every post). The bar opens the channel's info, the header icon its message centre,
 * and a list's post button opens SendPostActivity on that topic. Extras: channel_id, channel_name
 * and selectTopicName (the tab to open).
 */
class DescActivity : BaseActivity<ActivityDescBinding>() {

    private val viewModel: PostViewModel by viewModels()
    private var channelId = 0L
    private var channelName: String? = null
    /**
     * Replaced whenever a topic list arrives; pager positions index into it, so it must be set
     * before the adapter is attached.
     */
    private var topics: List<PostNavigationListItem> = emptyList()

    /** A published post reloads its topic's list, opened on that tab. */
    private val sendPostLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // A missing or unknown topicId gives -1, which is clamped to the first tab. With
            // topics A, B, C and the id of C, the index is 2.
            val index = topics.indexOfFirst { it.id == result.data?.getStringExtra("topicId") }.coerceAtLeast(0)
            binding.viewPager.setCurrentItem(index, false)
            // FragmentStateAdapter tags its pages "f" plus the item id, which is the position by
            // default, so this finds a page that already exists; a page never created is skipped.
            val page = supportFragmentManager.findFragmentByTag("f$index") as? PostListFragment
            // Refreshes only while the page's view exists, because its binding needs that view.
            if (page?.view != null) page.binding.refresh.autoRefresh()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) = ActivityDescBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        channelId = intent.getLongExtra("channel_id", 0)
        channelName = intent.getStringExtra("channel_name")
        binding.appBar.barTitle.text = channelName
        binding.appBar.barFilter.visibility = View.GONE
        binding.appBar.barSetIv2.visibility = View.GONE
        binding.appBar.barBackIv.setOnClickListener { finish() }
        binding.appBar.barSetIv1.setOnClickListener {
            startActivity(Intent(this, ChannelDescActivity::class.java).putExtra("channel_id", channelId))
        }
        binding.ivMessageCenter.setOnClickListener { openMessageCenter() }

        viewModel.permissionLive.observe(this) { result ->
            if (result.getOrNull()?.hasPermission == true) {
                viewModel.loadTopicList(channelId)
            } else {
                Toast.makeText(this, result.exceptionOrNull()?.message ?: "没有查看该频道的权限", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        viewModel.postNavigationLive.observe(this) { result ->
            result.onSuccess { list ->
                val name = intent.getStringExtra("selectTopicName")
                // The named tab opens if it exists; a missing extra or an unknown name falls back
                // to the first tab.
                showTopics(list, list.indexOfFirst { it.topicName == name }.coerceAtLeast(0))
            }
            // A failure only shows a toast; the pager keeps whatever it showed before.
            result.exceptionOrNull()?.let { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }
        }
        viewModel.checkPermission(channelId)
    }

    private fun showTopics(list: List<PostNavigationListItem>, selected: Int) {
        topics = list
        // A new adapter for every list, so the pages are created fresh for the new topics.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = topics.size
            override fun createFragment(position: Int): Fragment =
                PostListFragment.newInstance(::onSendPost, { setResult(RESULT_OK) }, { setResult(RESULT_OK) }, ::onType).apply {
                    arguments = bundleOf(
                        "item" to topics[position], "channel_id" to channelId,
                        "channel_name" to channelName, "topicId" to topics[position].id
                    )
                }
        }
        // Each tab gets an inflated custom view holding the topic name; styleTab later binds that
        // view to switch its icon and colour.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = DescTabItemBinding.inflate(layoutInflater).apply { tabText.text = topics[position].topicName }.root
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = styleTab(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab) = styleTab(tab, false)
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.viewPager.setCurrentItem(selected, false)
        // The selection listener was added after attach had already selected a tab, so the
        // starting styles are set here by hand, highlighting only the selected index.
        for (i in 0 until binding.tabLayout.tabCount) styleTab(binding.tabLayout.getTabAt(i), i == selected)
    }

    private fun styleTab(tab: TabLayout.Tab?, selected: Boolean) {
        // A tab without a custom view is left unstyled.
        val view = tab?.customView ?: return
        DescTabItemBinding.bind(view).apply {
            tabIcon.visibility = if (selected) View.VISIBLE else View.GONE
            tabText.setTextColor(Color.parseColor(if (selected) "#FF8D1A" else "#555555"))
        }
    }

    /** A list's post button: publish in topicId (a null id leaves the choice to the publish screen). */
    private fun onSendPost(topicId: String?) {
        sendPostLauncher.launch(
            Intent(this, SendPostActivity::class.java)
                .putExtra("channel_id", channelId)
                .putExtra("topicId", topicId)
                .putExtra("empty", topics.size <= 1)
                .putParcelableArrayListExtra("list", ArrayList(topics))
        )
    }

    /** A post's topic chip switches to that topic's tab. */
    private fun onType(topicName: String) {
        // An unknown name does nothing. Setting currentItem scrolls smoothly, unlike the
        // setCurrentItem(..., false) jumps above.
        val index = topics.indexOfFirst { it.topicName == topicName }
        if (index >= 0) binding.viewPager.currentItem = index
    }

    private fun openMessageCenter() {
        startActivity(
            Intent(this, MessageCenterActivity::class.java)
                .putExtra("channel_id", channelId)
                .putExtra("channel_name", channelName)
        )
    }
}
