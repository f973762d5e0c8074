/*
 * Holds one current-conditions record decoded from JSON by Moshi, with each PascalCase key mapped
 * to a camelCase property and nested objects such as wind, temperature and pressure decoded into
 * their own model types. Nothing here validates or converts values; the time, text and link fields
 * stay exactly as they arrive, so callers handle formatting and missing data.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentsResponseItem(
    @Json(name = "Wind")
    var wind: CurrentWind? = null,
    @Json(name = "Temperature")
    var temperature: CurrentTemperature? = null,
    @Json(name = "Past24HourTemperatureDeparture")
    var past24HourTemperatureDeparture: Past24HourTemperatureDeparture? = null,
    @Json(name = "PressureTendency")
    var pressureTendency: PressureTendency? = null,
    @Json(name = "ObstructionsToVisibility")
    var obstructionsToVisibility: String? = null,
    @Json(name = "Ceiling")
    var ceiling: CurrentCeiling? = null,
    @Json(name = "RealFeelTemperatureShade")
    var realFeelTemperatureShade: CurrentRealFeelTemperatureShade? = null,
    @Json(name = "EpochTime")
    var epochTime: Long? = null,
    @Json(name = "RealFeelTemperature")
    var realFeelTemperature: CurrentRealFeelTemperature? = null,
    @Json(name = "PrecipitationType")
    var precipitationType: String? = null,
    @Json(name = "HasPrecipitation")
    var hasPrecipitation: Boolean? = null,
    @Json(name = "RelativeHumidity")
    var relativeHumidity: Int? = null,
    @Json(name = "PrecipitationSummary")
    var precipitationSummary: PrecipitationSummary? = null,
    @Json(name = "TemperatureSummary")
    var temperatureSummary: TemperatureSummary? = null,
    @Json(name = "LocalObservationDateTime")
    var localObservationDateTime: String? = null,
    @Json(name = "UVIndexText")
    var uVIndexText: String? = null,
    @Json(name = "WeatherText")
    var weatherText: String? = null,
    @Json(name = "CloudCover")
    var cloudCover: Int? = null,
    @Json(name = "WindGust")
    var windGust: CurrentWindGust? = null,
    @Json(name = "UVIndex")
    var uVIndex: Float? = null,
    @Json(name = "Precip1hr")
    var precip1hr: Precip1hr? = null,
    @Json(name = "WeatherIcon")
    var weatherIcon: Int? = null,
    @Json(name = "DewPoint")
    var dewPoint: CurrentDewPoint? = null,
    @Json(name = "Pressure")
    var pressure: Pressure? = null,
    @Json(name = "IsDayTime")
    var isDayTime: Boolean? = null,
    @Json(name = "IndoorRelativeHumidity")
    var indoorRelativeHumidity: Int? = null,
    @Json(name = "ApparentTemperature")
    var apparentTemperature: ApparentTemperature? = null,
    @Json(name = "WetBulbTemperature")
    var wetBulbTemperature: CurrentWetBulbTemperature? = null,
    @Json(name = "Visibility")
    var visibility: CurrentVisibility? = null,
    @Json(name = "WindChillTemperature")
    var windChillTemperature: WindChillTemperature? = null,
    @Json(name = "Link")
    var link: String? = null,
    @Json(name = "MobileLink")
    var mobileLink: String? = null
)
