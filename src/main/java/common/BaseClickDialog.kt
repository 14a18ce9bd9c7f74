/*
 * setDimAmount acts only while the dialog exists; before onCreateDialog, or once it is gone,
 * dialog is null and the call does nothing.
 */
package common

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Dialog whose views hand their clicks to the dialog itself (setOnClickListener(this)).
 */
abstract class BaseClickDialog : DialogFragment(), View.OnClickListener {

    /** How dark the screen behind the dialog gets, 0 (clear) to 1 (black). */
    fun setDimAmount(amount: Float) {
        dialog?.window?.setDimAmount(amount)
    }
}
