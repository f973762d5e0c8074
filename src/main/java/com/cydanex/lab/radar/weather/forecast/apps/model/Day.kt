package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The day half of a daily forecast, in the same shape as Night. Every field defaults to null, so
 * any key may be absent. Read by the Kotlin reflective adapter of MoshiJson.
 */
@JsonClass(generateAdapter = true)
data class Day (
    @Json(name = "RainProbability")
    var rainProbability: Int? = null,
    @Json(name = "Wind")
    var wind: Wind? = null,
    @Json(name = "SnowProbability")
    var snowProbability: Int? = null,
    @Json(name = "Snow")
    var snow: Snow? = null,
    @Json(name = "TotalLiquid")
    var totalLiquid: TotalLiquid? = null,
    @Json(name = "ShortPhrase")
    var shortPhrase: String? = null,
    @Json(name = "Ice")
    var ice: Ice? = null,
    @Json(name = "HoursOfRain")
    var hoursOfRain: Float? = null,
    @Json(name = "HoursOfIce")
    var hoursOfIce: Float? = null,
    @Json(name = "Rain")
    var rain: Rain? = null,
    @Json(name = "PrecipitationProbability")
    var precipitationProbability: Int? = null,
    @Json(name = "HasPrecipitation")
    var hasPrecipitation: Boolean? = null,
    @Json(name = "ThunderstormProbability")
    var thunderstormProbability: Int? = null,
    @Json(name = "IceProbability")
    var iceProbability: Int? = null,
    @Json(name = "IconPhrase")
    var iconPhrase: String? = null,
    @Json(name = "CloudCover")
    var cloudCover: Int? = null,
    @Json(name = "LongPhrase")
    var longPhrase: String? = null,
    @Json(name = "Icon")
    var icon: Int? = null,
    @Json(name = "WindGust")
    var windGust: WindGust? = null,
    @Json(name = "HoursOfSnow")
    var hoursOfSnow: Float? = null,
    @Json(name = "HoursOfPrecipitation")
    var hoursOfPrecipitation: Float? = null,
    @Json(name = "PrecipitationIntensity")
    var precipitationIntensity: String? = null,
    @Json(name = "PrecipitationType")
    var precipitationType: String? = null
)
