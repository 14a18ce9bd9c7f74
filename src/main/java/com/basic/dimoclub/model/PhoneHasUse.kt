/*
 * Pairs a phone string with a boolean hasUse flag for it.
 */
package com.basic.dimoclub.model

data class PhoneHasUse(
    val hasUse: Boolean,
    val phone: String
)
