/*
 * Both helpers run before and after the worker tests' work: savePlaces builds the environment each
 * test starts from and saves the places in the order given, and awaitUnique then polls WorkManager
 * for a unique work name until its newest WorkInfo is finished or 30 seconds of wall time pass.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.services

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.SettingsManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.forecast.ForecastServer

/**
 * Test help: a network that is up (WorkManager's CONNECTED constraint asks for a validated one),
 * places saved as the search screen saves them, and waiting for the app's unique work.
 */
object WorkRuns {
    fun savePlaces(context: Context, vararg places: Pair<String, String>) {
        // Sends Robolectric's log output to stdout so the app's logs show up in test output.
        ShadowLog.stream = System.out
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are attached to the current activeNetwork, the network the constraint
        // check looks at.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        AppSettings.cityName = ForecastServer.API_KEY
        val settings = SettingsManager(context)
        // Places are saved in argument order, so the first pair is saved first; the tests treat
        // that first place as home.
        for ((key, name) in places) settings.updateLocation(LocationData().apply { query = key; this.name = name })
    }

    fun awaitUnique(context: Context, name: String): WorkInfo {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            ShadowLooper.idleMainLooper()
            // lastOrNull takes the newest WorkInfo under the name; null means nothing has been
            // enqueued under it yet.
            val info = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().lastOrNull()
            // && binds tighter than ||, so this returns when the work is finished in any state
            // (SUCCEEDED, FAILED or CANCELLED) or at the deadline; at the deadline it returns the
            // unfinished info, and !! throws if none was ever enqueued.
            if (info != null && info.state.isFinished || System.currentTimeMillis() > deadline) return info!!
            Thread.sleep(50)
        }
    }
}
