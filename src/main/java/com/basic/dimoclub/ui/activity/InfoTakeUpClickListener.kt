/*
 * Click listener that starts InfoTakeUpActivity through the activity's getImageLauncher, with type
 * "phone" and the stored id as extras, so the result comes back to that launcher. The button is
 * re-enabled after delayMillis.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.view.View

class InfoTakeUpClickListener(
    private val button: View,
    private val delayMillis: Long,
    private val activity: CreateDriverActivity,
    private val id : String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        button.isClickable = false

        val intent = Intent(activity, InfoTakeUpActivity::class.java)
        intent.putExtra("type", "phone")
        intent.putExtra("id", id)
        activity.getImageLauncher.launch(intent)

        button.postDelayed(
            InfoReenableTask(button),
            delayMillis
        )
    }
}
