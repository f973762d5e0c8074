/*
 * Holds one entry read by Moshi from the JSON keys Category, Value, CategoryValue, Name and Type;
 * every property is nullable and defaults to null, so absent keys stay null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AirAndPollenItem(
    @field:Json(name = "Category") var category: String? = null,
    @field:Json(name = "Value") var value: Int? = null,
    @field:Json(name = "CategoryValue") var categoryValue: Int? = null,
    @field:Json(name = "Name") var name: String? = null,
    @field:Json(name = "Type") var type: String? = null,
)
