/*
 * Top-level daily forecast reply holding an optional Headline and an optional DailyForecastsItem
 * list, both null when absent.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyResponse(
	@Json(name = "Headline") var headline: Headline? = null,
	@Json(name = "DailyForecasts") var dailyForecasts: List<DailyForecastsItem>? = null)
