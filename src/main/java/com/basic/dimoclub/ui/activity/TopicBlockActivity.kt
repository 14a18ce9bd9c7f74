/*
 * Shows a channel's topic blocks in a list and opens an editor for adding or changing a block.
 * onCreate calls selectTopicList with the channel_id extra, and TopicBlockVM's topicList delivers
 * the result. Each success is sorted by defaultFlag and handed to the adapter, and each failure is
 * shown as a toast. An editor result that reports an update reloads the list and sets descUpdated,
 * which finish() later passes back to the caller.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TopicBlockBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.TopicBlockListAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.TopicBlockListItem
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.TopicBlockVM

class TopicBlockActivity : BaseActivity<TopicBlockBinding>() {
    private val viewModel by viewModels<TopicBlockVM>()
    /**
     * The launcher is created as a property initializer because result launchers must be
     * registered before the activity reaches STARTED.
     */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onEditBlockResult(it)
    }
    /**
     * Set only after an editor returns update=true, and read in finish() to decide whether the
     * caller gets a result.
     */
    var descUpdated = false

    override fun inflateBinding(inflater: LayoutInflater) = TopicBlockBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing channel_id extra gives 0, and that value still reaches the bar and the list
        // query.
        intent.getLongExtra("channel_id", 0).also { channelId ->
            setupBar(channelId)
            binding.rv.layoutManager = LinearLayoutManager(this)
            // Clicks on a null item are dropped, and any other item opens the editor with its
            // position.
            TopicBlockListAdapter { d, i -> d?.let { openEditBlock(it, i) } }.apply {
                binding.rv.adapter = this
                viewModel.topicList.observe(this@TopicBlockActivity) { result ->
                    if (result.isSuccess) {
                        // The sorted copy with a placeholder before the first non-default block is built,
                        // and the adapter receives that copy.
                        result.getOrThrow().let { list ->
                            list.sortedBy { it.defaultFlag }.toMutableList().also { sorted ->
                                if (sorted.any { it.defaultFlag != 0 }) {
                                    // For example, flags [1,0,2] sort to [0,1,2], the first
                                    // nonzero index is 1, and a filler item goes there to give [0,
                                    // filler, 1, 2]. If every flag is 0, nothing is inserted.
                                    sorted.indexOfFirst { it.defaultFlag !=0 }.takeIf { it!=-1 }?.let {
                                        sorted.add(it, TopicBlockListItem(0L, "", "", 1, 1, "", "", 1, 1, 1, "", "", "", 1))
                                    }
                                }
                            }
                        }.also {
                            setItems(it)
                        }
                    }
                    // This check is separate from the success branch, so a failure leaves the
                    // adapter's current items unchanged and only shows the message.
                    result.exceptionOrNull()?.also {
                        Toast.makeText(this@TopicBlockActivity, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            viewModel.selectTopicList(channelId)
        }
    }

    fun setupBar(channelId: Long) {
        binding.appBar.apply {
            barTitle.text = "话题板块"
            barBackIv.apply {
                visibility = View.VISIBLE
                addTouchDelegateOnParent(this)
                setImageResource(R.mipmap.ic_back)
                setOnClickListener {
                    // Disabling the button for 500 ms ignores repeated taps while the activity
                    // closes.
                    isClickable = false
                    finish()
                    postDelayed({
                        isClickable = true
                    }, 500L)
                }
            }
            barSetIv1.visibility = View.GONE
            barSetIv2.apply {
                visibility = View.VISIBLE
                setImageResource(R.mipmap.ic_add)
                addTouchDelegateOnParent(this)
                setOnClickListener {
                    // The same 500 ms lock stops a double tap from launching two editors.
                    isClickable = false
                    editLauncher.launch(Intent(this@TopicBlockActivity, EditBlockActivity::class.java).apply {
                        putExtra("add", true)
                        // New blocks are always sent with defaultFlg 0 and no topicId, while
                        // openEditBlock passes the block's own values.
                        putExtra("defaultFlg", 0)
                        putExtra("channel_id", channelId)
                    })
                    postDelayed({
                        isClickable = true
                    }, 500L)
                }
            }
        }
    }

    private fun openEditBlock(data: TopicBlockListItem, i: Int) {
        editLauncher.launch(Intent(this, EditBlockActivity::class.java).apply {
            putExtra("add", false)
            putExtra("topicId", data.id)
            putExtra("defaultFlg", data.defaultFlag)
            putExtra("channel_id", data.channelId)
        })
    }

    /**
     * The caller receives RESULT_OK with updateDesc only after some edit came back updated, and
     * otherwise this method sets no result.
     */
    override fun finish() {
        if (descUpdated) {
            Intent().also {
                it.putExtra("updateDesc", true)
                setResult(RESULT_OK, it)
            }
        }
        super.finish()
    }

    private fun onEditBlockResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Only an OK result whose data carries update=true counts, and missing data or a false
            // flag leaves the list and descUpdated unchanged.
            result.data?.getBooleanExtra("update", false).takeIf { it==true }?.also {
                // The reload uses this activity's own channel_id extra rather than the edited
                // block's channelId.
                intent.getLongExtra("channel_id", 0).also {
                    viewModel.selectTopicList(it)
                }
                descUpdated = true
            }
        }
    }
}
