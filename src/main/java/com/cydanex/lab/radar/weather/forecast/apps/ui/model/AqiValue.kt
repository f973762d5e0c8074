/*
 * Holds one pollutant reading as a float, read through AqiModel's getters.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.model

data class AqiValue(
    val v: Float
)
