/*
 * Extension functions on WeatherDao that split one ForecastData over the four tables and put it
 * back together. saveWeather and loadWeather are a matched pair. loadWeather starts from the
 * tbweather row, then overwrites the parts kept in the other tables, so it only restores what
 * saveWeather wrote there.
 */
package app.location.dao

import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.AlertRecord
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastRecord
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourForecastRecord

/**
 * Stores one fetched forecast under its query: the current part in tbweather, the forecasts in
 * tbforecast, one row per hour in tbhourforecast (the hours stored before for the query are
 * dropped) and the alerts in tbalert. Each part replaces what was stored for the query.
 */
suspend fun WeatherDao.saveWeather(forecast: ForecastData) {
    val query = forecast.query
    insertWeather(forecast)
    insertForecast(ForecastRecord(query, forecast.forecast, forecast.txtForecast, forecast.minForecast, forecast.aqiForecast))
    // Hour rows are one per hour, so they are cleared first. Otherwise hours from an earlier fetch
    // that the new one lacks would remain.
    deleteHourForecastsByQuery(query)
    // Hours without a date are skipped, because dateblob orders and filters the hour rows. A null
    // list writes no hours.
    forecast.hourlyForecasts?.let { hours ->
        insertHourForecasts(hours.filter { it.date != null }.map { HourForecastRecord(query, it) })
    }
    // Always written, with a null list when the forecast has no alerts.
    insertAlert(AlertRecord(query, forecast.weatherAlerts?.toList()))
}

/**
 * The forecast last stored for the query, put together from the four tables as saveWeather
 * split it; null when no weather is stored for it.
 */
suspend fun WeatherDao.loadWeather(query: String): ForecastData? {
    // tbweather decides whether anything is stored. The other tables are read only when it has a
    // row.
    val weather = getWeather(query) ?: return null
    getForecast(query)?.let { record ->
        weather.forecast = record.forecast
        weather.txtForecast = record.txtForecast
        weather.minForecast = record.minForecast
        weather.aqiForecast = record.aqiForecast
    }
    // Always set, and it becomes an empty list when no hours are stored.
    weather.hourlyForecasts = getHourForecastsByQuery(query)
    // Null when no alert row exists or that row holds no list.
    weather.weatherAlerts = getAlert(query)?.weatherAlerts
    return weather
}
