/*
 * Fills the app's settings with bundled values, then fetches Firebase Remote Config and, only when
 * the fetch succeeds, activates it and overwrites those settings with remote ones. fetchConfig
 * sets the bundled values before the asynchronous fetch, so the settings are never left unset
 * while waiting. It passes the bundled comma-separated list to onConfigFetched, which falls back
 * to it when the remote list comes back empty. It also copies one long and three boolean flags
 * into AnalyticsTracker and decodes four Base64 strings, keyed by the companion constants, into
 * AppSettings.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import app.util2.AnalyticsTracker
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.util4.AppSettings

class RemoteConfigLoader {
    fun fetchConfig() {
        val data: ByteArray
        val keyConfigAQI: List<String>
        // String(data) below reads the decoded bytes as UTF-8.
        data = Base64.decode("ZWtoQTVQeFBDbTNLZ05JbUdjWHRqVUpxUmQ0UnQzQ2I=", Base64.DEFAULT)
        AppSettings.cityName = String(data)
        // Splitting on commas gives three entries, and random() picks one on each call, so
        // separate launches may store different entries.
        keyConfigAQI = "YOUR_AQI_TOKEN_1,YOUR_AQI_TOKEN_2,YOUR_AQI_TOKEN_3".split(",")
        AppSettings.pendingMessage = keyConfigAQI.random()
        try {
            // The argument is the minimum fetch interval in seconds: values cached less than 900 s
            // (15 minutes) ago are reused without a network call. The listener runs on success and
            // on failure alike, so onConfigFetched checks the result itself.
            FirebaseRemoteConfig.getInstance().fetch(900L).addOnCompleteListener { task: Task<Void?>? ->
                onConfigFetched(
                    keyConfigAQI,
                    task!!
                )
            }
        } catch (throwable: Throwable) {
            // This only catches errors raised while starting the fetch; a failed fetch is reported
            // through the task instead.
            throwable.printStackTrace()
        }
    }

    companion object {
        /**
         * Each of these four keys names a remote value that is read as a Base64 string.
         */
        const val rainradarKey: String = "app_rainradar_key"
        const val rainradarUrlKey: String = "app_rainradar_url"
        const val rainradarUrlShortKey: String = "app_rainradar_url_short"
        const val rainradarPathShortKey: String = "app_rainradar_path_short"
        /**
         * If the fetch failed, nothing here runs and the bundled values set in fetchConfig stay in
         * place.
         */
        private fun onConfigFetched(keyConfigAQI: List<String>, task: Task<Void?>) {
            if (task.isSuccessful) {
                try {
                    FirebaseRemoteConfig.getInstance().activate()
                    val data: ByteArray
                    val all: String?
                    data = Base64.decode(
                        FirebaseRemoteConfig.getInstance().getString("app_fire_base_one"),
                        Base64.DEFAULT
                    )
                    // A missing key makes getString return an empty string, which decodes to no
                    // bytes, so cityName becomes empty and the fallback below restores the bundled
                    // value.
                    AppSettings.cityName = String(data)
                    all = FirebaseRemoteConfig.getInstance().getString("app_fire_base_two")
                    // A missing key gives "", and splitting "" yields [""], so random() returns ""
                    // and the check on pendingMessage below falls back to the bundled list.
                    AppSettings.pendingMessage = all!!.split(",").random()
                    // Fall back to the bundled values when the remote ones are empty
                    if (AppSettings.cityName.isNullOrEmpty()) {
                        val data2 = Base64.decode(
                            "ZWtoQTVQeFBDbTNLZ05JbUdjWHRqVUpxUmQ0UnQzQ2I=",
                            Base64.DEFAULT
                        )
                        AppSettings.cityName = String(data2)
                    }
                    if (AppSettings.pendingMessage.isNullOrEmpty()) {
                        AppSettings.pendingMessage = keyConfigAQI.random()
                    }
                    // For missing keys, getLong returns 0 and getBoolean returns false, and those
                    // defaults are stored as they are.
                    AnalyticsTracker.getInstance().putLong(
                        "app_ad_time",
                        FirebaseRemoteConfig.getInstance().getLong("app_ad_time")
                    )
                    AnalyticsTracker.getInstance().putBoolean(
                        "app_o_first_native",
                        FirebaseRemoteConfig.getInstance().getBoolean("app_o_first_native")
                    )
                    AnalyticsTracker.getInstance().putBoolean(
                        "app_o_second_native",
                        FirebaseRemoteConfig.getInstance().getBoolean("app_o_second_native")
                    )
                    AnalyticsTracker.getInstance().putBoolean(
                        "app_o_first_inter_new",
                        FirebaseRemoteConfig.getInstance().getBoolean("app_o_first_inter_new")
                    )

                    // Each decode has its own try, so invalid Base64, which throws
                    // IllegalArgumentException, skips only that field and keeps its previous
                    // value.
                    try {
                        val port = String(
                            Base64.decode(
                                FirebaseRemoteConfig.getInstance().getString(rainradarUrlKey),
                                Base64.DEFAULT
                            )
                        )
                        AppSettings.countryName = port
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    try {
                        val port = String(
                            Base64.decode(
                                FirebaseRemoteConfig.getInstance().getString(rainradarUrlShortKey),
                                Base64.DEFAULT
                            )
                        )
                        AppSettings.stateName = port
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    try {
                        val port = String(
                            Base64.decode(
                                FirebaseRemoteConfig.getInstance().getString(rainradarPathShortKey),
                                Base64.DEFAULT
                            )
                        )
                        AppSettings.postalCode = port
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    try {
                        val port = String(
                            Base64.decode(
                                FirebaseRemoteConfig.getInstance().getString(rainradarKey),
                                Base64.DEFAULT
                            )
                        )
                        AppSettings.regionName = port
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                } catch (throwable: Throwable) {
                    // Any other failure stops here and leaves the settings only partly updated.
                    throwable.printStackTrace()
                }
            }
        }
    }
}
