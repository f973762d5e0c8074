/*
 * Supplies a widget provider whose WidgetConfig names this class, the app_provider_p layout and
 * the WidgetNewA size. The config is created by a companion factory on the first call and returned
 * unchanged afterwards, and widgetType fetches it lazily. Incoming option changes trigger nothing.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetSize

class AppProviderP : ChildAppWidgetProvider() {
    private val widgetLazy = lazy { AppProviderPInstance.getOrCreateInstance() }
    override val widgetType: WidgetConfig
        get() = widgetLazy.value
    class AppProviderPInstance : WidgetConfig() {
        override val providerName: String
            get() = AppProviderP::class.java.name
        override val layoutId: Int
            get() = R.layout.app_provider_p
        override val widgetSize: WidgetSize
            get() = WidgetSize.WidgetNewA

        companion object AppProviderPCompanion {
            private var instance: WidgetConfig? = null

            @JvmStatic
            fun getOrCreateInstance(): WidgetConfig {
                // The null check limits construction to the first call.
                if (instance == null) instance =
                    AppProviderPInstance()
                return instance!!
            }
        }
    }
    /**
     * Without a super call, the inherited options handling is skipped and no update is started, so
     * a resize leaves the widget as it was last drawn.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // Option changes are ignored for this widget.
    }
}
