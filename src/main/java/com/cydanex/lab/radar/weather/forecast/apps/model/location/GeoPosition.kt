/*
 * Holds one decoded coordinate, with elevation, latitude and longitude, each nullable and null by
 * default, read from the capitalized JSON keys named in @Json.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoPosition(@Json(name = "Elevation")
                       var elevation: Elevation? = null,
                       @Json(name = "Latitude")
                       var latitude: Double? = null,
                       @Json(name = "Longitude")
                       var longitude: Double? = null
)
