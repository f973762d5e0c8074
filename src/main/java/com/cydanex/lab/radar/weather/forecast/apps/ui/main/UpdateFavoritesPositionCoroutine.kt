/*
 * Suspending shortcut that forwards a city key and its new favorites position to the AppSettings
 * settings manager.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import app.util4.AppSettings

internal suspend inline fun updateFavoritesPositionCoroutine(cityKey: String, position: Int) =
    AppSettings.getSettingsManager().updateFavoritesPosition(cityKey, position)
