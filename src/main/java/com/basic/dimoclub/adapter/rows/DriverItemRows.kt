package com.basic.dimoclub.adapter.rows

import app.binding.DriverItemBinding

// The driver card's rows (ll…) and values (item…) under the names the phone's and the vehicle's driver lists use.
val DriverItemBinding.nameRow get() = llName
val DriverItemBinding.name get() = itemName
val DriverItemBinding.tagRow get() = llTag
val DriverItemBinding.tag get() = itemTag
val DriverItemBinding.idCardNumberRow get() = llIdCardNumber
val DriverItemBinding.idCardNumber get() = itemIdCardNumber
val DriverItemBinding.idNumberRow get() = llIdNumber
val DriverItemBinding.idNumber get() = itemIdNumber
val DriverItemBinding.registeredAddressRow get() = llRegisteredAddress
val DriverItemBinding.registeredAddress get() = itemRegisteredAddress
val DriverItemBinding.nationRow get() = llNation
val DriverItemBinding.nation get() = itemNation
val DriverItemBinding.birthdayRow get() = llBirthday
val DriverItemBinding.birthday get() = itemBirthday
val DriverItemBinding.validityFromRow get() = llValidityFrom
val DriverItemBinding.validityFrom get() = itemValidityFrom
val DriverItemBinding.validityToRow get() = llValidityTo
val DriverItemBinding.validityTo get() = itemValidityTo
val DriverItemBinding.idIssuingAuthorityRow get() = llIdIssuingAuthority
val DriverItemBinding.idIssuingAuthority get() = itemIdIssuingAuthority
val DriverItemBinding.licenseNumberRow get() = llLicenseNumber
val DriverItemBinding.licenseNumber get() = itemLicenseNumber
val DriverItemBinding.driveTypeRow get() = llDriveType
val DriverItemBinding.driveType get() = itemDriveType
val DriverItemBinding.firstLicenseDateRow get() = llFirstLicenseDate
val DriverItemBinding.firstLicenseDate get() = itemFirstLicenseDate
val DriverItemBinding.licenseValidStartRow get() = llLicenseValidStart
val DriverItemBinding.licenseValidStart get() = itemLicenseValidStart
val DriverItemBinding.licenseValidEndRow get() = llLicenseValidEnd
val DriverItemBinding.licenseValidEnd get() = itemLicenseValidEnd
val DriverItemBinding.personCertVerifyRow get() = llPersonCertVerify
val DriverItemBinding.personCertVerify get() = itemPersonCertVerify
val DriverItemBinding.personCertNumberRow get() = llPersonCertNumber
val DriverItemBinding.personCertNumber get() = itemPersonCertNumber
val DriverItemBinding.personCertNameRow get() = llPersonCertName
val DriverItemBinding.personCertName get() = itemPersonCertName
val DriverItemBinding.personCertDateRow get() = llPersonCertDate
val DriverItemBinding.personCertDate get() = itemPersonCertDate
val DriverItemBinding.cityRow get() = llCity
val DriverItemBinding.city get() = itemCity
val DriverItemBinding.updateNameRow get() = llUpdateName
val DriverItemBinding.updateName get() = itemUpdateName
val DriverItemBinding.updateTimeRow get() = llUpdateTime
val DriverItemBinding.updateTime get() = itemUpdateTime
