/*
 * Pairs a Code string with a LocalizedText string from JSON, each null by default.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PressureTendency(
    // Code
    @field:Json(name = "Code")
    var code: String? = null,
    // LocalizedText
    @field:Json(name = "LocalizedText")
    var localizedText: String? = null
)
