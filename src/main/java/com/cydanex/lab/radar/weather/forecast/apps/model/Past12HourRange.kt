/*
 * Moshi model for the JSON Minimum and Maximum objects.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing key leaves its field null.
 */
@JsonClass(generateAdapter = true)
data class Past12HourRange(
    @Json(name = "Minimum")
    var minimum: CurrentMinimum? = null,
    @Json(name = "Maximum")
    var maximum: CurrentMaximum? = null
)
