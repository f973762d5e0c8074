/*
 * Subclasses supply the network calls, the icon mapping and the cache rules. The base class only
 * holds a geocoding location provider and forwards interceptors. Every request method is a suspend
 * function with a nullable result, so callers must handle a missing answer. The location
 * parameters are nullable as well, and each subclass decides what a null location means.
 */
package app.accuweather

import app.util3.GeoPoint
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastData
import com.cydanex.lab.radar.weather.forecast.apps.model.AlertsResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.AqiCurrent
import com.cydanex.lab.radar.weather.forecast.apps.model.AqiHourlyForecastResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.CurrentsResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.DailyResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.HourlyResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.Minutes
import com.cydanex.lab.radar.weather.forecast.apps.model.location.SearchResponse
import helpers.WelcomeBindingBase
import location.DefaultLocationProviderFactory
import location.GeocodingAvailability
import network.HttpClientFactory
import okhttp3.Interceptor

/**
 * A weather source: what the app asks of it (weather, forecasts, air quality, alerts, place
 * search) and how it names its icons. The requests run on the shared client of HttpClientFactory;
 * interceptors a provider adds go onto that client.
 */
abstract class WeatherProvider {

    /**
     * Resolves coordinates to the source's place; created on first use.
     */
    private val locationProvider by lazy {
        // The choice is made once, on first access. The "google" provider is used when
        // GeocodingAvailability reports geocoding available at that moment, and "android"
        // otherwise. A later change in availability does not switch it.
        DefaultLocationProviderFactory().createProvider(if (GeocodingAvailability.isGeocodingAvailable()) "google" else "android")
    }

    /**
     * Returns the same lazily created provider, so calling this makes the geocoding choice if it
     * has not been made yet.
     */
    fun getWelcomeBindingBase(): WelcomeBindingBase = locationProvider

    fun addInterceptor(interceptor: Interceptor) {
        // The client is shared, so an interceptor added here applies to the requests of every
        // provider that uses it.
        HttpClientFactory.getInstance().addInterceptor(interceptor)
    }

    abstract fun needsApiKey(): Boolean

    abstract fun getProviderName(): String

    abstract fun isRefreshable(): Boolean

    abstract fun getCacheMillis(): Long

    abstract fun supportsHourly(): Boolean

    abstract fun localizeCityName(iso: String, name: String): String

    abstract fun getIconFont(iconName: String?): String

    /**
     * decoded may be null, so an implementation must handle a missing code.
     */
    abstract fun getWeatherIcon(day: Boolean, decoded: String?): String

    /**
     * The source's key for the place at the location's coordinates.
     */
    abstract fun updateLocationQuery(location: LocationData): String

    abstract fun updateWeatherLocationQuery(forecast: ForecastData): String

    abstract suspend fun getWeather(cityKey: String, location: String): ForecastData?

    abstract suspend fun storeWeather(location: LocationData, forecast: ForecastData)

    /**
     * Each request takes the location to ask about. A null result means there is no data, and
     * callers must check for it before use.
     */
    abstract suspend fun requestCurrentWeather(location: LocationData?): CurrentsResponse?

    abstract suspend fun requestHourlyForecast(location: LocationData?): HourlyResponse?

    abstract suspend fun requestDailyForecast(location: LocationData?): DailyResponse?

    abstract suspend fun requestMinutes(location: LocationData?): Minutes?

    abstract suspend fun requestAlerts(location: LocationData?): AlertsResponse?

    abstract suspend fun requestAqiCurrentConditions(location: LocationData?): AqiCurrent?

    abstract suspend fun requestAqiForecastsHourly(location: LocationData?): AqiHourlyForecastResponse?

    abstract suspend fun requestTopCities(location: LocationData?): SearchResponse?

    abstract suspend fun requestSearchCity(cityName: String?, location: LocationData?): SearchResponse?

    abstract suspend fun requestAutoCompleteCities(query: String?, location: LocationData?): SearchResponse?
}
