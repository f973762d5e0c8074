/*
 * Holds optional cooling and heating degree-day parts, mapped to the capitalised JSON keys
 * "Cooling" and "Heating".
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DegreeDaySummary(
    @field:Json(name = "Cooling")
    var cooling: Cooling? = null,
    @field:Json(name = "Heating")
var heating: Heating? = null
)
