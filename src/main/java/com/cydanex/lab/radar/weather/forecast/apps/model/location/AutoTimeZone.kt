/*
 * Holds time-zone fields read from JSON by Moshi, each bound to the capitalized key in its @Json
 * annotation; every property is nullable and defaults to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoTimeZone(
    @Json(name = "NextOffsetChange")
    var nextOffsetChange: String? = null,
    @Json(name = "GmtOffset")
    var gmtOffset: Int? = null,
    @Json(name = "Code")
    var code: String? = null,
    @Json(name = "IsDaylightSaving")
    var isDaylightSaving: Boolean? = null,
    @Json(name = "Name")
    var name: String? = null
)
