/*
 * Registers the widget provider for layout_widget7 with a single shared WidgetConfig naming its
 * provider class, layout id and WidgetSize entry. widgetType exposes that config to
 * ChildAppWidgetProvider, and size-option changes have no effect here.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetSize

class AppProviderWidget7 : ChildAppWidgetProvider() {
    /**
     * Read once per provider object, and it resolves to the one config stored in the companion.
     */
    private val info by lazy { Widget7Config.getSharedInstance() }
    override val widgetType: WidgetConfig get() {
        return info
    }

    // Option (size) changes are ignored.
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
    }

    class Widget7Config private constructor() : WidgetConfig() {
        companion object {
            /**
             * Null only until the first getSharedInstance call stores a Widget7Config.
             */
            private var instance: WidgetConfig? = null

            // Creates the shared configuration on first use.
            @JvmStatic
            fun getSharedInstance(): WidgetConfig {
                if (instance == null) {
                    instance = Widget7Config()
                }
                // A null instance was replaced just above, so the !! holds.
                return instance!!
            }
        }

        override val providerName: String get() {
            // The qualified class name, for example
            // com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderWidget7.
            return AppProviderWidget7::class.java.name
        }

        override val layoutId: Int get() {
            return R.layout.layout_widget7
        }

        override val widgetSize: WidgetSize get() {
            return WidgetSize.AppProviderWidget7
        }
    }
}
