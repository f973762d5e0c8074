/*
 * Stores optional Metric and Imperial values read from the "Metric" and "Imperial" JSON keys, each
 * null unless supplied.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentRealFeelTemperatureShade(
	@Json(name = "Metric") var metric: Metric? = null,
	@Json(name = "Imperial") var imperial: Imperial? = null)
