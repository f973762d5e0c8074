/*
 * Stored by constant name in WeatherAlert, where an unread severity defaults to UNKNOWN.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

/**
 * How serious a weather alert is, in rising order; WeatherAlertStyles colours SEVERE and EXTREME
 * apart from the rest.
 */
public enum WeatherSeverity {
    UNKNOWN,
    MINOR,
    MODERATE,
    SEVERE,
    EXTREME
}
