/*
 * Pairs a name with an Int id; @Parcelize generates the Parcelable code.
 */
package com.basic.dimoclub.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrmTabItem(
    val name: String,
    val id: Int,
) : Parcelable
