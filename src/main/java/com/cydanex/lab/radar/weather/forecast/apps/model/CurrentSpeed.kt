/*
 * Pairs nullable Metric and Imperial values under the JSON keys "Metric" and "Imperial", each null
 * when not given.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentSpeed(
	@Json(name = "Metric") var metric: Metric? = null,
	@Json(name = "Imperial") var imperial: Imperial? = null)
