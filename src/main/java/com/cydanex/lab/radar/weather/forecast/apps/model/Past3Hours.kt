/*
 * Holds optional metric and imperial values for the JSON keys "Metric" and "Imperial", each
 * defaulting to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Past3Hours(

	@Json(name = "Metric")
	var metric: Metric? = null,

	@Json(name = "Imperial")
	var imperial: Imperial? = null
)
