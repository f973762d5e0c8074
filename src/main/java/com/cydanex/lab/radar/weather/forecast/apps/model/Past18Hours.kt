/*
 * Nullable Metric and Imperial values that Moshi binds to the JSON keys "Metric" and "Imperial";
 * both default to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Past18Hours(
    @field:Json(name = "Metric")
    var metric: Metric? = null,
    @field:Json(name = "Imperial")
    var imperial: Imperial? = null
)
