/*
 * Nullable Metric and Imperial values bound by Moshi to the JSON keys "Metric" and "Imperial",
 * both null by default.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Past24Hours(
    @field:Json(name = "Metric")
    var metric: Metric? = null,
    @field:Json(name = "Imperial")
    var imperial: Imperial? = null
)
