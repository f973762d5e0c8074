/*
 * Holds three optional temperature range objects read from JSON under capitalised keys, each left
 * null when its key is absent.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemperatureSummary (
    @Json(name = "Past6HourRange")
    var past6HourRange: Past6HourRange? = null,
    @Json(name = "Past24HourRange")
    var past24HourRange: Past24HourRange? = null,
    @Json(name = "Past12HourRange")
    var past12HourRange: Past12HourRange? = null
)
