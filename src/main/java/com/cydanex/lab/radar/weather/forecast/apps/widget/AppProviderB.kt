/*
 * Declares a widget provider that exposes a single shared configuration to its base class via
 * widgetType, created lazily on first access. The configuration names this provider's class,
 * points at the app_provider_b layout and uses the Widget2x2 size.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import com.cydanex.lab.radar.weather.forecast.apps.R
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetSize

class AppProviderB : ChildAppWidgetProvider() {
    /**
     * The lazy wrapper delays the getWidget call until widgetType is first read.
     */
    private val definition: Lazy<WidgetConfig> = lazy { SharedWidget.getWidget() }

    override val widgetType: WidgetConfig
        get() = definition.value

    class SharedWidget private constructor() : WidgetConfig() {
        override val className: String
            get() = AppProviderB::class.java.name
        override val layoutId: Int
            get() = R.layout.app_provider_b
        override val size: WidgetSize
            get() = WidgetSize.Widget2x2

        companion object {
            private var instance: WidgetConfig? = null

            @JvmStatic
            fun getWidget(): WidgetConfig {
                // The object is created once; every later call returns the stored instance.
                if (instance == null) {
                    instance = SharedWidget()
                }
                return instance!!
            }
        }
    }
}
