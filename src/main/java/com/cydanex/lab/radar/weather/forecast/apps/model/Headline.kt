/*
 * Headline block Moshi maps from JSON whose keys are capitalised names such as Category and
 * EffectiveEpochDate. Every property is nullable with a null default; epoch times are Longs,
 * severity is an Int, and dates and links stay strings.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Headline(
    @field:Json(name = "Category") var category: String? = null,
    @field:Json(name = "EndEpochDate") var endEpochDate: Long? = null,
    @field:Json(name = "EffectiveEpochDate") var effectiveEpochDate: Long? = null,
    @field:Json(name = "Severity") var severity: Int? = null,
    @field:Json(name = "Text") var text: String? = null,
    @field:Json(name = "EndDate") var endDate: String? = null,
    @field:Json(name = "Link") var link: String? = null,
    @field:Json(name = "EffectiveDate") var effectiveDate: String? = null,
    @field:Json(name = "MobileLink") var mobileLink: String? = null
)
