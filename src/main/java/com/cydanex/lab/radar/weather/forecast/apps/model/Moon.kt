/*
 * Moon times, phase and age read from JSON keys such as EpochRise and Phase, with every property
 * nullable and null when absent.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Moon (
    @Json(name = "EpochSet")
    var epochSet: Long? = null,
    @Json(name = "Set")
    var set: String? = null,
    @Json(name = "Phase")
    var phase: String? = null,
    @Json(name = "EpochRise")
    var epochRise: Long? = null,
    @Json(name = "Age")
    var age: Int? = null,
    @Json(name = "Rise")
    var rise: String? = null
)
