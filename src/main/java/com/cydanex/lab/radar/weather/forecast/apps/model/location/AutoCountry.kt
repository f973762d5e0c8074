/*
 * Holds the country part of an autocomplete location, nested under its Country key. All four
 * properties are nullable with null defaults, and TimeZone holds a further nested AutoTimeZone
 * object.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoCountry (
        @Json(name = "LocalizedName")
        var localizedName: String? = null,

        @Json(name = "EnglishName")
        var englishName: String? = null,

        @Json(name = "ID")
        var iD: String? = null,

        @Json(name = "TimeZone")
        var timeZone: AutoTimeZone? = null
)
