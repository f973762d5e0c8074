/*
 * Holds one hourly entry of a JSON response as a Moshi data class, mapping each PascalCase key to
 * a camelCase property through its @Json name, with nested objects decoded into their own model
 * types.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Setting generateAdapter to true makes Moshi's code generator build a JsonAdapter for this class,
 * so parsing does not rely on reflection. Every property is nullable and defaults to null, so a
 * key missing from the payload decodes to null instead of failing. Callers must null-check each
 * value. Because the properties are var, a parsed item can be changed in place. Equality and copy
 * come from the data class and cover all thirty properties.
 */
@JsonClass(generateAdapter = true)
data class HourlyResponseItem(

    @Json(name = "RainProbability")
    var rainProbability: Int? = null,

    @Json(name = "Wind")
    var wind: Wind? = null,

    @Json(name = "Temperature")
    var temperature: Temperature? = null,

    @Json(name = "SnowProbability")
    var snowProbability: Int? = null,

    @Json(name = "Snow")
    var snow: Snow? = null,

    @Json(name = "TotalLiquid")
    var totalLiquid: TotalLiquid? = null,

    @Json(name = "Ceiling")
    var ceiling: Ceiling? = null,

    @Json(name = "DateTime")
    var dateTime: String? = null,

    @Json(name = "RealFeelTemperature")
    var realFeelTemperature: RealFeelTemperature? = null,

    @Json(name = "Rain")
    var rain: Rain? = null,

    @Json(name = "PrecipitationProbability")
    var precipitationProbability: Int? = null,

    @Json(name = "HasPrecipitation")
    var hasPrecipitation: Boolean? = null,

    @Json(name = "RelativeHumidity")
    var relativeHumidity: Int? = null,

    @Json(name = "UVIndexText")
    var uVIndexText: String? = null,

    @Json(name = "IconPhrase")
    var iconPhrase: String? = null,

    @Json(name = "CloudCover")
    var cloudCover: Int? = null,

    @Json(name = "WindGust")
    var windGust: WindGust? = null,

    @Json(name = "UVIndex")
    var uVIndex: Float? = null,

    @Json(name = "WeatherIcon")
    var weatherIcon: Int? = null,

    @Json(name = "Ice")
    var ice: Ice? = null,

    @Json(name = "DewPoint")
    var dewPoint: DewPoint? = null,

    @Json(name = "IndoorRelativeHumidity")
    var indoorRelativeHumidity: Int? = null,

    @Json(name = "IceProbability")
    var iceProbability: Int? = null,

    @Json(name = "EpochDateTime")
    var epochDateTime: Long? = null,

    @Json(name = "WetBulbTemperature")
    var wetBulbTemperature: WetBulbTemperature? = null,

    @Json(name = "Visibility")
    var visibility: Visibility? = null,

    @Json(name = "IsDaylight")
    var isDaylight: Boolean? = null,

    @Json(name = "Link")
    var link: String? = null,

    @Json(name = "MobileLink")
    var mobileLink: String? = null
)
