/*
 * Lists the weather detail kinds. Detail maps are keyed by these constants, as
 * LocationPanelUiModel does for POPCHANCE and WINDSPEED.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

/**
 * The kinds of detail a weather page lists; [id] is stable and unique per kind.
 */
enum class MetricType(@JvmField val id: Int) {
    FEELSLIKE(0),
    HUMIDITY(1),
    DEWPOINT(2),
    UV(3),
    PRESSURE(4),
    VISIBILITY(5),
    WINDSPEED(6),
    WINDGUST(7),
    POPCHANCE(8),
    POPCLOUDINESS(9),
    SUNRISE(10),
    SUNSET(11),
    MOONRISE(12),
    MOONSET(13),
    MOONPHASE(14)
}
