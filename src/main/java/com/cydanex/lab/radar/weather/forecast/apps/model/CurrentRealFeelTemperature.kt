/*
 * Carries nullable Metric and Imperial values bound to the JSON keys "Metric" and "Imperial", both
 * defaulting to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentRealFeelTemperature(
	@Json(name = "Metric") var metric: Metric? = null,
	@Json(name = "Imperial") var imperial: Imperial? = null)
