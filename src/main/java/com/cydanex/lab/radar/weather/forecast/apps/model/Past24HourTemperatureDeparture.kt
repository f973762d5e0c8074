/*
 * Holds a nullable Metric and Imperial pair that Moshi reads and writes under "Metric" and
 * "Imperial"; both start as null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Past24HourTemperatureDeparture(
    @field:Json(name = "Metric")
    var metric: Metric? = null,
    @field:Json(name = "Imperial")
    var imperial: Imperial? = null
)
