/*
 * Shows one organization's details and opens related screens from them. onCreate sets up the title
 * bar and a five-column member grid, observes the view model's result and then asks it to load the
 * organization. Each successful result fills the grid and text, stores the invite URL, and binds
 * click listeners that launch other activities with the organization's fields as extras. Only the
 * channel manager is launched through resultLauncher. An "update" flag in its result sets
 * needsUpdate, which finish() passes back to this activity's own caller.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.TissueDescBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.GroupUserAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.Member
import com.basic.dimoclub.model.TissueDesc
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.TissueViewModel

class TissueDescActivity : BaseActivity<TissueDescBinding>() {
    /**
     * Scoped to this activity, so the loaded organization survives configuration changes with it.
     */
    private val viewModel: TissueViewModel by viewModels()
    /**
     * Written by bindTissueDesc in the same block that fills the grid, so the invite tile can't be
     * tapped before this is set.
     */
    private var inviteUrl: String? = null
    /**
     * Set to true only by onInviteResult and never reset, so one update seen from the channel
     * manager is reported when this screen closes.
     */
    private var needsUpdate = false

    override fun inflateBinding(inflater: LayoutInflater): TissueDescBinding {
        return TissueDescBinding.inflate(inflater)
    }

    private fun initTitleBar() {
        with(binding.appBar) {
            barTitle.text = "组织详情"
            barBackIv.visibility = View.VISIBLE
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setImageResource(R.mipmap.ic_back)
            // The listener finishes this activity and blocks repeat taps on the back icon for 500
            // ms.
            barBackIv.setOnClickListener(ThrottleClickListener(barBackIv, 500L, this@TissueDescActivity))
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
    }

    /**
     * When needsUpdate is false, no result is set here, and the caller gets whatever result was
     * set before.
     */
    override fun finish() {
        // 在 finish 时通知调用者需要刷新（如果有改动）
        if (needsUpdate) {
            val resultIntent = Intent().apply {
                putExtra("update", true)
            }
            setResult(RESULT_OK, resultIntent)
        }
        super.finish()
    }

    /**
     * The helpers take the activity as a parameter, so each must be given the instance whose views
     * and fields it touches.
     */
    companion object {

        private fun openChannelName(
            activity: TissueDescActivity,
            tissueId: Long,
            tissueTitle: String?,
            tissueName: String?,
            tissueIcon: String?,
            view: View
        ) {
            val intent = Intent(activity, ChannelNameActivity::class.java)
            intent.putExtra("list_type", 0)
            intent.putExtra("tissue_id", tissueId)
            intent.putExtra("tissueTitle", tissueTitle)
            intent.putExtra("tissueName", tissueName)
            intent.putExtra("tissueIcon", tissueIcon)
            activity.startActivity(intent)
        }

        private fun openInvite(
            activity: TissueDescActivity,
            shareUrl: String?,
            view: View
        ) {
            val intent = Intent(activity, InviteActivity::class.java)
            intent.putExtra("shareUrl", shareUrl)
            activity.startActivity(intent)
        }

        private fun openTypeGroup(
            activity: TissueDescActivity,
            tissueId: Long,
            view: View
        ) {
            val intent = Intent(activity, TypeGroupActivity::class.java)
            intent.putExtra("list_type", 0)
            intent.putExtra("tissue_id", tissueId)
            activity.startActivity(intent)
        }

        private fun openChannelManager(
            activity: TissueDescActivity,
            tissueId: Long,
            view: View
        ) {
            val intent = Intent(activity, ChannelManagerActivity::class.java)
            intent.putExtra("tissue_id", tissueId)
            // This is the only launch that goes through resultLauncher, so it is the only screen
            // whose result can set needsUpdate.
            activity.resultLauncher.launch(intent)
        }

        private fun bindTissueDesc(
            adapter: GroupUserAdapter,
            activity: TissueDescActivity,
            result: Result<TissueDesc>
        ) {
            // Only a success changes the screen.
            result.onSuccess { tissueDesc ->

                val limitMembers = tissueDesc.memberList
                    .take(14) // 先取前14个
                    .toMutableList()
                    .apply {
                        //添加邀请函
                        add(Member("", 0, "", "", 1))
                    }

                adapter.updateMembers(limitMembers)
                activity.binding.groupLayout.visibility = View.VISIBLE
                activity.binding.channelNumberValue.text = "组织成员 ${tissueDesc.memberNum}"
                // Each new result replaces this listener, so the member list screen always gets
                // the latest id, count and share URL.
                activity.binding.channelNumberValue.setOnClickListener { view ->
                    openChannelUser(activity, tissueDesc, view)
                }
                activity.binding.phoneValue.text = tissueDesc.organizationName
                // Both settings rows, cl5 and cl6, are shown only to the creator. Since they stay
                // GONE for everyone else, their click listeners can't fire for them.
                activity.binding.cl5.visibility =
                    if (tissueDesc.isCreateUser) View.VISIBLE else View.GONE
                // 创建者才显示，否则默认隐藏
                activity.binding.cl6.visibility =
                    if (tissueDesc.isCreateUser) View.VISIBLE else View.GONE

                activity.inviteUrl = tissueDesc.inviteUrl

                // Rebinding on every result keeps the four listeners in step with the latest
                // organization fields.
                activity.bindClickListeners(
                    tissueId = tissueDesc.id,
                    abbreviation = tissueDesc.abbreviation,
                    organizationName = tissueDesc.organizationName,
                    logo = tissueDesc.logo,
                    inviteUrl = tissueDesc.inviteUrl
                )
            }
        }

        private fun openChannelUser(
            activity: TissueDescActivity,
            tissueDesc: TissueDesc,
            view: View
        ) {
            val intent = Intent(activity, ChannelUserActivity::class.java)
            intent.putExtra("tissue_id", tissueDesc.id)
            intent.putExtra("tissue_number_id", tissueDesc.memberNum)
            intent.putExtra("list_type", 0)
            intent.putExtra("share", tissueDesc.inviteUrl)
            activity.startActivity(intent)
        }

        private fun onMemberClick(activity: TissueDescActivity, item: Member, position: Int) {
            // Types other than 0 and 1 are ignored, so their tiles do nothing when tapped.
            when (item.type) {
                0 -> {
                    val intent = Intent(activity, UserInfoActivity::class.java)
                    intent.putExtra("userName", item.nickName)
                    intent.putExtra("remarkName", item.remarkName)
                    intent.putExtra("avatar", item.avatar)
                    intent.putExtra("userId", item.id)
                    activity.startActivity(intent)
                }

                1 -> {
                    val intent = Intent(activity, InviteActivity::class.java)
                    // Reads the stored URL rather than the item, since the invite placeholder
                    // carries only empty strings.
                    intent.putExtra("shareUrl", activity.inviteUrl)
                    activity.startActivity(intent)
                }
            }
        }

        /**
         * Callback of resultLauncher, so it receives the channel manager's result. A result other
         * than RESULT_OK is ignored.
         */
        private fun onInviteResult(activity: TissueDescActivity, result: ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                // A null intent or a missing extra yields false here and leaves needsUpdate
                // unchanged.
                if (data?.getBooleanExtra("update", false) == true) {
                    activity.needsUpdate = true
                }
            }
        }
    }

    /**
     * Closes the activity on click and keeps the target view unclickable for delay milliseconds,
     * so a double tap doesn't call finish twice.
     */
    class ThrottleClickListener(
        private val target: View,
        private val delay: Long,
        private val activity: TissueDescActivity,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // 禁用点击，防止重复触发
            target.isClickable = false
            activity.finish()
            // 延迟恢复点击
            target.postDelayed(ReenableClickRunnable(target), delay)
        }

        class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Registered while the property is initialized, before the activity is started, which
     * registerForActivityResult requires.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result ->
        onInviteResult(this, result)
    }

    /**
     * Called again on each successful result, and each call replaces the earlier listeners on the
     * same four views.
     */
    private fun bindClickListeners(
        tissueId: Long,
        abbreviation: String,
        organizationName: String,
        logo: String,
        inviteUrl: String
    ) {
        //频道拍单名称
        binding.channelNumberIcon.setOnClickListener { view ->
            openChannelName(
                this,
                tissueId,
                abbreviation,
                organizationName,
                logo,
                view
            )
        }

        //邀请成员
        binding.layout1.setOnClickListener { view -> openInvite(this, inviteUrl, view) }

        //拍单组设置
        binding.cl5.setOnClickListener { view -> openTypeGroup(this, tissueId, view) }

        //频道管理
        binding.cl6.setOnClickListener { view -> openChannelManager(this, tissueId, view) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initTitleBar()

        // The adapter reports each tapped item to onMemberClick, which picks the screen from the
        // item's type.
        val adapter = GroupUserAdapter { item, position -> onMemberClick(this, item, position) }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        binding.recyclerView.adapter = adapter

        //监听 tissueDescResult
        viewModel.tissueDescResult.observe(this) { result ->
            bindTissueDesc(adapter, this, result)
        }

        //获取组织描述
        viewModel.getOrganizationInfo()
    }

}

/**
 * These aliases give the generated binding fields names used in the code above. Each is a plain
 * getter over the original field.
 */
private val TissueDescBinding.groupLayout get() = clGroup
private val TissueDescBinding.channelNumberIcon get() = cl1
private val TissueDescBinding.layout1 get() = cl2
private val TissueDescBinding.recyclerView get() = rv
