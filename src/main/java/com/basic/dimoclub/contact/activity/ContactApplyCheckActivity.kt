/*
 * Accepts one pending friend application, found by the applicant's uid from the intent, and
 * optionally sets an alias for the new friend. Confirming runs a chain of callbacks: fetch the
 * application by uid, agree to it, then either set the typed alias or skip that step, and finally
 * show a toast and close. Each step starts only inside the previous step's callback, so a step
 * that never calls back stops the chain there.
 */
package com.basic.dimoclub.contact.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.ToastUtils
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication
import app.binding.ContactApplyCheckBinding
import contact.friend.FriendService

class ContactApplyCheckActivity : BaseActivity<ContactApplyCheckBinding>(), View.OnClickListener {

    companion object {
        const val EXTRA_UID = "uid"

        fun launch(context: Context, uid: String?) {
            val intent = Intent(context, ContactApplyCheckActivity::class.java)
            intent.putExtra(EXTRA_UID, uid)
            context.startActivity(intent)
        }
    }

    private var uid: String? = null

    override fun inflateBinding(inflater: LayoutInflater): ContactApplyCheckBinding {
        return ContactApplyCheckBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        readUidFromIntent()
        setupPlaceholder()
        bindClickListeners()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.confirm -> onConfirmClicked()
        }
    }

    private fun readUidFromIntent() {
        uid = intent?.getStringExtra(EXTRA_UID)
    }

    private fun setupPlaceholder() {
    }

    private fun bindClickListeners() {
        binding.iconBack.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    fun onConfirmClicked() {
        // A missing uid is sent as an empty string rather than skipping the request.
        FriendService.requestFriendApplyByUid(uid ?: "") { application ->
            handleFriendApplication(application)
        }
    }

    private fun handleFriendApplication(application: V2NIMFriendAddApplication?) {
        // The application may be null here; it is handed on unchanged.
        FriendService.agreeFriendApply(application, this) {
            submitAgreement()
        }
    }

    private fun submitAgreement() {
        // Trimming means an alias of only spaces counts as empty, and no alias call is made.
        val alias = binding.editText.text.toString().trim()
        if (alias.isNotEmpty()) {
            // Both branches end with the same toast and close; this one waits for the alias call
            // to report back first.
            FriendService.setFriendAlias(alias, uid.orEmpty(), this) {
                onAgreeSucceeded()
            }
        } else {
            ToastUtils.showToast(
                this,
                resources.getString(R.string.toast_agree_friend_apply)
            )
            finishAfterTransition()
        }
    }

    private fun onAgreeSucceeded() {
        ToastUtils.showToast(
            this,
            resources.getString(R.string.toast_agree_friend_apply)
        )
        finishAfterTransition()
    }
}
