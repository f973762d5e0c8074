/*
 * Holds one timed entry bound to JSON keys of identical names; the string fields are nullable and
 * the numeric fields are not.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Interval(
    @Json(name = "PrecipitationType") var PrecipitationType: String? = null,
    @Json(name = "StartDateTime") var StartDateTime: String? = null,
    @Json(name = "StartEpochDateTime") var StartEpochDateTime: Long = 0,
    @Json(name = "Minute") var Minute: Int = 0,
    @Json(name = "Dbz") var Dbz: Float = 0f,
    @Json(name = "ShortPhrase") var ShortPhrase: String? = null,
    @Json(name = "Threshold") var Threshold: String? = null,
    @Json(name = "IconCode") var IconCode: Int = 0,
    @Json(name = "CloudCover") var CloudCover: Int = 0,
    @Json(name = "LightningRate") var LightningRate: Int = 0
)
