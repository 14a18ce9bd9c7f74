/*
 * Parcelable wrapper around one permission string. @Parcelize generates its Parcel code.
 */
package com.basic.dimoclub.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class  Permission(
val permission: String
): Parcelable
