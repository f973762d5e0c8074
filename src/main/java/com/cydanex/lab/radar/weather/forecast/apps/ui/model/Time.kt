/*
 * Immutable value holding the required strings s and tz and the integer v.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.model

data class Time(

    val s: String,
    val tz: String,
    val v: Int
)
