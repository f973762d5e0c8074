/*
 * Turns a geoposition result into a search suggestion whose body names the city, then the area and
 * country when present.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.model

import com.cydanex.lab.radar.weather.forecast.apps.model.location.GeopositionResponse
import search.Suggestion

class CitySuggestion(
    val cityModel: GeopositionResponse) : Suggestion {

    override fun getBody(): String {
        val builder = StringBuilder(cityModel.localizedName)
        // Any exception while reading the area is ignored, so the body still shows the city.
        try {
            val areaName = cityModel.administrativeArea?.localizedName
            if (areaName != null) {
                builder.append(" - ").append(areaName)
            }
        } catch (ignored: Exception) {
        }
        val country = cityModel.country
        if (country != null) {
            // For example, Lyon, Rhône and France give "Lyon - Rhône/France".
            builder.append("/").append(country.localizedName)
        }
        return builder.toString()
    }


}
