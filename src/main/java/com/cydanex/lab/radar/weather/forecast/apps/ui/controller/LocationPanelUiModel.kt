/*
 * Builds a read-once snapshot of a saved location and its weather for a list card. Every field
 * except editMode and checked is computed once in the constructor from the given LocationData and
 * ControllerScope, so new weather needs a new instance. Without weather the weather texts are
 * null, isDayTime is true and the high and low are hidden.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.LocationType

/**
 * One saved location as the location lists show it: the place, and once its weather is known the
 * current temperature and conditions, today's high and low, the chance of precipitation and the
 * wind.
 */
class LocationPanelUiModel(val locationData: LocationData?, weather: ControllerScope? = null) {
    var editMode: Boolean = false

    /** Whether the card is selected in the locations list. */
    var checked: Boolean = false

    val isEditMode: Boolean get() = editMode
    val isChecked: Boolean get() = checked

    /** The LocationType id of the place: GPS or SEARCH. */
    val locationType: Int = locationData?.locationType?.id ?: LocationType.SEARCH.id

    val locationName: String? = locationData?.name

    val currTemp: String? = weather?.temp
    val currWeather: String? = weather?.weatherDesc
    val hiTemp: String? = weather?.maxTemp
    val loTemp: String? = weather?.minTemp
    val weatherIcon: String? = weather?.iconCode
    val iconOriginId: String? = weather?.iconCode
    val isDayTime: Boolean = weather?.isDay ?: true
    /**
     * The details map is keyed by MetricType; a missing entry or value leaves pop null rather than
     * the text "null".
     */
    val pop: String? = weather?.details?.get(MetricType.POPCHANCE)?.value?.toString()
    val popIcon: Int = com.cydanex.lab.radar.weather.forecast.apps.R.mipmap.ic_mipmap_raindrop
    val windSpeed: String? = weather?.details?.get(MetricType.WINDSPEED)?.value?.toString()
    /**
     * The turn comes from the WINDSPEED entry's iconRotation, and is 0 when there is no weather or
     * no such entry.
     */
    val windDir: Int = weather?.details?.get(MetricType.WINDSPEED)?.iconRotation ?: 0

    val isWeatherValid: Boolean = weather != null
    val isShowHiLo: Boolean = weather != null
    val isLoading: Boolean = false
}
