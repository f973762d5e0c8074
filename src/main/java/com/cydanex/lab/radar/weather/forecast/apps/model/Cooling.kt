/*
 * Holds a nullable unit-type code, numeric value and unit string under capitalized JSON keys, all
 * defaulting to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cooling(

    @field:Json(name = "UnitType")
    var unitType: Int? = null,

    @field:Json(name = "Value")
    var value: Float? = null,

    @field:Json(name = "Unit")
    var unit: String? = null
)
