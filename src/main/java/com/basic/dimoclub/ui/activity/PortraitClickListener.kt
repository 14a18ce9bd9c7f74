/*
 * Click listener that calls launchImageFor with the "Portrait" key, the same key
 * SubmitDriverCoroutine later reads from imageUrls. The button stays disabled until the delayed
 * re-enable task runs.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

class PortraitClickListener(
    private val button: View,
    private val delayMillis: Long,
    private val activity: CreateDriverActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        button.isClickable = false
        // 执行点击操作
        activity.launchImageFor("Portrait")
        button.postDelayed(
            PortraitReenableTask(button),
            delayMillis
        )
    }
}
