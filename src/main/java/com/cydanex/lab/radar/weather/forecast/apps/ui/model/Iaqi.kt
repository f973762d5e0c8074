/*
 * Groups nine nullable AqiValue readings, any of which may be absent.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.model

data class Iaqi(
    val co: AqiValue?,
    val no2: AqiValue?,
    val o3: AqiValue?,
    val p: AqiValue?,
    val pm10: AqiValue?,
    val pm25: AqiValue?,
    val so2: AqiValue?,
    val t: AqiValue?,
    val w: AqiValue?
)
