package com.basic.dimoclub.ui.fragment

import android.view.View

/**
 * Opens the fragment's image chooser with the "Portrait" key, the same key saveDriverInfoCoroutine
 * reads for headPortrait, then blocks taps for delay.
 */
class ThrottledPortraitSelectListener(private val view: View, private val delay: Long, private val fragment: DriverInfoFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        fragment.openImageChooserFor("Portrait")
        view.postDelayed(PortraitClickReenabler(view), delay)
    }
}
