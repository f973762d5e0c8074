package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * {"Value":1.11,"Unit":"C","UnitType":17},
 */
@JsonClass(generateAdapter = true)
data class Temperature(
    @field:Json(name = "UnitType") var unitType: Int? = null,
    @field:Json(name = "Value") var value: Float? = null,
    @field:Json(name = "Unit") var unit: String? = null,
)
