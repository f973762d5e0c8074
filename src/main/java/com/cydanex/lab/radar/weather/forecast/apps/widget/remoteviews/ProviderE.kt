/*
 * Renders the 2×2 pill widgets: the config comes from the AppProviderJ singleton instead of the
 * constructor, and every build entry point ends in the base class's buildUpdate.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget.remoteviews

import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.widget.updater.WidgetConfig
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderJ

/**
 * The small pill (2×2) views; the larger widgets show them at their smallest size.
 */
class ProviderE(context: Context) : ProviderRemtoeView(context) {

    override val widgetInfo: WidgetConfig
        get() = AppProviderJ.AppProviderJInstance.getOrCreateInstance()

    override suspend fun buildUpdate(appWidgetId: Int, weather: ControllerScope, location: LocationData, newOptions: Bundle): RemoteViews =
        buildRemoteViews(appWidgetId, weather, location, newOptions)

    /**
     * Calls super directly, so the override of buildUpdate does not loop back into itself; the
     * assertion relies on the base build returning views, which it always does.
     */
    suspend fun buildRemoteViews(appWidgetId: Int, weather: ControllerScope, location: LocationData, newOptions: Bundle): RemoteViews =
        super.buildUpdate(appWidgetId, weather, location, newOptions)!!

    suspend fun buildLayout(appWidgetId: Int, weather: ControllerScope, location: LocationData, newOptions: Bundle): RemoteViews =
        buildRemoteViews(appWidgetId, weather, location, newOptions)
}
