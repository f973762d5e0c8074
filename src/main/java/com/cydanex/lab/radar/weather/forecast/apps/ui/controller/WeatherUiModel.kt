package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

/**
 * A widget's view of a place's weather: the same thing the pages show.
 */
typealias WeatherUiModel = ControllerScope
