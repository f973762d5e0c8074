/*
 * Adds no members of its own; everything comes from StoredJson.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

public class CurrentWeather extends StoredJson {
}
