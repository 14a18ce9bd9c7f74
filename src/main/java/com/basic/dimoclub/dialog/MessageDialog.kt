/*
 * A confirm/cancel dialog that shows an optional title and message and reports the chosen button
 * to a nested Listener. The chained setters only store values in fields, and onViewCreated reads
 * them, so they must be called before the view is created. A field left null leaves its view as
 * the layout declares it. Each button dismisses the dialog first and then calls the listener with
 * this dialog; nothing is called when no listener was set.
 */
package com.basic.dimoclub.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialog
import app.binding.DeleteDialogBinding

class MessageDialog : BaseDialog() {

    companion object {
        @JvmStatic
        fun newInstance(): MessageDialog {
            return MessageDialog()
        }
    }

    private lateinit var binding: DeleteDialogBinding

    private var title: String? = null
    private var message: String? = null

    private var listener: Listener? = null

    /**
     * Each setter returns this so calls chain, e.g.
     * newInstance().setTitle(t).setMessage(m).setListener(l).
     */
    fun setMessage(message: String): MessageDialog {
        this.message = message
        return this
    }

    fun setListener(listener: Listener): MessageDialog {
        this.listener = listener
        return this
    }

    fun setTitle(title: String): MessageDialog {
        this.title = title
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeleteDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only non-null text is applied and made visible, so an unset title or message keeps the
        // layout's own visibility.
        title?.let {
            binding.title.text = it
            binding.title.visibility = View.VISIBLE
        }
        message?.let {
            binding.content.text = it
            binding.content.visibility = View.VISIBLE
        }

        // dismiss() runs before the callback, so the listener always receives a dialog that is
        // already closing.
        binding.confirm.setOnClickListener {
            this.dismiss()
            listener?.onConfirm(this)
        }
        binding.cancel.setOnClickListener {
            this.dismiss()
            listener?.onCancel(this)
        }
    }

    interface Listener {
        fun onConfirm(dialog: MessageDialog)
        fun onCancel(dialog: MessageDialog)
    }
}
