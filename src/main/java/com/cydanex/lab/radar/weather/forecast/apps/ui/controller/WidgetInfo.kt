package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.app.Activity
import android.appwidget.AppWidgetProvider

/**
 * One widget offered on the widget tab: its number, preview image, provider class, the activity
 * that configures it and its name.
 */
data class WidgetInfo(
    @JvmField val id: Int,
    @JvmField val image: Int,
    @JvmField val provider: Class<out AppWidgetProvider>,
    @JvmField val configActivity: Class<out Activity>,
    @JvmField val nameRes: Int
)
