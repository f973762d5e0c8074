/*
 * Holds a country's localized name, ID and English name read from JSON; all three default to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "LocalizedName")
    var localizedName: String? = null,
    @Json(name = "ID")
    var iD: String? = null,
    @Json(name = "EnglishName")
    var englishName: String? = null
)
