/*
 * Shows a small long-press menu for a conversation, with a pin-toggle button and a delete button,
 * placed just below or just above an anchor view. The constructor flag picks the pin button's
 * label. Callers register callbacks with setListeners and then call showBelow or showAbove. Each
 * click handler runs its callback, if one is set, and then dismisses the popup.
 */
package com.basic.dimoclub.chat.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.binding.PopConversationLongClickBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.utils.DimenUtils
import kotlin.math.roundToInt

class ConversationMenuPopup(
    private val context: Context,
    private val topCancel: Boolean,
) : PopupWindow(context), View.OnClickListener {
    private val binding: PopConversationLongClickBinding = PopConversationLongClickBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // A non-null background, together with the focusable and outside-touchable flags, lets a
        // touch outside the popup dismiss it.
        setBackgroundDrawable(BitmapDrawable())
        animationStyle = R.anim.dialog_alpha_show
        isOutsideTouchable = true
        binding.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED,
        )
        // When topCancel is true the button shows the top_cancel_conversation string, otherwise
        // the top_conversation string.
        binding.topBtn.text = context.resources.getString(
            if (topCancel) {
                R.string.top_cancel_conversation
            } else {
                R.string.top_conversation
            }
        )
        setClickListeners()
    }

    private var topListener: (() -> Unit)? = null
    private var deleteListener: (() -> Unit)? = null

    fun onDeleteClicked() {
        deleteListener?.invoke()
        dismiss()
    }

    fun onTopClicked() {
        topListener?.invoke()
        dismiss()
    }

    fun setClickListeners() {
        binding.topBtn.setOnClickListener(this)
        binding.deleteBtn.setOnClickListener(this)
    }

    /**
     * The delete callback may be left out, and delete then only dismisses. Each call replaces both
     * callbacks, so calling without a delete listener clears one set earlier.
     */
    fun setListeners(
        topListener: () -> Unit,
        deleteListener: (() -> Unit)? = null,
    ) {
        this.topListener = topListener
        this.deleteListener = deleteListener
    }

    fun showBelow(anchor: View) {
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        showAsDropDown(anchor, 0 , DimenUtils.dpToPx(5.0f))
    }

    /**
     * The content is measured again here so that measuredHeight is current when the offset below
     * is computed.
     */
    fun showAbove(anchor: View) {
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // showAsDropDown puts the popup's top at the anchor's bottom. This offset lifts it by its
        // own height plus the anchor's height plus the gap, so its bottom ends above the anchor's
        // top. Example: with an anchor of 40px, a popup of 100px and a gap of 10px, the offset is
        // -150.
        showAsDropDown(anchor, 0 , -binding.root.measuredHeight - anchor.height - DimenUtils.dpToPx(5.0f))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.top -> {
                onTopClicked()
            }
            R.id.delete -> {
                onDeleteClicked()
            }
        }
    }
}
