/*
 * Three nullable strings, each defaulting to null, mapped to and from the JSON keys LocalizedName,
 * ID and EnglishName.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Region(
    @Json(name = "LocalizedName")
    var localizedName: String? = null,
    @Json(name = "ID")
    var iD: String? = null,
    @Json(name = "EnglishName")
    var englishName: String? = null
)
