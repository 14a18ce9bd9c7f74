/*
 * Creates a new topic block in a channel or edits an existing one. onCreate reads the launching
 * intent and sets up the title bar. In add mode it binds the button handlers at once. In edit mode
 * it asks TopicBlockVM for the topic, and the loaded result fills the name and permission count,
 * then binds the handlers with the topic's id. Choosing viewers opens BlockPermissionActivity
 * through resultLauncher, and the groupIds it returns replace the stored ones. Save and delete go
 * through the view model: a success returns RESULT_OK with an "update" flag and closes the screen,
 * while a failure toasts the error message.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.TopicBlockListItem
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.TopicBlockVM
import app.binding.ActivityEditBlockBinding

class EditBlockActivity : BaseActivity<ActivityEditBlockBinding>() {

    private val viewModel by viewModels<TopicBlockVM>()

    override fun inflateBinding(inflater: LayoutInflater) = ActivityEditBlockBinding.inflate(layoutInflater)

    /**
     * Comma-separated id list sent on save, set either from the loaded topic or from the
     * permission picker.
     */
    private var groupIds: String? = null
    private var topicName: String? = null
    /**
     * Set to true once the permission picker returns OK; in add mode it lets a save proceed even
     * if groupIds is empty.
     */
    private var changed: Boolean = false

    /**
     * On success the caller gets RESULT_OK with "update" set to true and this screen finishes; on
     * failure the exception's message is toasted and the screen stays open.
     */
    private fun onSaveResult(result: Result<Any>) {
        if (result.isSuccess) {
            setResult(RESULT_OK,Intent().apply {
                putExtra("update",true)
            })
            finish()
        }
        result.exceptionOrNull()?.let {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same contract as onSaveResult, applied to the removal result.
     */
    private fun onDeleteResult(result: Result<Any>) {
        if (result.isSuccess) {
            setResult(RESULT_OK,Intent().apply {
                putExtra("update",true)
            })
            finish()
        }
        result.exceptionOrNull()?.let {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The permission count is the number of comma-separated parts, so "3,7,9" shows 3. In edit
     * mode the handlers are bound only here, so the buttons do nothing until a successful load.
     */
    private fun onTopicLoaded(
        isAdd: Boolean,
        channelId: Long,
        result: Result<TopicBlockListItem>
    ) {
        val item = result.getOrNull()
        if (result.isSuccess) {
            groupIds = item!!.groupIds
            topicName = item.topicName
            binding.tvNameValue.setText(item.topicName ?: "")
            groupIds?.let { binding.tvPermissionValue.text = it.split(",").size.toString() }
            bindActions(isAdd, channelId, groupIds ?: "", item.id)
        }
        result.exceptionOrNull()?.let {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Only an OK result that carries data changes state; a cancelled picker leaves groupIds and
     * the shown count untouched.
     */
    private fun onPickResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val out = result.data ?: return
            groupIds = out.getStringExtra("groupIds")
            Log.d("保存",": "+ groupIds)
            // Blank parts are filtered out, so "3,,7" counts 2, and a null or empty groupIds shows
            // 0.
            val num = groupIds?.split(",")?.filter { it.isNotBlank() }?.size ?: 0
            Log.d("保存",": "+ num.toString())
            binding.tvPermissionValue.text = num.toString()
            if(out.getBooleanExtra("save",false)){
                binding.tvNameValue.text.toString() == topicName
            }
            changed = true
            println(groupIds)
        }
    }

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(StartActivityForResult(), ::onPickResult)

    /**
     * The title text depends on add versus edit mode, and both extra bar icons are hidden.
     */
    private fun setupTitleBar(isAdd: Boolean) {
        val bar = binding.appBar
        bar.barTitle.text = "${if (isAdd) "添加" else "修改"}板块"
        bar.barBackIv.visibility = View.VISIBLE
        bar.barBackIv.addTouchDelegateOnParent()
        bar.barBackIv.setImageResource(R.mipmap.ic_back)
        bar.barBackIv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                bar.barBackIv.setClickable(false)
                finish()
                bar.barBackIv.postDelayed(Runnable{bar.barBackIv.setClickable(true)},500)
            }
        })
        bar.barSetIv1.visibility = View.GONE
        bar.barSetIv2.visibility = View.GONE
    }

    // Each click handler is throttled: the view stays unclickable for 500 ms after a click
    private fun bindActions(isAdd: Boolean, channelId: Long, groupIds: String, topicId: String? = null) {
        // Save reads the activity's groupIds field at click time, so a selection picked after
        // binding is included.
        binding.btnNext.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                binding.btnNext.setClickable(false)
                if (binding.tvNameValue.text.isNullOrEmpty()) {
                    Toast.makeText(this@EditBlockActivity, "请输入板块名称", Toast.LENGTH_SHORT).show()
                }else{
                    if (isAdd) {
                        // In add mode a save needs either a non-empty groupIds or a completed
                        // pick; edit mode saves without this check.
                        if (this@EditBlockActivity.groupIds.isNullOrEmpty() && !changed) {
                            Toast.makeText(this@EditBlockActivity, "请选择谁可以看", Toast.LENGTH_SHORT).show()
                        }else{
                            viewModel.saveTopicList(channelId,this@EditBlockActivity.groupIds, topicId,binding.tvNameValue.text.toString())
                        }
                    } else {
                        viewModel.saveTopicList(channelId,this@EditBlockActivity.groupIds, topicId,binding.tvNameValue.text.toString())
                    }
                }
                binding.btnNext.postDelayed(Runnable{binding.btnNext.setClickable(true)},500)
            }
        })
        binding.tvRemove.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                binding.tvRemove.setClickable(false)
                // topicId is null in add mode because bindActions is called without it there, so a
                // click does nothing in that case.
                topicId?.let { viewModel.removeTopicList(it) }
                binding.tvRemove.postDelayed(Runnable{binding.tvRemove.setClickable(true)},500)
            }
        })
        binding.clPermission.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                binding.clPermission.setClickable(false)
                // Passes the current groupIds and the channel id to the picker; its answer comes
                // back through onPickResult.
                val it = Intent(this@EditBlockActivity, BlockPermissionActivity::class.java)
                it.putExtra("groupIds", this@EditBlockActivity.groupIds)
                it.putExtra("channel_id", channelId)
                resultLauncher.launch(it)
                binding.clPermission.postDelayed(Runnable{binding.clPermission.setClickable(true)},500)
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isAdd = intent.getBooleanExtra("add", false)
        val channelId = intent.getLongExtra("channel_id", 0)
        val topicId = intent.getStringExtra("topicId")
        val defaultFlg = intent.getIntExtra("defaultFlg", 0)

        groupIds = null
        setupTitleBar(isAdd)

        if (isAdd) {
            binding.btnNext.text = "创建"
            binding.tvRemove.visibility = View.GONE
            // Add mode binds right away with no topic id; edit mode waits for onTopicLoaded to
            // bind with the loaded id.
            bindActions(true, channelId, "")
        } else {
            binding.btnNext.text = "保存"
            binding.tvRemove.visibility = View.VISIBLE
            topicId?.let { viewModel.getTopicDesc(it) }
        }

        // Observers attach after getTopicDesc is requested; LiveData delivers its latest value
        // once the activity is started, so an early result is still received.
        viewModel.topicDesc.observe(this) {
            onTopicLoaded(isAdd, channelId, it)
        }
        viewModel.removeResult.observe(this) {
            onDeleteResult(it)
        }
        viewModel.saveResult.observe(this) {
            onSaveResult(it)
        }

        // Overrides the visibility set above: remove stays hidden in add mode and for topics with
        // defaultFlg equal to 1.
        binding.tvRemove.visibility = if (defaultFlg == 1 || isAdd) View.GONE else View.VISIBLE
    }

}
