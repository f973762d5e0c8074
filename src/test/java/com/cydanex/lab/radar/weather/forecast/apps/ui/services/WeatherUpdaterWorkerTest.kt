/*
 * Saves two places, runs the weather update work to success, and reads each place back through the
 * Room DAO by its query, requiring saved weather whose first hourly forecast has a highC. A
 * WeatherRepository fetch for London with includeAqi(true) made right afterwards must then come
 * back Loaded with a non-empty aqiForecast.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.services

import androidx.work.WorkInfo
import app.location.dao.loadWeather
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.WeatherApp
import com.cydanex.lab.radar.weather.forecast.apps.base.database.DataDb
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherEvent
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRepository
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The background refresh the home page asks for fetches and saves the weather of every saved place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class WeatherUpdaterWorkerTest {
    companion object {
        @ClassRule @JvmField val server = ReplacementServer()
    }

    @Test
    fun refreshSavesFreshWeatherForEachPlace() {
        val app = RuntimeEnvironment.getApplication()
        WorkRuns.savePlaces(app, "100001" to "London", "100002" to "Paris")
        WeatherUpdaterWorker.enqueueAction(app, WeatherUpdaterWorker.ACTION_UPDATE_WEATHER)
        assertEquals(WorkInfo.State.SUCCEEDED, WorkRuns.awaitUnique(app, WeatherUpdaterWorker.ACTION_UPDATE_WEATHER).state)
        val dao = DataDb.getInstance(app).weatherDao()
        for (key in listOf("100001", "100002")) {
            // loadWeather is a suspend function, hence runBlocking; a key with no saved row gives
            // null, which the first assert reports with the key as its message.
            val saved = runBlocking { dao.loadWeather(key) }
            assertNotNull(key, saved)
            // The safe calls give null for a missing list, an empty list or a missing highC alike,
            // and all three fail here; the !! is reached only after saved was checked.
            assertNotNull(key, saved!!.hourlyForecasts?.firstOrNull()?.highC)
        }
        // The home page's fetch right after still brings the air quality the refresh left out.
        val home = WeatherRepository().apply { setLocation(LocationData().apply { query = "100001"; name = "London" }) }
        // The cast throws ClassCastException for any other WeatherEvent, failing the test before
        // the AQI check.
        val event = runBlocking { home.fetch(WeatherRequest.Builder().includeAqi(true).build()) } as WeatherEvent.Loaded
        // isNullOrEmpty fails the check for a null list and for an empty one alike.
        assertFalse(event.data.aqiForecast.isNullOrEmpty())
    }
}
