/*
 * On click, passes the editName EditText to copyTextToClipboard, the EditText variant rather than
 * the TextView one, then re-enables clickView after delayMillis.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import android.widget.EditText
import com.basic.dimoclub.utils.copyTextToClipboard

class ClearEditNameClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A delayMillis of 0 still defers re-enabling to a later pass of the main loop.
        clickView.isClickable = false

        val editName: EditText = fragment.binding.editName
        copyTextToClipboard(editName)

        // Re-enable the view once the throttle delay has passed
        clickView.postDelayed({
            clickView.isClickable = true
        }, delayMillis)
    }
}
