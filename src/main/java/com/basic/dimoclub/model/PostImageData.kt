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
) : Parcelable {
    /** A local pick as the media chooser hands it to the preview. */
    constructor(path: String, width: Int, isVideo: Boolean, duration: Long, resourceType: Int, imgType: Int, isLocalUri: Boolean, uri: Uri?, mediaId: String?) :
        this(imageUrl = path, type = imgType, width = width, isVideo = isVideo, videoDuration = duration, state = resourceType, isLocal = isLocalUri, uri = uri, fileIdentifier = mediaId)

    /** A post's file as the feed card shows it; type 1 is a file already on the server (state 1). */
    constructor(imageUrl: String, width: Int, height: Int, isVideo: Boolean, videoDuration: Int, type: Int, coverUrl: String?, record: Long) :
        this(imageUrl, width = width, height = height, isVideo = isVideo, videoDuration = videoDuration.toLong(), state = type, cover = coverUrl, id = record)

    /** A post's file as the post page and the comment images show it; dataSource 1 is a file on the server. */
    constructor(imageUrl: String, videoTag: Boolean = false, width: Int = 0, height: Int = 0, dataSource: Int = if (videoTag) 1 else -1, id: Long = UUID.randomUUID().leastSignificantBits, coverImg: String? = "", duration: Int = 0) :
        this(imageUrl, width = width, height = height, isVideo = videoTag, videoDuration = duration.toLong(), state = dataSource, cover = coverImg, id = id)
}

fun PostImageData.isVideo() = isVideo
