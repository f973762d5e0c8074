/*
 * Posts a forecast notification for the home location and queues the worker through WorkManager's
 * multiprocess RemoteWorkManager. scheduleDailyWork enqueues one unique delayed request,
 * enqueueExpeditedWork runs one promptly, and cancelWork drops the unique one. doWork hands off to
 * NotificationHelper.executeWork, which checks settings and permission, ensures the channel, loads
 * the home location and its forecast on the IO dispatcher, picks today's entry and notifies.
 * CHANNEL_ID serves both as the channel id and as the notification tag.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkerParameters
import androidx.work.multiprocess.RemoteWorkManager
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.SettingsManager
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import foreground.ForegroundNotificationHelper
import app.ads.ContextExtensionsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import templates.getNotificationBuilderWithTemplate
import java.time.Clock
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.concurrent.TimeUnit

class DailyWeatherNotificationWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    object NotificationHelper {

        suspend fun executeWork(context: Context) {

            val settings = SettingsManager(context)

            // Returns before creating any channel when the setting is off or the app's
            // notifications are disabled.
            if (!settings.isDailyNotificationEnabled() || !ContextExtensionsKt.isNotificationsEnabled(context)){
                return
            }
            // Taken once in the device's default zone, so "today" below matches the user's local
            // date.
            val localDateTime = ZonedDateTime.now(Clock.systemDefaultZone())

            // Notification channels exist only from API 26, matching the @RequiresApi on
            // createNotificationChannel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(context)
            }
            // A missing home location ends the run without a notification.
            val locationData = withContext(Dispatchers.IO){ settings.getHomeLocation()} ?: return

            val forecastRecord = withContext(Dispatchers.IO) { settings.getWeatherForecast(locationData.query) }
            if (forecastRecord == null) {
                return
            }
            // Prefers the entry dated today and otherwise falls back to the list's first entry; an
            // empty list gives null and returns on the next line.
            val forecast: DailyForecast? = forecastRecord.forecast.firstOrNull { it.date.toLocalDate().isEqual(localDateTime.toLocalDate()) }
                ?: forecastRecord.forecast.firstOrNull()
            if (forecast == null) return

            val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)!!
            val notification = getNotificationBuilderWithTemplate(context, CHANNEL_ID, locationData, forecast)
            // Tag CHANNEL_ID with id locationData.hashCode(), so a later run for an equal location
            // replaces its earlier notification instead of adding another.
            notificationManager.notify(
                CHANNEL_ID,
                locationData.hashCode(),
                notification
            )
        }

        @RequiresApi(26)
        fun createNotificationChannel(context: Context) {
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            // An existing channel is reused and renamed; re-registering an existing id updates its
            // name, while the importance set at creation stays.
            var channel = notificationManager.getNotificationChannel(CHANNEL_ID)
            val channelName = context.getString(R.string.str_np_not_daily_notification)
            if (channel == null) {

                 channel = NotificationChannel(
                        CHANNEL_ID,
                        channelName,
                        NotificationManager.IMPORTANCE_DEFAULT
                 )
            }
            channel.name = channelName

            notificationManager.createNotificationChannel(channel)
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {

        // The channel is created before building the notification, since on API 26+ the
        // notification needs an existing channel.
        ForegroundNotificationHelper.createChannel(applicationContext)

        return ForegroundInfo(
                1005,
                ForegroundNotificationHelper.buildNotification(applicationContext)
        )
    }

    override suspend fun doWork(): Result {
        NotificationHelper.executeWork(applicationContext)
        // Reports success whether or not a notification was actually posted.
        return Result.success()
    }

    companion object {
        const val CHANNEL_ID = "com.cydanex.lab.radar.weather.forecast.apps.everyday"

        /**
         * Shared by scheduleDailyWork and cancelWork; expedited requests are enqueued without it,
         * so cancelWork does not cancel them.
         */
        const val WORK_NAME = "DailyWeatherNotificationWorker"

        fun cancelWork(context: Context) {
            RemoteWorkManager.getInstance(context.applicationContext).cancelUniqueWork(WORK_NAME)
        }

        suspend fun executeWork(context: Context) {
            NotificationHelper.executeWork(context.applicationContext)
        }

        // Calculates the delay in minutes until the next configured notification time (HH:mm, 09:00 if unreadable)
        fun getMinutesUntilNextNotification(context: Context): Long {
            val currentTime = System.currentTimeMillis()

            val settings = SettingsManager(context.applicationContext)
            // A setting such as "07:30" splits into ["07", "30"].
            val timeOfDay = settings.getDailyNotificationTime().split(":")


            // Only hour and minute are overwritten, so today's date and the current seconds stay:
            // at 10:15:42 with "08:00" this yields today 08:00:42, which has passed.
            val calendar = Calendar.getInstance()
            try {
                calendar[Calendar.HOUR_OF_DAY] = timeOfDay[0].toInt()
                calendar[Calendar.MINUTE] = timeOfDay[1].toInt()
            } catch (e: Throwable) {
                e.printStackTrace()
                calendar[Calendar.HOUR_OF_DAY] = 9
                calendar[Calendar.MINUTE] = 0
            }

            // Holds the configured time, not necessarily 9 AM.
            var next9AM = calendar.getTimeInMillis()

            // Check if the notification time has already passed today
            if (currentTime > next9AM) {
                // Schedule for tomorrow
                next9AM += TimeUnit.DAYS.toMillis(1)
            }

            val delay = next9AM - currentTime
            // Truncates, so 125,500 ms becomes 2 minutes and the work may start up to a minute
            // early.
            return TimeUnit.MILLISECONDS.toMinutes(delay)
        }

        /**
         * REPLACE makes each call drop any pending request under WORK_NAME, so rescheduling never
         * stacks duplicates.
         */
        fun scheduleDailyWork(context: Context) {
            // Define the work request for the configured notification time
            val workRequest = OneTimeWorkRequest.Builder(DailyWeatherNotificationWorker::class.java)
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                        .setRequiresBatteryNotLow(false)
                        .build()
                )
                .setInitialDelay(getMinutesUntilNextNotification(context), TimeUnit.MINUTES)
                .build()

            // Enqueue the work using RemoteWorkManager
            RemoteWorkManager.getInstance(context.applicationContext)
                .enqueueUniqueWork(
                    WORK_NAME,
                    ExistingWorkPolicy.REPLACE, // Replace existing work with the same name
                    workRequest
                )
        }

        /**
         * Each call enqueues a separate request; when the expedited quota is used up, it runs as
         * ordinary work instead of failing.
         */
        fun enqueueExpeditedWork(context: Context) {
            val workRequest = OneTimeWorkRequest
                .Builder(DailyWeatherNotificationWorker::class.java)
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresBatteryNotLow(false).build()
                )
                .setExpedited(
                    OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                )
                .build()
            RemoteWorkManager.getInstance(context.applicationContext).enqueue(workRequest)
        }
    }
}
