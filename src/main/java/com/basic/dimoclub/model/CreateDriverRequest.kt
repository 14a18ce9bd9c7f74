package com.basic.dimoclub.model

/** The new-driver form as CreateDriverActivity fills it; DriverManagerViewModel.createDriverRequest sends it. */
data class CreateDriverRequest(
    val idCardFrontUrl: String,
    val idCardBackUrl: String,
    val driverName: String,
    val sex: String,
    val nationality: String,
    val birthday: String,
    val address: String,
    val idNumber: String,
    val idValidityStartTime: String,
    val idValidityEndTime: String,
    val phone: String,
    val idPhotoUrl: String,
    val firstReceiptDate: String,
    val qualificationCertNo: String,
    val approvedDrivingType: String,
    val initialRegion: String,
    val quasiDrivingType: String,
    val qualificationImageUrl: String,
    val recognizedInitialRegion: String,
    val recognizedFirstIssueDate: String,
    val recognizedIssuingAuthority: String,
    val recognizedValidStartDate: String,
    val recognizedValidEndDate: String,
    val recognizedAllowedVehicleType: String,
    val taxiLicenseImageUrl: String
)
