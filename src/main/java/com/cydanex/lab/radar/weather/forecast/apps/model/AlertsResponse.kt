/*
 * Holds the alert entries found under the JSON key alertsForecasts, or null when that key is
 * absent.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertsResponse(
    var alertsForecasts: List<AlertsResponseItem>? = null,
)
