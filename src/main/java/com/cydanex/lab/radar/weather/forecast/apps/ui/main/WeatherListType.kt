/*
 * Only two kinds exist, so a when over them needs no else branch.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

/**
 * Which forecast list a detail screen shows.
 */
enum class WeatherListType {
    FORECAST,
    HOURLYFORECAST
}
