/*
 * Concentration reading with lowercase JSON names; absent keys leave unit null, unitType 0 and
 * value 0.0.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConcentrationBean(
  @Json(name = "unit")
  var unit: String? = null,
  @Json(name = "unitType")
  var unitType: Int = 0,
  @Json(name = "value")
  var value: Double = 0.0
)
