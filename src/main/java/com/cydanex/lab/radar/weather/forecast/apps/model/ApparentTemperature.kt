/*
 * Holds apparent temperature in metric and imperial forms, read from JSON keys "Metric" and
 * "Imperial", both null when absent.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApparentTemperature(@Json(name = "Metric")
                               var metric: Metric? = null,
                               @Json(name = "Imperial")
                               var imperial: Imperial? = null)
