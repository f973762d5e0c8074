/*
 * Holds a location's time-zone fields, mapped from capitalised JSON keys. Every property except
 * gmtOffset may be null, and gmtOffset defaults to 0.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeZone(
    @Json(name = "NextOffsetChange")
    var nextOffsetChange: String? = null,
    @Json(name = "GmtOffset")
    var gmtOffset: Float = 0f,
    @Json(name = "Code")
    var code: String? = null,
    @Json(name = "IsDaylightSaving")
    var isDaylightSaving: Boolean? = null,
    @Json(name = "Name")
    var name: String? = null
)
