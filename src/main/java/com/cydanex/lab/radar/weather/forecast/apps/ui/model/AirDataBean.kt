/*
 * Mutable holder pairing a color id with a value range and its level texts.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.model

class AirDataBean(var colorId: Int, var valueRange: String,
                  var level: String, var implications: String, var statement: String)
