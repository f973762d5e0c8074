/*
 * Pairs optional CurrentSpeed and CurrentDirection values, which Moshi reads from the JSON keys
 * "Speed" and "Direction"; both default to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CurrentWind(
    @Json(name = "Speed")
    public var speed: CurrentSpeed? = null,
    @Json(name = "Direction")
    public var direction: CurrentDirection? = null,
)
