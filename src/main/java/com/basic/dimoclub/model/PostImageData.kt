package com.basic.dimoclub.model

import android.net.Uri
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * State defaults to 1 for videos and -1 otherwise; each construction without an explicit id draws
 * a new random id.
 */
@Parcelize
data class PostImageData(
    var imageUrl: String,
    val type: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    val isVideo: Boolean,
    val videoDuration: Long = 0L,
    var state: Int = if (isVideo) 1 else -1,
    var progress: Int = -1,
    var isLocal: Boolean = false,
    val uri: Uri? = null,
    var fileIdentifier: String? = "",
    var cover: String? = "",
    val id: Long = UUID.randomUUID().leastSignificantBits,
) : Parcelable
