/*
 * A started service that allows no binding and, on Android 8.0 and later, moves itself to the
 * foreground in onCreate. It shows a notification built by NotificationHelper under id 7001.
 * START_STICKY asks the system to recreate the service after it is killed.
 */
package com.basic.dimoclub.service.service

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import app.notify.NotificationHelper

class MsgService : Service() {
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startSyncForeground()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    fun startSyncForeground() {
        val helper = NotificationHelper(this)
        val notification = helper.buildNotification("同步消息")
        // A refused foreground start is ignored
        runCatching {
            // On API 30 and later, with a non-null notification, the data-sync foreground type is
            // declared; otherwise the untyped overload is called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && notification != null) {
                startForeground(
                    7001,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            } else {
                startForeground(7001, notification)
            }
        }

    }
}
