/*
 * Optional Minimum and Maximum pair read from the JSON keys Minimum and Maximum, each null when
 * absent.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyRealFeelTemperature(
	@Json(name = "Minimum") var minimum: Minimum? = null,
	@Json(name = "Maximum") var maximum: Maximum? = null
)
