/*
 * Immutable record pairing a hasUse flag with one car's brand, model, id and plate.
 */
package com.basic.dimoclub.model

data class CarNumberHasUse(
    val hasUse: Boolean,
    val brandName: String,
    val modelName: String,
    val carId: Long,
    val licensePlateNumber:String
)
