/*
 * Gathers the driver form's fields and the uploaded image URLs in imageUrls, then passes them to
 * the view model's saveDriverInfo. Three checks run first, in order: vp, validateIdNumberAsync and
 * vp2. The first one that yields false ends the function, so later checks and the save never run.
 */
package com.basic.dimoclub.ui.fragment

import com.basic.dimoclub.utils.getEditTextValueOrNull
import com.basic.dimoclub.utils.getNonBlankValue
import com.basic.dimoclub.utils.getTextViewValueOrNull

/**
 * selectedType is passed unchanged as employer. companyId comes from the "driverId" argument: it
 * is null when arguments are missing or the stored value is 0, so a stored 42 is sent as 42. Name
 * and address are sent as plain strings, which may be empty.
 */
internal suspend fun DriverInfoFragment.saveDriverInfoCoroutine(selectedType: Int?) {
    if (!vp()) return

    // Used as a pass or fail flag despite its name, so a false result stops the save here.
    val cleanedIdCardNum = validateIdNumberAsync()
    if (!cleanedIdCardNum) return

    val vp3 = vp2()
    if (!vp3) return

    // Parameters left out here keep the view model's defaults
    viewModel.saveDriverInfo(
        companyId = arguments?.takeIf { it.getLong("driverId", 0L) != 0L }?.getLong("driverId"),
        driverName = formBinding.editName.text.toString(),
        address = formBinding.editAddress.text.toString(),
        nation = formBinding.tvCity.getTextViewValueOrNull(),
        birthday = formBinding.tvBirthday.getTextViewValueOrNull(),
        expiryDate = formBinding.tvIdValidityPeriod.getTextViewValueOrNull(),
        cardValidityEndDate = formBinding.tvIdValidityEnd.getTextViewValueOrNull(),
        label = formBinding.tvTag.getTextViewValueOrNull(),
        practiceOn = formBinding.tvFirstDriverDate.getTextViewValueOrNull(),
        idCardBack = imageUrls.getNonBlankValue("IdCardBack"),
        headPortrait = imageUrls.getNonBlankValue("Portrait"),
        idCardFront = imageUrls.getNonBlankValue("IdCardFront"),
        idCard = formBinding.editIdCardNumber.getEditTextValueOrNull(),
        practiceIssuing = formBinding.editIssuingAuthority.getEditTextValueOrNull(),
        practiceCardBack = imageUrls.getNonBlankValue("DriverLicenseBack"),
        practiceValidityEndDate = formBinding.tvDriverValidityEnd.getTextViewValueOrNull(),
        practiceValidityStartDate = formBinding.tvDriverValidityPeriod.getTextViewValueOrNull(),
        practiceCardFront = imageUrls.getNonBlankValue("DriverLicenseFront"),
        practiceNumber = formBinding.editDriverLicenseNumber.getEditTextValueOrNull(),
        practiceLicenseFront = imageUrls.getNonBlankValue("TaxiCert"),
        qualificationNumber = formBinding.editBusinessLicenseNumber.getEditTextValueOrNull(),
        employer = selectedType
    )
}
