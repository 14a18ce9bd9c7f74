/*
 * Posted by ClearOwnerAddressClickListener; restores view's clickability once delay passes.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

internal class ClearOwnerAddressEnableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
