/*
 * Turns a place's weather into RemoteViews for a home-screen widget and pushes option changes to
 * it. A full build fills the weather fields, puts the stored place name over the weather's city
 * name, binds the buttons, and then has WidgetUpdateHelper bind the forecast with the widget's
 * options. Option changes take a lighter path: it builds a bare RemoteViews, restyles it, restores
 * the forecast page and applies it as a partial update. The companion's of picks a renderer
 * subclass by widget size and gives every other size this class with its config.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget.remoteviews

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetDefaults
import app.widget.updater.WidgetSize
import app.widget.updater.WidgetUpdateHelper
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope
import network.HttpClientFactory

/**
 * Builds one widget's views from its place's weather. The widgets with a renderer of their own
 * override the build; every other widget gets these views on its own layout: the place, the
 * icon, the temperature with the day's high and low and the conditions, then the forecast pages
 * and the buttons. A renderer names its config either widgetInfo or getProviderInfo(), and its
 * options redraw updateWidget, onAppWidgetOptionsChanged or buildViewForAllSizes; each reads the
 * next.
 */
open class ProviderRemtoeView(val context: Context, private val config: WidgetConfig? = null) {

    /**
     * The config passed to the constructor when there is one; of always passes it for the sizes
     * without a renderer of their own.
     */
    open val widgetInfo: WidgetConfig
        get() = config ?: getProviderInfo()

    open fun getProviderInfo(): WidgetConfig = widgetInfo

    open suspend fun buildUpdate(
        appWidgetId: Int,
        weather: ControllerScope,
        location: LocationData,
        newOptions: Bundle
    ): RemoteViews? {
        val views = RemoteViews(context.packageName, widgetInfo.layoutId)
        // A missing icon code is looked up as an empty string.
        views.setImageViewResource(R.id.img_weather_icon, HttpClientFactory.getInstance().getIconRegistry().getIconId(weather.iconCode ?: ""))
        views.setTextViewText(R.id.tv_today_temp_value, weather.temperature)
        views.setTextViewText(R.id.tv_tem_maxmin_value, weather.tempMaxMin)
        views.setTextViewText(R.id.condition_lo, weather.condition)
        // Set first from the weather; addContent then replaces it when the stored place has a
        // name.
        views.setTextViewText(R.id.tv_city_name, weather.cityName)
        addContent(location, views)
        bindLocation(views, location, appWidgetId)
        // Runs after the fields and buttons are set, with the forecast list and the options the
        // host sent.
        WidgetUpdateHelper.bindViews(context, widgetInfo, views, appWidgetId, location, weather.forecast, newOptions)
        return views
    }

    open fun updateWidget(info: WidgetConfig, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) =
        onAppWidgetOptionsChanged(info, appWidgetManager, appWidgetId, newOptions)

    open fun onAppWidgetOptionsChanged(info: WidgetConfig, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) =
        buildViewForAllSizes(info, appWidgetManager, appWidgetId, newOptions)

    /**
     * New options restyle the views on screen; the weather shown stays.
     */
    open fun buildViewForAllSizes(info: WidgetConfig, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        // The fresh RemoteViews holds only what the next steps set, and partiallyUpdateAppWidget
        // merges those into the views on screen instead of replacing them.
        val views = RemoteViews(context.packageName, info.layoutId)
        WidgetUpdateHelper.prepareViews(context, info, appWidgetId, views, newOptions)
        applyCustomState(info, appWidgetId, views, newOptions)
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
    }

    /**
     * The place's own name where it has one.
     */
    protected fun addContent(location: LocationData, views: RemoteViews) {
        // A null or blank name leaves the weather's city name in place.
        if (!location.name.isNullOrBlank()) views.setTextViewText(R.id.tv_city_name, location.name)
    }

    protected fun loadLocationViews(location: LocationData, views: RemoteViews) = addContent(location, views)

    protected fun bindLocation(location: LocationData, views: RemoteViews) = addContent(location, views)

    /**
     * What the widget's taps do.
     */
    protected fun bindLocation(views: RemoteViews, location: LocationData, appWidgetId: Int) =
        WidgetUpdateHelper.bindButtons(context, widgetInfo, views, appWidgetId)

    protected fun applyLocation(views: RemoteViews, location: LocationData, appWidgetId: Int) =
        bindLocation(views, location, appWidgetId)

    /**
     * The widget's background color and alpha, as configured for it.
     */
    protected fun applyStyle(views: RemoteViews, appWidgetId: Int) =
        WidgetUpdateHelper.applyBackground(widgetInfo, appWidgetId, views)

    /**
     * The forecast page last turned to stays on screen.
     */
    protected fun applyCustomState(info: WidgetConfig, appWidgetId: Int, views: RemoteViews, newOptions: Bundle) {
        // The page index comes from what WidgetDefaults keeps for this widget id, so each widget
        // restores its own page.
        views.setDisplayedChild(R.id.frame_layout_forecast_layout, WidgetDefaults.getForecastChild(appWidgetId))
    }

    companion object {
        /**
         * The renderer of the widgets of this config.
         */
        @JvmStatic
        fun of(context: Context, config: WidgetConfig): ProviderRemtoeView = when (config.widgetSize) {
            // Sizes not listed here share this class and read their layout from the config passed
            // in.
            WidgetSize.Widget4x1 -> ProviderF(context)
            WidgetSize.Widget2x2PillMaterialYou -> ProviderE(context)
            WidgetSize.Widget4x2MaterialYou -> ProviderM(context)
            WidgetSize.Widget4x4MaterialYou -> ProviderL(context)
            else -> ProviderRemtoeView(context, config)
        }
    }
}
