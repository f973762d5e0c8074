/*
 * Holds one air-quality record for a date, read from JSON keys of the same names. The annotation
 * makes Moshi codegen produce DataBeanJsonAdapter for it.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults mean a key missing from the input leaves its property null or zero.
 */
@JsonClass(generateAdapter = true)
data class DataBean(
    @Json(name = "category") var category: String? = null,
    @Json(name = "categoryColor") var categoryColor: String? = null,
    @Json(name = "date") var date: String? = null,
    @Json(name = "dominantPollutant") var dominantPollutant: String? = null,
    @Json(name = "epochDate") var epochDate: Int = 0,
    @Json(name = "hazardStatement") var hazardStatement: String? = null,
    @Json(name = "link") var link: String? = null,
    @Json(name = "overallIndex") var overallIndex: Double = 0.0,
    @Json(name = "overallPlumeLabsIndex") var overallPlumeLabsIndex: Double = 0.0,
    @Json(name = "pollutants") var pollutants: List<PollutantsBean>? = null
)
