/*
 * Submits the create-driver form. It checks the phone, city, id number and name in that order and
 * stops at the first failure. If all pass, it reads every form field and stored image URL from the
 * activity and hands them to the view model's createDriver. Because submit is suspend, it must be
 * called from a coroutine, and the drivingType holder is read at that moment rather than when the
 * object is built.
 */
package com.basic.dimoclub.ui.activity

import com.basic.dimoclub.utils.getEditTextValueOrNull
import com.basic.dimoclub.utils.getNonBlankValue
import com.basic.dimoclub.utils.getTextViewValueOrNull

import kotlin.jvm.internal.Ref

class SubmitDriverCoroutine(
    val activity: CreateDriverActivity,
    val drivingType: Ref.ObjectRef<Int?>
) {
    suspend fun submit() {
        // 检查手机号合法性
        if (!activity.validatePhoneSuspend()) return
        // 检查城市字段
        if (!activity.isCityFieldValid()) return
        // 检查 id 字段
        if (!activity.validateIdNumberSuspend()) return
        // 检查 name 字段
        if (!activity.isNameFieldValid()) return
        // Image URLs are looked up in imageUrls by string keys such as "Portrait" and "TaxiCert",
        // and these keys must match the ones used when the URLs were stored.
        val businessAdvisorDriverViewModel = activity.getDriverViewModelOf()
        val phoneNumber = activity.binding.editPhone.getEditTextValueOrNull()
        // editName and editIds are read with plain toString rather than an OrNull helper, so an
        // empty field is sent as an empty string.
        val licenseNumber = activity.binding.editName.text.toString()
        val ids = activity.binding.editIds.text.toString()
        val cityName = activity.binding.tvCity.getTextViewValueOrNull()
        val birthday = activity.binding.tvBirthday.getTextViewValueOrNull()
        val registrationPeriodStart = activity.binding.tvIdValidityPeriod.getTextViewValueOrNull()
        val registrationPeriodEnd =  activity.binding.tvIdValidityEnd.getTextViewValueOrNull()
        val firstDriverDate =  activity.binding.tvFirstDriverDate.getTextViewValueOrNull()
        val driverLicenseBack = activity.imageUrls.getNonBlankValue("IdCardBack")
        val driverLicensePhoto = activity.imageUrls.getNonBlankValue("Portrait")
        val driverLicenseFront = activity.imageUrls.getNonBlankValue("IdCardFront")
        val idCard =  activity.binding.editIdCardNumber.getEditTextValueOrNull()
        val birthPlace = activity.binding.editIssuingAuthority.getEditTextValueOrNull()
        val drivingLicenseBack = activity.imageUrls.getNonBlankValue("DriverLicenseBack")
        val drivingPeriodStart = activity.binding.tvDriverValidityPeriod.getTextViewValueOrNull()
        val drivingPeriodEnd = activity.binding.tvDriverValidityEnd.getTextViewValueOrNull()
        val drivingLicenseFront = activity.imageUrls.getNonBlankValue("DriverLicenseFront")
        val drivingLicense = activity.binding.editDriverLicenseNumber.getEditTextValueOrNull()
        val electronicLicense = activity.imageUrls.getNonBlankValue("TaxiCert")
        val socialCreditCode = activity.binding.editBusinessLicenseNumber.getEditTextValueOrNull()
        // The ref's element is read now, so whatever value was last stored in the shared holder is
        // sent, including null.
        val delegatingTeams = drivingType.element
        businessAdvisorDriverViewModel.createDriver(phoneNumber = phoneNumber, licenseNumber = licenseNumber, ids = ids,
            cityName = cityName, birthday = birthday, registrationPeriodStart = registrationPeriodStart,
            registrationPeriodEnd = registrationPeriodEnd,
            firstDriverDate = firstDriverDate, driverLicenseBack = driverLicenseBack, driverLicensePhoto = driverLicensePhoto,
            driverLicenseFront = driverLicenseFront, idCard = idCard, birthPlace = birthPlace, drivingLicenseBack = drivingLicenseBack,
            drivingPeriodStart = drivingPeriodStart, drivingPeriodEnd = drivingPeriodEnd,
            drivingLicenseFront = drivingLicenseFront, drivingLicense = drivingLicense,
            socialCreditCode = electronicLicense, taxAuthorizationNo = socialCreditCode, delegatingTeams = delegatingTeams
            )
    }
}
