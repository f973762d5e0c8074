/*
 * Turns a chosen location into live database queries for its daily and hourly forecasts. Setting
 * the location LiveData drives two switchMaps, and each one drops the query for the old place and
 * observes the query for the new one. The hourly list is then mapped into HourForecast display
 * objects. Nothing loads until setLocation or one of its aliases is called. reload posts the
 * current location again to rebuild every list.
 */
package app.ui.airquality

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.cydanex.lab.radar.weather.forecast.apps.base.database.DataDb
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.MinutelyForecast

/**
 * The stored forecasts of one location: the days and the hours the app last fetched for it. They
 * follow the database, so a refresh elsewhere shows here too. The screens read some lists under
 * more than one name; those names stand at the end.
 */
class ForecastsView(app: Application) : AndroidViewModel(app) {

    private val weatherDao = DataDb.getInstance(app).weatherDao()
    private val location = MutableLiveData<LocationData>()

    /**
     * Emits the forecast list of the stored record, or null while no record exists for that query.
     */
    @JvmField
    val forecastData: LiveData<List<DailyForecast>> = Transformations.switchMap(location) { data ->
        Transformations.map(weatherDao.observeForecast(data.query)) { record -> record?.forecast }
    }

    @JvmField
    val hourlyForecastData: LiveData<List<HourlyForecast>> = Transformations.switchMap(location) { data ->
        weatherDao.observeHourForecasts(data.query, Int.MAX_VALUE)
    }

    /** Minute forecasts are not stored (the minutes screen fetches its own), so this list stays empty. */
    @JvmField
    val minutelyForecastData: LiveData<List<MinutelyForecast>> = MutableLiveData()

    /**
     * The stored hours as the screens show them.
     */
    val hourlyForecasts: LiveData<List<HourForecast>> = Transformations.map(hourlyForecastData) { hours ->
        hours?.map { HourForecast(it) }
    }

    /**
     * Points the lists at [locationData]; the same location again changes nothing.
     */
    fun setLocation(locationData: LocationData) {
        // The comparison is on the query, not the object, so a new LocationData for the same place
        // leaves the running queries alone. A different query moves both lists to the new place.
        if (location.value?.query != locationData.query) {
            location.value = locationData
        }
    }

    /**
     * Reads the stored lists again, so that the hours' texts are made in the units and the time
     * format the settings now hold.
     */
    fun reload() {
        // Assigning the same value still makes the LiveData emit. The switchMaps then build fresh
        // queries and new HourForecast objects that read the settings as they are at that moment.
        // If no location has been set yet, nothing happens.
        location.value?.let { location.value = it }
    }

    // The same lists and setter under the names other screens use.
    val forecastsLive: LiveData<List<DailyForecast>> get() = forecastData
    val dailyForecastLive: LiveData<List<DailyForecast>> get() = forecastData
    val dailyLive: LiveData<List<DailyForecast>> get() = forecastData
    val dailyItems: LiveData<List<DailyForecast>> get() = forecastData
    val dailyItemsLive: LiveData<List<DailyForecast>> get() = forecastData
    val tabs: LiveData<List<DailyForecast>> get() = forecastData
    val hourlyLive: LiveData<List<HourForecast>> get() = hourlyForecasts
    val hoursLive: LiveData<List<HourForecast>> get() = hourlyForecasts
    val hourlyItemsLive: LiveData<List<HourForecast>> get() = hourlyForecasts

    /**
     * Both aliases behave exactly like setLocation, including ignoring a repeated query.
     */
    fun loadLocation(locationData: LocationData) = setLocation(locationData)

    fun updateLocation(locationData: LocationData) = setLocation(locationData)
}
