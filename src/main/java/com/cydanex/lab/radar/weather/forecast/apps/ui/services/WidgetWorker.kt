/*
 * Draws widgets in a WorkManager job from one of two inputs. A location query wins and redraws
 * every widget showing that place. Otherwise, widget ids plus a WidgetSize name identify one
 * provider's widgets, whose config is rebuilt from WidgetDefaults. Missing input ends the run as a
 * success with nothing drawn.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.services

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetDefaults
import app.widget.updater.WidgetSize
import app.widget.updater.WidgetUpdaterHelper
import app.widget.updater.refreshWidgets
import app.widget.updater.resetWidgetCoroutine
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import kotlinx.coroutines.coroutineScope

/**
 * Draws home-screen widgets from the stored weather: the given widgets of one provider (its
 * config found again from the widget size, since work input holds only plain values), or every
 * widget that shows one location. With reCreate each widget is reset before it is drawn again.
 */
class WidgetWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val context = applicationContext
        val query = inputData.getString(KEY_LOCATION_QUERY)
        // When a query is present, the id and size keys are never read.
        if (query != null) {
            // coroutineScope waits for every child coroutine started inside it before success is
            // returned.
            coroutineScope { refreshWidgets(context, query) }
            return Result.success()
        }
        val ids = inputData.getIntArray(KEY_WIDGET_IDS) ?: return Result.success()
        val size = inputData.getString(KEY_WIDGET_SIZE) ?: return Result.success()
        // valueOf throws on a name that is not a WidgetSize, which fails the run; a size without a
        // default config draws nothing.
        val config = WidgetDefaults.configFor(WidgetSize.valueOf(size)) ?: return Result.success()
        val manager = AppWidgetManager.getInstance(context)
        // The resets run one id after another, and all of them finish before any widget is drawn.
        if (inputData.getBoolean(KEY_RECREATE, false)) {
            ids.forEach { resetWidgetCoroutine(context, it, manager) }
        }
        WidgetUpdaterHelper.updateWidgets(context, config, manager, ids)
        return Result.success()
    }

    companion object {
        const val KEY_WIDGET_IDS = "com.cydanex.lab.radar.map.ui.provider.extra.WIDGET_IDS"
        const val KEY_WIDGET_SIZE = "com.cydanex.lab.radar.map.ui.provider.extra.WIDGET_TYPE"
        const val KEY_LOCATION_QUERY = "com.cydanex.lab.radar.map.ui.provider.extra.LOCATION_QUERY"
        const val KEY_RECREATE = "reCreate"

        /**
         * Queues drawing the widgets with these ids, which belong to the provider of [widgetType].
         */
        fun enqueueUpdate(context: Context, appWidgetIds: IntArray, widgetType: WidgetConfig, reCreate: Boolean) {
            // Only widgetSize.name is stored, so renaming a WidgetSize constant breaks requests
            // that are already queued.
            val input = Data.Builder()
                .putIntArray(KEY_WIDGET_IDS, appWidgetIds)
                .putString(KEY_WIDGET_SIZE, widgetType.widgetSize.name)
                .putBoolean(KEY_RECREATE, reCreate)
                .build()
            // This is a plain enqueue, not a unique one: each call adds its own request, so
            // repeated calls draw the same widgets again.
            WorkManager.getInstance(context.applicationContext)
                .enqueue(OneTimeWorkRequest.Builder(WidgetWorker::class.java).setInputData(input).build())
        }

        /**
         * Behaves the same as enqueueUpdate, with reCreate false unless it is given.
         */
        fun updateWidgets(context: Context, appWidgetIds: IntArray, widgetType: WidgetConfig, reCreate: Boolean = false) {
            enqueueUpdate(context, appWidgetIds, widgetType, reCreate)
        }

        /**
         * Queues drawing the widgets that show this location; a newer request for the same
         * location replaces one still waiting.
         */
        fun enqueueWidgetUpdate(context: Context, location: LocationData) {
            // A location without a query queues nothing.
            val query = location.query ?: return
            val request = OneTimeWorkRequest.Builder(WidgetWorker::class.java)
                .setInputData(Data.Builder().putString(KEY_LOCATION_QUERY, query).build())
                .build()
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniqueWork("WidgetWorker.$query", ExistingWorkPolicy.REPLACE, request)
        }
    }
}
