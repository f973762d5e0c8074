/*
 * Holds a visibility reading as an optional unit-type code, numeric value and unit label, each
 * mapped from a capitalized JSON key.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Visibility(
    @field:Json(name = "UnitType")
    var unitType: Int? = null,

    @field:Json(name = "Value")
    var value: Float? = null,

    @field:Json(name = "Unit")
    var unit: String? = null
)
