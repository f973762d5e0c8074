/*
 * Supplies a widget provider whose WidgetConfig names this class, the app_provider_j layout and
 * the Widget2x2PillMaterialYou size, and which reacts when the host sends new widget options. The
 * config comes from a companion factory that builds it on the first call and returns that object
 * afterwards, and the provider reaches it lazily through widgetType. On an options change, Android
 * 12 and later send just the affected widget id to WidgetWorker with recreation requested, while
 * older versions keep the inherited handling.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WidgetWorker
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetSize

class AppProviderJ : ChildAppWidgetProvider() {
    private val widgetLazy = lazy { AppProviderJInstance.getOrCreateInstance() }
    override val widgetType: WidgetConfig
        get() = widgetLazy.value

    class AppProviderJInstance : WidgetConfig() {
        override val providerName: String
            get() = AppProviderJ::class.java.name
        override val layoutId: Int
            get() = R.layout.app_provider_j
        override val widgetSize: WidgetSize
            get() = WidgetSize.Widget2x2PillMaterialYou

        companion object AppProviderJCompanion {
            private var instance: WidgetConfig? = null

            @JvmStatic
            fun getOrCreateInstance(): WidgetConfig {
                if (instance == null) instance =
                    AppProviderJInstance()
                return instance!!
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // VERSION_CODES.S is API level 31, and any device below it falls through to the
        // superclass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The one-element array keeps the update limited to the widget whose options changed.
            // Passing widgetType ties the work to this provider's layout and size.
            WidgetWorker.updateWidgets(
                context,
                intArrayOf(appWidgetId),
                widgetType,
                reCreate = true
            )
        } else {
            // Before API 31 the superclass handles the change.
            super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        }
    }
}
