package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.copyTextToClipboard

/**
 * Copies the brand/model field to the clipboard, then blocks repeat taps on view for delay ms.
 */
internal class ClearBrandModelClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        copyTextToClipboard(fragment.binding.editBrandModel)
        // ClearBrandModelEnableRunnable makes view clickable again after delay ms.
        view.postDelayed(ClearBrandModelEnableRunnable(view), delay)
    }
}
