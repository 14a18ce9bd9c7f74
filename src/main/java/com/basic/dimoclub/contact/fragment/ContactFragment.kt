/*
 * Shows the contact list: a top entry carrying the pending friend-apply count, followed by friends
 * grouped under letter index rows derived from the pinyin of their names. A full load is two
 * chained FriendService calls, first the apply count and then the friend list. The results are
 * rebuilt into one flat row list and handed to ContactAdapter. Typing in the search box replaces
 * the list with search results, and clearing the box goes back to the full reload. EventBus
 * messages on the main thread update the count or trigger reloads, so the fragment registers in
 * onViewCreated and unregisters in onDestroy.
 */
package com.basic.dimoclub.contact.fragment

import adapter.ContactAdapter
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingFragment
import app.binding.FragmentContactBinding
import com.basic.dimoclub.contact.activity.ContactApplyListActivity
import com.basic.dimoclub.contact.activity.ContactUserInfoActivity
import com.basic.dimoclub.contact.model.ContactData
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import contact.friend.FriendService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pinyin.PinyinConverter

class ContactFragment : BaseBindingFragment<FragmentContactBinding>(), View.OnClickListener {
    /**
     * Lazy, so requireActivity is first called in initRecyclerView, when the fragment is attached.
     */
    private val adapter by lazy { ContactAdapter(requireActivity()) }

    override fun onClick(v: View) {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentContactBinding {
        return FragmentContactBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus()
        initWindowInsets()
        initRecyclerView()
        initSearch()
        reloadFriends()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun registerEventBus() {
        // EventBus throws if a subscriber registers twice. onViewCreated can run again while the
        // fragment is still registered, because unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initRecyclerView() {
        binding.chatRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            // No item animator is set because each update clears the adapter and sets a whole new
            // row list.
            itemAnimator = null
            adapter = this@ContactFragment.adapter
        }
        adapter.setOnApplyEntryClick {
            openApplyList()
        }
        adapter.setOnFriendClick { accountId ->
            openUserInfo(accountId)
        }
    }

    private fun initSearch() {
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The IME search action sends a trimmed query, while afterTextChanged below sends
                // the untrimmed text on every edit.
                search(binding.searchEdit.text.toString().trim())
                true
            } else false
        }
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                search(s?.toString().orEmpty())
            }
        })
    }

    private fun initWindowInsets() {
        // Moves the title down by the system-bar top inset. The insets are returned unconsumed, so
        // other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            (binding.title.layoutParams as ConstraintLayout.LayoutParams).let { layoutParams ->
                layoutParams.topMargin = top
                binding.title.layoutParams = layoutParams
            }
            insets
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: Any?) {
        // Receives every posted event through Any?. Only HashMaps with a String "type" are
        // handled, unknown types are ignored, and runCatching swallows any exception thrown while
        // handling.
        runCatching {
            if (message is HashMap<*, *>) {
                when (message["type"] as? String) {
                    "update_friend_apply_count" -> {
                        val count = message["msg"]
                        // The count is applied only when "msg" is an Int; values of any other type
                        // are dropped.
                        if (count is Int) {
                            setApplyCount(count)
                        }
                    }

                    "update_friend_added" -> {
                        reloadFriends()
                    }

                    "update_im_login" -> {
                        reloadFriends()
                    }
                }
            }
        }
    }

    fun setApplyCount(count: Int) {
        adapter.setApplyCount(count)
    }

    fun reloadFriends() {
        // The count is converted with toInt and carried into the friend-list request, whose row
        // list needs it for the header entry.
        FriendService.requestFriendApplyCount { applyCount ->
            loadFriendsWithCount(applyCount.toInt())
        }
    }

    fun searchFriends(query: String?) {
        // A null or empty query falls back to the full list with the apply-count header instead of
        // searching.
        if (query.isNullOrEmpty()) {
            reloadFriends()
            return
        }
        // Search results go through updateFriendList, which adds no apply-count header row.
        FriendService.searchFriend(query) { friends ->
            updateFriendList(friends)
        }
    }

    fun openUserInfo(accountId: String?) {
        ContactUserInfoActivity.Launcher.start(requireActivity(), accountId)
    }

    fun openApplyList() {
        // The read mark runs asynchronously and the count resets to 0 only in its callback, while
        // the apply list page opens at once.
        FriendService.markAddApplicationRead {
            resetApplyCount()
        }
        startActivity(Intent(context, ContactApplyListActivity::class.java))
    }

    private fun search(query: String) {
        searchFriends(query)
    }

    private fun resetApplyCount() {
        setApplyCount(0)
    }

    private fun loadFriendsWithCount(applyCount: Int) {
        FriendService.requestFriendList { friends ->
            updateFriendListWithCount(applyCount, friends)
        }
    }

    private fun updateFriendListWithCount(applyCount: Int, friends: List<V2NIMFriend>?) {
        adapter.clear()
        val items = friends
            ?.map { friend ->
                val pinyin = PinyinConverter.toPinyin(friend.userProfile.name, "").uppercase()
                // The first letter of the uppercased pinyin becomes the tag. An empty pinyin, or a
                // first character outside 'A'..'Z' such as a digit, gets "#".
                val tag = pinyin.firstOrNull()?.toString()?.takeIf { it[0] in 'A'..'Z' } ?: "#"
                ContactData(1004, 0, pinyin, tag, friend)
            }
            ?.sortedWith(compareBy({ it.indexTag }, { it.pinyin }))
        val data = mutableListOf<ContactData>()
        items?.let {
            var lastIndexTag: String? = null
            for (item in it) {
                // Sorting keeps equal tags together, so one section row carrying only the tag is
                // emitted each time the tag changes. The example becomes #, 3D, A, AN, Z, ZHANG.
                if (item.indexTag != lastIndexTag) {
                    data += ContactData(1003, 0, null, item.indexTag, null)
                    lastIndexTag = item.indexTag
                }
                data += item
            }
        }
        // The header row with the apply count goes at index 0, so it is present even when friends
        // is null or empty.
        data.add(
            0,
            ContactData(1002, applyCount, null, null, null)
        )
        adapter.setData(data)
    }

    private fun updateFriendList(friends: List<V2NIMFriend>?) {
        adapter.clear()
        val items = friends
            ?.map { friend ->
                val pinyin = PinyinConverter.toPinyin(friend.userProfile.name, "").uppercase()
                val tag = pinyin.firstOrNull()?.toString()?.takeIf { it[0] in 'A'..'Z' } ?: "#"
                ContactData(1004, 0, pinyin, tag, friend)
            }
            ?.sortedWith(compareBy({ it.indexTag }, { it.pinyin }))
        val data = mutableListOf<ContactData>()
        // Same grouping as updateFriendListWithCount; a null result leaves the adapter empty.
        items?.let {
            var lastIndexTag: String? = null
            for (item in it) {
                if (item.indexTag != lastIndexTag) {
                    data += ContactData(1003, 0, null, item.indexTag, null)
                    lastIndexTag = item.indexTag
                }
                data += item
            }
        }

        adapter.setData(data)
    }
}
