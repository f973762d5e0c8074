/*
 * Builds immutable fetch options. The Builder defaults both options to false, so a plain build()
 * allows a cached forecast and skips air quality.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

/**
 * How to fetch the weather: [forceRefresh] skips a forecast that is still fresh, [includeAqi]
 * also asks for the air quality.
 */
class WeatherRequest private constructor(val forceRefresh: Boolean, val includeAqi: Boolean) {

    class Builder {
        private var forceRefresh = false
        private var includeAqi = false

        fun refresh(forceRefresh: Boolean): Builder = apply { this.forceRefresh = forceRefresh }

        fun includeAqi(includeAqi: Boolean): Builder = apply { this.includeAqi = includeAqi }

        fun build(): WeatherRequest = WeatherRequest(forceRefresh, includeAqi)
    }
}
