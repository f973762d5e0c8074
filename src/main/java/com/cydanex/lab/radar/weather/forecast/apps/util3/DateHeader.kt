package com.cydanex.lab.radar.weather.forecast.apps.util3

import app.util3.DateFormats
import java.time.format.DateTimeFormatter

/**
 * The formatter of a date header written with this pattern.
 */
fun String.toDateHeader(): DateTimeFormatter = DateFormats.formatter(this)
