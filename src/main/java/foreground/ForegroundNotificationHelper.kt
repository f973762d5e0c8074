/*
 * Creates the notification channel and builds the ongoing notification that posts on it; on
 * Android 8 and later the channel must exist before the notification is posted.
 */
package foreground

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.cydanex.lab.radar.weather.forecast.apps.R

/**
 * The quiet notification shown while expedited work runs as a foreground service (on API levels
 * before 31), on a channel of its own with the lowest importance.
 */
object ForegroundNotificationHelper {
    const val CHANNEL_ID = "com.cydanex.lab.radar.weather.forecast.apps.updates"

    fun createChannel(context: Context) {
        // Channels exist only from API 26; earlier versions use the priority set in the builder
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            // Calling this again with the same id does not change the importance the channel
            // already has.
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.notification_channel_updates),
                    NotificationManager.IMPORTANCE_MIN
                )
            )
        }
    }

    /**
     * Ongoing, so it cannot be swiped away while shown, and with no timestamp.
     */
    fun buildNotification(context: Context): Notification =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_icon_cartoon_sun)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.notification_updating_weather))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOngoing(true)
            .setShowWhen(false)
            .build()
}
