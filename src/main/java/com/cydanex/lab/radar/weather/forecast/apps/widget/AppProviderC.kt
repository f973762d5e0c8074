/*
 * Declares a widget provider that shares one lazily built configuration with its base class and
 * also handles a SHOW_NEXT_FORECAST broadcast by flipping the forecast frame between its two
 * pages. For the widget id in the intent, the current page index is read from WidgetDefaults,
 * advanced, applied to the frame and written back. Only the displayed child is pushed, through a
 * partial update. Any other action, or a null intent, goes to the base provider.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetDefaults
import app.widget.updater.WidgetSize

class AppProviderC : ChildAppWidgetProvider() {
    private val definition: Lazy<WidgetConfig> = lazy { SharedWidget.getWidget() }

    override val widgetType: WidgetConfig
        get() = definition.value

    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            "com.cydanex.lab.radar.map.ui.provider.SHOW_NEXT_FORECAST" -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // A missing id extra falls back to 0, so the toggle then reads and stores the page
                // for id 0.
                val id: Int = intent.getIntExtra(
                    "com.cydanex.lab.radar.map.ui.provider.extra.WIDGET_ID",
                    0
                )

                // These views carry only the setDisplayedChild action, which is why they are sent
                // as a partial update rather than replacing the widget's views.
                val widget = RemoteViews(context.packageName, widgetType.layoutId)
                // Example: a stored page of 1 gives (1 + 1) % 2 = 0, and a stored page of 0 gives
                // 1.
                val nextChild = next(WidgetDefaults.getForecastChild(id))
                widget.setInt(
                    R.id.frame_layout_forecast_layout,
                    "setDisplayedChild",
                    nextChild
                )
                // Saving the new index lets the next broadcast continue from this page.
                WidgetDefaults.setForecastChild(id, nextChild)

                appWidgetManager.partiallyUpdateAppWidget(id, widget)
            }

            else -> super.onReceive(context, intent)
        }
    }

    class SharedWidget private constructor() : WidgetConfig() {
        override val className: String
            get() = AppProviderC::class.java.name
        override val layoutId: Int
            get() = R.layout.app_provider_c
        override val size: WidgetSize
            get() = WidgetSize.Widget4x1

        companion object {
            private var instance: WidgetConfig? = null

            @JvmStatic
            fun getWidget(): WidgetConfig {
                if (instance == null) {
                    // Created on the first call and reused after that.
                    instance = SharedWidget()
                }
                return instance!!
            }
        }
    }

    companion object {
        // Alternates between the two forecast pages
        private fun next(i: Int) = (i + 1) % 2
    }
}
