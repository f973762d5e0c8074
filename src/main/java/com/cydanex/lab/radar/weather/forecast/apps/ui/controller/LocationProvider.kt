/*
 * Turns the device's last known position into a GPS-type LocationData for the current forecast
 * source. locate reads the position and asks the provider shared by WeatherRepository to resolve
 * it, passing AppSettings.cityName along. It then builds the location from the resolved key, name
 * and time zone plus the raw coordinates. Any missing step yields Unresolved, carrying the
 * caller's current location unchanged.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.app.Application
import app.util3.GeoPoint
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.LocationType

/**
 * Finds the device's place: the last known position of the device (Android's LocationManager),
 * resolved by the weather provider's location provider to the forecast source's place (its key,
 * name and time zone).
 */
class LocationProvider(private val app: Application) {

    /**
     * Unresolved with [current] when the device has no known position or the source finds no place
     * for it.
     */
    suspend fun locate(current: LocationData?): LocationResult {
        val position = LocationHelper.getLastLocation(app) ?: return LocationResult.Unresolved(current)
        val place = WeatherRepository.provider.getWelcomeBindingBase()
            .getLocation(GeoPoint(position.latitude, position.longitude), AppSettings.cityName)
        val key = place?.key
        // A place without a usable key can't be queried later, so it counts as unresolved.
        if (key.isNullOrBlank()) return LocationResult.Unresolved(current)
        val location = LocationData()
        location.query = key
        location.name = place.name
        location.latitude = position.latitude
        location.longitude = position.longitude
        location.tzLong = place.timeZone
        location.locationType = LocationType.GPS
        location.weatherSource = AppSettings.getSettingsManager().weatherSource
        return LocationResult.Success(location)
    }
}
