/*
 * Builds the RemoteViews for a home-screen weather widget from a ControllerScope and LocationData,
 * filling in the weather icon, temperatures, condition, city name and settings-button visibility.
 * buildUpdate is the entry point. Below Android 12 it returns one layout from buildNormalUpdate,
 * which runs buildLayout and then passes the views to WidgetUpdateHelper.updateWidget. On Android
 * 12 and later it also builds a compact layout through ProviderE and returns both, keyed by size.
 * buildViewForAllSizes acts only below Android 12, where it pushes a freshly adjusted layout as a
 * partial update.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget.remoteviews

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.SizeF
import android.view.View
import android.widget.RemoteViews
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderK
import network.HttpClientFactory
import app.util3.StringUtils
import app.widget.updater.WidgetConfig
import app.widget.updater.WidgetUpdateHelper
import app.widget.updater.WidgetDefaults
import versioning.AppVersionPatternControl

/**
 * 中号 4×2 RemoteViews 实现。
 *
 * Android 12 及以上同时构建 4×1 布局（复用 [ProviderE]），并以
 * [RemoteViews] 的尺寸映射一并返回。
 */
class ProviderM(context: Context) : ProviderRemtoeView(context) {

    override val widgetInfo: WidgetConfig
        get() = AppProviderK.AppProviderKInstance.getOrCreateInstance()

    override fun buildViewForAllSizes(
        info: WidgetConfig,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // On Android 12 and later nothing happens here, because the size-keyed views from
        // buildUpdate already hold both layouts. Below that, the base layout is rebuilt, the
        // description visibility is set for the new width, and the result is sent as a partial
        // update that merges with the views already on screen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val remoteViews = createRemoteViews()
            hideDescriptionIfNarrow(remoteViews, appWidgetId, newOptions)
            WidgetUpdateHelper.updateViews(
                context, info, appWidgetId, remoteViews, newOptions
            )
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews)
        }
    }

    override suspend fun buildUpdate(
        appWidgetId: Int,
        weather: ControllerScope,
        location: LocationData,
        newOptions: Bundle
    ): RemoteViews {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return buildNormalUpdate(appWidgetId, weather, location, newOptions)
        }
        // Android 12+：同时构建 4×2 和 4×1 布局，用尺寸映射一并返回。
        val views4x2 = buildNormalUpdate(appWidgetId, weather, location, newOptions)
        val layout4x1 = ProviderE(context).buildRemoteViews(appWidgetId, weather, location, newOptions)
        AppVersionPatternControl.checkAndExecute()
        // The system chooses among these entries by the widget's current size in dp: the 110×40
        // entry holds the compact layout and the 180×110 entry the full one.
        return RemoteViews(
            mapOf(
                SizeF(110f, 40f) to layout4x1,
                SizeF(180f, 110f) to views4x2
            )
        )
    }

    internal suspend fun buildLayout(
        appWidgetId: Int,
        weather: ControllerScope,
        location: LocationData,
        newOptions: Bundle
    ): RemoteViews {
        val updateViews = createRemoteViews()

        val iconRegistry = HttpClientFactory.getInstance().getIconRegistry()
        // A null iconCode is passed as an empty string, so the icon lookup always receives a
        // non-null code.
        updateViews.setImageViewResource(R.id.img_weather_icon, iconRegistry.getIconId(weather.iconCode ?: ""))
        // 图标未就绪时清除颜色滤镜
        if (!iconRegistry.isReady()) {
            updateViews.setInt(R.id.img_weather_icon, "setColorFilter", Color.TRANSPARENT)
        }

        val tempMaxMin = weather.tempMaxMin
        // Null or blank values show a bullet placeholder instead of empty text. The condition and
        // temperature fields below follow the same rule.
        updateViews.setTextViewText(
            R.id.tv_tem_maxmin_value,
            if (tempMaxMin == null || tempMaxMin.isBlank()) {
                "\u2022"
            } else weather.tempMaxMin
        )

        val conditionLo = weather.conditionLo
        updateViews.setTextViewText(
            R.id.condition_lo,
            if (conditionLo == null || conditionLo.isBlank()) {
                "\u2022"
            } else weather.conditionLo
        )

        updateViews.setTextViewText(R.id.tv_today_data_des, weather.text)

        val temperature = weather.temperature
        // The raw temperature is sanitized before the degree sign is added. If sanitizing leaves
        // blank text, only the placeholder is shown, without the sign.
        val showTemp = if (temperature != null) StringUtils.sanitize(temperature) else null
        updateViews.setTextViewText(
            R.id.tv_today_temp_value,
            if (showTemp == null || showTemp.isBlank()) {
                "\u2022"
            } else {
                "$showTemp\u00b0"
            }
        )

        updateViews.setTextViewText(R.id.tv_city_name, weather.cityName)

        // An explicit Boolean stored under this option key wins. A missing key, or a value of
        // another type, falls back to the per-widget default.
        val hideSetBtn = newOptions.get("key_hidesettingsbtn") as? Boolean
            ?: WidgetDefaults.isSettingsHiddenByDefault(appWidgetId)
        updateViews.setViewVisibility(
            R.id.iv_btn_set,
            if (hideSetBtn) View.GONE else View.VISIBLE
        )

        bindLocation(location, updateViews)
        applyLocation(updateViews, location, appWidgetId)
        hideDescriptionIfNarrow(updateViews, appWidgetId, newOptions)

        return updateViews
    }

    internal suspend fun buildNormalUpdate(
        appWidgetId: Int,
        weather: ControllerScope,
        location: LocationData,
        newOptions: Bundle
    ): RemoteViews {
        val remoteViews = buildLayout(appWidgetId, weather, location, newOptions)
        // The layout is fully populated before this call, so the helper receives the finished
        // views together with the forecast.
        WidgetUpdateHelper.updateWidget(
            context, widgetInfo, remoteViews, appWidgetId,
            location, weather.forecast, newOptions
        )
        return remoteViews
    }

    private fun createRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.app_provider_k)
    }

    private fun hideDescriptionIfNarrow(remoteViews: RemoteViews, appWidgetId: Int, newOptions: Bundle) {
        val minWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        // 按最小宽度估算占用的列数
        val numCols = (minWidth + 30) / 70
        // A missing width option reads as 0. The description is hidden whenever minWidth is below
        // 180. For example, 110 gives (110+30)/70 = 2 and hides it, 180 gives 210/70 = 3 and shows
        // it, and 0 gives 0 and hides it.
        if (numCols <= 2) {
            remoteViews.setViewVisibility(R.id.tv_today_data_des, View.GONE)
        } else {
            remoteViews.setViewVisibility(R.id.tv_today_data_des, View.VISIBLE)
        }
    }
}
