/*
 * Wraps one optional CurrentSpeed, read by Moshi from the JSON key "Speed" and defaulting to null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CurrentWindGust(
    @Json(name = "Speed")
    public var speed: CurrentSpeed? = null,
)
