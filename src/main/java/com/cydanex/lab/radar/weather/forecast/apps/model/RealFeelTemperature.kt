package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a key missing from the JSON leaves its property null.
 */
@JsonClass(generateAdapter = true)
data class RealFeelTemperature(
    //    The type of units used to calculate the physical quantity.
    @field:Json(name = "UnitType")
    var unitType: Int? = null,
    @field:Json(name = "Value")
    var value: Float? = null,
    //    The abbreviation for the unit of measure used to calculate the physical quantity.
    @field:Json(name = "Unit")
    var unit: String? = null,
)
