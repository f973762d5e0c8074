/*
 * Holds one summary entry read from JSON whose keys match the property names exactly. When keys
 * are absent, StartMinute, EndMinute, CountMinute and IconCode stay at 0 and the six text fields
 * stay null, so a missing count reads the same as 0.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Summarie(
    @Json(name = "StartMinute") var StartMinute: Int = 0,
    @Json(name = "EndMinute") var EndMinute: Int = 0,
    @Json(
        name = "CountMinute"
    ) var CountMinute: Int = 0,
    @Json(name = "MinuteText") var MinuteText: String? = null,
    @Json(
        name = "MinutesText"
    ) var MinutesText: String? = null,
    @Json(name = "WidgetPhrase") var WidgetPhrase: String? = null,
    @Json(
        name = "ShortPhrase"
    ) var ShortPhrase: String? = null,
    @Json(name = "BriefPhrase") var BriefPhrase: String? = null,
    @Json(
        name = "LongPhrase"
    ) var LongPhrase: String? = null,
    @Json(name = "IconCode") var IconCode: Int = 0
)
