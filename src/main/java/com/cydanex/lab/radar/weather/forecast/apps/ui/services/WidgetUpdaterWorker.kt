/*
 * Runs a widget redraw as a WorkManager job with no network constraint. It finds the app's own
 * widget providers and broadcasts an update to each one that has widgets placed. It then queues
 * the notification run, so both show the same stored weather.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.services

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.cydanex.lab.radar.weather.forecast.apps.ui.notifications.WeatherNotificationWorker

/**
 * Redraws the app's home-screen widgets and the ongoing notification from the stored weather,
 * without fetching. Each widget provider of the app is asked to update the widgets it has placed
 * (APPWIDGET_UPDATE with their ids), and its onUpdate hands them to WidgetWorker.
 */
class WidgetUpdaterWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // Requests with another action end without redrawing anything.
        if (inputData.getString(KEY_ACTION) != ACTION_UPDATE_WIDGETS) return Result.success()
        val context = applicationContext
        val widgetManager = AppWidgetManager.getInstance(context)
        // installedProviders covers every app, so only this package's providers are kept.
        widgetManager.installedProviders
            .filter { it.provider.packageName == context.packageName }
            .forEach { info ->
                val ids = widgetManager.getAppWidgetIds(info.provider)
                // A provider with no widgets on the home screen gets no broadcast.
                if (ids.isNotEmpty()) {
                    // setComponent makes the broadcast explicit, so it reaches only that
                    // provider's receiver.
                    context.sendBroadcast(
                        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                            .setComponent(info.provider)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                    )
                }
            }
        // This is queued after the broadcasts, so the notification is redrawn on every widget
        // update.
        WeatherNotificationWorker.enqueueWork(context)
        return Result.success()
    }

    companion object {
        const val ACTION_UPDATE_WIDGETS = "com.cydanex.lab.radar.map.ui.provider.UPDATE_WIDGETS"
        const val KEY_ACTION = "action"

        /**
         * The action is also the unique name: a newer request replaces one still waiting, so the
         * redraw uses the latest weather.
         */
        fun enqueueAction(context: Context, action: String) {
            val request = OneTimeWorkRequest.Builder(WidgetUpdaterWorker::class.java)
                .setInputData(Data.Builder().putString(KEY_ACTION, action).build())
                .build()
            // REPLACE also cancels a run that is already underway.
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniqueWork(action, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
