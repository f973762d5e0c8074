/*
 * Builds and posts the single ongoing weather notification as WorkManager work. A run checks the
 * notification switches and picks a place. It reads that place's stored weather, or fetches it
 * once, and draws it in one of two styles on a low-importance channel. Companion helpers queue the
 * periodic refresh and the one-off runs. Every exit, including missing data, reports success, so
 * WorkManager never retries a run.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.ads.AppPreferences2
import app.ads.ContextExtensionsKt
import app.config.AppConfig
import app.location.dao.loadWeather
import app.notification.WeatherNotification
import app.notification.WeatherNotificationBuilder
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.database.DataDb
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.SettingsManager
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.NotificationModel
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherEvent
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRepository
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRequest
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.controllerScopeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Posts the ongoing weather notification: the weather stored for the notification's location
 * (fetched once when none is stored), in the style chosen in the notification picker. Each run
 * replaces the notification under the same id.
 */
class WeatherNotificationWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val context = applicationContext
        // Nothing is posted while the user has turned the app's notifications, or this notification's switch, off.
        if (!ContextExtensionsKt.isNotificationsEnabled(context) || !SettingsManager(context).isFuncNotificationEnabled()) return Result.success()
        // With no place chosen and no home location, the run ends quietly.
        val location = notificationLocation(SettingsManager(context)) ?: return Result.success()
        // A place without a query can't be looked up in the database.
        val query = location.query ?: return Result.success()
        // The database read runs on the IO dispatcher. The repository is asked only when that read
        // finds nothing, and a fetch whose result is not Loaded ends the run.
        val data = withContext(Dispatchers.IO) { DataDb.getInstance(context).weatherDao().loadWeather(query) }
            ?: (WeatherRepository().apply { setLocation(location) }
                .fetch(WeatherRequest.Builder().build()) as? WeatherEvent.Loaded)?.data
            ?: return Result.success()
        // Weather that has no place gets the chosen one attached before it is drawn.
        if (data.location == null) data.location = location

        // The channel must exist before notify on Android 8 and later; creating it again with the
        // same id does no harm.
        createChannel(context)
        val viewModel = controllerScopeOf(data)
        // Only the chart theme uses WeatherNotification; every other theme value, including an
        // unset one, goes to WeatherNotificationBuilder.
        val notification = if (AppPreferences2.instance.notificationTheme == NotificationModel.TYPE_CHART) {
            WeatherNotification.instance.buildNotification(context, CHANNEL_ID, viewModel)
        } else {
            WeatherNotificationBuilder.instance.buildNotification(context, CHANNEL_ID, viewModel)
        }
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
        return Result.success()
    }

    companion object {
        const val CHANNEL_ID = "com.cydanex.lab.radar.weather.forecast.apps.weather"
        const val NOTIFICATION_ID = 1001

        /**
         * The periodic refresh and the one-off runs each keep one request under their name.
         */
        const val WORK_NAME = "WeatherNotificationWorker"
        const val WORK_NAME_NOW = "WeatherNotificationWorker.now"

        /**
         * The place chosen for the notification ("Key_default_notification_city", which the
         * location cards mark), else the home location.
         */
        private fun notificationLocation(settings: SettingsManager): LocationData? {
            // The stored query is matched first against the saved device location and then against
            // the stored places by query; an empty or unknown query falls back to the home
            // location.
            val query = AppConfig.getInstance().getPrefs().getString("Key_default_notification_city", null)
            if (!query.isNullOrEmpty()) {
                settings.getSavedLocation()?.takeIf { it.query == query }?.let { return it }
                settings.loadLocationByQuery(query)?.let { return it }
            }
            return settings.getHomeLocation()
        }

        fun createChannel(context: Context) {
            // Before Android 8 there are no channels, and notifications need none.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = context.getSystemService(NotificationManager::class.java)
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.notification_channel_weather),
                    NotificationManager.IMPORTANCE_LOW
                )
                channel.setShowBadge(false)
                notificationManager.createNotificationChannel(channel)
            }
        }

        /**
         * Posts the notification now and refreshes it every refresh interval of the settings
         * (at least WorkManager's 15 minutes). An existing periodic request is kept.
         */
        fun schedule(context: Context) {
            // For example, an interval of 10 becomes 15 minutes, while 60 stays 60.
            val minutes = maxOf(SettingsManager(context).getRefreshInterval().toLong(), 15L)
            val request = PeriodicWorkRequest.Builder(WeatherNotificationWorker::class.java, minutes, TimeUnit.MINUTES)
                .build()
            // With KEEP, a changed interval takes effect only after the old periodic request is
            // gone.
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
            // The one-off run posts the notification without waiting for the periodic one.
            enqueueWork(context)
        }

        /**
         * Posts the notification again now, for example after new weather was stored.
         */
        fun enqueueWork(context: Context) {
            // REPLACE cancels a one-off request that is waiting or running, so a burst of calls
            // leaves a single run.
            val request = OneTimeWorkRequest.Builder(WeatherNotificationWorker::class.java).build()
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniqueWork(WORK_NAME_NOW, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
