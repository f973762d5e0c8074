/*
 * Describes one alert that Moshi reads from capitalized JSON keys, with a nested DescriptionBean,
 * a list of AreaBean and a Color value.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertsResponseItem(
    @field:Json(name = "CountryCode") var countryCode: String? = null,
    @field:Json(name = "AlertID") var alertID: Int = 0,
    @field:Json(name = "Description") var description: DescriptionBean? = null,
    @field:Json(name = "Category") var category: String? = null,
    @field:Json(name = "Priority") var priority: Int = 0,
    @field:Json(name = "Type") var type: String? = null,
    @field:Json(name = "Source") var source: String? = null,
    @field:Json(name = "Area") var areaBeans: List<AreaBean>? = null,
    @field:Json(name = "Color") var colorBean: Color? = null,
)
