/*
 * Throttles taps on the quasi-driving-vehicle control: each click asks the activity's OCR view
 * model for the quasi_driving_vehicle dictionary through a QuasiDrivingDictCallback, then makes
 * the view clickable again after clickDelayMs.
 */
package com.basic.dimoclub.ui.activity

import android.view.View
import com.basic.dimoclub.model.DictByCodeItem
import kotlin.jvm.internal.Ref

internal class QuasiDrivingClickListener(
    private val view: View,
    private val clickDelayMs: Long,
    private val activity: CreateDriverActivity,
    private val quasiList: ArrayList<DictByCodeItem>,
    private val selectedCodeHolder: Ref.ObjectRef<Int?>,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Disables the constructor's view rather than the clicked v, so extra taps during the
        // delay do not send duplicate requests.
        view.isClickable = false
        CreateDriverActivity.getOcrViewModelOf(activity).requestDict(
            "quasi_driving_vehicle",
            QuasiDrivingDictCallback(quasiList, activity, selectedCodeHolder),
        )
        view.postDelayed(ReenableClickRunnable(view), clickDelayMs)
    }

    private class ReenableClickRunnable(
        private val targetView: View,
    ) : Runnable {
        override fun run() {
            targetView.isClickable = true
        }
    }
}
