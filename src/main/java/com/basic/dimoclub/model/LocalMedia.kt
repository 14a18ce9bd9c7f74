package com.basic.dimoclub.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalMedia(
    val uri: Uri,
    val isVideo: Boolean,
    var isSelected: Boolean = false,
    val filePath: String? = null,
    val duration: Long = 0
) : Parcelable {
    // Two media items are the same when they point to the same Uri
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalMedia) return false
        // Only uri counts; isSelected, filePath and duration are ignored, so toggling selection
        // keeps an item equal.
        return uri == other.uri
    }

    /**
     * Hashes uri alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return uri.hashCode()
    }
}
