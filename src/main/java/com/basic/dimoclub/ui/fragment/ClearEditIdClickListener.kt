/*
 * Handles a tap by passing the fragment's editId field to showKeyboard, then keeps the tapped view
 * unclickable until ClearEditIdEnableRunnable runs after delayMillis.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.showKeyboard

class ClearEditIdClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        val editId = fragment.binding.editId
        showKeyboard(editId)
        view.postDelayed(ClearEditIdEnableRunnable(view), delayMillis)
    }
}
