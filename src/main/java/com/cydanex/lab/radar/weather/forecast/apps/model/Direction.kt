/*
 * Direction value Moshi maps from JSON keys English, Degrees and Localized; every property is
 * nullable and defaults to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Direction(
    @field:Json(name = "English") var english: String? = null,
    @field:Json(name = "Degrees") var degrees: Float? = null,
    @field:Json(name = "Localized") var localized: String? = null
)
