/*
 * Shows the user's incoming friend applications in a paged list and lets them open the accept
 * screen for pending ones. onCreate registers for EventBus events, wires the back button and
 * configures the recycler with refresh, load-more, an error view and a row binder. It then loads
 * from offset 0. Every load filters the service's result against applyList, which holds the rows
 * shown so far: offset 0 clears it and later pages append to it.
 */
package com.basic.dimoclub.contact.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.contact.model.ContactApplyData
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.isNetworkAvailable
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus
import com.zl.recyclerviewext.setOnRefresh
import com.zl.recyclerviewext.setRecyclerItems
import com.zl.recyclerviewext.setErrorView
import com.zl.recyclerviewext.setupRecyclerView
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.setAutoLoadMore
import com.zl.recyclerviewext.finishLoad
import com.zl.recyclerviewext.setOnLoadMore
import app.binding.ContactApplyListBinding
import app.binding.ItemContactApplyListBinding
import contact.friend.FriendService
import app.recycler.CrmMultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class ContactApplyListActivity : BaseActivity<ContactApplyListBinding>(), View.OnClickListener {

    /**
     * Holds every row already shown across pages; loadApplies uses it as the only source for
     * dropping duplicates.
     */
    val applyList: MutableList<ContactApplyData> by lazy { ArrayList<ContactApplyData>() }

    override fun inflateBinding(inflater: LayoutInflater): ContactApplyListBinding {
        return ContactApplyListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBus()
        setContentView(binding.root)
        setupEmptyPlaceholder()
        setupPlaceholder()
        bindClickListeners()
        setupRecycler()
        loadApplies()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
        }
    }

    private fun setupEmptyPlaceholder() {
    }

    private fun setupPlaceholder() {
    }

    private fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun bindClickListeners() {
        binding.iconBack.setOnClickListener(this)
    }

    fun setupRecycler() {
        binding.recyclerView.recyclerView.apply {
            setupRecyclerView()
            setAutoLoadMore(false)
            enableLoadMore()
            setOnRefresh {
                loadApplies()
            }
            // The page number becomes an offset by subtracting one, e.g. page 3 asks for offset 2;
            // a page of 1 gives offset 0, which clears the list and replaces the rows.
            setOnLoadMore { _, page, _ -> loadApplies(page - 1) }
            // The error text depends on connectivity when the view is set up, and tapping the view
            // reloads from offset 0.
            setErrorView(binding.recyclerView.recyclerView, R.layout.base_layout_error) { error ->
                if (!error.context.isNetworkAvailable()) {
                    error.findViewById<TextView>(R.id.error_text)
                        .setText(R.string.no_network)
                } else {
                    error.findViewById<TextView>(R.id.error_text)
                        .setText(R.string.no_apply)
                }
                error.setOnClickListener {
                    loadApplies(0)
                }
            }
            // Change animations are turned off and given zero duration, so rows redrawn by an
            // update change in place without a cross-fade.
            val animator = itemAnimator as? SimpleItemAnimator
            if (animator != null) {
                animator.supportsChangeAnimations = false
                animator.changeDuration = 0L
            }
            // An adapter is created only if none is set; any other adapter type makes the cast
            // below fail and throw.
            if (adapter == null) {
                adapter = CrmMultiTypeAdapter()
            }
            val multiTypeAdapter = adapter as? CrmMultiTypeAdapter
                ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
            multiTypeAdapter.register(
                context,
                R.layout.item_contact_apply_list,
                ContactApplyData::class.java
            ) { item: ItemContactApplyListBinding, data: ContactApplyData, _: Int ->
                CoilImageLoader.loadRounded(item.avatar, data.avatar, DimenUtils.dpToPxFloat(3f))
                item.name.text = data.name
                item.content.text = data.postscript
                // The text layout is null until the view has been laid out, so on a fresh bind the
                // fold toggle stays hidden; it shows only when the laid-out postscript spans more
                // than one line.
                val layout = item.content.layout
                val itemCount = if (layout != null) {
                    layout.lineCount > 1
                } else {
                    false
                }
                item.fold.visibility = if (itemCount) View.VISIBLE else View.GONE
                // Expanded state lives in this bind call, so it starts collapsed again each time
                // the row is bound.
                var isExpand = false
                item.fold.setOnClickListener {
                    isExpand = !isExpand
                    if (isExpand) {
                        item.content.maxLines = Int.MAX_VALUE
                        item.content.ellipsize = null
                        item.fold.text = binding.recyclerView.recyclerView.resources.getString(R.string.fold)
                    } else {
                        item.content.maxLines = 1
                        item.content.ellipsize = TextUtils.TruncateAt.END
                        item.fold.text = binding.recyclerView.recyclerView.resources.getString(R.string.open)
                    }
                }
                // Statuses are matched by their integer values. Only a pending (INIT) application
                // gets the check button, which opens the accept screen for that row's uid, and any
                // unknown value hides both the status and the button.
                when (data.applyStatus) {
                    V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_AGREED.value -> {
                        item.status.visibility = View.VISIBLE
                        item.check.visibility = View.GONE
                        item.status.text = binding.recyclerView.recyclerView.resources.getString(R.string.added)
                    }
                    V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED.value -> {
                        item.status.visibility = View.VISIBLE
                        item.check.visibility = View.GONE
                        item.status.text = binding.recyclerView.recyclerView.resources.getString(R.string.rejected)
                    }
                    V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT.value -> {
                        item.status.visibility = View.GONE
                        item.check.visibility = View.VISIBLE
                        item.check.setOnClickListener {
                            ContactApplyCheckActivity.launch(this@ContactApplyListActivity, data.uid)
                        }
                    }
                    V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_EXPIRED.value -> {
                        item.status.visibility = View.VISIBLE
                        item.check.visibility = View.GONE
                        item.status.text = binding.recyclerView.recyclerView.resources.getString(R.string.expired)
                    }
                    else -> {
                        item.status.visibility = View.GONE
                        item.check.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun loadApplies(offset: Int = 0) {
        // Offset 0 empties applyList before the request, so a reload starts from nothing and every
        // item in the response is eligible again.
        if (offset == 0) {
            applyList.clear()
        }
        val systemCurrentTimeMillis = System.currentTimeMillis()
        FriendService.requestFriendApplyList(offset) { friendApply ->
            val result = friendApply ?: emptyList()
            val friendApplyList = ArrayList<ContactApplyData>()
            // Keep only applications not listed yet and made within the last three days
            result.forEach {
                val index = it.uid ?: return@forEach
                // The check looks only at rows from earlier loads, so two entries sharing a uid in
                // the same response both pass.
                val isContains = applyList.any { data ->
                    data.uid == index
                }
                // A missing time counts as 0, so now minus 0 far exceeds the limit of
                // TimeUnit.DAYS.toMillis(3) = 259,200,000 ms and the entry is dropped; an entry 2
                // days old (172,800,000 ms) is kept.
                val applyTime = it.time ?: 0L
                if (!isContains && systemCurrentTimeMillis - applyTime <= TimeUnit.DAYS.toMillis(3)) {
                    friendApplyList.add(it)
                }
            }
            applyList.addAll(friendApplyList)
            // Only the newly kept rows are passed; an offset above 0 appends them, and offset 0
            // replaces the list. finishLoad gets false as its second argument when nothing new
            // survived filtering, even if the service returned items.
            binding.recyclerView.recyclerView.setRecyclerItems(friendApplyList, offset > 0)
            binding.recyclerView.recyclerView.finishLoad(true, friendApplyList.isNotEmpty())
        }
    }

    /**
     * Receives every posted event type on the main thread. Only a HashMap whose "type" is
     * "update_friend_added" reloads from offset 0, and runCatching swallows any exception from
     * that path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: Any?) {
        runCatching {
            if (data != null && data is HashMap<*, *>) {
                when (data["type"]) {
                    "update_friend_added" -> {
                        loadApplies()
                    }
                }
            }
        }
    }
}
