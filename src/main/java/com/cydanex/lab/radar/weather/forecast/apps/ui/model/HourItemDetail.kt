/*
 * One detail row: icon resource, title, formatted value, optional unit.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.model

data class HourItemDetail(val drawableId:Int, val title: String, val value: String, val unit: String? = null)
