/*
 * Wraps one WeatherDao and passes the query straight to its alert observer. The LiveData holds
 * null while no alert row is stored for that query.
 */
package app.location.dao

import androidx.lifecycle.LiveData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.AlertRecord

/**
 * The alerts screen's view of the alert table: the stored alerts of one location, refreshed
 * whenever tbalert changes.
 */
class AlertsRepository(private val weatherDao: WeatherDao) {

    fun getAlertsByQuery(query: String?): LiveData<AlertRecord?> = weatherDao.observeAlert(query)
}
