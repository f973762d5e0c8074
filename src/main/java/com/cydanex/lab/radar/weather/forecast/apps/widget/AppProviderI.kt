/*
 * Supplies a widget provider with one shared WidgetConfig naming this provider class, the
 * app_provider_i layout and the Widget2x2MaterialYou size.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import com.cydanex.lab.radar.weather.forecast.apps.R
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetSize

class AppProviderI : ChildAppWidgetProvider() {
    /**
     * Reading widgetType runs the factory once per provider object, and later reads reuse the
     * cached result.
     */
    private val widgetLazy = lazy { AppProviderIInstance.getOrCreateInstance() }
    override val widgetType: WidgetConfig
        get() = widgetLazy.value


    class AppProviderIInstance : WidgetConfig() {
        override val providerName: String
            get() = AppProviderI::class.java.name
        override val layoutId: Int
            get() = R.layout.app_provider_i
        override val widgetSize: WidgetSize
            get() = WidgetSize.Widget2x2MaterialYou

        companion object AppProviderICompanion {
            private var instance: WidgetConfig? = null

            @JvmStatic
            fun getOrCreateInstance(): WidgetConfig {
                // The first call builds the config, and every later call returns that same object.
                if (instance == null) instance =
                    AppProviderIInstance()
                return instance!!
            }
        }
    }
}
