/*
 * Builds the same intent as CurrentStatusClickListener: SelectTypeActivity is launched through the
 * fragment's resultLauncher with fragment.currentStatus under platFormStatus and the same type
 * label. Only the re-enabling runnable class differs, and taps stay blocked for delayMillis.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.view.View
import com.basic.dimoclub.ui.activity.SelectTypeActivity

class PlatFormStatusClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        val pickPlatFormIntent = fragment.resultLauncher
        val platFormIntent =
            Intent(fragment.requireActivity(), SelectTypeActivity::class.java).apply {
                putExtra("platFormStatus", fragment.currentStatus)
                putExtra("type", "当前状态")
            }
        pickPlatFormIntent.launch(platFormIntent)
        view.postDelayed(PlatFormStatusEnableRunnable(view), delayMillis)
    }
}
