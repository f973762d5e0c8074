/*
 * JSON-mapped holder for the keys concentration, index, name, plumeLabsIndex, source and type,
 * with a nested ConcentrationBean and nullable strings.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * index and plumeLabsIndex are non-null Doubles, so an absent key yields 0.0 rather than null.
 */
@JsonClass(generateAdapter = true)
data class PollutantsBean(
        @Json(name = "concentration")
        var concentration: ConcentrationBean? = null,
        @Json(name = "index")
        var index: Double = 0.0,
        @Json(name = "name")
        var name: String? = null,
        @Json(name = "plumeLabsIndex")
        var plumeLabsIndex: Double = 0.0,
        @Json(name = "source")
        var source: String? = null,
        @Json(name = "type")
        var type: String? = null
)
