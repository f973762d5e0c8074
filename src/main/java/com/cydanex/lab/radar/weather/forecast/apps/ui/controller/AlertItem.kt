/*
 * Wraps a WeatherAlert and copies its title, type, severity and area into properties once, at
 * construction. Later reads give those copies, while alert itself stays available for anything
 * else.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.WeatherAlert
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.WeatherAlertType
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.WeatherSeverity

/**
 * One alert as the alerts card and the alerts screen show it.
 */
class AlertItem(val alert: WeatherAlert) {
    val title: String? = alert.title
    val type: WeatherAlertType? = alert.type
    val severity: WeatherSeverity? = alert.severity
    val area: String? = alert.area
}
