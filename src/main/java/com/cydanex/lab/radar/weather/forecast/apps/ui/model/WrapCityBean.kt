/*
 * Wraps a location panel model as a city entry whose type flag separates a model-backed city (type
 * 1) from a current-location entry (type 0), as isCurrentLocaltion reports. Only the single-model
 * constructor keeps cityModel and copies name and query from locationData; the other two leave
 * type 0 and locationKey null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.model

import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationPanelUiModel

class WrapCityBean {
    val type: Int
    val cityName: String?
    val adminName: String?
    val locationKey: String?

    var cityModel : LocationPanelUiModel? = null

    constructor() {
        this.type = 0
        this.cityName = null
        this.adminName = null
        this.locationKey = null
    }

    constructor(cityModel: LocationPanelUiModel) {
        type = 1
        // locationData must be non-null here, or each !! throws NullPointerException before any
        // field is set.
        cityName = cityModel.locationData!!.name
        adminName = cityModel.locationData!!.name
        locationKey = cityModel.locationData!!.query
        this.cityModel = cityModel
    }

    constructor(i: Int, location: LocationPanelUiModel?) {
        type = 0
        if (location != null) {
            cityName = location.locationName
            adminName = location.locationName
            locationKey = null
            return
        }
        cityName = null
        adminName = null
        locationKey = null
    }

    fun isCurrentLocaltion() : Boolean{
        return type == 0
    }
}
