/*
 * Parcelable name-and-id pair; @Parcelize generates the Parcel read and write code.
 */
package com.basic.dimoclub.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterType(
    val name: String,
    val id: String
): Parcelable
