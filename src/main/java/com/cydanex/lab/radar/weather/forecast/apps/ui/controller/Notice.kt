package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

/**
 * The sun's times of one day as the sun card shows them (already formatted).
 */
class Notice(val sunrise: String?, val sunset: String?)
