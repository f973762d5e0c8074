/*
 * Fills a widget's RemoteViews in layers. bindViews writes the forecast pages and the page-turn
 * tap, then calls prepareViews, which sets text colour and button visibility from the options
 * bundle and finishes with applyBackground. bindButtons wires the launch, refresh and settings
 * taps separately. Every PendingIntent uses the widget id as its request code, and the page shown
 * comes from WidgetDefaults. The other public methods only forward to these.
 */
package app.widget.updater

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.ColorUtils
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import com.cydanex.lab.radar.weather.forecast.apps.widget.ChildAppWidgetProvider
import com.cydanex.lab.radar.weather.forecast.apps.widget.ProviderReceiver
import com.cydanex.lab.radar.weather.forecast.apps.widget.remoteviews.ProviderRemtoeView
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The parts every widget shares: its style from its options, its forecast pages and what its
 * buttons do. The renderers call these under three names each.
 */
object WidgetUpdateHelper {

    /**
     * A resize or new options redraw what the options decide.
     */
    @JvmStatic
    fun updateWidgetOptions(context: Context, config: WidgetConfig, manager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        // Hands the new options to the config's renderer, which redraws the widget itself.
        ProviderRemtoeView.of(context, config).updateWidget(config, manager, appWidgetId, newOptions)
    }

    /**
     * The style from the widget's options, else its defaults: text color and hidden buttons; and
     * its background.
     */
    @JvmStatic
    fun prepareViews(context: Context, info: WidgetConfig, appWidgetId: Int, views: RemoteViews, newOptions: Bundle) {
        // as? Int lets a missing key, or a value of another type, fall back to the default instead
        // of throwing.
        val color = newOptions["key_txtcolorcode"] as? Int ?: WidgetDefaults.getDefaultTextColor(appWidgetId)
        for (id in TEXTS) views.setTextColor(id, color)
        val hideSettings = newOptions["key_hidesettingsbtn"] as? Boolean ?: WidgetDefaults.getDefaultHideSettings(appWidgetId)
        views.setViewVisibility(R.id.iv_btn_set, if (hideSettings) View.GONE else View.VISIBLE)
        val hideRefresh = newOptions["key_hiderefreshbtn"] as? Boolean ?: WidgetDefaults.getDefaultHideRefresh(appWidgetId)
        views.setViewVisibility(R.id.iv_btn_refresh, if (hideRefresh) View.GONE else View.VISIBLE)
        applyBackground(info, appWidgetId, views)
    }

    /**
     * The background color and alpha kept for the widget.
     */
    @JvmStatic
    fun applyBackground(info: WidgetConfig, appWidgetId: Int, views: RemoteViews) {
        // The alpha is taken as a 0..1 fraction scaled to 0..255, so 0.5 gives 127.5, which rounds
        // to 128. A fraction outside 0..1 makes setAlphaComponent throw.
        val background = ColorUtils.setAlphaComponent(info.getWidgetColor(appWidgetId), (info.getWidgetAlpha(appWidgetId) * 255).roundToInt())
        views.setInt(R.id.widget_frame, "setBackgroundColor", background)
    }

    @JvmStatic
    fun applyWidgetOptions(context: Context, info: WidgetConfig, appWidgetId: Int, views: RemoteViews, newOptions: Bundle) =
        prepareViews(context, info, appWidgetId, views, newOptions)

    @JvmStatic
    fun updateViews(context: Context, info: WidgetConfig, appWidgetId: Int, views: RemoteViews, newOptions: Bundle) =
        prepareViews(context, info, appWidgetId, views, newOptions)

    /**
     * The forecast pages (a day each: name, high and low), the page last shown, a tap on them
     * turning to the next, and the style.
     */
    @JvmStatic
    fun bindViews(context: Context, info: WidgetConfig, views: RemoteViews, appWidgetId: Int, location: LocationData,
                  forecast: List<DailyForecast>?, newOptions: Bundle) {
        // Page i shows day i. With a null or shorter forecast, the remaining pages are left unset.
        FORECAST_PAGES.forEachIndexed { index, id ->
            forecast?.getOrNull(index)?.let { views.setTextViewText(id, dayText(it)) }
        }
        // Restores the page last shown, or 0 when none was saved, so a redraw does not jump back
        // to the first day.
        views.setDisplayedChild(R.id.frame_layout_forecast_layout, WidgetDefaults.getForecastChild(appWidgetId))
        // A tap broadcasts ACTION_SHOW_NEXT_FORECAST to this provider, carrying the widget id.
        views.setOnClickPendingIntent(R.id.frame_layout_forecast_layout,
            broadcast(context, appWidgetId, providerIntent(context, info, ChildAppWidgetProvider.ACTION_SHOW_NEXT_FORECAST, appWidgetId)))
        prepareViews(context, info, appWidgetId, views, newOptions)
    }

