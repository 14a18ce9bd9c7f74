/*
 * Holds four nullable share strings: content, icon, title and URL.
 */
package com.basic.dimoclub.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InviteData(
    val shareContent: String?,
    val shareIcon: String?,
    val shareTitle: String?,
    val shareUrl: String?,
) : Serializable
