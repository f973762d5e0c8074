/*
 * Two nullable strings and a nullable Int, all defaulting to null, mapped from the JSON keys
 * LocalizedName, Level and EnglishName.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupplementalAdminAreasItem(
    @Json(name = "LocalizedName")
    var localizedName: String? = null,
    @Json(name = "Level")
    var level: Int? = null,
    @Json(name = "EnglishName")
    var englishName: String? = null
)
