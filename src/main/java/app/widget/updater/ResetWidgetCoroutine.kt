/*
 * Resets one widget by id by handing the call straight to the helper.
 */
package app.widget.updater

import android.appwidget.AppWidgetManager
import android.content.Context

internal fun resetWidgetCoroutine(context: Context, it: Int, manager: AppWidgetManager) {
    WidgetUpdaterHelper.resetWidget(context, it, manager)
}
