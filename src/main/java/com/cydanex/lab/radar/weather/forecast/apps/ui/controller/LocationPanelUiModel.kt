package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData

/**
 * One saved location as the location lists show it: the place, and once its weather is known the
 * current temperature and conditions, today's high and low, the chance of precipitation and the
 * wind.
 */
class LocationPanelUiModel(val locationData: LocationData?, weather: ControllerScope? = null) {
    var editMode: Boolean = false

    /** Whether the card is selected in the locations list. */
    var checked: Boolean = false

    val locationName: String? = locationData?.name

    val currTemp: String? = weather?.temp
    val currWeather: String? = weather?.weatherDesc
    val hiTemp: String? = weather?.maxTemp
    val loTemp: String? = weather?.minTemp
    val weatherIcon: String? = weather?.iconCode
    val pop: String? = weather?.details?.get(MetricType.POPCHANCE)?.value?.toString()
    val popIcon: String? = weather?.details?.get(MetricType.POPCHANCE)?.icon
    val windSpeed: String? = weather?.details?.get(MetricType.WINDSPEED)?.value?.toString()
    val windDir: Int = weather?.details?.get(MetricType.WINDSPEED)?.iconRotation ?: 0

    val isWeatherValid: Boolean = weather != null
    val isShowHiLo: Boolean = weather != null
    val isLoading: Boolean = false
}
