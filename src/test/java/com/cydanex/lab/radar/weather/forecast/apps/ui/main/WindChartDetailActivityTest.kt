/*
 * Runs the wind chart screen under Robolectric. One test first fetches London's weather into the
 * app through WeatherRepository, and the fetch finishes before the activity is built. It then
 * passes the place as JSON and polls until the hourly list shows 24 items, and requires
 * ScreenCheck to report no problems. The other test starts the activity with no place and expects
 * an empty list.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.ScreenCheck
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherEvent
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRepository
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRequest
import app.util4.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.forecast.ForecastServer
import util3.toJson

/**
 * The wind chart the wind card's title opens shows the hours of wind the app kept for the
 * location, with nothing that keeps a user from reading it (real text sizes need native graphics).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class WindChartDetailActivityTest {
    @get:Rule val server = ReplacementServer()
    private val london = LocationData().apply {
        query = "100001"
        name = "London"
        latitude = 51.5074
        longitude = -0.1278
    }

    @Before
    fun setUp() {
        // Runs before each test, so both tests see this value in AppSettings.cityName.
        AppSettings.cityName = ForecastServer.API_KEY
    }

    @Test
    fun windChartShowsTheHourlyWind() {
        runBlocking {
            val repository = WeatherRepository()
            repository.setLocation(london)
            // Asserting Loaded here makes a failed fetch fail at this point rather than as a
            // timeout in the wait loop below.
            assertTrue(repository.fetch(WeatherRequest.Builder().refresh(true).build()) is WeatherEvent.Loaded)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), WindChartDetailActivity::class.java)
            .putExtra("locationData", london.toJson())
        val activity = Robolectric.buildActivity(WindChartDetailActivity::class.java, intent).setup().get()
        val hours = activity.findViewById<RecyclerView>(R.id.recycler_view_hourly)
        val end = System.currentTimeMillis() + 20_000
        // Both conditions must hold. For example, 24 items with no laid-out rows keeps looping. A
        // null adapter makes the left side null, which is never 24. Each round idles the main
        // looper and then sleeps 50 ms, for up to 20 seconds.
        while (hours.adapter?.itemCount != 24 || hours.childCount == 0) {
            // The message shows the last item count, or null if there was still no adapter.
            if (System.currentTimeMillis() > end) throw AssertionError("wind hours: ${hours.adapter?.itemCount}")
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // Comparing against an empty list makes a failure print every reported problem.
        assertEquals(emptyList<String>(), ScreenCheck.problems(activity.window.decorView))
    }

    @Test
    fun windChartOpenedWithoutAPlaceShowsNoHours() {
        // The card passes its place as it has it, which may be none.
        val activity = Robolectric.buildActivity(WindChartDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WindChartDetailActivity::class.java)).setup().get()
        // One idle runs the work already posted to the main looper. A missing adapter gives null,
        // which fails the comparison with 0.
        ShadowLooper.idleMainLooper()
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recycler_view_hourly).adapter?.itemCount)
    }
}
