/*
 * Checks and requests runtime permissions through XXPermissions. Each request method picks its
 * permission list and calls the caller's lambda straight away if the permissions are already
 * granted. Otherwise it builds a PermissionInterceptor from a string resource and starts a request
 * whose nested callback class reports the result later. The storage, camera and audio callbacks
 * fire only when every permission is granted and stay silent on a plain denial. The location flow
 * reports a Boolean either way. A null activity ends any request before anything happens, so the
 * caller's lambda is never called.
 */
package com.basic.dimoclub.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.basic.dimoclub.R
import com.basic.dimoclub.dialog.ActionDialog
import com.basic.dimoclub.utils.interceptor.PermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import androidx.core.content.ContextCompat

object PermissionHelper {

    /**
     * Compares ContextCompat.checkSelfPermission with PERMISSION_GRANTED, so any other result
     * reads as not granted.
     */
    private fun Context.isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Stops and returns false at the first permission that is not granted; an empty list yields
     * true.
     */
    private fun Context.hasPermissions(permissions: List<String>): Boolean {
        permissions.forEach {
            if (!isPermissionGranted(it))
                return false
        }
        return true
    }

    /**
     * Both coarse and fine location must be granted, so a user who allows only approximate
     * location gets false here.
     */
    fun hasLocationPermission(context: Context): Boolean {
        return context.hasPermissions(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
    }


    /**
     * A partial grant (allGranted false) does nothing. A denial with doNotAskAgain passes the
     * denied permissions to XXPermissions.startPermissionActivity, and a plain denial is silent.
     */
    class StoragePermissionCallback(private val callback: (() -> Unit)?, private val activity: FragmentActivity) : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                callback?.invoke()
            }
        }

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            if (doNotAskAgain)
                XXPermissions.startPermissionActivity(activity, permissions)
        }
    }

    /**
     * If the permissions are already granted, the callback runs synchronously inside this call;
     * otherwise it runs later from StoragePermissionCallback, and only if every permission is
     * granted.
     */
    fun requestStoragePermission(activity: FragmentActivity?, callback: (() -> Unit)?) {
        activity ?: return
        // On API 33 (TIRAMISU) and above, the media permissions READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO are requested; older releases request READ and WRITE_EXTERNAL_STORAGE
        // instead.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (!XXPermissions.isGranted(activity, permissions)) {
            // The interceptor is given the localized storage explanation text from resources.
            val interceptor = PermissionInterceptor(activity, activity.resources.getString(R.string.permission_storage))
            XXPermissions.with(activity)
                .permission(permissions)
                .interceptor(interceptor)
                .unchecked()
                .request(StoragePermissionCallback(callback, activity))
        } else {
            callback?.invoke()
        }
    }


    /**
     * Behaves exactly like StoragePermissionCallback, for the camera request.
     */
    class CameraPermissionCallback(private val callback: (() -> Unit)?, private val activity: FragmentActivity) : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                callback?.invoke()
            }
        }

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            if (doNotAskAgain)
                XXPermissions.startPermissionActivity(activity, permissions)
        }
    }

    /**
     * Follows the same pattern as requestStoragePermission, with only CAMERA in the list.
     */
    fun requestCameraPermission(activity: FragmentActivity?, callback: (() -> Unit)?) {
        activity ?: return
        val permissions = listOf(Manifest.permission.CAMERA)
        if (!XXPermissions.isGranted(activity, permissions)) {
            val interceptor = PermissionInterceptor(activity, activity.resources.getString(R.string.permission_camera))
            XXPermissions.with(activity)
                .permission(permissions)
                .interceptor(interceptor)
                .unchecked()
                .request(CameraPermissionCallback(callback, activity))
        } else {
            callback?.invoke()
        }
    }

    /**
     * Behaves exactly like StoragePermissionCallback, for the microphone request.
     */
    class AudioPermissionCallback(private val callback: (() -> Unit)?, private val activity: FragmentActivity) : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                callback?.invoke()
            }
        }

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            if (doNotAskAgain)
                XXPermissions.startPermissionActivity(activity, permissions)
        }
    }

    /**
     * Follows the same pattern as requestStoragePermission, with only RECORD_AUDIO in the list.
     */
    fun requestAudioPermission(activity: FragmentActivity?, callback: (() -> Unit)?) {
        activity ?: return
        val permissions = listOf(Manifest.permission.RECORD_AUDIO)
        if (!XXPermissions.isGranted(activity, permissions)) {
            val interceptor = PermissionInterceptor(activity, activity.resources.getString(R.string.permission_audio))
            XXPermissions.with(activity)
                .permission(permissions)
                .interceptor(interceptor)
                .unchecked()
                .request(AudioPermissionCallback(callback, activity))
        } else {
            callback?.invoke()
        }
    }

    /**
     * Unlike the other callbacks, this one reports every outcome as a Boolean. onGranted passes
     * allGranted through, so granting only coarse location reports false.
     */
    class LocationPermissionCallback(private val callback: ((Boolean) -> Unit)?, private val activity: FragmentActivity) : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            callback?.invoke(allGranted)
        }

        /**
         * Every denial reports false. On doNotAskAgain a dialog is shown first, and only
         * confirming it calls XXPermissions.startPermissionActivity.
         */
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            if (doNotAskAgain) {
                val dialog = ActionDialog()
                dialog.onConfirmListener {
                    XXPermissions.startPermissionActivity(activity, permissions)
                }
                // The tag names this dialog inside the activity's supportFragmentManager.
                dialog.show(activity.supportFragmentManager, "LocationPermissionDialog")
            }
            // The false result is sent at once, without waiting for the dialog or for a return
            // from the settings screen.
            callback?.invoke(false)
        }
    }

    /**
     * onResult defaults to null so callers can start the request without listening. An already
     * granted pair reports true at once, and a null activity reports nothing.
     */
    fun requestLocationPermission(activity: FragmentActivity?, onResult: ((Boolean) -> Unit)? = null) {
        activity ?: return
        val permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (!XXPermissions.isGranted(activity, permissions)) {
            val interceptor = PermissionInterceptor(activity, activity.resources.getString(R.string.permission_location))
            XXPermissions.with(activity)
                .permission(permissions)
                .interceptor(interceptor)
                .unchecked()
                .request(LocationPermissionCallback(onResult, activity))
        } else {
            onResult?.invoke(true)
        }
    }

    class NotificationPermissionCallback : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {

        }

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {

        }
    }

    /**
     * Below API 33 nothing is requested, because POST_NOTIFICATIONS is a runtime permission only
     * from TIRAMISU on. Callers get no result either way, since this method takes no callback.
     */
    fun requestNotificationPermission(activity: FragmentActivity?) {
        activity ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = listOf(
                Manifest.permission.POST_NOTIFICATIONS
            )
            if (!XXPermissions.isGranted(activity, permissions)) {
                val interceptor = PermissionInterceptor(activity, activity.resources.getString(R.string.permission_notification))
                XXPermissions.with(activity)
                    .permission(permissions)
                    .interceptor(interceptor)
                    .unchecked()
                    .request(NotificationPermissionCallback())
            }
        }
    }
}
