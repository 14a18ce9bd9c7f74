/*
 * Shows one contact's profile page, opened through Launcher.start with the contact's account ID in
 * the intent extras. onCreate reads that ID, styles and wires the back and send buttons, then asks
 * FriendService for the friend record and fills in the avatar, names and ID text in its callback.
 * contactId is the only state these steps share, so it must be read before the friend request runs
 * and before send can be clicked.
 */
package com.basic.dimoclub.contact.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.ActivityContactUserInfoBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.chat.activity.ChatActivity
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.ShapeDrawableUtil
import com.basic.dimoclub.utils.playPressAnimation
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import contact.friend.FriendService

class ContactUserInfoActivity : BaseActivity<ActivityContactUserInfoBinding>(), View.OnClickListener {
    ///////////////////////////////////////////////////////////////////////////
    // Extra
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 用户ID
     */
    private var contactId: String? = null

    ///////////////////////////////////////////////////////////////////////////
    // Launcher
    ///////////////////////////////////////////////////////////////////////////
    companion object Launcher {
        /**
         * Key under which start stores the contact ID and readIntentExtras reads it back, so both
         * sides must use this constant.
         */
        const val EXTRA_BUNDLE_ID = "bundle_id"

        /**
         * contactId may be null here; later calls pass it through orEmpty rather than failing.
         */
        fun start(context: Context, contactId: String?) {
            context.startActivity(Intent(context, ContactUserInfoActivity::class.java).apply {
                putExtra(EXTRA_BUNDLE_ID, contactId)
            })
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Override
    ///////////////////////////////////////////////////////////////////////////
    override fun inflateBinding(inflater: LayoutInflater): ActivityContactUserInfoBinding {
        return ActivityContactUserInfoBinding.inflate(layoutInflater)
    }

    /**
     * One listener serves both buttons registered in bindClickListeners and dispatches on view ID;
     * clicks from any other view are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.send -> startChat()
        }
    }

    /**
     * Order matters: readIntentExtras must run before loadFriendInfo, which sends contactId to
     * FriendService.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        readIntentExtras()
        initSendButton()
        bindClickListeners()
        loadFriendInfo()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method
    ///////////////////////////////////////////////////////////////////////////
    /** 启动聊天页面（点击“发消息”按钮）。 */
    private fun startChat() {
        val view = binding.send
        view.playPressAnimation()
        // ChatActivity is launched as soon as the animation call returns, using the same contactId
        // this page loaded.
        ChatActivity.Launcher.start(this, contactId.orEmpty())
    }

    /** 设置 Send 按钮的背景。 */
    private fun initSendButton() {
        binding.send.background = ShapeDrawableUtil.createSolidRoundDrawable(
            color = "FF901A",
            strokeColor = "FF5733",
            strokeWidthDp = 3f
        )
    }

    /** 绑定返回按钮以及 Send 按钮的点击事件。 */
    private fun bindClickListeners() {
        binding.iconBack.setOnClickListener(this)
        binding.send.setOnClickListener(this)
    }

    /** 读取上一页面传下来的 bundle_id 参数。 */
    private fun readIntentExtras() {
        contactId = intent?.getStringExtra(EXTRA_BUNDLE_ID)
    }

    /** 拉取该用户的好友信息并展示。 */
    private fun loadFriendInfo() {
        // The result arrives in a callback, and bindFriendInfo accepts a nullable friend, so a
        // missing record still runs through the binding with null fields.
        FriendService.requestFriendInfo(contactId.orEmpty()) { friend ->
            bindFriendInfo(friend)
        }
    }

    /** 将好友信息展示到页面上。 */
    private fun bindFriendInfo(friend: V2NIMFriend?) {
        CoilImageLoader.loadRounded(
            binding.avatar,
            friend?.userProfile?.avatar,
            DimenUtils.dpToPxFloat(2f)
        )
        // With no alias, the profile name becomes the main nickname and the secondary name row is
        // hidden. With alias "Bob" and profile name "Robert", the nickname shows "Bob" and the
        // name row shows "Robert" through format_nick_name.
        if (friend?.alias.isNullOrEmpty()) {
            binding.name.visibility = View.GONE
            binding.nickname.text = friend?.userProfile?.name
        } else {
            binding.nickname.text = friend?.alias
            binding.name.text = String.format(resources.getString(R.string.format_nick_name), friend?.userProfile?.name)
        }
        // The account ID is written through format_userid whichever alias branch ran.
        binding.uid.text = String.format(resources.getString(R.string.format_userid), friend?.accountId)
    }
}
