/*
 * Pairs nested Metric and Imperial elevation values read from JSON; both are nullable and default
 * to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Elevation(
    @Json(name = "Metric")
    var metric: Metric? = null,
    @Json(name = "Imperial")
    var imperial: Imperial? = null
)
