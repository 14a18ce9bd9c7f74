/*
 * Debounces taps on a view: a click disables it, asks the activity to launch image selection
 * tagged "TaxiCert", and re-enables it after delayMillis.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

class TaxiCertClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val activity: CreateDriverActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        clickView.isClickable = false
        activity.launchImageFor("TaxiCert")

        clickView.postDelayed(
            TaxiCertReenableRunnable(clickView),
            delayMillis
        )
    }
}