    @JvmStatic
    fun bindForecast(context: Context, info: WidgetConfig, views: RemoteViews, appWidgetId: Int, location: LocationData,
                     forecast: List<DailyForecast>?, newOptions: Bundle) =
        bindViews(context, info, views, appWidgetId, location, forecast, newOptions)

    @JvmStatic
    fun updateWidget(context: Context, info: WidgetConfig, views: RemoteViews, appWidgetId: Int, location: LocationData,
                     forecast: List<DailyForecast>?, newOptions: Bundle) =
        bindViews(context, info, views, appWidgetId, location, forecast, newOptions)

    /**
     * A tap on the widget opens the app, refresh redraws it, settings opens its configuration.
     */
    @JvmStatic
    fun bindButtons(context: Context, info: WidgetConfig, views: RemoteViews, appWidgetId: Int) {
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            // The request code is the widget id because extras do not make PendingIntents
            // distinct. With one shared code, FLAG_UPDATE_CURRENT would give every widget the last
            // widget id's intent.
            views.setOnClickPendingIntent(R.id.widget_frame,
                PendingIntent.getActivity(context, appWidgetId, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        // Refresh and the forecast tap share a request code but differ in action, and settings
        // differs in target class, so the three stay separate PendingIntents.
        views.setOnClickPendingIntent(R.id.iv_btn_refresh,
            broadcast(context, appWidgetId, providerIntent(context, info, ChildAppWidgetProvider.ACTION_REFRESH_WIDGET, appWidgetId)))
        views.setOnClickPendingIntent(R.id.iv_btn_set, broadcast(context, appWidgetId,
            Intent(context, ProviderReceiver::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)))
    }

    /**
     * Setting the class name makes the broadcast explicit, so only this widget's provider receives
     * it.
     */
    private fun providerIntent(context: Context, info: WidgetConfig, action: String, appWidgetId: Int): Intent =
        Intent(action).setClassName(context, info.providerName).putExtra(ChildAppWidgetProvider.EXTRA_WIDGET_ID, appWidgetId)

    /**
     * With FLAG_IMMUTABLE the host cannot change the intent, and FLAG_UPDATE_CURRENT refreshes the
     * extras of an existing match.
     */
    private fun broadcast(context: Context, appWidgetId: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    private fun dayText(day: DailyForecast): String {
        // Shows Fahrenheit only when the unit setting is exactly "F"; anything else shows Celsius.
        val fahrenheit = AppSettings.getSettingsManager().getTempUnit() == "F"
        fun temp(c: Float?, f: Float?): String {
            // Uses the stored Fahrenheit value, or else converts Celsius, so highC 20 with no
            // highF gives 68. With both values null, the text is "--".
            val value = if (fahrenheit) f ?: c?.let { it * 9f / 5f + 32f } else c
            return if (value == null) "--" else "${value.roundToInt()}°"
        }
        val name = day.date?.dayOfWeek?.getDisplayName(TextStyle.SHORT, Locale.getDefault()) ?: ""
        // trim drops the leading space left by a missing date, so " 68° / 50°" becomes "68° /
        // 50°".
        return "$name ${temp(day.highC, day.highF)} / ${temp(day.lowC, day.lowF)}".trim()
    }

    private val TEXTS = intArrayOf(R.id.tv_city_name, R.id.tv_today_temp_value, R.id.tv_tem_maxmin_value,
        R.id.condition_lo, R.id.tv_today_data_des, R.id.tv_forecast_page_1, R.id.tv_forecast_page_2)

    private val FORECAST_PAGES = intArrayOf(R.id.tv_forecast_page_1, R.id.tv_forecast_page_2)
}
