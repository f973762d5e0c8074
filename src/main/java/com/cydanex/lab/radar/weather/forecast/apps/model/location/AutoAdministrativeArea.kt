/*
 * Holds three nullable strings read from the JSON keys shown, all defaulting to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoAdministrativeArea(
    @field:Json(name = "LocalizedName")
    var localizedName: String? = null,
    @field:Json(name = "EnglishName")
    var englishName: String? = null,
    @field:Json(name = "ID")
    var iD: String? = null
)
