/*
 * Holds wet-bulb temperature as optional Metric and Imperial values, mapped from the JSON keys
 * "Metric" and "Imperial", both defaulting to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CurrentWetBulbTemperature(
    @Json(name = "Metric")
    public var metric: Metric? = null,
    @Json(name = "Imperial")
    public var imperial: Imperial? = null,
)
