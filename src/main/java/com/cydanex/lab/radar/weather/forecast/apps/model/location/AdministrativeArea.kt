/*
 * Holds one administrative area decoded from JSON. Each PascalCase key, such as "CountryID", maps
 * to a nullable property that defaults to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses AdministrativeAreaJsonAdapter, whose mask handling
 * relies on every parameter here having a default.
 */
@JsonClass(generateAdapter = true)
data class AdministrativeArea(

    @field:Json(name = "CountryID")
    var countryID: String? = null,

    @field:Json(name = "LocalizedType")
    var localizedType: String? = null,

    @field:Json(name = "LocalizedName")
    var localizedName: String? = null,

    @field:Json(name = "Level")
    var level: Int? = null,

    @field:Json(name = "ID")
    var iD: String? = null,

    @field:Json(name = "EnglishType")
    var englishType: String? = null,

    @field:Json(name = "EnglishName")
    var englishName: String? = null
)
