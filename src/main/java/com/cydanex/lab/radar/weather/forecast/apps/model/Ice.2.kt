package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so any key may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class Ice(
    @Json(name = "UnitType") var unitType: Int? = null,
    @Json(name = "Value") var value: Float? = null,
    @Json(name = "Unit") var unit: String? = null
)
