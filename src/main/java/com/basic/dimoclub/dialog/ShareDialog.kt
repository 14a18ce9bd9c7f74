/*
 * Dialog offering to share the current invite, either to a WeChat friend or to WeChat Moments. The
 * dialog registers itself as the click listener for its three buttons, and onClick routes each
 * click by view id. Both share paths read the invite data from the activity-scoped InviteViewModel
 * and differ only in the final flag passed to WeChatShare.shareWebpage. Only the close button
 * dismisses the dialog, so a share leaves it open.
 */
package com.basic.dimoclub.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.DialogShareBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.utils.WeChatShare
import com.basic.dimoclub.viewmodel.InviteViewModel
import common.BaseClickDialog

class ShareDialog: BaseClickDialog() {
    private lateinit var binding: DialogShareBinding
    /**
     * Scoped to the host activity, so invite data loaded there is visible here without passing
     * arguments.
     */
    private val viewModel: InviteViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
        bindClickListeners()
    }

    private fun initViews() {

    }

    private fun initData() {

    }

    private fun bindClickListeners() {
        binding.close.setOnClickListener(this)
        binding.wechatFriend.setOnClickListener(this)
        binding.wechatMoments.setOnClickListener(this)
    }

    fun shareToWechatFriend() {
        // If no invite data is loaded yet, the tap does nothing and the dialog stays open.
        val inviteData = viewModel.inviteData
        inviteData?.let {
            // A null share URL is sent as an empty string, and true selects the friend target.
            WeChatShare.shareWebpage(requireActivity(),
                inviteData.shareUrl ?: "",
                inviteData.shareTitle, inviteData.shareContent, true)
        }
    }

    fun shareToWechatMoments() {
        val inviteData = viewModel.inviteData
        inviteData?.let {
            // Passing false here, instead of true, selects Moments.
            WeChatShare.shareWebpage(requireActivity(),
                inviteData.shareUrl ?: "",
                inviteData.shareTitle, inviteData.shareContent, false)
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.close -> {
                dismissAllowingStateLoss()
            }
            R.id.wechat_friend -> {
               shareToWechatFriend()
            }
            R.id.wechat_moments -> {
                shareToWechatMoments()
            }
        }
    }

    /**
     * The binding must exist before onViewCreated, because bindClickListeners uses it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogShareBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onStart() {
        setDimAmount(0.3f)
        super.onStart()
        // Set after super.onStart, once the dialog is showing, so the window spans the full width
        // and its height fits the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
