/*
 * JSON-mapped pair of an optional Metric and an optional Imperial value, both defaulting to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PastHour(
    @Json(name = "Metric")
    var metric: Metric? = null,
    @Json(name = "Imperial")
    var imperial: Imperial? = null
)
