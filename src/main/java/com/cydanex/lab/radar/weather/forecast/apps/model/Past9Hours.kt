/*
 * Moshi-mapped holder of an optional Metric and an optional Imperial value, read from the JSON
 * keys "Metric" and "Imperial".
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Past9Hours(
    @Json(name = "Metric")
    var metric: com.cydanex.lab.radar.weather.forecast.apps.model.Metric? = null,
    @Json(name = "Imperial")
    var imperial: com.cydanex.lab.radar.weather.forecast.apps.model.Imperial? = null
)
