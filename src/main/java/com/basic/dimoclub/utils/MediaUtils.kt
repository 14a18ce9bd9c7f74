/*
 * Wraps gallery picking and the saving of images and videos to shared storage, running each action
 * inside the block passed to PermissionHelper.requestStoragePermission. Picking configures a
 * PictureSelector session and hands the chosen LocalMedia list to the caller. Saving on API 29 and
 * above inserts a MediaStore row and streams the bytes into it. On older versions it writes a file
 * in the app's external pictures or movies directory and asks MediaScannerConnection to index it.
 * Every public call returns at once, without invoking its callback, when the activity is null.
 */
package com.basic.dimoclub.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import app.util.logDebug
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import contact.friend.ImageLoaderEngine
import java.io.File
import java.io.FileOutputStream

object MediaUtils {

    /**
     * maxFileSize defaults to 1024 * 1024 * 5L = 5,242,880 bytes; the Int product 1,048,576 is
     * widened to Long by the 5L operand.
     */
    fun pickImages(
        mActivity: FragmentActivity?,
        maxCount: Int,
        maxFileSize: Long = 1024 * 1024 * 5.toLong(),
        listener: (List<LocalMedia>) -> Unit

    ) {
        if (mActivity == null) return
        PermissionHelper.requestStoragePermission(mActivity) {
            // The session shows only images, hides the camera tile, caps the selection at maxCount
            // and filters out files larger than maxFileSize.
            PictureSelector.create(mActivity).openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageLoaderEngine()).setMaxSelectNum(maxCount)
                .setFilterMaxFileSize(maxFileSize)
                .isDisplayCamera(false)
                .setSelectorUIStyle(PictureSelectorStyle())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // The selector's list is forwarded unchanged.
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        listener(result)
                    }

                    override fun onCancel() {

                    }


                })
        }
    }


    fun saveBitmap(mActivity: FragmentActivity?, bmp: Bitmap, onComplete: (() -> Unit)? = null) {
        if (mActivity == null) return
        PermissionHelper.requestStoragePermission(mActivity) {
            // No onFailure handler is attached here, so any exception ends the save silently and
            // onComplete is not called.
            runCatching {
                // RELATIVE_PATH only exists from API 29, so older versions use the direct-file
                // branch instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    val values = ContentValues().apply {
                        // The file name is the current epoch milliseconds plus .jpg.
                        put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                        put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/")
                    }
                    // If insert returns null, nothing is written, yet onComplete below still runs.
                    val uri =
                        mActivity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    uri?.let {
                        // Quality 100 is the maximum JPEG quality. The use block closes the
                        // MediaStore stream once compress returns.
                        mActivity.contentResolver.openOutputStream(it)?.use { out ->
                            bmp.compress(
                                Bitmap.CompressFormat.JPEG, 100, out
                            )
                        }
                    }
                } else {
                    // Passing an empty child name makes this File the pictures directory itself.
                    val imageDir =
                        File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "")
                    val imageFile = File(imageDir, "${System.currentTimeMillis()}.jpg")
                    FileOutputStream(imageFile).use { out ->
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        // The stream is flushed before use closes it.
                        out.flush()
                    }
                    MediaScannerConnection.scanFile(
                        mActivity,
                        arrayOf(imageFile.absolutePath),
                        arrayOf("image/jpeg")
                    ) { path, uri ->
                        onMediaScanned(
                            path, uri
                        )
                    }
                }
                // This runs once the bytes are written on either branch, without waiting for the
                // asynchronous media scan.
                onComplete?.invoke()
            }
        }
    }

    private fun onMediaScanned(path: String, uri: Uri?) {

    }

    /**
     * The source file is copied, not moved, so videoFile stays in place.
     */
    fun saveVideo(mActivity: FragmentActivity?, videoFile: File, onComplete: (() -> Unit)? = null) {
        if (mActivity == null) return
        PermissionHelper.requestStoragePermission(mActivity) {
            runCatching {
                if (Build.VERSION.SDK_INT >= 29) {
                    val values = ContentValues().apply {
                        put(MediaStore.Video.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.mp4")
                        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                        put(
                            MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES
                        )
                    }
                    val uri =
                        mActivity.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                    uri?.let {
                        // Both streams are closed by the nested use blocks, even if copyTo throws.
                        mActivity.contentResolver.openOutputStream(it)
                            ?.use { out -> videoFile.inputStream().use { it.copyTo(out) } }
                    }
                } else {
                    val videoDir = File(mActivity.getExternalFilesDir(
                        Environment.DIRECTORY_MOVIES
                    ), "")
                    // The movies directory is created first because FileOutputStream cannot create
                    // missing parent directories.
                    if (!videoDir.exists()) {
                        videoDir.mkdirs()
                    }
                    val savedFile = File(videoDir, "${System.currentTimeMillis()}.mp4")
                    videoFile.inputStream().use {
                        FileOutputStream(savedFile).use { outs ->
                            it.copyTo(
                                outs
                            )
                        }
                    }
                    MediaScannerConnection.scanFile(
                        mActivity,
                        arrayOf(savedFile.absolutePath),
                        arrayOf("video/mp4")
                    ) { path, uri ->
                        onVideoScanned(
                            path, uri
                        )
                    }
                }
                onComplete?.invoke()
            }.onFailure {
                "保存 图片出错".logDebug(mActivity)
                // On failure the exception is logged, and its message is shown to the user through
                // ToastUtils.
                ToastUtils.showToast(msg = "保存图片出错 ：${it.message}")
            }
        }
    }

    private fun onVideoScanned(path: String, uri: Uri?) {

    }

}
