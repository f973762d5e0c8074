/*
 * Holds optional minimum and maximum values for the JSON keys "Minimum" and "Maximum", both null
 * by default.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Past6HourRange(

	@Json(name = "Minimum")
	var minimum: CurrentMinimum? = null,

	@Json(name = "Maximum")
	var maximum: CurrentMaximum? = null
)
