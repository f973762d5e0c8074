/*
 * Holds visibility as optional Metric and Imperial values, bound by Moshi to the JSON keys
 * "Metric" and "Imperial".
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CurrentVisibility(
    @Json(name = "Metric")
    public var metric: Metric? = null,
    @Json(name = "Imperial")
    public var imperial: Imperial? = null,
)
