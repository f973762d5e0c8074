/*
 * Optional metric and imperial precipitation values, mapped to the JSON keys "Metric" and
 * "Imperial".
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Precip1hr(

	@Json(name = "Metric")
	var metric: Metric? = null,

	@Json(name = "Imperial")
	var imperial: Imperial? = null
)
