/*
 * Holds an English name, a degree count and a localized name, each nullable and null by default,
 * under capitalized JSON keys.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentDirection(
  @field:Json(name ="English")
  var english: String? = null,
  @field:Json(name ="Degrees")
  var degrees: Int? = null,
  @field:Json(name ="Localized")
  var localized: String? = null
)
