/*
 * Names one user in a PostRecord's priseList; it must be Parcelable so PostRecord can be
 * parcelled.
 */
package com.basic.dimoclub.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriseItem(
    val nickName: String,
    val userId: String
) : Parcelable
