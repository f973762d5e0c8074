/*
 * Builds and refreshes the RemoteViews for a home-screen weather widget that uses the
 * app_provider_c layout. A full update goes through buildUpdate: buildLayout sets the city name,
 * tinted refresh and settings buttons and size-dependent text, then WidgetUpdateHelper.bindViews
 * fills in the forecast. A resize or option change goes through updateWidget instead, which only
 * reapplies scaling, padding, helper preparation and custom state, then pushes a partial update.
 * Both paths read user choices from the options Bundle and fall back to WidgetDefaults for that
 * widget id.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget.remoteviews

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import app.util3.ContextUtils
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetDefaults
import app.widget.updater.WidgetUpdateHelper
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderC

class ProviderF(context: Context) : ProviderRemtoeView(context) {

    /**
     * A getter, so the config is fetched from AppProviderC.SharedWidget on every access rather
     * than stored.
     */
    override val widgetInfo: WidgetConfig
        get() = AppProviderC.SharedWidget.getWidget()

    override suspend fun buildUpdate(
        appWidgetId: Int,
        weather: ControllerScope,
        location: LocationData,
        newOptions: Bundle
    ): RemoteViews? {
        val views = buildLayout(appWidgetId, weather, location, newOptions)

        // Runs after the layout is built, so the views it receives already carry the colors, sizes
        // and visibility set by buildLayout.
        WidgetUpdateHelper.bindViews(context, widgetInfo, views, appWidgetId, location, weather.forecast, newOptions)
        return views
    }

    override fun updateWidget(info: WidgetConfig, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {

        // A fresh RemoteViews that holds only the actions below; partiallyUpdateAppWidget merges
        // them into the widget's current views, so text and icons set by a full update stay in
        // place.
        val views = RemoteViews(context.packageName, R.layout.app_provider_c)

        applyScaleAndPadding(views, appWidgetId, newOptions)

        WidgetUpdateHelper.prepareViews(context, info, appWidgetId, views, newOptions)

        applyCustomState(info, appWidgetId, views, newOptions)

        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
    }

    private suspend fun buildLayout(
        appWidgetId: Int,
        weather: ControllerScope,
        location: LocationData,
        newOptions: Bundle
    ): RemoteViews {

        val views = RemoteViews(context.packageName, R.layout.app_provider_c)

        //////// @cityname
        val color = newOptions["key_txtcolorcode"] as? Int ?: WidgetDefaults.getDefaultTextColor(appWidgetId)

        views.setTextViewText(R.id.tv_city_name, weather.cityName)
        // The same color, from key_txtcolorcode or the per-widget default, also tints both button
        // icons through setColorFilter so they match the city name.
        views.setTextColor(R.id.tv_city_name, color)
        views.setInt(R.id.iv_btn_refresh, "setColorFilter", color)
        views.setInt(R.id.iv_btn_set, "setColorFilter", color)

        val textSize = newOptions["key_textsize"] as? Float ?: WidgetDefaults.getDefaultTextSize(appWidgetId)
        // key_textsize is a multiplier, not a size. If dp(16f) returns 32 and the scale is 1.5,
        // each icon is capped at 48 px.
        val iconSize = (ContextUtils.dp(context, 16f) * textSize).toInt()
        // Clears any bitmap before the size caps are set, so the drawable resource set afterwards
        // is what shows.
        views.setImageViewBitmap(R.id.iv_btn_refresh, null)
        views.setInt(R.id.iv_btn_refresh, "setMaxWidth", iconSize)
        views.setInt(R.id.iv_btn_refresh, "setMaxHeight", iconSize)
        views.setImageViewResource(R.id.iv_btn_refresh, R.drawable.ic_refresh)

        views.setImageViewBitmap(R.id.iv_btn_set, null)
        views.setInt(R.id.iv_btn_set, "setMaxWidth", iconSize)
        views.setInt(R.id.iv_btn_set, "setMaxHeight", iconSize)
        views.setImageViewResource(R.id.iv_btn_set, R.drawable.ic_outline_settings_24)
        val hideSetBtn = newOptions["key_hidesettingsbtn"] as? Boolean ?: WidgetDefaults.getDefaultHideSettings(appWidgetId)
        // GONE rather than INVISIBLE, so a hidden button gives up its space in the layout.
        views.setViewVisibility(R.id.iv_btn_set, if (hideSetBtn) View.GONE else View.VISIBLE)
        val hideRefreshBtn = newOptions["key_hiderefreshbtn"] as? Boolean ?: WidgetDefaults.getDefaultHideRefresh(appWidgetId)
        views.setViewVisibility(R.id.iv_btn_refresh, if (hideRefreshBtn) View.GONE else View.VISIBLE)

        // scale
        applyScaleAndPadding(views, appWidgetId, newOptions)

        // weather layout
        addContent(location, views)

        bindLocation(views, location, appWidgetId)

        applyStyle(views, appWidgetId)

        return views
    }

    private fun applyScaleAndPadding(
        views: RemoteViews,
        appWidgetId: Int,
        bundle: Bundle
    ) {
        val minH = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        val minW = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val maxH = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        val maxW = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)

        // Converts dp to grid cells with integer division. For example, 250 dp gives (250 + 30) /
        // 70 = 4 cells.
        val maxCols = (maxW + 30) / 70
        val maxRows = (maxH + 30) / 70
        val minRows = (minH + 30) / 70
        val minCols = (minW + 30) / 70

        // Tight when the widget can grow by at most 1.5 times its minimum rows. For example, a
        // minimum of 2 rows and a maximum of 3 gives 1.5, which is tight.
        val isTight = (maxRows.toFloat() / minRows) <= 1.5f
        val isWide = (maxCols.toFloat() / minCols) <= 1.5f

        // Apply Text Scale
        val userTextScale = bundle["key_textsize"] as? Float ?: WidgetDefaults.getDefaultTextSize(appWidgetId)
        // The base size is 14sp for widgets with at least two rows whose width either varies by
        // more than 1.5 times or exceeds four columns, and 12sp otherwise. It is then multiplied
        // by the user scale, so 14 × 1.2 gives 16.8sp.
        views.setTextViewTextSize(R.id.tv_city_name, TypedValue.COMPLEX_UNIT_SP, (if (minRows > 1 && (!isWide || minCols > 4)) 14f else 12f) * userTextScale)

        // A tight one-row widget gets zero padding and returns early, skipping the shared
        // setViewPadding below. Every other size gets 8dp on all sides.
        val containerPadding = if (isTight && minRows == 1) {
            val padding = ContextUtils.dp(context, 0f).toInt()
            views.setViewPadding(R.id.layout_container, padding, padding, padding, padding)
            return
        } else {
            ContextUtils.dp(context, 8f).toInt()
        }
        views.setViewPadding(R.id.layout_container, containerPadding, containerPadding, containerPadding, containerPadding)
    }
}
