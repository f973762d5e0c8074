/*
 * Refreshes widgets for each size concurrently, awaits all the updates and returns one Result per
 * size that has a config.
 */
package app.widget.updater

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.refreshWidgets(context: Context): List<Result<Unit>> =
    AppWidgetManager.getInstance(context).let { widgetManager ->
        WidgetSize.values().mapNotNull {
            (WidgetDefaults.configFor(it) ?: return@mapNotNull null) to it
        }.map { (config, _) ->
            async { updateWidgetCoroutine(context, config, widgetManager)}
        }.awaitAll()
    }
