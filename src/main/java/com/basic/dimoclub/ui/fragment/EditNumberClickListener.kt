/*
 * Raises the soft keyboard for editNumber on tap, then ignores further taps on the view until
 * delay milliseconds pass.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.showKeyboard

class EditNumberClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.binding.editNumber.showKeyboard()
        view.postDelayed(EditNumberReenableRunnable(view), delay)
    }
}
