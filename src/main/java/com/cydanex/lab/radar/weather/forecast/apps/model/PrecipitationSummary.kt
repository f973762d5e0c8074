/*
 * Groups optional precipitation objects, one per JSON key such as "PastHour", "Past24Hours" or
 * "Precipitation". Every property is a mutable var defaulting to null, so any key missing from the
 * JSON leaves its field null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrecipitationSummary(

	@Json(name = "Past6Hours")
	var past6Hours: Past6Hours? = null,

	@Json(name = "Precipitation")
	var precipitation: Precipitation? = null,

	@Json(name = "Past9Hours")
	var past9Hours: Past9Hours? = null,

	@Json(name = "Past3Hours")
	var past3Hours: Past3Hours? = null,

	@Json(name = "PastHour")
	var pastHour: PastHour? = null,

	@Json(name = "Past18Hours")
	var past18Hours: Past18Hours? = null,

	@Json(name = "Past24Hours")
	var past24Hours: Past24Hours? = null,

	@Json(name = "Past12Hours")
	var past12Hours: Past12Hours? = null
)
