/*
 * Pairs a localized text and an English text, either of which may be null, under capitalised JSON
 * keys.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DescriptionBean(
    @field:Json(name = "Localized")
    val localized: String?,
    @field:Json(name = "English")
    val english: String?
)
