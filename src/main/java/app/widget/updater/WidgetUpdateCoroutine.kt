/*
 * Updates all widgets a config lists and returns any thrown exception inside the Result instead of
 * throwing it.
 */
package app.widget.updater

import android.appwidget.AppWidgetManager
import android.content.Context

internal suspend fun updateWidgetCoroutine(
    context: Context,
    config: WidgetConfig,
    manager: AppWidgetManager
) = runCatching {
    WidgetUpdaterHelper.updateWidgets(context, config, manager, config.ids())
}
