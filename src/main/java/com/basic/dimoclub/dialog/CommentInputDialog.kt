/*
 * A bottom sheet that collects a comment or reply and hands it to the caller's onSend callback.
 * Callers open it through showWithReply, which stores the reply context in fields before calling
 * show, so those fields are already set when onViewCreated reads them. onStart forces the sheet to
 * its expanded state, and onViewCreated focuses the text field and asks for the soft keyboard. On
 * send, the trimmed text and the stored reply fields go to onSend, and then the sheet closes.
 */
package com.basic.dimoclub.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.basic.dimoclub.R
import com.basic.dimoclub.model.CommentRecord
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CommentInputDialog(
    private val onSend: (String, String?, Long, Int, Long?) -> Unit = { _, _, _, _, _ -> }
) : BottomSheetDialogFragment() {

    // These fields hold the reply target set by showWithReply; if the sheet is shown with plain
    // show, onSend receives 0 for the id and type and null for the rest.
    private var replyId: Long = 0
    private var replyType: Int = 0
    private var replyName: String? = null
    private var replyToId: Long? = null
    private var replyRecord: CommentRecord? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated sheet has no caller callback, so it closes instead of showing dead actions.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_comment_input, container, false)    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // The sheet is found by Material's design_bottom_sheet id and opened fully
                // expanded; the next two lines skip the collapsed state and stop the user from
                // hiding it.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                behavior.isHideable = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val editText = view.findViewById<EditText>(R.id.editComment)
        val btnSend = view.findViewById<TextView>(R.id.btnSend)

        // The hint comes from replyRecord's nickName, not from replyName; when replyRecord or its
        // nickName is null, the layout's own hint stays.
        if (replyRecord?.nickName != null) {
            editText.hint = "回复" + replyRecord?.nickName
        }

        editText.requestFocus()
        dialog?.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        btnSend.setOnClickListener {
            // Input is trimmed, so "  hi " is sent as "hi", while whitespace-only input sends
            // nothing and leaves the sheet open.
            val text = editText.text.toString().trim()
            if (text.isNotEmpty()) {
                onSend(text, replyName, replyId, replyType, replyToId)
                dismiss()
                editText.text.clear()
            }
        }

        // showSoftInput is posted 100 ms later so it runs after the view is laid out and focused,
        // on top of the window's STATE_VISIBLE mode.
        view.postDelayed({
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
    }

    // The parameter replayRecord is stored as replyRecord and replayToId as replyToId; all of them
    // must be set here, before show, because onViewCreated reads them.
    fun showWithReply(
        replayRecord: CommentRecord?,
        replyName: String?,
        replyId: Long,
        replayToId: Long?,
        replyType: Int,
        supportFragmentManager: FragmentManager,
        tag: String?
    ) {
        this.replyName = replyName
        this.replyId = replyId
        this.replyType = replyType
        this.replyToId = replayToId
        this.replyRecord = replayRecord
        this.show(supportFragmentManager, tag)
    }

}
