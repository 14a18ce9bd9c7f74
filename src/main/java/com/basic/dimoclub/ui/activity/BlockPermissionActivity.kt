/*
 * Lets the user pick which groups of a channel may see content, ticks the groups whose ids were
 * passed in, and returns the picked ids to the caller. onCreate reads the incoming comma-separated
 * ids and the channel id, sets up the list, observes the view model's group list and only then
 * requests it. Each response becomes Group rows, ticked against the incoming ids and handed to the
 * adapter. On leaving, finish joins the checked ids back into a comma-separated string and sets it
 * as the activity result.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityBlockPermissionBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.GroupAdapter2
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.Group
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.GroupViewModel

class BlockPermissionActivity : BaseActivity<ActivityBlockPermissionBinding>() {

    val viewModel by viewModels<GroupViewModel>()
    val adapter = GroupAdapter2()

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityBlockPermissionBinding.inflate(layoutInflater)

    fun initTitleBar() {
        with(binding.appBar) {
            barTitle.text = "谁可以看"
            barBackIv.isVisible = true
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setImageResource(R.mipmap.ic_back)
            barBackIv.setOnClickListener {
                // Clicks are turned off before finishing and turned back on 500 ms later, so a
                // quick second tap cannot run the handler twice.
                it.isClickable = false
                finish()
                it.postDelayed({ it.isClickable = true }, 500)
            }
            barBtnPost.isVisible = true
            barBtnPost.text = "保存"
            barBtnPost.addTouchDelegateOnParent()
            barBtnPost.setOnClickListener {
                it.isClickable = false
                val builder2 = StringBuilder()
                // Only checked groups with a non-empty id are joined, each followed by a comma, in
                // adapter order.
                adapter.data?.forEachIndexed { _, group ->
                    if (group.checked && !group.groupId.isNullOrEmpty()) builder2.append(group.groupId).append(",")
                }

                val result = builder2.toString()
                val intent = Intent()
                intent.putExtra(
                    "groupIds",
                    if (result.isNotEmpty()) result.substring(0, result.length - 1) else result
                )
                intent.putExtra("save", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
                it.postDelayed({ it.isClickable = true }, 500)
            }
        }
    }

    // Returns the current selection and whether it differs from the one passed in.
    override fun finish() {
        val builder2 = StringBuilder()
        adapter.data?.forEachIndexed { _, group ->
            if (group.checked && !group.groupId.isNullOrEmpty()) builder2.append(group.groupId).append(",")
        }

        val result = builder2.toString()
        val intent = Intent()
        intent.putExtra(
            "groupIds",
            if (result.isNotEmpty()) {
                (result.substring(0, result.length - 1))
            } else {
                result
            }
        )
        // "save" is true whenever the joined ids differ as text from the incoming extra. Incoming
        // "4,9" with the same two groups checked in that order gives false; a missing extra (null)
        // gives true.
        intent.putExtra("save", this.intent.getStringExtra("groupIds") != result.removeSuffix(","))
        setResult(Activity.RESULT_OK, intent)
        // The result is set before super.finish so it is in place when the activity closes; both
        // the back icon and the save button go through this override.
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getIntExtra("type", 0)
        val channelId = intent.getLongExtra("channel_id", 0)
        val groupIds = intent.getStringExtra("groupIds")
        Log.d("谁可以看列表", "groupIds: ${groupIds}")
        initTitleBar()

        // This is null when no ids were passed in, and then no row is ticked.
        val newSelects = groupIds?.split(",")
        binding.rv.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@BlockPermissionActivity)
            adapter = this@BlockPermissionActivity.adapter
        }
        // The observer is registered before the request below, so the response reaches it.
        viewModel.selectChannelGroupListData.observe(this) { result ->
            if (result.isSuccess) {
                val list = result.getOrNull()
                val result = arrayListOf<Group>()
                list?.forEach {
                    // One row is built for each returned group, from its id and name.
                    result.add(Group(it.id, it.groupName, 0, false, false, false))
                }
                // Ids are matched to groups by exact string equality; incoming ids with no
                // matching group are ignored.
                newSelects?.forEach { groupId ->
                    val find = result.find { it.groupId == groupId }
                    find?.checked = true
                }
                adapter.updateData(result)
            }

            // On failure the exception's message, or else its cause's message, is shown in a
            // toast, and the list is left as it was.
            result.exceptionOrNull()?.let {
                Toast.makeText(this, it.message ?: it.cause?.message, Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // channel_id defaults to 0 when the extra is absent.
        viewModel.selectChannelGroupList(channelId)
    }
}
