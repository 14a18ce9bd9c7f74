/*
 * Request body with optional bdType, carId and driverId, all null by default.
 */
package com.basic.dimoclub.body

data class BindingCar(
    val bdType: Long? = null,
    val carId: Long? = null,
    val driverId: Long? = null
)
