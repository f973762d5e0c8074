/*
 * Supplies a widget provider with one shared WidgetConfig naming this provider class, the
 * app_provider_n layout and the Widget3x1MaterialYou size.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import com.cydanex.lab.radar.weather.forecast.apps.R
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetSize

class AppProviderN : ChildAppWidgetProvider() {
    /**
     * The factory call is deferred to the first read of widgetType and cached for the life of this
     * provider object.
     */
    private val widgetLazy = lazy { AppProviderNInstance.getOrCreateInstance() }
    override val widgetType: WidgetConfig
        get() = widgetLazy.value

    class AppProviderNInstance : WidgetConfig() {
        override val providerName: String
            get() = AppProviderN::class.java.name
        override val layoutId: Int
            get() = R.layout.app_provider_n
        override val widgetSize: WidgetSize
            get() = WidgetSize.Widget3x1MaterialYou

        companion object AppProviderNCompanion {
            private var instance: WidgetConfig? = null

            @JvmStatic
            fun getOrCreateInstance(): WidgetConfig {
                // Only the first call constructs the config, and every later call returns that
                // same object.
                if (instance == null) instance = AppProviderNInstance()
                return instance!!
            }
        }
    }
}
