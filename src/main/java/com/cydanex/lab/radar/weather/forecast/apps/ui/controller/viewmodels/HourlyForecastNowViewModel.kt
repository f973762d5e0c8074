package com.cydanex.lab.radar.weather.forecast.apps.ui.controller.viewmodels

import app.ui.airquality.HourForecast

/**
 * The hour list's name for one shown hour.
 */
typealias HourlyForecastNowViewModel = HourForecast
