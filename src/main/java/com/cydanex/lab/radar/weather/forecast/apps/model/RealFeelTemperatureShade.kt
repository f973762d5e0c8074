package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both bounds default to null when their key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class RealFeelTemperatureShade(
    //    Minimum value of the physical quantity.
    @field:Json(name = "Minimum")
    var minimum: Minimum? = null,
    //    Maximum value of the physical quantity.
    @field:Json(name = "Maximum")
    var maximum: Maximum? = null,
)
