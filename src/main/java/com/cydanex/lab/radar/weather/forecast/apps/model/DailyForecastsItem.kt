/*
 * Holds one day's forecast parsed from JSON whose keys are capitalized, with each key mapped to a
 * camel-case property by its @field:Json name. Every property is a nullable var that defaults to
 * null, so an object missing any of the fifteen keys still builds, and fields can be changed after
 * parsing.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses DailyForecastsItemJsonAdapter for this type instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class DailyForecastsItem(

	@field:Json(name = "Temperature")
	var temperature: DailyTemperature? = null,

	@field:Json(name = "Night")
	var night: Night? = null,

	@field:Json(name = "EpochDate")
	var epochDate: Long? = null,

	@field:Json(name = "Moon")
	var moon: Moon? = null,

	@field:Json(name = "DegreeDaySummary")
	var degreeDaySummary: DegreeDaySummary? = null,

	@field:Json(name = "RealFeelTemperatureShade")
	var realFeelTemperatureShade: RealFeelTemperatureShade? = null,

	@field:Json(name = "AirAndPollen")
	var airAndPollen: List<AirAndPollenItem>? = null,

	@field:Json(name = "HoursOfSun")
	var hoursOfSun: Float? = null,

	@field:Json(name = "Sun")
	var sun: Sun? = null,

	@field:Json(name = "Sources")
	var sources: List<String>? = null,

	@field:Json(name = "Date")
	var date: String? = null,

	@field:Json(name = "RealFeelTemperature")
	var realFeelTemperature: DailyRealFeelTemperature? = null,

	@field:Json(name = "Day")
	var day: Day? = null,

	@field:Json(name = "Link")
	var link: String? = null,

	@field:Json(name = "MobileLink")
	var mobileLink: String? = null,
)
