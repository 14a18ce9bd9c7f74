/*
 * Shows a centered consent dialog with an optional title and content and reports confirm or cancel
 * to an ActionListener. Callers chain newInstance with setTitle, setContent and setListener before
 * showing it, and onViewCreated reads those fields. When content is set, the text view ends up
 * showing the privacy statement string with two clickable spans that open WebActivity. Both
 * buttons dismiss the dialog before the listener is called.
 */
package com.basic.dimoclub.dialog

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialog
import app.binding.CenterDialogBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.ui.activity.WebActivity

class PrivacyPolicyDialog : BaseDialog() {

    private lateinit var binding: CenterDialogBinding
    /**
     * Optional; when no listener is set, the buttons only dismiss the dialog.
     */
    private var listener: ActionListener? = null
    private var title: String? = null
    private var content: String? = null

    companion object {
        @JvmStatic
        fun newInstance(): PrivacyPolicyDialog = PrivacyPolicyDialog()
    }

    /**
     * Replaces the text passed to setContent with the privacy statement resource, so content only
     * decides whether this runs.
     */
    private fun applyPrivacyLinks() {
        val text = SpannableString(getString(R.string.privacy_statement))
        addClickableLink(text,this, "《用户服务协议》",  "https://app.example/fwxy.html")
        addClickableLink(text,this, "《隐私保护政策》",  "https://app.example/yszc.html" )
        // LinkMovementMethod is needed for ClickableSpan taps to be delivered, and the transparent
        // highlight hides the tap highlight.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.content.highlightColor = Color.TRANSPARENT
        binding.content.text = text
    }

    private fun addClickableLink(
        text: SpannableString,
        fragment :PrivacyPolicyDialog,
        link: String,
        url: String
    ) {
        // Only the first occurrence of the link text gets a span, and if the text isn't found
        // nothing is attached.
        val startIndex = text.indexOf(link)
        if (startIndex >= 0) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {

                    // 处理点击事件，打开对应的WebView页面

                    if (link == "《用户服务协议》") {
                        // The link text decides which title and page WebActivity receives through
                        // the "title" and "url" extras.
                        val intent = Intent(fragment.requireActivity(), WebActivity::class.java).apply {
                            putExtra("title", "用户服务协议")
                            putExtra("url", "https://app.example/fwxy.html")
                        }
                        fragment.startActivity(intent)
                    }
                    else if (link == "《隐私保护政策》") {
                        val intent = Intent(fragment.requireActivity(), WebActivity::class.java).apply {
                            putExtra("title", "隐私保护协议")
                            putExtra("url", "https://app.example/yszc.html")
                        }
                        fragment.startActivity(intent)
                    }
                }

                // Draws the span in a fixed color without an underline instead of the default link
                // style.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#204A8A")
                    ds.isUnderlineText = false
                }
            }, startIndex, startIndex + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }



    /**
     * The setters return this so calls can be chained. Their values are read in onViewCreated, so
     * they must be set before the view is created.
     */
    fun setContent (content: String): PrivacyPolicyDialog {
        this.content = content
        return this
    }

    fun setListener (listener: ActionListener): PrivacyPolicyDialog {
        this.listener = listener
        return this
    }

    fun setTitle (title: String): PrivacyPolicyDialog {
        this.title = title
        return this
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CenterDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A title or content that was never set leaves that view at the layout's default
        // visibility.
        title?.let {
            binding.title.text = it
            binding.title.visibility = View.VISIBLE
        }
        content?.let {
            binding.content.text = it
            binding.content.visibility = View.VISIBLE
            applyPrivacyLinks()
        }
        binding.confirm.setOnClickListener{
            onConfirmClick(this,it)
        }

        binding.cancel.setOnClickListener{
            onCancelClick(this,it)
        }
    }

    private fun onConfirmClick(
        privacyPolicyDialog: PrivacyPolicyDialog,
        it: View
    ) {
        // The dialog is dismissed first, so the listener receives a dialog that is already
        // closing.
        privacyPolicyDialog.dismiss()
        listener?.onConfirm(privacyPolicyDialog)
    }

    private fun onCancelClick(
        privacyPolicyDialog: PrivacyPolicyDialog,
        it: View
    ) {
        privacyPolicyDialog.dismiss()
        listener?.onCancel(privacyPolicyDialog)
    }

    /**
     * Callbacks for the two buttons; each receives the dialog whose button was clicked.
     */
    interface ActionListener {
        fun onConfirm(dialog: PrivacyPolicyDialog)
        fun onCancel(dialog: PrivacyPolicyDialog)
    }


}
