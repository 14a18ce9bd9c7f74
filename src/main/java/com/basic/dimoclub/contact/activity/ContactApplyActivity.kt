/*
 * Lets the user write and send a friend application to one account, whose id arrives as an intent
 * extra. onCreate reads that id, prefills the message from the cached user's nickname, styles the
 * send button and wires the clicks. Pressing send hands the text and id to FriendService, and the
 * screen closes from its callback.
 */
package com.basic.dimoclub.contact.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.ShapeDrawableUtil
import com.basic.dimoclub.utils.playPressAnimation
import app.binding.ActivityContactApplyBinding
import contact.friend.FriendService

class ContactApplyActivity : BaseActivity<ActivityContactApplyBinding>(), View.OnClickListener {

    companion object {
        const val EXTRA_BUNDLE_ID = "bundle_id"

        /**
         * The id may be null; it is stored as is and later passed through as the target account of
         * the application.
         */
        fun launch(context: Context, bundleId: String?) {
            val intent = Intent(context, ContactApplyActivity::class.java)
            intent.putExtra(EXTRA_BUNDLE_ID, bundleId)
            context.startActivity(intent)
        }
    }

    private var bundleId: String? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityContactApplyBinding {
        return ActivityContactApplyBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        fillFromIntent()
        applySendButtonBackground()
        bindClickListeners()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.send -> sendApply()
        }
    }

    private fun fillFromIntent() {
        intent?.let {
            bundleId = it.getStringExtra(EXTRA_BUNDLE_ID)
        }
        // The field is prefilled only when the user info is saved; otherwise it stays as inflated.
        App.instance.getUserInfo()?.let { cache ->
            val label = String.format(resources.getString(R.string.format_i_name), cache.nickName)
            binding.editText.setText(label)
            // The cursor goes after the last character, so a 12-character label puts it at index
            // 12 and typing continues after the prefilled greeting.
            binding.editText.setSelection(label.length)
        }
    }

    private fun applySendButtonBackground() {
        binding.send.background = ShapeDrawableUtil.createHorizontalGradient(
            "FF901A", "FF5733", 3f
        )
    }

    private fun bindClickListeners() {
        binding.iconBack.setOnClickListener(this)
        binding.send.setOnClickListener(this)
    }

    fun sendApply() {
        binding.send.playPressAnimation()
        // The text is read at the moment of sending, and the screen closes only inside the
        // callback, so it stays open until FriendService invokes it.
        FriendService.sendFriendApply(
            context = this,
            text = binding.editText.text.toString(),
            accountId = bundleId,
            callback = {
                finishAfterTransition()
            }
        )
    }
}
