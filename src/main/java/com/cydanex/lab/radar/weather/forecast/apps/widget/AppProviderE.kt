/*
 * Declares a widget provider that gives its base class one shared configuration through
 * widgetType, built lazily when first read. The configuration identifies this provider by class
 * name, uses the app_provider_e layout and reports the Widget4x1Google size.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import com.cydanex.lab.radar.weather.forecast.apps.R
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetSize

class AppProviderE : ChildAppWidgetProvider() {
    /**
     * Reading widgetType triggers getWidget once, and the lazy wrapper keeps the result.
     */
    private val definition: Lazy<WidgetConfig> = lazy { SharedWidget.getWidget() }

    override val widgetType: WidgetConfig
        get() = definition.value

    class SharedWidget private constructor() : WidgetConfig() {
        override val className: String
            get() = AppProviderE::class.java.name
        override val layoutId: Int
            get() = R.layout.app_provider_e
        override val size: WidgetSize
            get() = WidgetSize.Widget4x1Google

        companion object {
            private var instance: WidgetConfig? = null

            @JvmStatic
            fun getWidget(): WidgetConfig {
                // Constructs on the first call; every later call gets the same object back.
                if (instance == null) {
                    instance = SharedWidget()
                }
                return instance!!
            }
        }
    }
}
