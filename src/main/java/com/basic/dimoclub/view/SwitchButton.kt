/*
 * Tells user changes apart from code changes. performClick and onTouchEvent raise byUser for the
 * length of the superclass call. The checked-change listener reports on or off only while the flag
 * is raised, so setChecked from other code stays silent.
 */
package com.basic.dimoclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat

/**
 * On/off switch that reports only the changes the user makes (tap or drag), not setChecked calls.
 */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    interface OnSwitchChangeListener {
        fun onSwitchOn(view: SwitchButton)
        fun onSwitchOff(view: SwitchButton)
    }

    private var byUser = false

    /**
     * Replaces any earlier checked-change listener; passing null leaves a listener that reports
     * nothing.
     */
    fun setOnChangeListener(listener: OnSwitchChangeListener?) {
        setOnCheckedChangeListener { _, checked ->
            if (byUser && listener != null) {
                if (checked) listener.onSwitchOn(this) else listener.onSwitchOff(this)
            }
        }
    }

    override fun performClick(): Boolean {
        byUser = true
        // finally lowers the flag even if the superclass throws, so later code changes are not
        // taken for user changes.
        try { return super.performClick() } finally { byUser = false }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        byUser = true
        try { return super.onTouchEvent(ev) } finally { byUser = false }
    }
}
