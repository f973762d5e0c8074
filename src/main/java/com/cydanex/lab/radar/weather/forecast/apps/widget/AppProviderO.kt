/*
 * Supplies a widget provider whose WidgetConfig names this class, the app_provider_o layout and
 * the Widget4x2Graph size. A companion factory builds the config on the first call and reuses it
 * afterwards, and widgetType reads it lazily. Option changes from the host do nothing here.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetSize

class AppProviderO : ChildAppWidgetProvider() {
    private val widgetLazy = lazy { AppProviderOInstance.getOrCreateInstance() }
    override val widgetType: WidgetConfig
        get() = widgetLazy.value


    class AppProviderOInstance : WidgetConfig() {
        override val providerName: String
            get() = AppProviderO::class.java.name
        override val layoutId: Int
            get() = R.layout.app_provider_o
        override val widgetSize: WidgetSize
            get() = WidgetSize.Widget4x2Graph

        companion object AppProviderOCompanion {
            private var instance: WidgetConfig? = null

            @JvmStatic
            fun getOrCreateInstance(): WidgetConfig {
                // The config is built once, on the first call, and then reused.
                if (instance == null) instance = AppProviderOInstance()
                return instance!!
            }
        }
    }

    /**
     * The body is empty and does not call super, so neither WidgetWorker nor the inherited handler
     * runs when the host sends new options, for example after a resize.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetId: Int, newOptions: Bundle
    ) {
        // Option changes are ignored for this widget.
    }
}
