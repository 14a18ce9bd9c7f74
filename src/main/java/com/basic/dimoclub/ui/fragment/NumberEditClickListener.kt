/*
 * On click, disables targetView, shows the keyboard for the fragment's number EditText through
 * showKeyboard, and posts NumberEditReenableRunnable so targetView becomes clickable again after
 * delayMillis.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import android.widget.EditText
import com.basic.dimoclub.utils.showKeyboard

class NumberEditClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        targetView.isClickable = false
        val editNumber: EditText = fragment.accessBinding.editNumber
        showKeyboard(editNumber)
        targetView.postDelayed(NumberEditReenableRunnable(targetView), delayMillis)
    }
}
