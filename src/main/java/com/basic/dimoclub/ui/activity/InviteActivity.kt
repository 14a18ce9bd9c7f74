/*
 * Builds an invite screen that shows a QR code made from the invite share URL. The toolbar gets a
 * back button and a share button, and both enlarge their touch area through the parent. onCreate
 * asks the view model for invite data. Its callback draws the QR code and then reveals a save
 * button that stores the same bitmap. Each button disables itself for 500 ms after a tap to ignore
 * rapid repeat taps.
 */
package com.basic.dimoclub.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.binding.InviteBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.dialog.ShareDialog
import com.basic.dimoclub.utils.MediaUtils
import com.basic.dimoclub.utils.ToastUtils
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.createQrCodeBitmap as createQrBitmap
import com.basic.dimoclub.viewmodel.InviteViewModel

/**
 * 邀请好友页。
 */
class InviteActivity : BaseActivity<InviteBinding>() {

    private val viewModel: InviteViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): InviteBinding = InviteBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        observeInviteData()
    }

    private fun initToolbar() {
        binding.appBar.apply {
            barTitle.text = "邀请好友"
            barBackIv.visibility = View.VISIBLE
            barBackIv.let { it.addTouchDelegateOnParent() }
            barBackIv.setImageResource(R.mipmap.ic_back)
            // Clickability is turned off before finish() and back on after 500 ms, so a double tap
            // cannot trigger a second back action.
            barBackIv.setOnClickListener { backView ->
                backView.setClickable(false)
                finish()
                backView.postDelayed({ backView.isClickable = true }, 500)
            }
            barSetIv1.visibility = View.GONE
            barSetIv2.setImageResource(R.drawable.ic_share)
            barSetIv2.let { it.addTouchDelegateOnParent() }
            barSetIv2.setOnClickListener { shareView ->
                shareView.setClickable(false)
                showShareDialog()
                shareView.postDelayed({ shareView.isClickable = true }, 500)
            }
        }
    }

    private fun showShareDialog() {
        // Opening the share dialog needs loaded invite data. Until the request fills inviteData, a
        // tap on share does nothing.
        if (viewModel.inviteData != null) {
            val dialog = ShareDialog()
            dialog.show(supportFragmentManager, "ShareDialog")
        }
    }

    private fun observeInviteData() {
        viewModel.requestInvite { inviteData ->
            val shareUrl = inviteData.shareUrl.orEmpty()
            generateQrCode(shareUrl)
        }
    }

    /**
     * 根据分享链接生成二维码并显示在 ImageView 上。
     */
    private fun generateQrCode(content: String) {
        val view = binding.ivQrcode
        // The view's current width is the bitmap size, so the result depends on the ImageView
        // already being laid out when the callback runs.
        val size = view.width
        // If the helper returns null, the method exits early, so no image is set and the save
        // button stays hidden.
        val bitmap = createQrBitmap(
            this,
            content,
            size,
            R.mipmap.app_logo
        ) ?: return
        view.setImageBitmap(bitmap)
        binding.tvSave.visibility = View.VISIBLE
        // The save handler captures this exact bitmap. The success toast is shown from the
        // saveBitmap callback.
        binding.tvSave.setOnClickListener { saveView -> saveView.setClickable(false); MediaUtils.saveBitmap(this, bitmap) { ToastUtils.showToast(this, resources.getString(R.string.toast_save_success)) }; saveView.postDelayed({ saveView.setClickable(true) }, 500) }
    }
}
