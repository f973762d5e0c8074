/*
 * Wraps the outcome of a weather fetch as one of four cases, so a when over WeatherEvent handles
 * them all. Only Loaded and PartialError carry forecast data, and isCached tells a kept forecast
 * from a fresh one.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.WeatherException
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastData

/**
 * What a weather fetch gave: the forecast (fresh or from the cache), the forecast with an error
 * beside it (a refresh failed and the last forecast is kept), an error alone, or no weather.
 */
sealed class WeatherEvent {
    class Loaded(val data: ForecastData, val isCached: Boolean) : WeatherEvent()

    class PartialError(val data: ForecastData, val exception: WeatherException) : WeatherEvent()

    class Error(val exception: WeatherException) : WeatherEvent()

    object NoWeather : WeatherEvent()
}
