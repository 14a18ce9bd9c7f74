/*
 * Runs one-shot AMap location requests, keeps the last good latitude and longitude in this object,
 * and builds the notification for a foreground location service. Both request functions create a
 * fresh client, set the privacy consent flags first, and stop and destroy the client in their
 * listener after the first result. The cached pair starts at 0.0, which is read as "no fix yet".
 * requestLocationWithCache therefore skips a new request only after a success or
 * updateCachedLocation has stored nonzero values.
 */
package com.basic.dimoclub.utils

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.basic.dimoclub.R

object LocationHelper {

    // 位置请求码
    const val LOCATION_CODE = 100

    // 缓存的纬度和经度
    var latitude = 0.0
        private set
    var longitude = 0.0
        private set

    /**
     * 请求单次定位：
     * - 如果有定位权限，发起定位。
     * - 定位成功后执行传入的回调，最后关闭定位客户端。
     */
    fun requestLocation(context: FragmentActivity, onResult: ((Double, Double, String, String) -> Unit)? = null) {
        // Without permission this returns with no callback at all, unlike
        // requestLocationWithCache.
        if (!PermissionHelper.hasLocationPermission(context)) {
            return
        }

        AMapLocationClient.updatePrivacyShow(context.applicationContext, true, true)
        AMapLocationClient.updatePrivacyAgree(context.applicationContext, true)

        val locationClient = AMapLocationClient(context.applicationContext)
        val locationOption = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy // 高精度模式
            // Address lookup is turned on so the result carries the address and the POI, AOI and
            // street fields read in onSingleLocation.
            isNeedAddress = true
        }
        locationClient.setLocationOption(locationOption)

        // 设置回调
        locationClient.setLocationListener { location ->
            onSingleLocation(onResult, locationClient, location)
        }
        locationClient.startLocation()
    }

    /**
     * 处理单次定位：
     * - 成功时缓存经纬度并执行回调。
     * - 最后关闭定位客户端。
     */

    private fun onSingleLocation(onResult: ((Double, Double, String, String) -> Unit)?, locationClient: AMapLocationClient, location: AMapLocation?) {
        // An errorCode of 0 marks success; on failure or a null location the callback is not
        // called, but the client is still stopped and destroyed.
        if (location != null && location.errorCode == 0) {
            latitude = location.latitude
            longitude = location.longitude

            // Picks the most specific non-blank name: with poiName blank and aoiName "Park", the
            // name is "Park"; if all three are blank it is empty.
            val addressName = when {
                !location.poiName.isNullOrBlank() -> location.poiName
                !location.aoiName.isNullOrBlank() -> location.aoiName
                !location.street.isNullOrBlank() -> location.street
                else -> ""
            }

            onResult?.invoke(latitude, longitude, location.address, addressName)
        }
        locationClient.stopLocation()
        locationClient.onDestroy()
    }

    /**
     * 请求位置，优先使用缓存：
     * - 如果缓存有效且未强制刷新，则直接返回缓存的经纬度。
     * - 否则请求新位置，完成后执行回调。
     */
    fun requestLocationWithCache(activity: FragmentActivity, forceRefresh: Boolean = false, onResult: ((Double, Double) -> Unit)? = null) {
        // Both values must be nonzero to count as cached, so a stored latitude of exactly 0.0
        // always triggers a new request.
        if (latitude != 0.0 && longitude != 0.0 && !forceRefresh) {
            onResult?.invoke(latitude, longitude)
            return
        }

        if (!PermissionHelper.hasLocationPermission(activity)) {
            // Without permission the callback still fires, with the cached pair, or 0.0, 0.0 if
            // nothing was stored.
            onResult?.invoke(latitude, longitude)
            return
        }

        AMapLocationClient.updatePrivacyShow(activity.applicationContext, true, true)
        AMapLocationClient.updatePrivacyAgree(activity.applicationContext, true)

        val locationClient = AMapLocationClient(activity.applicationContext)
        val locationOption = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        }
        locationClient.setLocationOption(locationOption)

        locationClient.setLocationListener { location ->
            handleLocationResult(onResult, locationClient, location)
        }
        locationClient.startLocation()
    }

    /**
     * 处理位置请求结果：
     * - 成功时缓存经纬度并执行回调。
     * - 失败时返回缓存的经纬度。
     * - 最后关闭定位客户端。
     */
    fun handleLocationResult(onResult: ((Double, Double) -> Unit)?, locationClient: AMapLocationClient, location: AMapLocation?) {
        // The callback fires exactly once either way, with the new fix or the previous cached
        // values.
        if (location != null && location.errorCode == 0) {
            latitude = location.latitude
            longitude = location.longitude
            onResult?.invoke(latitude, longitude)
        } else {
            onResult?.invoke(latitude, longitude)
        }
        locationClient.stopLocation()
        locationClient.onDestroy()
    }

    /**
     * 更新缓存的位置：
     * - 如果位置的经纬度有效，则更新缓存。
     */
    fun updateCachedLocation(location: AMapLocation) {
        // A zero in either coordinate leaves the cache untouched, which keeps 0.0 free as the
        // no-fix marker.
        if (location.latitude != 0.0 && location.longitude != 0.0) {
            latitude = location.latitude
            longitude = location.longitude
        }
    }

    /**
     * 计算两个位置之间的距离：
     * - 使用高德地图 API 计算两点之间的距离。
     */
    fun calculateDistance(start: LatLng, end: LatLng): Float {
        // Straight-line distance between the two points, in meters.
        return AMapUtils.calculateLineDistance(start, end)
    }

    /**
     * 创建前台服务通知：
     * - 用于在定位服务运行时显示通知。
     */
    @SuppressLint("Foreground", "NewApi")
    fun createForegroundNotification(context: Context): Notification {
        val id = context.resources.getString(R.string.foreground_service_locate)
        val title = context.resources.getString(R.string.app_name)
        val message = context.resources.getString(R.string.foreground_service_running)

        // The same string serves as the channel id for the builder and the channel, so the
        // notification goes to the channel created below.
        val builder = NotificationCompat.Builder(context, id)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.mipmap.app_logo)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_MIN and VISIBILITY_SECRET keep the notification quiet and off the lock
            // screen; creating a channel whose id already exists does not change its importance.
            val channel = NotificationChannel(id, context.resources.getString(R.string.foreground_service_alert), NotificationManager.IMPORTANCE_MIN)
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }

        return builder.build()
    }
}
