/*
 * Holds a measurement read from JSON: a unit type, a numeric value and a unit text, each null when
 * absent.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Speed(
    @Json(name = "UnitType") var unitType: Int? = null,
    @Json(name = "Value") var value: Float? = null,
    @Json(name = "Unit") var unit: String? = null,
)
