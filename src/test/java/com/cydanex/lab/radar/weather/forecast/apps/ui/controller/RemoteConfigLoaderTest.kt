/*
 * Starts a stub forecast server and runs RemoteConfigLoader.fetchConfig against it. It then waits
 * until AppSettings holds the server's values in place of the bundled ones.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import app.util4.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.forecast.ForecastServer

/** Remote config: the fetched forecast key and radar addresses replace the bundled ones. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigLoaderTest {

    @Test
    fun fetchedValuesReplaceTheBundledOnes() {
        // Started inside the test and stopped in the finally block, so the server is released even
        // when an assertion fails.
        val server = ForecastServer.start(0)
        server.point()
        try {
            RemoteConfigLoader().fetchConfig()
            val bundled = AppSettings.cityName
            val deadline = System.currentTimeMillis() + 10_000
            // Polls for up to 10 s, idling the main looper each pass, because the fetched values
            // arrive after fetchConfig returns.
            while (AppSettings.cityName != ForecastServer.API_KEY && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
            }
            // A non-empty bundled value shows there was something for the fetched key to replace.
            assertTrue(!bundled.isNullOrEmpty())
            assertEquals(ForecastServer.API_KEY, AppSettings.cityName)
            assertEquals(server.url(), AppSettings.stateName)
            // The radar address must be built on the stub server's URL, starting with its
            // /radar/tile path.
            assertTrue(AppSettings.countryName!!.startsWith(server.url() + "/radar/tile"))
        } finally {
            server.stop()
        }
    }
}
