/*
 * Holds the text phrases and icon code of a summary, read from capitalized JSON keys; an absent
 * IconCode stays 0.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataSummary(
    @Json(name = "Phrase") var phrase: String? = null,
    @Json(name = "Phrase_60") var phrase60: String? = null,
    @Json(name = "WidgetPhrase") var widgetPhrase: String? = null,
    @Json(name = "ShortPhrase") var shortPhrase: String? = null,
    @Json(name = "BriefPhrase") var briefPhrase: String? = null,
    @Json(name = "LongPhrase") var longPhrase: String? = null,
    @Json(name = "IconCode") var iconCode: Int = 0
) {
    /**
     * Replaces the data class default, so the string shows JSON key names such as Phrase_60 rather
     * than property names.
     */
    override fun toString(): String {
        return "DataSummary(Phrase=$phrase, Phrase_60=$phrase60, WidgetPhrase=$widgetPhrase, ShortPhrase=$shortPhrase, BriefPhrase=$briefPhrase, LongPhrase=$longPhrase, IconCode=$iconCode)"
    }
}
