/*
 * Launches SelectTypeActivity through the fragment's resultLauncher, carrying fragment.platformId
 * under the platformId key plus a fixed type label, and the result goes to the callback registered
 * with that launcher. The tapped view is disabled for delayMillis, so double taps do not launch
 * twice.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.view.View
import com.basic.dimoclub.ui.activity.SelectTypeActivity

class PlatFormNameClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        val pickPlatFormIntent = fragment.resultLauncher
        val platFormIntent =
            Intent(fragment.requireActivity(), SelectTypeActivity::class.java).apply {
                putExtra("platformId", fragment.platformId)
                putExtra("type","平台名称")
            }
        pickPlatFormIntent.launch(platFormIntent)
        view.postDelayed(PlatFormNameEnableRunnable(view), delayMillis)
    }
}
