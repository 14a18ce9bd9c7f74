/*
 * Checks the plate number and, if it passes, sends the vehicle form to the view model's
 * saveCarInfo. The form is built from the text fields, the uploaded image URLs keyed by slot name,
 * and the three dictionary values held in the Ref holders that the pick listeners fill.
 */
package com.basic.dimoclub.ui.activity

import com.basic.dimoclub.utils.getEditTextValueOrNull
import com.basic.dimoclub.utils.getNonBlankValue
import com.basic.dimoclub.utils.getTextViewValueOrNull
import kotlin.jvm.internal.Ref

internal suspend fun CreateVehicleActivity.submitVehicle(
    driverId: Long,
    colorType: Ref.ObjectRef<Int>,
    colorLicenseType: Ref.ObjectRef<Int>,
    useNatureType: Ref.ObjectRef<Int>
) {
    // The local check runs first, so the suspending validateCarNumberAsync is reached only when it
    // passes. On either failure committing is set to false and nothing is saved. The success path
    // does not change committing here.
    if (!isCarNumberValid() || !validateCarNumberAsync(driverId)) {
        committing = false
        return
    }
    // The colour, plate-colour and use-nature values are null until their picker is used, or when
    // the picked value was not an integer. A driverId of 0 is sent as null, and any other value is
    // sent unchanged.
    val driverVm = requireVehicleViewModel()
    // The plate is always sent uppercased and never null, so "ab123" becomes "AB123". The label,
    // id, validity, licence flag and vin check fields are always null.
    driverVm.saveCarInfo(
        address = binding.editOwnerAddress.getEditTextValueOrNull(),
        brandId = brandId,
        carColor = colorType.element,
        carFooterImg = imageUrls.getNonBlankValue("RearPhoto"),
        carFrameNoImg = imageUrls.getNonBlankValue("FrameNumberPhoto"),
        carHeadImg = imageUrls.getNonBlankValue("CarFrontPhoto"),
        carLabelName = null,
        carLicenseImg = imageUrls.getNonBlankValue("TaxiCert"),
        driverId = driverId.takeIf { it != 0L },
        drivingLicenseMaster = imageUrls.getNonBlankValue("OriginalDrivingLicense"),
        drivingLicenseSlave = imageUrls.getNonBlankValue("CopyOfDrivingLicense"),
        fzTime = binding.tvIssuanceDate.getTextViewValueOrNull(),
        engineNumber = binding.editEngineNumber.getEditTextValueOrNull(),
        registrationTime = binding.tvRegDate.getTextViewValueOrNull(),
        id = null,
        invalidTime = null,
        licenseFlag = null,
        licensePlateNumber = binding.editNumber.text.toString().uppercase(),
        modelId = modelId,
        modelNo = binding.editBrandModel.getEditTextValueOrNull(),
        owner = binding.editOwner.getEditTextValueOrNull(),
        plateColor = colorLicenseType.element,
        transportLicenseNo = binding.editBusinessLicenseNumber.getEditTextValueOrNull(),
        useNature = useNatureType.element,
        vin = binding.editIdNumber.getEditTextValueOrNull(),
        vinCheckTime = null,
        vinFzTime = null
    )
}
