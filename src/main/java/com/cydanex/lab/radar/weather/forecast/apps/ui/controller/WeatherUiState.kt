package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

/**
 * The page's state once its weather is loaded: the weather as shown, and the background that goes
 * with its conditions (a drawable, or for the plain-colour style a colour; null for none).
 */
class WeatherUiState(val weather: ControllerScope, val background: Int?)
