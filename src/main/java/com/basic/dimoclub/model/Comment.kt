/*
 * Holds a comment's text, group name, icon colour, nickname and user id; @Parcelize generates the
 * Parcelable implementation.
 */
package com.basic.dimoclub.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Comment(
    val content: String?,
    val groupName: String?,
    val iconColor: String?,
    val nickName: String?,
    val userId: Long
) : Parcelable
