package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 体感温度
 */
@JsonClass(generateAdapter = true)
data class WindChillTemperature(
    @field:Json(name = "Metric")
    var metric: Metric? = null,

    @field:Json(name = "Imperial")
    var imperial: Imperial? = null
)
