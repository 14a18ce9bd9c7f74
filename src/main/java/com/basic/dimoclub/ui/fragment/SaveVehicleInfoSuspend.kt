/*
 * Collects the vehicle form's fields and the imageUrls entries and submits them through
 * vehicleViewModel.saveCarInfo. The submit happens only after isPlateInputValid passes and, when
 * the plate input differs from editNumber's value, validateCarNumberAsync(driverId) also returns
 * true.
 */
package com.basic.dimoclub.ui.fragment

import com.basic.dimoclub.utils.getEditTextValueOrNull
import com.basic.dimoclub.utils.getNonBlankValue
import com.basic.dimoclub.utils.getTextViewValueOrNull

internal suspend fun VehicleInfoFragment.saveVehicleInfoSuspend(driverId: Long, id: Long) {
    // An invalid plate input ends the save silently; nothing is sent.
    if (!isPlateInputValid()) return
    // carNumber comes from getPlateInput, while plateNo below is read directly from editNumber and
    // uppercased.
    val carNumber = getPlateInput()
    // The plate number is only checked again when it differs from the entered one
    if (carNumber != binding.editNumber.getEditTextValueOrNull()) {
        // A false result here also ends the save without calling saveCarInfo.
        if (!validateCarNumberAsync(driverId)) return
    }
    // tvRegDate feeds both registerTime and plateRegisterDate; vehiclePic4, vehicleImages,
    // vehiclePics, planeId and driveLicenseId are always sent as null.
    vehicleViewModel.saveCarInfo(
        ownerAddress = binding.editOwnerAddress.getEditTextValueOrNull(),
        modelId = getSelectedBrandId(),
        vehicleColor = getSelectedCarColor(),
        vehiclePic3 = imageUrls.getNonBlankValue("RearPhoto"),
        vehiclePic2 = imageUrls.getNonBlankValue("FrameNumberPhoto"),
        vehiclePic1 = imageUrls.getNonBlankValue("CarFrontPhoto"),
        driveLicense = imageUrls.getNonBlankValue("TaxiCert"),
        vehiclePic4 = null,
        driveLicenseDriverId = driverId,
        driveLicenseAuthPic = imageUrls.getNonBlankValue("OriginalDrivingLicense"),
        driveLicenseAuth = imageUrls.getNonBlankValue("CopyOfDrivingLicense"),
        driveLicenseDetermineTime = binding.tvIssuanceDate.getTextViewValueOrNull(),
        engineNumber = binding.editEngineNumber.getEditTextValueOrNull(),
        registerTime = binding.tvRegDate.getTextViewValueOrNull(),
        vehicleId = id,
        vehicleImages = null,
        vehiclePics = null,
        plateNo = binding.editNumber.text.toString().uppercase(),
        modelKey = getSelectedModelId(),
        modelName = binding.editBrandModel.getEditTextValueOrNull(),
        ownerName = binding.editOwner.getEditTextValueOrNull(),
        plateColorId = getSelectedPlateColorKey(),
        plateRegisterDate = binding.tvRegDate.getTextViewValueOrNull(),
        businessLicenseNo = binding.editBusinessLicenseNumber.getEditTextValueOrNull(),
        vehicleUsageKey = getSelectedVehicleUsageKey(),
        ownerIdNumber = binding.editIdNumber.getEditTextValueOrNull(),
        planeId = null,
        driveLicenseId = null
    )
}
