/*
 * Launches SelectTypeActivity through the fragment's resultLauncher, passing fragment.leaderId
 * under the teamLeaderId key together with a fixed type label. The tapped view stays unclickable
 * for delayMillis, so a quick second tap cannot launch the screen again.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.view.View
import com.basic.dimoclub.ui.activity.SelectTypeActivity

class TeamLeaderClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        val pickPlatFormIntent = fragment.resultLauncher
        val platFormIntent =
            Intent(fragment.requireActivity(), SelectTypeActivity::class.java).apply {
                putExtra("teamLeaderId",fragment.leaderId)
                putExtra("type","所属队长")
            }
        pickPlatFormIntent.launch(platFormIntent)
        view.postDelayed(TeamLeaderEnableRunnable(view), delayMillis)
    }
}
