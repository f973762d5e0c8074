/*
 * Holds optional Metric and Imperial readings under capitalized JSON keys, both defaulting to
 * null, in the same shape as CurrentCeiling.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentDewPoint(

    @field:Json(name = "Metric")
    var metric: Metric? = null,

    @field:Json(name = "Imperial")
    var imperial: Imperial? = null
)
