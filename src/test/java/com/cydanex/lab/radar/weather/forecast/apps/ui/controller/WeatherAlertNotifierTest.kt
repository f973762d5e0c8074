/*
 * Checks the alert notifier against the replacement server. fetch loads one place's weather
 * through WeatherRepository. The test scans the server's place keys for the first place that has
 * alerts, then passes those alerts to WeatherAlertNotifier twice. Notifications in the alert
 * channel are counted after each call.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.app.NotificationManager
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.WeatherApp
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WorkRuns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The alerts the server gives for a place post one notification each, as the home page hands
 * them on after a fetch; the same alerts on the next fetch post none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class WeatherAlertNotifierTest {
    companion object {
        @ClassRule @JvmField val server = ReplacementServer()
    }

    /**
     * The cast throws ClassCastException if the repository answers with anything but a Loaded
     * event.
     */
    private fun fetch(place: LocationData) = runBlocking {
        (WeatherRepository().apply { setLocation(place) }.fetch(WeatherRequest.Builder().build()) as WeatherEvent.Loaded).data
    }

    @Test
    fun newAlertsPostOnceEach() {
        val app = RuntimeEnvironment.getApplication()
        // Called with no places, so nothing is saved ahead of the scan.
        WorkRuns.savePlaces(app)
        // The first of the server's places that has alerts now (its alerts follow its computed weather).
        val (place, alerts) = (100001..100040).asSequence()
            .map { key -> LocationData().apply { query = key.toString(); name = "Place $key" } }
            .map { it to fetch(it).weatherAlerts.orEmpty() }
            .first { it.second.isNotEmpty() }
        // Counts only notifications in the alert channel, so the ongoing weather notification does
        // not affect the totals.
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun posted() = manager.allNotifications.count { it.channelId == WeatherAlertNotifier.CHANNEL_ID }

        runBlocking { WeatherAlertNotifier.notifyAlerts(place, alerts) }
        // One notification per distinct title: alerts titled A, A and B give 2.
        assertEquals(alerts.map { it.title }.distinct().size, posted())
        assertTrue(posted() > 0)

        // A fresh fetch gives the same alerts again. The count must stay unchanged, so alerts
        // already posted are not posted twice.
        runBlocking { WeatherAlertNotifier.notifyAlerts(place, fetch(place).weatherAlerts.orEmpty()) }
        assertEquals(alerts.map { it.title }.distinct().size, posted())
    }
}
