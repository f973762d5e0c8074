/*
 * Concurrently updates each widget id registered under a name, with one default-dispatcher job per
 * id.
 */
package app.widget.updater

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.refreshWidgets(
    context: Context,
    name: String
): List<Unit> {
    val widgetManager = AppWidgetManager.getInstance(context)
    // No ids gives an empty list; failures are not wrapped here, so awaitAll rethrows the first
    // one.
    return WidgetDefaults.idsFor(name).map {
        async(Dispatchers.Default) {
            singleWidgetUpdateCoroutine(
                it, context, widgetManager
            )
        }
    }.awaitAll()
}
