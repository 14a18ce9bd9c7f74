/*
 * On a tap, disables clicks on the given view and requests the quasi_driving_vehicle dictionary
 * with a QuasiDrivingResultCallback that shares list and ref. The view becomes clickable again
 * after delay milliseconds.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.model.DictByCodeItem
import kotlin.jvm.internal.Ref

class QuasiDrivingLoadClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: DriverInfoFragment,
    private val list: ArrayList<DictByCodeItem>,
    private val ref: Ref.ObjectRef<Int?>
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        fragment.peekOcrViewModel().getDictByCode("quasi_driving_vehicle", QuasiDrivingResultCallback(list, fragment, ref))
        view.postDelayed(QuasiDrivingLoadReenableRunnable(view), delay)
    }
}
