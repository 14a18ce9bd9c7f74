/*
 * Opens SelectTypeActivity through the fragment's resultLauncher, passing the fragment's leaderId
 * under "teamLeaderId" and a fixed type string, so the choice returns to that launcher's callback.
 * Taps on the anchor are then ignored for delayMillis.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.view.View
import com.basic.dimoclub.ui.activity.SelectTypeActivity

class TeamLeaderSelectClickListener(
    private val anchor: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        anchor.isClickable = false
        val intent = Intent(fragment.requireActivity(), SelectTypeActivity::class.java).also {
            it.putExtra("teamLeaderId", fragment.leaderId)
            it.putExtra("type", "所属队长")
        }
        fragment.resultLauncher.launch(intent)
        anchor.postDelayed(ReenableClickRunnable(anchor), delayMillis)
    }

    class ReenableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
