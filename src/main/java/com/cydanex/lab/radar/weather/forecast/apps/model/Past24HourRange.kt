/*
 * Nullable CurrentMinimum and CurrentMaximum values that Moshi binds to the JSON keys "Minimum"
 * and "Maximum"; both default to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Past24HourRange(
    @field:Json(name = "Minimum")
    var minimum: CurrentMinimum? = null,
    @field:Json(name = "Maximum")
    var maximum: CurrentMaximum? = null
)
