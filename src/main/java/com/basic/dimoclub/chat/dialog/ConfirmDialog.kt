/*
 * Shows a confirmation dialog whose title and message come from its arguments bundle, and runs an
 * optional callback when the user confirms. The view is inflated in onCreateView and then filled
 * and wired in onViewCreated. Either button dismisses the dialog.
 */
package com.basic.dimoclub.chat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.base.BaseDialog
import app.binding.ConfirmDialogBinding
import com.basic.dimoclub.R

class ConfirmDialog : BaseDialog(), View.OnClickListener {

    private lateinit var binding: ConfirmDialogBinding

    /**
     * Kept only in this field and not in the arguments, so a dialog the system recreates has no
     * listener, and confirm then just dismisses.
     */
    private var confirmListener: (() -> Unit)? = null

    private fun setupExtras() {

    }

    private fun setupClickListeners() {
        binding.confirm.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
    }

    /**
     * Each of the keys "content" and "title_text" is optional: a null or empty string hides its
     * view. With no arguments bundle, the layout's own visibility and text stay as they are.
     */
    private fun bindArguments() {
        arguments?.let { bundle ->
            bundle.getString("content").let { content ->
                if (content.isNullOrEmpty()) {
                    binding.content.isGone = true
                } else {
                    binding.content.isVisible = true
                    binding.content.text = content
                }
            }

            bundle.getString("title_text").let { title ->
                if (title.isNullOrEmpty()) {
                    binding.title.isGone = true
                } else {
                    binding.title.text = title
                    binding.title.isVisible = true
                }
            }
        }
    }

    fun setConfirmListener(listener: (() -> Unit)?) {
        confirmListener = listener
    }

    /**
     * The callback runs before the dismiss. dismissAllowingStateLoss does not throw if the host's
     * state was already saved.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.confirm -> {
                confirmListener?.invoke()
                dismissAllowingStateLoss()
            }
            R.id.cancel -> {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConfirmDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        setDimAmount(0.4f)
        setFullWidth(true)
        super.onStart()
    }

    /**
     * binding is assigned in onCreateView, which runs before this, so the lateinit is set before
     * these steps touch it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindArguments()
        setupExtras()
        setupClickListeners()
    }
}
