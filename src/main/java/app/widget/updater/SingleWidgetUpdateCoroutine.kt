/*
 * Updates one widget by looking up the config for its size; when no config exists the call does
 * nothing.
 */
package app.widget.updater

import android.appwidget.AppWidgetManager
import android.content.Context

internal suspend fun singleWidgetUpdateCoroutine(
    id: Int,
    context: Context,
    manager: AppWidgetManager
) {
    WidgetDefaults.configFor(WidgetDefaults.sizeFor(id))?.let { config ->
        WidgetUpdaterHelper.updateWidgets(context, config, manager, intArrayOf(id))
    }

}
