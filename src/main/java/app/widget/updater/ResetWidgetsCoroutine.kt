/*
 * Resets each given widget id in parallel on the default dispatcher with one shared manager, and
 * suspends until every reset finishes.
 */
package app.widget.updater

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.resetGPSWidgets(context: Context, ids: List<Int>) =
    AppWidgetManager.getInstance(context).let { widgetManager ->
        ids.map { async(Dispatchers.Default) { resetWidgetCoroutine(context, it, widgetManager)} }.awaitAll()
    }
