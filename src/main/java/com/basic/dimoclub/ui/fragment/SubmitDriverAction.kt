/*
 * Validates the platform form in a fixed order and saves it through driverViewModelEntry only when
 * every check passes. The first failing check shows a short toast and stops, except the ID check,
 * which returns here without a toast.
 */
package com.basic.dimoclub.ui.fragment

import android.widget.Toast
import com.basic.dimoclub.utils.getEditTextValueOrNull
import com.basic.dimoclub.utils.getTextViewValueOrNull

suspend fun PlatFormInfoFragment.submitDriverAction(id: String, driverId: Long) {
    // For example, a platformId of "" shows the toast and nothing is saved.
    if (platformId.isNullOrEmpty()) {
        Toast.makeText(requireActivity(), "请选择平台", Toast.LENGTH_SHORT).show()
    } else if (currentStatus == 0) {
        Toast.makeText(requireActivity(), "请选择当前状态", Toast.LENGTH_SHORT).show()
    } else if (binding.tvStatus.text.isNullOrEmpty()) {
        Toast.makeText(requireActivity(), "请选择当前状态", Toast.LENGTH_SHORT).show()
    } else if (!editValidateIdNumberEntry(
            id,
            driverId
        )
    ) {
        return
    } else {
        val idNumC = id
        val platformNumberC = getEditTextValueOrNull(binding.editId)
        val firstRegistrationDateC = binding.tvFirstRegDate.getTextViewValueOrNull()
        val plateNumberC = getEditTextValueOrNull(binding.editHint)

        driverViewModelEntry.saveDriverPlatform(
            idNumC,
            currentStatus,
            driverId,
            platformId.toString(),
            platformNumberC,
            firstRegistrationDateC,
            idOfLeader,
            plateNumberC,
            idOfTeam
        )
    }
}
