/*
 * Carries one carId, which is nullable, so callers must handle null.
 */
package com.basic.dimoclub.model

data class CreateVehicleData(
    val carId: Long?
)
