package com.cydanex.lab.radar.weather.forecast.apps.model

import y6.g_2
import y6.i_2

/**
 * Every property is nullable with a null default, so an object with any keys missing still builds.
 * The constructor parameter order must stay in step with the type list in
 * DailyForecastsItemJsonAdapter.
 */
@i_2(generateAdapter = true)
data class DailyForecastsItem(

	@field:g_2(name = "Temperature")
	var temperature: DailyTemperature? = null,

	@field:g_2(name = "Night")
	var night: Night? = null,

	@field:g_2(name = "EpochDate")
	var epochDate: Long? = null,

	@field:g_2(name = "Moon")
	var moon: Moon? = null,

	@field:g_2(name = "DegreeDaySummary")
	var degreeDaySummary: DegreeDaySummary? = null,

	@field:g_2(name = "RealFeelTemperatureShade")
	var realFeelTemperatureShade: RealFeelTemperatureShade? = null,

	@field:g_2(name = "AirAndPollen")
	var airAndPollen: List<AirAndPollenItem>? = null,

	@field:g_2(name = "HoursOfSun")
	var hoursOfSun: Float? = null,

	@field:g_2(name = "Sun")
	var sun: Sun? = null,

	@field:g_2(name = "Sources")
	var sources: List<String>? = null,

	@field:g_2(name = "Date")
	var date: String? = null,

	@field:g_2(name = "RealFeelTemperature")
	var realFeelTemperature: DailyRealFeelTemperature? = null,

	@field:g_2(name = "Day")
	var day: Day? = null,

	@field:g_2(name = "Link")
	var link: String? = null,

	@field:g_2(name = "MobileLink")
	var mobileLink: String? = null,
)
