/*
 * Groups an optional wind speed and direction, mapped from the JSON keys Speed and Direction.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Wind(
    @field:Json(name = "Speed")
    var speed: Speed? = null,

    @field:Json(name = "Direction")
    var direction: Direction? = null
)
