/*
 * Runs the weather refresh as WorkManager work that needs a connected network. doWork checks the
 * action and builds a place list without duplicates. It fetches each place in turn and then hands
 * off to WidgetUpdaterWorker, which also reposts the notification. The companion queues either a
 * one-off run named by its action or the periodic run, and both carry the update action as input.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.services

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.SettingsManager
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherEvent
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRepository
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRequest
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit

/**
 * Fetches fresh weather for every saved place (the device location while it is on, then the
 * searched places) and stores it, records the update time, then has the widgets and the ongoing
 * notification redrawn. It runs once when asked and every refresh interval of the settings.
 */
class WeatherUpdaterWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // Work queued with any other action does nothing and counts as done.
        if (inputData.getString(KEY_ACTION) != ACTION_UPDATE_WEATHER) return Result.success()
        val context = applicationContext
        val settings = SettingsManager(context)
        // The device location comes first while it is on, places without a query are dropped, and
        // duplicates by query are kept only once.
        val places = (listOfNotNull(settings.getSavedLocation().takeIf { settings.isLocationEnabled() }) + settings.getFavorites())
            .filter { !it.query.isNullOrEmpty() }
            .distinctBy { it.query }
        if (places.isEmpty()) return Result.success()
        val request = WeatherRequest.Builder().refresh(true).build()
        // The repository stores each forecast it fetches in the weather database.
        val loaded = places.count { place ->
            WeatherRepository().apply { setLocation(place) }.fetch(request) is WeatherEvent.Loaded
        }
        // Nothing fetched (the server or the network failed): WorkManager tries again later.
        if (loaded == 0) return Result.retry()
        // The time is stored in UTC, and only after at least one fetch succeeded.
        settings.setUpdateTime(LocalDateTime.now(ZoneOffset.UTC))
        // Widgets are redrawn after the new weather is stored, and that worker then queues the
        // notification run.
        WidgetUpdaterWorker.enqueueAction(context, WidgetUpdaterWorker.ACTION_UPDATE_WIDGETS)
        return Result.success()
    }

    companion object {
        const val ACTION_UPDATE_WEATHER = "com.cydanex.lab.radar.map.ui.provider.UPDATE_WEATHER"
        const val KEY_ACTION = "action"

        /**
         * Every request, one-off or periodic, waits until a network connection is available.
         */
        private fun constraints() = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        private fun input(action: String) = Data.Builder().putString(KEY_ACTION, action).build()

        /**
         * The action is also the unique name: a fetch already waiting or running is kept.
         */
        fun enqueueAction(context: Context, action: String) {
            val request = OneTimeWorkRequest.Builder(WeatherUpdaterWorker::class.java)
                .setConstraints(constraints())
                .setInputData(input(action))
                .build()
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniqueWork(action, ExistingWorkPolicy.KEEP, request)
        }

        /**
         * The background refresh, every refresh interval of the settings (at least WorkManager's
         * 15 minutes), while the network is up. An existing periodic request is kept.
         */
        fun schedule(context: Context) {
            // For example, a 30-minute setting gives 30, while a 5-minute one is raised to 15.
            val minutes = maxOf(SettingsManager(context).getRefreshInterval().toLong(), 15L)
            val request = PeriodicWorkRequest.Builder(WeatherUpdaterWorker::class.java, minutes, TimeUnit.MINUTES)
                .setConstraints(constraints())
                .setInputData(input(ACTION_UPDATE_WEATHER))
                .build()
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniquePeriodicWork("$ACTION_UPDATE_WEATHER.periodic", ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
