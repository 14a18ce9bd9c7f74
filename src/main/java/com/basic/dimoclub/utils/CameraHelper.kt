/*
 * Gets camera permission and starts a photo capture into a new file in the external cache, exposed
 * through a FileProvider Uri. A grant reported either by the PermissionHelper callback or through
 * onPermissionResult leads to the private launch function. That function passes the Uri to the
 * CameraCallback and then to the ActivityResultLauncher. Callers must have registered a launcher
 * that takes a Uri before calling.
 */
package com.basic.dimoclub.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import java.io.File

object CameraHelper {

    // 定义常量参数用于请求相机权限
    const val CAMERA_REQUEST_CODE = 101

    /**
     * 请求相机权限
     * @param activity 当前的 FragmentActivity
     * @param cameraLauncher 相机启动器
     * @param callback 用于处理相机回调
     */
    fun requestCameraPermission(
        activity: FragmentActivity,
        cameraLauncher: ActivityResultLauncher<Uri>, // 使用 Uri
        callback: CameraCallback
    ) {
        PermissionHelper.requestCameraPermission(activity) {
            launchCameraIntent(activity, cameraLauncher, callback)
        }
    }


    // 定义相机需要的权限
    fun getRequiredPermissions(): List<String> {
        // The list always holds two entries: CAMERA, plus READ_MEDIA_IMAGES on API 33 and above or
        // READ_EXTERNAL_STORAGE below it.
        val permissions = mutableListOf<String>()
        permissions.add(Manifest.permission.CAMERA)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        return permissions
    }

    // 相机权限回调定义
    interface CameraCallback {
        fun onPhotoTaken(uri: Uri)

        fun onPermissionDenied()
    }

    /**
     * 处理权限请求结果
     */
    fun onPermissionResult(
        activity: Activity,
        requestCode: Int,
        grantResults: IntArray,
        cameraLauncher: ActivityResultLauncher<Uri>, // 使用 Uri
        callback: CameraCallback
    ) {
        // Results with any other request code are ignored, so a shared permission handler can call
        // this; an empty grantResults array counts as granted because all() is true on an empty
        // array.
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                launchCameraIntent(activity, cameraLauncher, callback)
            } else {
                callback.onPermissionDenied()
            }
        }
    }

    /**
     * 启动相机 Intent
     */
    private fun launchCameraIntent(
        context: Context,
        cameraLauncher: ActivityResultLauncher<Uri>, // 使用 Uri
        callback: CameraCallback
    ) {
        // The millisecond timestamp gives each capture its own file name, photo_<millis>.jpg.
        val photoFile = File(context.externalCacheDir, "photo_${System.currentTimeMillis()}.jpg")

        // 获取相机返回的文件的 Uri
        val photoUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", photoFile)

        // 创建相机 Intent
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // 启动相机
        callback.onPhotoTaken(photoUri)  // 把照片的 Uri 传递给回调
        cameraLauncher.launch(photoUri)   // 启动相机并传递 Uri
    }
}
