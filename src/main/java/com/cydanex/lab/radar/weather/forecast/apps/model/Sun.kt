/*
 * Moshi model for the EpochSet, Set, EpochRise and Rise keys; each property defaults to null, so
 * any key may be absent.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sun(
    @field:Json(name = "EpochSet") var epochSet: Long? = null,
    @field:Json(name = "Set") var set: String? = null,
    @field:Json(name = "EpochRise") var epochRise: Long? = null,
    @field:Json(name = "Rise") var rise: String? = null,
)
