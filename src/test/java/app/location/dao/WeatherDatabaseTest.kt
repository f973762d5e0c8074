/*
 * Writes one ForecastData with daily, hourly and alert rows through the DAO and closes that
 * database. It then reads everything back through a second DataDb on the same file, so the values
 * must come from storage. Finally it checks that the repository LiveData and
 * WeatherAlertsViewModel see the stored alert, using waitFor to pump the main looper until they
 * deliver.
 */
package app.location.dao

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import com.cydanex.lab.radar.weather.forecast.apps.base.database.DataDb
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.AlertRecord
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.WeatherAlert
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.WeatherSeverity
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherAlertsViewModel
import java.time.LocalDateTime
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Weather, forecasts and alerts saved through the app's DAO read back through a second database
 * on the same file, and the alerts screen's source and its view model list the stored alerts.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherDatabaseTest {
    private val query = "349727"

    @Test
    fun savedWeatherReadsBackFromTheSameFile() {
        val app: Application = RuntimeEnvironment.getApplication()
        // A zoned start time checks that updateTime returns as the same instant while the daily
        // date keeps its local 07:00.
        val start = ZonedDateTime.parse("2024-05-01T07:00:00-04:00[America/New_York]")
        val data = ForecastData().apply {
            query = this@WeatherDatabaseTest.query
            location = LocationData().apply { query = this@WeatherDatabaseTest.query; name = "New York" }
            updateTime = start
            ttl = 180
            source = "accuweather"
            forecast = listOf(DailyForecast().apply { date = start.toLocalDateTime(); highC = 21f; lowC = 12f })
            // Three hours from 07:00 with highs 15, 16 and 17 give the paging check below known
            // values.
            hourlyForecasts = (0 until 3).map { h -> HourlyForecast().apply { date = start.plusHours(h.toLong()); highC = 15f + h } }
            weatherAlerts = listOf(WeatherAlert().apply { title = "Flood Warning"; severity = WeatherSeverity.SEVERE })
        }
        // The first database is closed before the second is opened on the same file.
        DataDb.create(app).apply { runBlocking { weatherDao().saveWeather(data) } }.close()

        val reopened = DataDb.create(app)
        val dao = reopened.weatherDao()
        // The !! fails the test at once if nothing was saved under the query.
        val read = runBlocking { dao.loadWeather(query) }!!
        assertEquals("New York", read.location.name)
        assertEquals(start.toInstant(), read.updateTime.toInstant())
        assertEquals(180, read.ttl)
        assertEquals(LocalDateTime.parse("2024-05-01T07:00"), read.forecast.single().date)
        assertEquals(21f, read.forecast.single().highC)
        assertEquals(listOf(15f, 16f, 17f), read.hourlyForecasts.map { it.highC })
        // Only hours after 07:30 remain, namely 08:00 and 09:00 with highs 16 and 17.
        assertEquals(listOf(16f, 17f), runBlocking { dao.getHourForecastsPageAfter(query, 5, start.plusMinutes(30)) }.map { it.highC })
        assertEquals(WeatherSeverity.SEVERE, read.weatherAlerts.single().severity)
        assertEquals(1, runBlocking { dao.countWeatherForQuery(query) })
        reopened.close()

        // What the alerts screen reads: DataDb.getRepository, refreshed from tbalert.
        var record: AlertRecord? = null
        // observeForever needs no lifecycle owner; this observer is never removed.
        DataDb.getRepository(app).getAlertsByQuery(query).observeForever(Observer { record = it })
        // LiveData delivers on the main looper, which runs here only when waitFor idles it.
        waitFor { record != null }
        assertEquals("Flood Warning", record!!.alerts().single().title)

        // WeatherAlertsViewModel lists them.
        val viewModel = WeatherAlertsViewModel(app)
        viewModel.updateAlerts(data.location)
        val states = viewModel.alertStates
        // Waits until the view model's load fills alertStates, then expects exactly one entry for
        // the one stored alert.
        waitFor { states.value.isNotEmpty() }
        assertNotNull(states.value.single())
    }

    /**
     * Alternates idling the main looper with 20 ms sleeps for up to 10 seconds. It checks done
     * once more at the end, so a timeout fails as "timed out" rather than at a later assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }
}
