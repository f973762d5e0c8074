/*
 * Holds an ice amount whose nullable fields map to the JSON keys UnitType, Value and Unit.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ice(
    @Json(name = "UnitType")
    var unitType: Int? = null,
    @Json(name = "Value")
    var value: Float? = null,
    @Json(name = "Unit")
    var unit: String? = null
)
