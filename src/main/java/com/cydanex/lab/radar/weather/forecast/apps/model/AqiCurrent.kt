/*
 * Holds a response with a status, success flag, version and data payload mapped from lowercase
 * JSON keys; locationKey and language use their property names, and data has no default.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AqiCurrent(var locationKey: String? = null,
                      var language: String? = null,
                      @Json(name = "status")
                      var status: String? = null,
                      @Json(name = "success")
                      var isSuccess: Boolean = false,
                      @Json(name = "version")
                      var version: Int = 0,
                      @Json(name = "data")
                      var data: DataBean?)
