/*
 * Wraps an air-quality reply, which succeeds only on status "ok" with data present.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.model

data class AqiResponse(val data: AqiModel?, val status: String) {
    val isSuccess: Boolean
        get() = status == "ok" && data != null

}
