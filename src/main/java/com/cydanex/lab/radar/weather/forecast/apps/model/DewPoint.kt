/*
 * Moshi-mapped dew point reading from JSON keys UnitType, Value and Unit; every property is
 * nullable and defaults to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DewPoint(
    @field:Json(name = "UnitType") var unitType: Int? = null,
    @field:Json(name = "Value") var value: Float? = null,
    @field:Json(name = "Unit") var unit: String? = null
)
