/*
 * Pairs an optional Metric and Imperial value under the JSON keys Metric and Imperial, each null
 * by default.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pressure(
    // Metric
    @field:Json(name = "Metric")
    var metric: Metric? = null,
    // Imperial
    @field:Json(name = "Imperial")
    var imperial: Imperial? = null
)
