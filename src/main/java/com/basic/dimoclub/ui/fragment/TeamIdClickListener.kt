/*
 * Launches SelectTypeActivity through the fragment's resultLauncher with fragment.teamId under the
 * teamId key and a fixed type label, handing the result to that launcher's callback. The tapped
 * view is disabled for delayMillis to stop repeat launches.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.view.View
import com.basic.dimoclub.ui.activity.SelectTypeActivity

class TeamIdClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        val pickPlatFormIntent = fragment.resultLauncher
        val platFormIntent =
            Intent(fragment.requireActivity(), SelectTypeActivity::class.java).apply {
                putExtra("teamId",fragment.teamId)
                putExtra("type","所属车队")
            }
        pickPlatFormIntent.launch(platFormIntent)
        view.postDelayed(TeamIdEnableRunnable(view), delayMillis)
    }
}
