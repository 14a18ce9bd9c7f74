/*
 * Shows a paged list of channels for the organization id passed as "tissue_id", with
 * pull-to-refresh and load-more, and opens EditChannelActivity to add or edit channels. onCreate
 * sets up the title bar and the list. Each refresh or load-more asks the view model for page
 * pageNo, and channelListData results reach onChannelsLoaded, which replaces or appends items
 * depending on that same pageNo. When an edit screen reports a change, the list reloads from page
 * 1, and finish later returns RESULT_OK with "update" set to the caller.
 */
package com.basic.dimoclub.ui.activity

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.ChannelAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.ChannelList
import com.basic.dimoclub.model.RecordChannel
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.ChannelManagerVM
import app.binding.ChannelManagerBinding
import androidx.activity.result.contract.ActivityResultContracts

class ChannelManagerActivity : BaseActivity<ChannelManagerBinding>() {

    private val viewModel by viewModels<ChannelManagerVM>()

    /**
     * Page most recently requested; onChannelsLoaded reads it to choose append or replace, so it
     * must be updated before each request is made.
     */
    private var pageNo = 1
    private val pageSize = 10
    /**
     * Set by onEditResult and never cleared, so once any edit reports a change, finish always
     * sends the update result.
     */
    private var channelChanged = false

    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onEditResult(it) }

    override fun inflateBinding(inflater: LayoutInflater): ChannelManagerBinding {
        return ChannelManagerBinding.inflate(inflater)
    }

    /**
     * Opens the edit screen in edit mode with the clicked channel's ids; its result is handled by
     * onEditResult.
     */
    private fun launchEditChannel(it: RecordChannel?, i: Int) {
        val intent = Intent(this, EditChannelActivity::class.java)
        intent.putExtra("channel_id", it?.id)
        intent.putExtra("tissue_id", it?.organizationId)
        intent.putExtra("add", false)
        editLauncher.launch(intent)
    }

    private fun onChannelsLoaded(adapter: ChannelAdapter, it: Result<ChannelList>) {
        it.getOrNull()?.let { list ->
            if (list.total > list.size * (list.current - 1L) + list.records.size) {
                binding.refresh.finishRefresh(true)
                binding.refresh.finishLoadMore(true)
            } else {
                binding.refresh.finishRefreshWithNoMoreData()
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
            // Page 1 (a refresh) replaces the list; later pages append to it.
            if (pageNo != 1) {
                adapter.appendItems(list.records)
            } else {
                adapter.replaceItems(list.records)
            }
        }
        it.exceptionOrNull()?.let { e ->
            binding.refresh.finishRefresh(false)
            binding.refresh.finishLoadMore(false)
            // Rolls back the failed page so the next load-more asks for it again; page 1 is left
            // as is.
            if (pageNo > 1) {
                pageNo--
            }
            // Falls back to the cause's message when the exception has none; both may be null.
            val message = e.message ?: e.cause?.message
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        viewModel.selectChannelList(pageNo, pageSize)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        viewModel.selectChannelList(pageNo, pageSize)
    }

    private fun onEditResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val update = it.getBooleanExtra("update", false)
                val add = it.getBooleanExtra("add", false)
                val remove = it.getBooleanExtra("remove", false)
                // Reloads only when the edit screen reports a change; autoRefresh goes through
                // onRefresh, so loading restarts at page 1.
                if (update || add || remove) {
                    channelChanged = true
                    binding.refresh.autoRefresh()
                }
            }
        }
    }

    private fun initTitleBar(tissueId: Long) {
        binding.appBar.run {
            // title
            barTitle.text = "频道管理"
            // back
            barBackIv.visibility = View.VISIBLE
            val back = barBackIv
            back.addTouchDelegateOnParent()
            back.setImageResource(R.mipmap.ic_back)
            // Clicks are disabled for 500 ms so a double tap cannot act twice.
            back.setOnClickListener {
                back.isClickable = false
                finish()
                back.postDelayed({
                    back.isClickable = true
                }, 500)
            }
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.VISIBLE
            val edit = barSetIv2
            edit.setImageResource(R.mipmap.ic_add)
            edit.addTouchDelegateOnParent()
            // Opens the edit screen in add mode for this organization, again blocking repeat taps
            // for 500 ms.
            edit.setOnClickListener {
                edit.isClickable = false
                val intent = Intent(this@ChannelManagerActivity, EditChannelActivity::class.java)
                intent.putExtra("tissue_id", tissueId)
                intent.putExtra("add", true)
                editLauncher.launch(intent)
                edit.postDelayed({
                    edit.isClickable = true
                }, 500)
            }
        }
    }

    private fun initRecyclerView(tissueId: Long) {
        val layoutManager = LinearLayoutManager(this)
        binding.rv.layoutManager = layoutManager

        val adapter = ChannelAdapter { it, i ->
            launchEditChannel(it, i.toInt())
        }
        binding.rv.adapter = adapter

        //region Load Data
        binding.refresh.autoRefresh()
        viewModel.channelListData.observe(this) {
            onChannelsLoaded(adapter, it)
        }
        //endregion

        binding.refresh.setOnRefreshListener {
            onRefresh(it)
        }
        binding.refresh.setOnLoadMoreListener {
            onLoadMore(it)
        }
    }

    /**
     * Overridden so every finish, including the title-bar back button, carries the change result
     * back to the caller.
     */
    override fun finish() {
        if (channelChanged) {
            val intent = Intent()
            intent.putExtra("update", true)
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    //region Activity Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 0 when the caller gave no organization id.
        val tissueId = intent.getLongExtra("tissue_id", 0)
        initTitleBar(tissueId)
        initRecyclerView(tissueId)
    }
    //endregion
}
