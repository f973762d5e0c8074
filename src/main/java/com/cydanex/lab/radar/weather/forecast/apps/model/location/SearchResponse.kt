/*
 * Wraps one nullable list of GeopositionResponse, which defaults to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    var geopositionResponseList: List<GeopositionResponse>? = null
)
