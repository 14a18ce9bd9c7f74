/*
 * On click, disables the view, starts the driver submission as a coroutine in the activity's
 * lifecycle scope with the shared driverRef holder, and re-enables the view after delayMillis.
 */
package com.basic.dimoclub.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class SubmitDriverClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val activity: CreateDriverActivity,
    private val driverRef: Ref.ObjectRef<Int?>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        clickView.isClickable = false
        // The coroutine is cancelled with the activity's lifecycle, and the view can become
        // clickable again before submission finishes.
        activity.lifecycleScope.launch { SubmitDriverCoroutine(activity, driverRef).submit() }

        clickView.postDelayed(
            SubmitDriverReenableRunnable(clickView),
            delayMillis
        )
    }
}
