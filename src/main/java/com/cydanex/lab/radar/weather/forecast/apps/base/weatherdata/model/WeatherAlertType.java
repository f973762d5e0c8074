/*
 * Lists the alert kinds that WeatherAlert stores by constant name, so renaming a constant makes
 * stored alerts with the old name read back without a type.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

/**
 * The kind of hazard a weather alert warns of; WeatherAlertStyles picks an icon for each.
 */
public enum WeatherAlertType {
    WINTERWEATHER,
    GALEWARNING,
    STORMWARNING,
    HIGHWIND,
    SMALLCRAFT,
    DUSTADVISORY,
    DENSEFOG,
    DENSESMOKE,
    HEAT,
    EARTHQUAKEWARNING,
    HURRICANEWINDWARNING,
    HURRICANELOCALSTATEMENT,
    TORNADOWARNING,
    TORNADOWATCH,
    TSUNAMIWARNING,
    TSUNAMIWATCH,
    FIRE,
    VOLCANO,
    SEVERETHUNDERSTORMWARNING,
    SEVERETHUNDERSTORMWATCH,
    FLOODWARNING,
    FLOODWATCH
}
