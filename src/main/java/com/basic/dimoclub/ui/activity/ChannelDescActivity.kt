/*
 * Shows a channel's details screen for the channel_id passed in the launching intent. It asks
 * ChannelInfoVM for the channel info and, on each successful emission, fills the member grid, the
 * name and the two flag switches, and rebinds the click listeners. Toggling a switch sends both
 * flags through setChannelInfo; a successful update triggers a fresh info fetch, which runs the
 * same observer again. Screens opened through resultLauncher can report changes, and finish passes
 * those flags back to this screen's caller.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityChannelDescBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.GroupUserAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.Member
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.setThrottleListener
import com.basic.dimoclub.view.SwitchButton
import com.basic.dimoclub.viewmodel.ChannelInfoVM

/**
 * 频道设置/描述页面
 */
class ChannelDescActivity : BaseActivity<ActivityChannelDescBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ActivityChannelDescBinding =
        ActivityChannelDescBinding.inflate(inflater)

    private val viewModel: ChannelInfoVM by viewModels()

    // 缓存数据（需要在多个方法中使用）
    private var inviteUrl: String? = null
    /**
     * Both flags are returned to the caller in finish. Each OK result overwrites
     * permissionUpdated, so a later result without the extra resets it to false; descUpdated is
     * only ever set to true and stays true.
     */
    var permissionUpdated = false
    var descUpdated = false

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. The cl5, cl7 and cl8 rows share this one callback.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data ->
                val updateDesc = data.getBooleanExtra("updateDesc", false)
                permissionUpdated = data.getBooleanExtra("updatePermission", false)
                if (updateDesc) {
                    descUpdated = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields channel id 0, which is still sent to the view model.
        val channelId = intent.getLongExtra("channel_id", 0)

        // 设置标题栏
        setupTitleBar()

        // 初始化 RecyclerView
        val adapter = GroupUserAdapter { item, _ ->
            when (item.type) {
                // Type 0 is a real member and opens their profile; type 1 is the invite tile; any
                // other type, such as the type-2 tile, does nothing on click.
                0 -> {
                    startActivity(
                        Intent(this, UserInfoActivity::class.java).apply {
                            putExtra("userName", item.nickName)
                            putExtra("remarkName", item.remarkName)
                            putExtra("avatar", item.avatar)
                            putExtra("userId", item.id)
                        }
                    )
                }
                1 -> {
                    val intent = Intent(this, InviteActivity::class.java)
                    // Reads the cached field at click time, because this adapter callback is
                    // created before any channel info has arrived.
                    intent.putExtra("shareUrl", inviteUrl)
                    startActivity(intent)
                }
            }
        }
        // Five columns, so 13 members plus the two appended tiles make at most 15 items, or three
        // full rows.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        binding.recyclerView.adapter = adapter

        // 观察频道信息
        viewModel.channelInfoData.observe(this) { result ->
            result.getOrNull()?.let { channelInfo ->
                if (result.isSuccess) {
                    // 根据权限控制管理项的显示
                    binding.cl5.isVisible = channelInfo.isCreateUser
                    // Only the creator sees the management rows. Their click listeners are still
                    // bound for every user in bindClickListeners.
                    binding.cl6.isVisible = channelInfo.isCreateUser
                    binding.cl7.isVisible = channelInfo.isCreateUser
                    binding.cl8.isVisible = channelInfo.isCreateUser

                    // 在成员列表末尾追加两个操作项
                    val memberList = channelInfo.memberList.take(13).toMutableList().apply {
                        // These placeholder members carry only a type; 1 is handled as the invite
                        // tile in the adapter callback above.
                        add(Member("", 0L, "", "", 1))
                        add(Member("", 0L, "", "", 2))
                    }
                    adapter.updateMembers(memberList)

                    // 更新显示
                    binding.clGroup.isVisible = true
                    binding.channelNumberValue.text = "频道成员 ${channelInfo.memberNum}"
                    // This is set again on every successful emission and replaces the previous
                    // listener, so the intent carries the latest memberNum.
                    binding.channelNumberValue.setThrottleListener {
                        startActivity(
                            Intent(this@ChannelDescActivity, ChannelUserActivity::class.java).apply {
                                putExtra("channel_id", channelId)
                                putExtra("channel_number_id", channelInfo.memberNum)
                                putExtra("list_type", 1)
                            }
                        )
                    }

                    binding.phoneValue.text = channelInfo.channelName
                    // Any non-zero flag counts as on. On the first emission the switches are set
                    // before bindClickListeners attaches any change listener.
                    binding.ivTodo4.setChecked(channelInfo.topFlag != 0)
                    binding.ivTodo3.setChecked(channelInfo.disturbFlag != 0)

                    // 缓存 invite_url
                    this.inviteUrl = channelInfo.inviteUrl

                    // 设置点击事件
                    bindClickListeners(channelId, channelInfo.inviteUrl)
                }
            }
        }

        // 观察更新结果
        viewModel.flagResultData.observe(this) { result ->
            if (result.isSuccess) {
                // 刷新频道信息
                viewModel.getChannelInfo(channelId)
            }
            // On success the fetch above refreshes the screen; on failure only the exception
            // message is shown and the switches keep their toggled state.
            result.exceptionOrNull()?.let {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }

        // 请求频道信息
        viewModel.getChannelInfo(channelId)
    }

    private fun setupTitleBar() {
        binding.appBar.apply {
            barTitle.text = "频道详情"
            barBackIv.isVisible = true
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setImageResource(R.mipmap.ic_back)
            barBackIv.setThrottleListener { finish() }

            barSetIv1.isVisible = false
            barSetIv2.isVisible = false
        }
    }

    /**
     * Called on every successful info emission, so each call replaces the listeners set by the
     * previous one.
     */
    private fun bindClickListeners(channelId: Long, inviteUrl: String?) {
        // Switch 改变监听
        binding.ivTodo3.setOnChangeListener(object : SwitchButton.OnSwitchChangeListener {
            override fun onSwitchOff(view: SwitchButton) {
                // Each update sends both flags, reading the other switch's current state so that
                // only the toggled flag changes. For example, turning do-not-disturb off while
                // pinned sends disturbFlag=0 and topFlag=1.
                viewModel.setChannelInfo(
                    channelId,
                    disturbFlag = 0,
                    topFlag = if (binding.ivTodo4.isChecked()) 1 else 0
                )
            }

            override fun onSwitchOn(view: SwitchButton) {
                viewModel.setChannelInfo(
                    channelId,
                    disturbFlag = 1,
                    topFlag = if (binding.ivTodo4.isChecked()) 1 else 0
                )
            }
        })

        binding.ivTodo4.setOnChangeListener(object : SwitchButton.OnSwitchChangeListener {
            override fun onSwitchOff(view: SwitchButton) {
                // Mirrors the ivTodo3 listener with the roles swapped: topFlag is fixed by the
                // toggle, and disturbFlag comes from ivTodo3's state.
                viewModel.setChannelInfo(
                    channelId,
                    disturbFlag = if (binding.ivTodo3.isChecked()) 1 else 0,
                    topFlag = 0
                )
            }

            override fun onSwitchOn(view: SwitchButton) {
                viewModel.setChannelInfo(
                    channelId,
                    disturbFlag = if (binding.ivTodo3.isChecked()) 1 else 0,
                    topFlag = 1
                )
            }
        })

        // 点击跳转
        binding.cl1.setThrottleListener {
            startActivity(
                Intent(this, ChannelNameActivity::class.java).apply {
                    putExtra("list_type", 1)
                    putExtra("channel_id", channelId)
                }
            )
        }

        binding.cl2.setThrottleListener {
            startActivity(
                Intent(this, InviteActivity::class.java).apply {
                    // Uses the URL from the emission that bound this listener, which is the same
                    // value cached in the inviteUrl field.
                    putExtra("shareUrl", inviteUrl)
                }
            )
        }

        binding.cl5.setThrottleListener {
            val intent = Intent(this, AuthManagerActivity::class.java).apply {
                putExtra("channel_id", channelId)
            }
            resultLauncher.launch(intent)
        }

        binding.cl6.setThrottleListener {
            startActivity(
                Intent(this, TypeGroupActivity::class.java).apply {
                    putExtra("list_type", 1)
                    putExtra("channel_id", channelId)
                }
            )
        }

        binding.cl7.setThrottleListener {
            val intent = Intent(this, TopicBlockActivity::class.java).apply {
                putExtra("channel_id", channelId)
            }
            resultLauncher.launch(intent)
        }

        binding.cl8.setThrottleListener {
            val intent = Intent(this, ChannelRuleActivity::class.java).apply {
                putExtra("channel_id", channelId)
            }
            resultLauncher.launch(intent)
        }
    }

    /**
     * Every call to finish, including the one from the title bar's back icon, reports RESULT_OK
     * with both flags, even when nothing changed.
     */
    override fun finish() {
        val intent = Intent().apply {
            putExtra("updateDesc", descUpdated)
            putExtra("updatePermission", permissionUpdated)
        }
        setResult(RESULT_OK, intent)
        super.finish()
    }
}
