/*
 * Each call builds a new LocationData with its no-argument constructor, so callers never share one
 * default object.
 */
package app.base.helpers

import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData

/**
 * The location saved when the one kept belongs to another weather source: a location without a
 * place, so the next device lookup sets the place again.
 */
object LocationDefaults {
    @JvmStatic
    fun defaultLocation(): LocationData = LocationData()
}
