/*
 * Holds nullable localized and English strings mapped from the JSON keys Localized and English.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastActionBean(
  @Json(name = "Localized") val localized: String?,
  @Json(name = "English") val english: String?
)
