/*
 * Parcelable pair of itemText and itemValue; only itemText can be reassigned.
 */
package com.basic.dimoclub.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DictByCodeItem(var itemText: String, val itemValue: String) : Parcelable
