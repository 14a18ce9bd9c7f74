/*
 * Sends the same intent as TeamIdClickListener, with fragment.teamId under teamId and the same
 * type label, through the fragment's resultLauncher. Only the runnable that re-enables the view
 * differs, and repeat taps are blocked for delayMillis.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.view.View
import com.basic.dimoclub.ui.activity.SelectTypeActivity

class TeamIdSecondClickListener(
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
        view.postDelayed(TeamIdSecondEnableRunnable(view), delayMillis)
    }
}
