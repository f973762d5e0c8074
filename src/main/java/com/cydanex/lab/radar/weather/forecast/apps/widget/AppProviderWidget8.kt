/*
 * Declares the widget provider for layout_widget8 and attaches one shared WidgetConfig that gives
 * its provider class name, layout resource and size entry. The parent provider reads it through
 * widgetType, and option changes are ignored.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetSize

class AppProviderWidget8 : ChildAppWidgetProvider() {
    /**
     * Obtained lazily on first access, so each provider object shares the companion's single
     * config.
     */
    private val info by lazy { Widget8Config.getSharedInstance() }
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

    /**
     * Only getSharedInstance can create this config, because the constructor is private.
     */
    class Widget8Config private constructor() : WidgetConfig() {
        companion object {
            private var instance: WidgetConfig? = null

            // Creates the shared configuration on first use.
            @JvmStatic
            fun getSharedInstance(): WidgetConfig {
                if (instance == null) {
                    instance = Widget8Config()
                }
                // After the null branch, instance is always set, so the !! is safe from throwing.
                return instance!!
            }
        }

        override val providerName: String get() {
            // Returns the fully qualified name,
            // com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderWidget8.
            return AppProviderWidget8::class.java.name
        }

        override val layoutId: Int get() {
            return R.layout.layout_widget8
        }

        override val widgetSize: WidgetSize get() {
            return WidgetSize.AppProviderWidget8
        }
    }
}
