/*
 * Each call ensures the channel exists, puts title, content and ext into the intent as "title",
 * "summary" and "extMap", and posts one auto-cancelling notification. One id serves as request
 * code and notification id, so each push keeps its own notification and its own extras.
 */
package pushalert

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.basic.dimoclub.R
import com.basic.dimoclub.push.PopupPushActivity

/**
 * Shows a push as a local notification; tapping it opens PopupPushActivity with the push's
 * title, content and ext (the JSON with key and param).
 */
object AliPushNotification {

    const val CHANNEL_ID = "com.basic.dimoclub.push"

    fun showNotification(context: Context, ext: String, title: String, content: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Created once on Android 8 and later; an existing channel is reused as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_HIGH))
        }
        val open = Intent(context, PopupPushActivity::class.java).apply {
            // NEW_TASK is needed because context may not be an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("title", title)
            putExtra("summary", content)
            putExtra("extMap", ext)
        }
        // Masking with 0x7fffffff keeps the low 31 bits of the clock, so the id is never negative.
        val id = (System.currentTimeMillis() and 0x7fffffff).toInt()
        val pendingIntent = PendingIntent.getActivity(
            context, id, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.app_logo)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(id, notification)
    }
}
