package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Same keys and types as Rain; every field defaults to null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class Snow(
    //    The type of units used to calculate the physical quantity.
    @field:Json(name = "UnitType")
    var unitType: Int? = null,
    @field:Json(name = "Value")
    var value: Float? = null,
    //    The abbreviation for the unit of measure used to calculate the physical quantity.
    @field:Json(name = "Unit")
    var unit: String? = null,
)
