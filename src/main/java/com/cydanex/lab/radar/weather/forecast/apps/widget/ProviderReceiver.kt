/*
 * Broadcast receiver that opens the widget configuration screen for the widget id carried by the
 * incoming intent.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ProviderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing id falls back to 0, the INVALID_APPWIDGET_ID value, which makes
        // ChildConfigWidgetActivity finish at once.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)

        // NEW_TASK is needed because the activity is started from a receiver context rather than
        // from an activity.
        val configIntent: Intent = Intent(context, ChildConfigWidgetActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        configIntent.action = AppWidgetManager.ACTION_APPWIDGET_CONFIGURE
        configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        context.startActivity(configIntent)

        // chạy ActivityIntent
    }
}
