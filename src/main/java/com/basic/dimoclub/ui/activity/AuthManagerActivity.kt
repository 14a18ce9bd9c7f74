/*
 * Shows and edits one channel's auth setting. On create it reads the channel id from the launching
 * intent, observes the view model's fetch and save results, and then requests the current
 * permission. Both the switch and the group-picker result save through the view model with the
 * latest groupIds, which the fetch and the picker overwrite. A successful save sets a flag that
 * finish returns to the caller.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.binding.ActivityAuthManagerBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.ChannelPermission
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.view.SwitchButton
import com.basic.dimoclub.viewmodel.ChannelPermissionViewModel

class AuthManagerActivity : BaseActivity<ActivityAuthManagerBinding>() {

    private val viewModel: ChannelPermissionViewModel by viewModels()
    /**
     * Becomes true only after a successful save and never resets, so finish reports any save made
     * during this screen.
     */
    private var permissionUpdated = false
    /**
     * Stays null until the fetch succeeds or the picker returns, so an earlier save sends null
     * groups.
     */
    var groupIds:String?=null

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onGroupResult(result)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityAuthManagerBinding {
        return ActivityAuthManagerBinding.inflate(inflater)
    }

    private fun setupTitleBar() {
        binding.appBar.apply {
            barTitle.text = "权限管理"
            barBackIv.visibility = View.VISIBLE
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setImageResource(R.mipmap.ic_back)

            barBackIv.setOnClickListener {
                // Disabled before finishing and re-enabled after 500 ms, so repeated taps in that
                // window are ignored.
                barBackIv.isClickable=false
                finish()
                // 恢复按钮的可点击状态
                barBackIv.postDelayed({
                    barBackIv.isClickable=true
                }, 500)
            }

            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
    }

    private fun onPermissionLoaded(result: Result<ChannelPermission>) {
        result.onSuccess { permission ->
            binding.ivSwitch.setChecked(permission.needAuth)
            groupIds=permission.groupIds
        }.onFailure {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onPermissionSaved(result: Result<Unit>) {
        result.onSuccess {
            permissionUpdated = true
        }.onFailure {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onGroupResult(result: ActivityResult) {
        // A cancelled result, or one without data, leaves groupIds unchanged.
        if (result.resultCode != RESULT_OK) return
        val data = result.data ?: return
        // A reply without this extra sets groupIds to null and replaces the loaded value.
        groupIds = data.getStringExtra("groupIds")
        val save = data.getBooleanExtra("save", false)
        if (save) {
            // Falls back to 0 when the extra is absent, the same default that onCreate uses.
            val channelId = intent.getLongExtra("channel_id", 0)
            // Passes the switch's current state, so only the groups change in this save.
            viewModel.saveChannelPermission(channelId, groupIds, binding.ivSwitch.isChecked)
        }
        println(groupIds)
    }

    /**
     * Every exit through finish returns RESULT_OK, even with no save, so callers must read
     * updatePermission.
     */
    override fun finish() {
        val data = Intent().apply {
            putExtra("updatePermission", permissionUpdated)
        }
        setResult(RESULT_OK, data)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val channelId: Long = intent.getLongExtra("channel_id", 0L)
        setupTitleBar()

        viewModel.permissionResult.observe(this) { it?.let(::onPermissionLoaded) }
        // map { } turns the save result into Result<Unit>, keeping only success or the failure.
        viewModel.saveResult.observe(this) { it?.let { r -> onPermissionSaved(r.map { }) } }

        binding.ivSwitch.setOnChangeListener(object : SwitchButton.OnSwitchChangeListener {
            override fun onSwitchOn(view: SwitchButton) {
                viewModel.saveChannelPermission(channelId, groupIds, true)
            }

            override fun onSwitchOff(view: SwitchButton) {
                viewModel.saveChannelPermission(channelId, groupIds, false)
            }
        })

        binding.cl1.setOnClickListener {
            binding.cl1.isClickable = false
            // Sends the current groups, type 1 and the channel id; the reply comes back through
            // onGroupResult.
            permissionLauncher.launch(Intent(this, BlockPermissionActivity::class.java).apply {
                putExtra("groupIds", groupIds)
                putExtra("type", 1)
                putExtra("channel_id", channelId)
            })

            // 恢复按钮的可点击状态
            binding.cl1.postDelayed({
                binding.cl1.isClickable = true
            }, 500)
        }

        // The fetch runs after the observers are attached, so its result reaches
        // onPermissionLoaded.
        viewModel.fetchChannelPermission(channelId)
    }
}
