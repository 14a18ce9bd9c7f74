package com.basic.dimoclub.utils

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.IOException
import kotlin.math.sqrt

/** The maximum size of a bitmap we process from a file or URI, in bytes */
const val MAX_BITMAP_BYTES = 1024 * 1024 * 64f

/**
 * Reads the DATA column of the first row. Returns "" when the query gives null or no rows.
 */
fun Context.getDataColumn(
    uri: Uri,
    selection: String = ""
): String {
    contentResolver.query(uri, null, selection, null, null)?.apply {
        return if (this.moveToFirst()) {
            val path = this.getString(this.getColumnIndex(MediaStore.Images.Media.DATA))
            close()
            path
        } else {
            close()
            ""
        }
    }
    return ""
}

fun Context.decodeBitmapFromPath(path: String, targetDensity: Int = 0): Bitmap? =
    try {
        val options = BitmapFactory.Options()
        // Determine the dimensions of the file
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight.
        BitmapFactory.decodeFile(path, options)
        // Assumes 4 bytes per pixel. For example, 6000x4000 gives 96,000,000 bytes, which is over
        // the cap of 67,108,864.
        val size = options.outWidth * options.outHeight * 4
        options.inJustDecodeBounds = false

        if (size > MAX_BITMAP_BYTES || targetDensity > 0) {
            // To cap the memory required for the bitmap, set inDensity/inTargetDensity such
            // all loaded bitmaps have at most the same number of pixels as an NxN bitmap.
            val targetWidth = (options.outWidth * sqrt(MAX_BITMAP_BYTES / size)).toInt()
            options.inScaled = true
            // BitmapFactory scales by inTargetDensity / inDensity. With inDensity set to the
            // source width, the decoded width equals inTargetDensity.
            options.inDensity = options.outWidth
            options.inTargetDensity =
                if (targetDensity > 0) targetDensity.coerceAtMost(targetWidth) else targetWidth
        }

        BitmapFactory.decodeFile(path, options)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

/**
 * Attempt to decode a Bitmap from an image URI. This returns null if the URI isn't valid.
 */
fun Context.decodeBitmapFromUri(uri: Uri, targetDensity: Int = 0): Bitmap? {
    // Returns null below API P and for schemes other than content or file. An IOException while
    // decoding also yields null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ("content" == uri.scheme || "file" == uri.scheme)) {
        try {
            val src = ImageDecoder.createSource(contentResolver, uri)
            val bitmap = ImageDecoder.decodeBitmap(src) { decoder, info, source ->
               configureDecoder(targetDensity,decoder,info,source)

            }
            return bitmap
        } catch (e: IOException) {
            e.printStackTrace()
        }

    } else return null

    return null
}

private fun configureDecoder(targetDensity:Int,decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
    val width = info.size.width
    val height = info.size.height
    val size = (width * height * 4).toFloat()
    if (size > MAX_BITMAP_BYTES || targetDensity > 0) {
        // To cap the memory required for the bitmap, save the image at most the same number
        // of pixels as an NxN bitmap, while keeping the aspect ratio.
        val clampedSize = if (targetDensity > 0) targetDensity.toFloat().coerceAtMost(
            width * sqrt(MAX_BITMAP_BYTES / size)
        ) else width * sqrt(MAX_BITMAP_BYTES / size)
        // The same ratio is applied to width and height, so the aspect ratio is kept.
        val ratio = clampedSize / width
        decoder.setTargetSize((width * ratio).toInt(), (height * ratio).toInt())
    }
    // Ensure we don't create a hardware bitmap.
    decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
}

fun Context.getRealPathFromUri(uri: Uri): String {
    return when {
        // DocumentProvider
        DocumentsContract.isDocumentUri(this, uri) -> {
            val docId = DocumentsContract.getDocumentId(uri)
            when {
                "com.android.providers.media.documents" == uri.authority -> {
                    // The document id has the form "type:id", and only the part after the colon is
                    // used.
                    val id = docId.split(":")[1]
                    val selection = MediaStore.Images.Media._ID + "=" + id
                    getDataColumn(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection
                    )
                }
                "com.android.providers.downloads.documents" == uri.authority -> {
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        docId.toLongOrNull() ?: return ""
                    )
                    getDataColumn(contentUri)
                }
                else -> ""
            }
        }
        "content".equals(uri.scheme, ignoreCase = true) -> {
            getDataColumn(uri)
        }
        "file".equals(uri.scheme, ignoreCase = true) -> {
            uri.path.toString()
        }
        else -> ""
    }
}
