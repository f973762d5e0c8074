/*
 * The three states a Resource can report for its data.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.model

enum class Status {
    SUCCESS, ERROR, LOADING

}
