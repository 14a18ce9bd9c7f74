package com.basic.dimoclub.ui.activity

import com.basic.dimoclub.utils.getEditTextValueOrNull
import com.basic.dimoclub.utils.getNonBlankValue
import com.basic.dimoclub.utils.getTextViewValueOrNull
import kotlin.jvm.internal.Ref

/**
 * Saves only when both plate checks pass. Each Ref element stays null until a pick listener sets
 * it.
 */
internal suspend fun CreateVehicleActivity.submitVehicle(
    driverId: Long,
    colorType: Ref.ObjectRef<Int>,
    colorLicenseType: Ref.ObjectRef<Int>,
    useNatureType: Ref.ObjectRef<Int>
) {
    // A failing local check returns before validateCarNumberAsync is called, so nothing is saved.
    if (!isCarNumberValid()) return
    if (!validateCarNumberAsync(driverId)) return
    val driverVm = requireVehicleViewModel()
    // The plate is always sent uppercased and never null, so "ab123" becomes "AB123". car, the
    // three size fields, isVerify and inspectionPeriod are always null.
    driverVm.saveCarInfo(
        ownerAddress = binding.editOwnerAddress.getEditTextValueOrNull(),
        brandId = brandId,
        colorType = colorType.element,
        rearPhoto = imageUrls.getNonBlankValue("RearPhoto"),
        frameNumberPhoto = imageUrls.getNonBlankValue("FrameNumberPhoto"),
        carFrontPhoto = imageUrls.getNonBlankValue("CarFrontPhoto"),
        car = null,
        taxiCert = imageUrls.getNonBlankValue("TaxiCert"),
        driverId = driverId,
        originalLicense = imageUrls.getNonBlankValue("OriginalDrivingLicense"),
        copyLicense = imageUrls.getNonBlankValue("CopyOfDrivingLicense"),
        issuanceDate = binding.tvIssuanceDate.getTextViewValueOrNull(),
        engineNumber = binding.editEngineNumber.getEditTextValueOrNull(),
        regDate = binding.tvRegDate.getTextViewValueOrNull(),
        carLengthWidthHeight = null,
        cabineLengthWidthHeight = null,
        baggageLengthWidthHeight = null,
        number = binding.editNumber.text.toString().uppercase(),
        modelId = modelId,
        brandModel = binding.editBrandModel.getEditTextValueOrNull(),
        owner = binding.editOwner.getEditTextValueOrNull(),
        colorLicenseType = colorLicenseType.element,
        licenseIssuedAt = binding.tvRegDate.getTextViewValueOrNull(),
        businessLicenseNumber = binding.editBusinessLicenseNumber.getEditTextValueOrNull(),
        useNature = useNatureType.element,
        licenseNumber = binding.editIdNumber.getEditTextValueOrNull(),
        isVerify = null,
        inspectionPeriod = null
    )
}
