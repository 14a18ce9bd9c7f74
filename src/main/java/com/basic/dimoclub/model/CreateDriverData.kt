/*
 * Carries one driverId, which is nullable, so callers must handle null.
 */
package com.basic.dimoclub.model

data class CreateDriverData(
    val driverId: Long?
)
