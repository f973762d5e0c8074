/*
 * Fetches weather through one provider instance for the whole app, with an in-memory forecast
 * cache keyed by the location's query. fetch answers from that cache when it can; otherwise it
 * downloads the forecast, adds the hourly air quality if asked, caches the result and saves it to
 * the database.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import app.accuweather.AccuWeatherProvider
import app.accuweather.WeatherProvider
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.WeatherException
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.AirQuality
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastData
import com.cydanex.lab.radar.weather.forecast.apps.model.AlertsResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.AqiCurrent
import com.cydanex.lab.radar.weather.forecast.apps.model.AqiHourlyForecastResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.CurrentsResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.DailyResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.HourlyResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.Minutes
import com.cydanex.lab.radar.weather.forecast.apps.model.location.SearchResponse
import app.config.AppConfig
import app.location.dao.saveWeather
import com.cydanex.lab.radar.weather.forecast.apps.base.database.DataDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * The weather of one location, from the forecast source. A forecast is kept for the source's
 * cache time, so pages and screens that ask again within it get the kept one (marked cached)
 * unless they force a refresh. The other fetches go to the source each time; a failed one gives
 * null. A null location argument means the repository's own location.
 */
class WeatherRepository {
    private var location: LocationData? = null

    fun setLocation(location: LocationData) {
        this.location = location
    }

    /**
     * Loaded (fresh or cached), PartialError when a refresh failed but a kept forecast exists,
     * Error when it failed with nothing kept, NoWeather without a location or forecast.
     */
    suspend fun fetch(request: WeatherRequest): WeatherEvent {
        // setLocation must be called first; until then every fetch gives NoWeather.
        val location = location ?: return WeatherEvent.NoWeather
        val query = location.query
        if (query.isNullOrBlank()) return WeatherEvent.NoWeather
        // The cache lives in the companion and is shared by every instance, so reads and writes
        // lock on the map.
        val kept = synchronized(cache) { cache[query] }
        // A kept forecast serves only if no refresh is forced, it holds air quality when that is
        // wanted, and it is younger than the cache time. With a 30-minute cache time, one kept 10
        // minutes ago is returned as cached and one kept 40 minutes ago is fetched again.
        if (!request.forceRefresh && kept != null
            && (!request.includeAqi || !kept.data.aqiForecast.isNullOrEmpty())
            && System.currentTimeMillis() - kept.time < provider.getCacheMillis()) {
            return WeatherEvent.Loaded(kept.data, true)
        }
        return try {
            // A null forecast from the provider ends as NoWeather and leaves the cache untouched.
            val data = provider.getWeather(query, location.name ?: "") ?: return WeatherEvent.NoWeather
            if (data.location == null) data.location = location
            if (request.includeAqi) {
                // A null air-quality response leaves aqiForecast as the provider gave it. If it
                // stays empty, the next includeAqi request misses the cache and asks again.
                fetchAqiHourly(location)?.data?.let { items ->
                    data.aqiForecast = items.filterNotNull().map { item ->
                        AirQuality().apply {
                            aqi = item.overallIndex.toInt()
                            // A date that is missing or not an ISO offset date-time falls back to
                            // now, so no entry lacks a time.
                            dateTime = item.date?.let { runCatching { OffsetDateTime.parse(it).toLocalDateTime() }.getOrNull() }
                                ?: LocalDateTime.now()
                        }
                    }
                }
            }
            // The time is stamped after the whole forecast, air quality included, is built, so the
            // cache age counts from the end of the fetch.
            synchronized(cache) { cache[query] = Kept(data, System.currentTimeMillis()) }
            // Storing comes after caching and swallows its own failures, so a database error never
            // turns Loaded into an error.
            store(data)
            WeatherEvent.Loaded(data, false)
        } catch (e: WeatherException) {
            // Only WeatherException is caught. On it, the kept forecast is offered beside the
            // error even when it is past the cache time.
            if (kept != null) WeatherEvent.PartialError(kept.data, e) else WeatherEvent.Error(e)
        }
    }

    /**
     * These calls bypass the cache. If both arguments are null, the provider receives null.
     */
    suspend fun fetchCurrent(location: LocationData?): CurrentsResponse? =
        provider.requestCurrentWeather(location ?: this.location)

    suspend fun fetchHourly(location: LocationData?): HourlyResponse? =
        provider.requestHourlyForecast(location ?: this.location)

    suspend fun fetchDaily(location: LocationData?): DailyResponse? =
        provider.requestDailyForecast(location ?: this.location)

    suspend fun fetchMinutes(location: LocationData?): Minutes? =
        provider.requestMinutes(location ?: this.location)

    suspend fun fetchAlerts(location: LocationData?): AlertsResponse? =
        provider.requestAlerts(location ?: this.location)

    suspend fun fetchAqiCurrent(location: LocationData?): AqiCurrent? =
        provider.requestAqiCurrentConditions(location ?: this.location)

    suspend fun fetchAqiHourly(location: LocationData?): AqiHourlyForecastResponse? =
        provider.requestAqiForecastsHourly(location ?: this.location)

    suspend fun fetchTopCities(location: LocationData?): SearchResponse? =
        provider.requestTopCities(location ?: this.location)

    suspend fun fetchSearch(query: String?, location: LocationData?): SearchResponse? =
        provider.requestSearchCity(query, location ?: this.location)

    suspend fun fetchAutoComplete(query: String?, location: LocationData?): SearchResponse? =
        provider.requestAutoCompleteCities(query, location ?: this.location)

    /**
     * Keeps the forecast in the weather database, where the forecast cards and the other screens
     * read the days and hours. A database failure leaves the fetched forecast shown all the same.
     */
    private suspend fun store(data: ForecastData) {
        try {
            withContext(Dispatchers.IO) {
                DataDb.getInstance(AppConfig.getInstance().getContext()).weatherDao().saveWeather(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A cached forecast with the wall-clock time, in milliseconds, at which it was stored.
     */
    private class Kept(val data: ForecastData, val time: Long)

    companion object {
        /**
         * One source for the whole app: each provider adds its interceptor to the shared client.
         */
        @JvmStatic
        val provider: WeatherProvider by lazy { AccuWeatherProvider() }

        /**
         * Private to the companion, so only fetch writes it; each successful fetch replaces the
         * one entry for its query.
         */
        private val cache = HashMap<String, Kept>()
    }
}
