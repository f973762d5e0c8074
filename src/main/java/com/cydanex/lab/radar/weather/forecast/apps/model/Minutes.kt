/*
 * A JSON model holding one summary plus lists of summaries and intervals, each nullable and null
 * by default.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Minutes (
    @Json(name = "Summary")
    var Summary: DataSummary? = null,
    @Json(name = "Summaries")
    var Summaries: List<Summarie>? = null,
    @Json(name = "Intervals")
    var Intervals: List<Interval>? = null
)
