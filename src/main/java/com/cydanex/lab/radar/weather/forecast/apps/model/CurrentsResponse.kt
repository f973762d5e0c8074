/*
 * Wraps an optional list of CurrentsResponseItem, null when absent.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentsResponse(
    var currentsResponse: List<CurrentsResponseItem>? = null
)
