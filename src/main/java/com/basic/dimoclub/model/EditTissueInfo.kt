/*
 * Parcelable group settings that can pass through a Bundle; permissions here are Permission
 * objects, possibly null.
 */
package com.basic.dimoclub.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditTissueInfo(
    val groupName: String,
    val defaultFlag: Boolean,
    val iconColor: String?,
    val id: String,
    val permissionList: List<Permission>?,
) : Parcelable
