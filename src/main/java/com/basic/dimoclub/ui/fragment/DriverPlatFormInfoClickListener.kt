/*
 * Bound to one DriverPlatFormInfo record, a tap passes that record's id and driverId to the
 * fragment's setupViewModeEntry, then blocks further taps for delayMillis.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.model.DriverPlatFormInfo

class DriverPlatFormInfoClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment,
    private val info: DriverPlatFormInfo
): View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.setupViewModeEntry(info.id,info.driverId)
        view.postDelayed(DriverPlatFormInfoEnableRunnable(view), delayMillis)
    }
}
