/*
 * Boots WeatherApp under Robolectric with the forecast server already running. It then checks
 * three effects of the app's start in order. AppSettings.cityName must come to hold the server's
 * key, an hourly forecast request for one query must return 72 entries, and WorkManager must
 * answer a query.
 */
package com.cydanex.lab.radar.weather.forecast.apps

import androidx.work.WorkManager
import app.accuweather.AccuWeatherProvider
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.forecast.ForecastServer

/**
 * The Application's start leaves the app ready: remote config hands out the forecast key, the
 * provider (which reads the context holders) fetches, and WorkManager starts on first use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class WeatherAppTest {
    companion object {
        @ClassRule @JvmField val server = ReplacementServer()
    }

    @Test
    fun startSetsUpWhatTheScreensAndWorkersUse() {
        val app = RuntimeEnvironment.getApplication()
        val deadline = System.currentTimeMillis() + 10_000
        // The key arrives asynchronously, so the main looper is idled every 50 ms for up to 10 s;
        // the assertion after the loop shows the last value if the key never arrives.
        while (AppSettings.cityName != ForecastServer.API_KEY && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(ForecastServer.API_KEY, AppSettings.cityName)
        // runBlocking runs the suspending request to its end on the test thread; the !! calls fail
        // the test if either level is null.
        val hours = runBlocking { AccuWeatherProvider().requestHourlyForecast(LocationData().apply { query = "100001" }) }
        assertEquals(72, hours!!.hourlyResponse!!.size)
        // WorkManager.getInstance throws when WorkManager was never initialised, so reaching the
        // assertion shows it was; no work carries the tag "none".
        assertEquals(0, WorkManager.getInstance(app).getWorkInfosByTag("none").get().size)
    }
}
