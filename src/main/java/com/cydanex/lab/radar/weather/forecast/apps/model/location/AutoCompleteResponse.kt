/*
 * Holds one location suggestion from an autocomplete JSON reply. Each property is nullable and
 * defaults to null, so a missing key leaves it null, and the @Json names map the capitalised JSON
 * keys onto the properties.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoCompleteResponse (
        @Json(name = "Version")
        var version: Int? = null,

        @Json(name = "Key")
        var key: String? = null,

        @Json(name = "Type")
        var type: String? = null,

        @Json(name = "Rank")
        var rank: Int? = null,

        @Json(name = "LocalizedName")
        var localizedName: String? = null,

        @Json(name = "Country")
        var country: AutoCountry? = null,

        @Json(name = "AdministrativeArea")
        var administrativeArea: AutoAdministrativeArea? = null
)
