/*
 * Holds an Int unit type, a Float value and a unit string under the JSON keys UnitType, Value and
 * Unit, each null by default.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rain(
    // UnitType
    @field:Json(name = "UnitType")
    var unitType: Int? = null,
    // Value
    @field:Json(name = "Value")
    var value: Float? = null,
    // Unit
    @field:Json(name = "Unit")
    var unit: String? = null
)
