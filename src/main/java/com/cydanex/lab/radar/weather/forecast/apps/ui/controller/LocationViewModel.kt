package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import androidx.lifecycle.ViewModel
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData

/**
 * The location the first-run setup ends with; it survives configuration changes.
 */
class LocationViewModel : ViewModel() {
    /** Null until a location is chosen. */
    var locationData: LocationData? = null
}
