/*
 * Checks which ad requests the app logs under the Ads tag once it would request ads. A
 * ForecastServer on a free port serves the weather, the store package is installed, a place is
 * saved and the launch count is raised. adRequests then starts MainActivity, waits for the card
 * list, scrolls it to the ad slot and reads the logs. Both rounds run in one test, so the second
 * differs from the first only by remove-ads.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.AppPreferences2
import app.ui.adapter.WeatherCardAdapter
import app.util4.AppSettings
import app.util4.BillingStore
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import stubs.forecast.ForecastServer
import java.util.concurrent.TimeUnit

/**
 * Ads on a device where the app would request them (Play Store installed, not the first launch): the
 * interstitial after start-up and the native card on the home list, and none of them once remove-ads is set.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityAdsTest {
    /**
     * Depth-first search for the RecyclerView backed by WeatherCardAdapter; null until that list
     * is attached.
     */
    private fun cards(view: View): RecyclerView? = when {
        view is RecyclerView && view.adapter is WeatherCardAdapter -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { cards(view.getChildAt(it)) }
        else -> null
    }

    /** Starts the app, scrolls the home cards to the native ad card and returns the ad requests logged. */
    private fun adRequests(): List<String> {
        ShadowLog.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Polls for up to 20 s. The cards fill only after the weather response comes in, so the
        // loop really sleeps as well as idling the looper.
        val deadline = System.currentTimeMillis() + 20_000
        while ((cards(activity.window.decorView)?.childCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        val cards = cards(activity.window.decorView)!!
        // The pressure slot holds the native ad card.
        cards.scrollToPosition((cards.adapter as WeatherCardAdapter).items.indexOf(WeatherCardAdapter.TYPE_PRESSURE))
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        // The text before " ad request" names the ad kind; distinct and sorted turn repeated,
        // unordered lines into, for example, [Interstitial, Native].
        return ShadowLog.getLogsForTag("Ads").map { it.msg.substringBefore(" ad request") }.distinct().sorted()
    }

    @Test
    fun adsAreRequestedUntilRemoveAdsIsSet() {
        // Port 0 lets the system choose a free port; the finally block stops the server even when
        // an assertion fails.
        val server = ForecastServer.start(0)
        server.point()
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        AppSettings.getSettingsManager().updateLocation(LocationData().apply { query = "100001"; name = "London" })
        AppSettings.getSettingsManager().setSetupCompleted(true)
        // One counted launch makes this start not the first one.
        AppPreferences2.LaunchCounter.INSTANCE.incrementLauncherCount()
        try {
            assertEquals(listOf("Interstitial", "Native"), adRequests())
            BillingStore.setRemoveAds(true)
            assertEquals(emptyList<String>(), adRequests())
        } finally {
            server.stop()
        }
    }
}
