/*
 * Carries optional Metric and Imperial values, null by default, bound to the JSON keys "Metric"
 * and "Imperial".
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentMinimum(
  @field:Json(name = "Metric")
  var metric: Metric? = null,
  @field:Json(name = "Imperial")
  var imperial: Imperial? = null
)
