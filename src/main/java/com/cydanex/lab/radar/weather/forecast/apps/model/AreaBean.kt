/*
 * Maps one area entry from JSON with capitalised keys: name, start and end times as both text and
 * epoch Long, a nested LastActionBean, and text and summary strings. The two Long fields are
 * non-null and have no defaults.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class AreaBean(
  @Json(name = "Name") val name: String?,
  @Json(name = "StartTime") val startTimeValue: String?,
  @Json(name = "EpochStartTime") val epochStartTime: Long,
  @Json(name = "EndTime") val endTimeText: String?,
  @Json(name = "EpochEndTime") val epochEndTime: Long,
  @Json(name = "LastAction") val lastAction: LastActionBean?,
  @Json(name = "Text") val text: String?,
  @Json(name = "Summary") val summaryText: String?
)
