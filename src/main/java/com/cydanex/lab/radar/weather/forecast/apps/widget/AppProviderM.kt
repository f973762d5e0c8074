/*
 * Supplies a widget provider with one shared WidgetConfig naming this provider class, the
 * app_provider_m layout and the Widget4x3Locations size.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import com.cydanex.lab.radar.weather.forecast.apps.R
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetSize

class AppProviderM : ChildAppWidgetProvider() {
    /**
     * The factory is not called until widgetType is first read, and that result is kept
     * afterwards.
     */
    private val widgetLazy = lazy { AppProviderMInstance.getOrCreateInstance() }
    override val widgetType: WidgetConfig
        get() = widgetLazy.value

    class AppProviderMInstance : WidgetConfig() {
        override val providerName: String
            get() = AppProviderM::class.java.name
        override val layoutId: Int
            get() = R.layout.app_provider_m
        override val widgetSize: WidgetSize
            get() = WidgetSize.Widget4x3Locations

        companion object AppProviderMCompanion {
            private var instance: WidgetConfig? = null

            @JvmStatic
            fun getOrCreateInstance(): WidgetConfig {
                // A config exists only after the first call, which stores it for all later
                // callers.
                if (instance == null) instance = AppProviderMInstance()
                return instance!!
            }
        }
    }
}
