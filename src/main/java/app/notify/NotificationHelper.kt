/*
 * Builds an ongoing, low-importance notification with the app logo and the given text. On API 26
 * and above it first creates the CHANNEL_ID channel if the system has none. The channel check runs
 * on every buildNotification call.
 */
package app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.basic.dimoclub.R
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

class NotificationHelper(context: Context) {

    companion object {
        const val CHANNEL_ID = "com.basic.dimoclub.msg"
        const val NOTIFICATION_ID = 7001
    }

    private var context: Context? = context

    private val notificationManager: NotificationManager? =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

    /**
     * 构建通知
     */
    fun buildNotification(text: String): Notification? {
        if (shouldCreateChannel()) {
            createChannel()
        }
        // The result is null only if context is null.
        return context?.let {
            NotificationCompat.Builder(it, CHANNEL_ID)
            .setSmallIcon(R.mipmap.app_logo)
            .setContentText(text)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()}
    }

    /**
     * API26 专用
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun createChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            "同步消息",
            NotificationManager.IMPORTANCE_LOW
        )
        notificationManager?.createNotificationChannel(channel)
    }

    /**
     * 判断是否需要创建通道
     */
    fun shouldCreateChannel(): Boolean {
        // The && short-circuits, so hasChannel, which needs API 26, is never reached on older
        // versions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !hasChannel()
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun hasChannel(): Boolean {
        // Also false when no notification manager was obtained, in which case createChannel does
        // nothing.
        return notificationManager?.getNotificationChannel(CHANNEL_ID) != null
    }
}
