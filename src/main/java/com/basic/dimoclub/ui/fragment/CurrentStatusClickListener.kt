/*
 * Opens SelectTypeActivity through the fragment's resultLauncher, sending fragment.currentStatus
 * under the platFormStatus key plus a fixed type label, so the result reaches whatever callback
 * registered that launcher. The tapped view stays unclickable for delayMillis, so quick repeat
 * taps cannot launch the screen twice.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.view.View
import com.basic.dimoclub.ui.activity.SelectTypeActivity

class CurrentStatusClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        val pickPlatFormIntent = fragment.resultLauncher
        val platFormIntent =
            Intent(fragment.requireActivity(), SelectTypeActivity::class.java).apply {
                putExtra("platFormStatus",fragment.currentStatus)
                putExtra("type","当前状态")
            }
        pickPlatFormIntent.launch(platFormIntent)
        view.postDelayed(CurrentStatusEnableRunnable(view), delayMillis)
    }
}
