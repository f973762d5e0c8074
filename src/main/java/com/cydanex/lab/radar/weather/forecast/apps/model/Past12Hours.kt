/*
 * Moshi model for the JSON Metric and Imperial objects.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys keep the null defaults.
 */
@JsonClass(generateAdapter = true)
data class Past12Hours(
    @Json(name = "Metric")
    var metric: Metric? = null,
    @Json(name = "Imperial")
    var imperial: Imperial? = null
)
