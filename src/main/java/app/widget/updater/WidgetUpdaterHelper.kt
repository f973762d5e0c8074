/*
 * Redraws each given widget in turn from a coroutine. The place comes from WidgetDefaults, the
 * weather comes from the local database or, failing that, one network fetch, and the config's
 * renderer turns them into RemoteViews. Widgets are handled one after another, so a slow fetch
 * delays every later id.
 */
package app.widget.updater

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import app.location.dao.loadWeather
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.database.DataDb
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherEvent
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRepository
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRequest
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.controllerScopeOf
import com.cydanex.lab.radar.weather.forecast.apps.widget.remoteviews.ProviderRemtoeView

/**
 * Draws widgets from the weather saved for their places.
 */
object WidgetUpdaterHelper {

    /**
     * Each widget shows its place (the one chosen for it, else the home place) with the weather
     * saved for it; a place with nothing saved yet is fetched once. Without a place or weather the
     * widget keeps what it shows.
     */
    @JvmStatic
    suspend fun updateWidgets(context: Context, config: WidgetConfig, manager: AppWidgetManager, ids: IntArray) {
        val renderer = ProviderRemtoeView.of(context, config)
        for (appWidgetId in ids) {
            // The kind is saved before any skip, so it is on record even for a widget that is not
            // redrawn.
            WidgetDefaults.setWidgetSize(appWidgetId, config.widgetSize)
            val location = WidgetDefaults.locationFor(appWidgetId) ?: continue
            val query = location.query ?: continue
            // The database comes first, and only an empty result triggers a fetch. Only a
            // WeatherEvent.Loaded result is used; any other outcome skips the widget.
            val data = DataDb.getInstance(context).weatherDao().loadWeather(query)
                ?: (WeatherRepository().apply { setLocation(location) }
                    .fetch(WeatherRequest.Builder().build()) as? WeatherEvent.Loaded)?.data
                ?: continue
            // The widget's current options are handed to the renderer, and a null result leaves
            // the widget as it is.
            val views = renderer.buildUpdate(appWidgetId, controllerScopeOf(data), location, manager.getAppWidgetOptions(appWidgetId))
                ?: continue
            manager.updateAppWidget(appWidgetId, views)
        }
    }

    /**
     * The widget shows the loading layout until it is drawn again.
     */
    @JvmStatic
    fun resetWidget(context: Context, appWidgetId: Int, manager: AppWidgetManager) {
        // Replaces every view with the loading layout, so the buttons and taps are gone until the
        // next full update.
        manager.updateAppWidget(appWidgetId, RemoteViews(context.packageName, R.layout.app_widget_loading_layout))
    }
}
