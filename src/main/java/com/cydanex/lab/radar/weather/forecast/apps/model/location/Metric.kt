/*
 * Holds a unit type, an integer value and a unit label mapped from JSON by Moshi; every field is
 * nullable and defaults to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Metric (

  @Json(name = "UnitType") var unitType : Int?    = null,
  @Json(name = "Value"   ) var value    : Int?    = null,
  @Json(name = "Unit"    ) var unit     : String? = null

)
