/*
 * Runs fragment.submitDriverAction with the given text and id in a coroutine in the fragment's
 * lifecycleScope, which is cancelled when that lifecycle is destroyed. The anchor stays
 * unclickable for delayMillis, which limits repeat submissions.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ScheduledLaunchClickListener(
    private val anchor: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment,
    private val scheduledLaunchText: String,
    private val id: Long
) : View.OnClickListener {
    override fun onClick(v: View) {
        anchor.isClickable = false
        fragment.lifecycleScope.launch {
            fragment.submitDriverAction(scheduledLaunchText, id)
        }
        anchor.postDelayed(ReenableClickRunnable(anchor), delayMillis)
    }

    class ReenableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
