/*
 * Builds the RemoteViews for the large weather widget from the app_provider_l layout.
 * buildNormalUpdate fills current conditions through buildLayout, then adds the forecast through
 * WidgetUpdateHelper. On Android S and later, buildUpdate combines this layout with the ProviderM
 * and ProviderE layouts into one size-mapped RemoteViews. Earlier versions get only this layout.
 * On those versions, resizes go through onAppWidgetOptionsChanged, which adjusts description
 * visibility and widget options.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget.remoteviews

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.SizeF
import android.view.View
import android.widget.RemoteViews
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherUiModel
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderL
import network.HttpClientFactory
import textutils.formatTemperature
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetDefaults
import app.widget.updater.WidgetUpdateHelper

class ProviderL: ProviderRemtoeView {
    constructor(context: Context) : super(context)

    override fun getProviderInfo(): WidgetConfig {
        return AppProviderL.AppProviderLInstance.getOrCreateInstance()
    }

    override fun onAppWidgetOptionsChanged(info: WidgetConfig, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        // On Android S and later nothing is done here, because resizing is served by the size map
        // built in buildUpdate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return
        val views = createRemoteViews()
        updateDescriptionVisibility(views, appWidgetId, newOptions)
        WidgetUpdateHelper.applyWidgetOptions(context, info, appWidgetId, views, newOptions)
        // A partial update merges only the properties set on this freshly inflated layout, so the
        // weather data already shown is not wiped.
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
    }

    override suspend fun buildUpdate(appWidgetId: Int, weather: WeatherUiModel, location: LocationData, newOptions: Bundle): RemoteViews {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return buildNormalUpdate(appWidgetId, weather, location, newOptions)
        val views4x4 = buildNormalUpdate(appWidgetId, weather, location, newOptions)
        val views4x2 = ProviderM(context).buildNormalUpdate(appWidgetId, weather, location, newOptions)
        val views2x2 = ProviderE(context).buildLayout(appWidgetId, weather, location, newOptions)
        // Each SizeF is a width and height in dp, and the system picks the largest entry that
        // fits. For example, a 200x150 dp widget misses 250x250 but fits 180x110, so it gets
        // views4x2.
        return RemoteViews(mapOf(
                    SizeF(110F, 40F) to views2x2,
                    SizeF(180F, 110F) to views4x2,
                    SizeF(250F, 250F) to views4x4
                )
            )
    }

    private suspend fun buildLayout(appWidgetId: Int, weather: WeatherUiModel, location: LocationData, newOptions: Bundle): RemoteViews {
        val views = createRemoteViews()

        // 设置主布局的天气图标和温度
        val iconRegistry = HttpClientFactory.getInstance().getIconRegistry()
        views.setImageViewResource(R.id.img_weather_icon, iconRegistry.getIconId(weather.weatherIcon ?: ""))

        if (!iconRegistry.isReady()) views.setInt(R.id.img_weather_icon, "setColorFilter", 0)

        // Null or blank values show a bullet placeholder instead of empty text, and the condition
        // and temperature lines below follow the same rule.
        views.setTextViewText(R.id.tv_tem_maxmin_value, if (!weather.tempMaxMin.isNullOrBlank()) weather.tempMaxMin else "•")
        views.setTextViewText(R.id.condition_lo, if (!weather.conditionLo.isNullOrBlank()) weather.conditionLo else "•")
        views.setTextViewText(R.id.tv_today_data_des, weather.text)
        val temperature = weather.currentTemp?.formatTemperature()
        // A formatted temperature such as "21" is shown as "21°", while a null currentTemp gives
        // "•".
        views.setTextViewText(R.id.tv_today_temp_value, if (!temperature.isNullOrBlank()) "$temperature°" else "•")
        views.setTextViewText(R.id.tv_city_name, weather.cityName)
        // A Boolean "key_hidesettingsbtn" in the update options wins; if it is absent or not a
        // Boolean, the stored default for this widget id decides.
        views.setViewVisibility(R.id.iv_btn_set, if (newOptions["key_hidesettingsbtn"] as? Boolean ?: WidgetDefaults.isSettingsButtonHidden(appWidgetId)) View.GONE else View.VISIBLE)
        loadLocationViews(location, views)
        bindLocation(views, location, appWidgetId)

        // 设置天气描述的显示状态
        updateDescriptionVisibility(views, appWidgetId, newOptions)
        return views
    }

    private suspend fun buildNormalUpdate(appWidgetId: Int, weather: WeatherUiModel, location: LocationData, newOptions: Bundle): RemoteViews {
        val views = buildLayout(appWidgetId, weather, location, newOptions)
        WidgetUpdateHelper.bindForecast(context, getProviderInfo(), views, appWidgetId, location, weather.forecast, newOptions)
        return views
    }

    private fun createRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.app_provider_l)
    }

    private fun updateDescriptionVisibility(views: RemoteViews, appWidgetId: Int, newOptions: Bundle) {
        val widgetWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        // Integer division turns the dp width into a rough cell count. For example, 180 dp gives
        // 210/70 = 3, so the description shows, while 110 dp gives 2 and a missing option gives 0,
        // so it is hidden.
        val widgetWidthCell = (widgetWidth + 30) / 70
        val isDescriptionVisible = widgetWidthCell > 2 // 大于2的宽度显示详细描述

        views.setViewVisibility(R.id.tv_today_data_des, if (isDescriptionVisible) View.VISIBLE else View.GONE)
    }
}
