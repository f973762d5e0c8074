/*
 * Holds an optional Speed and Direction, both null by default, read from the JSON keys "Speed" and
 * "Direction".
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WindGust (

        @Json(name = "Speed") var speed : Speed? = null,
        @Json(name = "Direction") var direction : Direction? = null

)
