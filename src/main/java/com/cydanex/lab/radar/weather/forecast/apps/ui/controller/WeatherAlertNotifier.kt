/*
 * Notifies each weather alert of a location once while it stays active. notifyAlerts reads the
 * seen record from the weather database on the IO dispatcher and drops alerts that match a seen
 * one. It posts the rest on a high-importance channel created on demand, then replaces the seen
 * record with the full current list. Each notification is tagged CHANNEL_ID with an id hashed from
 * query, type and title, so a repeated alert replaces its earlier notification instead of
 * stacking.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.config.AppConfig
import app.util3.WeatherAlertStyles
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.database.DataDb
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.AlertRecord
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.WeatherAlert
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util3.toJson

/**
 * Posts a notification for each alert of a location that was not notified before. The alerts
 * already notified are kept in tbalert under the location's query with [SEEN_PREFIX] in front:
 * the row under the query itself is rewritten with every fetch, before the alerts reach here.
 */
object WeatherAlertNotifier {
    const val CHANNEL_ID = "com.cydanex.lab.radar.weather.forecast.apps.alerts"
    const val ACTION_SHOW_ALERTS = "com.cydanex.lab.radar.map.ui.provider.SHOW_ALERTS"
    const val SEEN_PREFIX = "notified:"

    suspend fun notifyAlerts(location: LocationData, alerts: Collection<WeatherAlert>) {
        // Without a query there is no key to record seen alerts under, so nothing is posted or
        // stored.
        val query = location.query ?: return
        val context = AppConfig.getInstance().getAppContext()
        val dao = DataDb.getInstance(context).weatherDao()
        // A location never notified before has no seen row, so orEmpty makes every current alert
        // new.
        val seen = withContext(Dispatchers.IO) { dao.getAlert(SEEN_PREFIX + query) }?.weatherAlerts.orEmpty()
        // An alert is new when no seen alert has the same title, type and severity; a change of
        // severity makes it new again.
        val fresh = alerts.filter { alert -> seen.none { it.sameAs(alert) } }
        if (fresh.isNotEmpty()) {
            // The channel is made only when there is something to post, and always before the
            // first notify.
            createChannel(context)
            val notificationManager = NotificationManagerCompat.from(context)
            for (alert in fresh) {
                notificationManager.notify(CHANNEL_ID, idOf(query, alert), buildNotification(context, location, alert))
            }
        }
        // The alerts of now are the record, so an alert that ends and comes back is new again.
        withContext(Dispatchers.IO) { dao.insertAlert(AlertRecord(SEEN_PREFIX + query, alerts.toList())) }
    }

    private fun WeatherAlert.sameAs(other: WeatherAlert): Boolean =
        title == other.title && type == other.type && severity == other.severity

    /**
     * The same id is the notification id and the PendingIntent request code, so each alert gets
     * its own tap intent rather than sharing one.
     */
    private fun idOf(query: String, alert: WeatherAlert): Int = "$query|${alert.type}|${alert.title}".hashCode()

    private fun createChannel(context: Context) {
        // Channels exist only from Android O; calling createNotificationChannel again with the
        // same id makes no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.notification_channel_alerts),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
    }

    /**
     * A tap opens the app on the location with the alerts action, as MainActivity expects it.
     */
    private fun buildNotification(context: Context, location: LocationData, alert: WeatherAlert) =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(WeatherAlertStyles.alertIcon(alert.type))
            .setColor(WeatherAlertStyles.severityColor(alert.severity))
            .setContentTitle(alert.title)
            .setContentText(location.name)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    idOf(location.query ?: "", alert),
                    Intent(context, MainActivity::class.java)
                        .setAction(ACTION_SHOW_ALERTS)
                        .putExtra("data", location.toJson())
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                    PendingIntent.FLAG_UPDATE_CURRENT or
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
                )
            )
            .build()
}
