/*
 * Holds one air-quality reading, where each pollutant property reads iaqi's nested value and falls
 * back to 0f when any link is null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.model

data class AqiModel(
    val aqi: Int,
    val dominentpol: String?,
    val iaqi: Iaqi?,
    val idx: Int,
    val time: Time?
) {
    /**
     * A missing reading and a true zero reading both come out as 0f.
     */
    val co: Float
        get() =iaqi?.co?.v ?: 0f

    val no2: Float
        get() =iaqi?.no2?.v ?: 0f

    val o3: Float
        get() =iaqi?.o3?.v?: 0f

    val pm10: Float
        get() =iaqi?.pm10?.v ?: 0f


    val pm25: Float
        get() =iaqi?.pm25?.v ?: 0f

    val so2: Float
        get() =iaqi?.so2?.v ?: 0f



}
