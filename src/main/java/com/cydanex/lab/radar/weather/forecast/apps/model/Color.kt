/*
 * Holds a single required hex string, with no default, read from the JSON key Hex.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Color(
  @Json(name = "Hex")
  var hex: String
)
