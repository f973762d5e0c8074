/*
 * Pairs a nullable Metric and Imperial value under JSON keys of those names; both default to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Precipitation(

	@Json(name = "Metric")
	var metric: Metric? = null,

	@Json(name = "Imperial")
	var imperial: Imperial? = null
)
