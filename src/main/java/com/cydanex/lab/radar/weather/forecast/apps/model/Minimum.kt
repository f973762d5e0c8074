/*
 * A JSON model with nullable unit type, value and unit, all defaulting to null when absent.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Minimum (
    @Json(name = "UnitType")
    var unitType: Int? = null,
    @Json(name = "Value")
    var value: Float? = null,
    @Json(name = "Unit")
    var unit: String? = null
)
