/*
 * Produces video thumbnails at a requested size from a content Uri, either inline or on a thread
 * pool that hands the result to a callback. loadThumbnail2 uses ContentResolver.loadThumbnail on
 * Android Q and later. Earlier versions try a MediaStore thumbnail by row id, then one built from
 * the file path, then a decoded frame, and scale the first non-null result. An exception escaping
 * either path goes to fallbackThumbnail.
 */
package com.basic.dimoclub.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.BaseColumns
import android.provider.MediaStore
import android.util.Size
import androidx.core.graphics.scale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object VideoThumbnailUtils {

    /**
     * The cached pool makes threads on demand and reuses idle ones, so requests do not wait behind
     * each other.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    fun loadThumbnailAsync(
        context: Context,
        videoUri: Uri,
        width: Int = 256,
        height: Int = 256,
        callback: (Bitmap?) -> Unit
    ) {
        // The callback runs on the pool thread, so a caller that touches views must switch to the
        // main thread itself.
        executor.execute {
            loadThumbnailAndCallback(context, videoUri, width, height, callback)
        }
    }

    fun loadThumbnailAndCallback(
        context: Context,
        videoUri: Uri,
        width: Int = 256,
        height: Int = 256,
        callback: (Bitmap?) -> Unit
    ) {
        val bitmap = loadThumbnail2(context, videoUri, width, height)
        // The callback runs even when the bitmap is null.
        callback(bitmap)
    }

    fun loadThumbnail2(context: Context, videoUri: Uri, width: Int = 256, height: Int = 256): Bitmap? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.contentResolver.loadThumbnail(videoUri, Size(width, height), null)
            } else {
                //For Andoid < Q
                getVideoThumbnail(context, videoUri)?.scale(width, height)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            fallbackThumbnail(context, videoUri)
        }
    }

    /**
     * Each source is tried only when the one before returned null. An exception in any of them
     * ends the chain with null.
     */
    private fun getVideoThumbnail(context: Context, uri: Uri): Bitmap? = try {
        getThumbnailById(context, uri)
            ?: getThumbnailFromPath(context, uri)
            ?: getVideoFrame(context, uri)
    } catch (e: Exception) {
        null
    }

    private fun getThumbnailById(context: Context, uri: Uri): Bitmap? {
        // Reads _ID from the first row; a null cursor or an empty result leaves no id, and so no
        // thumbnail.
        val id = context.contentResolver.query(
            uri, arrayOf(BaseColumns._ID), null, null, null
        )?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getLong(0) else null
        }

        return id?.let {
            MediaStore.Video.Thumbnails.getThumbnail(
                context.contentResolver,
                it,
                MediaStore.Video.Thumbnails.MINI_KIND,
                null
            )
        }
    }

    private fun getVideoFrame(context: Context, uri: Uri): Bitmap? = try {
        MediaMetadataRetriever().run {
            try {
                setDataSource(context, uri)
                // If no representative frame comes back, the frame near 1,000,000 microseconds,
                // one second in, is tried.
                getFrameAtTime() ?: getFrameAtTime(1_000_000)
            } finally {
                release()
            }
        }
    } catch (e: Exception) {
        null
    }

    private fun getThumbnailFromPath(context: Context, uri: Uri): Bitmap? =
        getDataPath(context, uri)?.let {
            ThumbnailUtils.createVideoThumbnail(it, MediaStore.Video.Thumbnails.MINI_KIND)
        }

    private fun getDataPath(context: Context, uri: Uri): String? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) null
        else context.contentResolver.query(uri, arrayOf(MediaStore.Video.VideoColumns.DATA), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }

    private fun fallbackThumbnail(context: Context, uri: Uri): Bitmap? {
        return null
    }

}
