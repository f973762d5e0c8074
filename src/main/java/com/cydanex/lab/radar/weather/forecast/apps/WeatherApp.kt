/*
 * Prepares process-wide state once, when the process starts and before any screen, worker or
 * widget runs. The steps run in a fixed order because later steps read what earlier ones set. The
 * context holders come first, then preference defaults. Next come the night mode from the saved
 * theme and the navigation-bar observer, then the config fetch. WorkManager reads its
 * configuration from getWorkManagerConfiguration when it is first used.
 */
package com.cydanex.lab.radar.weather.forecast.apps

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import app.ads.AppPreferences2
import app.util.AppContextHolder
import app.util4.AppSettings
import app.widget.updater.NavBarSettingObserver
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.BaseActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.RemoteConfigLoader
import com.cydanex.lab.radar.weather.forecast.apps.ui.helpers.Utils

/**
 * Starts what every screen, worker and widget relies on, before any of them runs.
 */
class WeatherApp : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        // The settings, AppConfig and HttpClientFactory read this context, and AppPreferences
        // opens its files through Utils.app, so both come first.
        AppContextHolder.INSTANCE.init(this)
        Utils.app = this
        // Units and formats still unset take the device locale's defaults before a screen shows
        // them.
        AppPreferences2.instance.initDefaults()
        // The saved theme maps to a night mode process-wide here, so the first activity already
        // starts in it instead of switching after it appears.
        AppCompatDelegate.setDefaultNightMode(BaseActivity.nightModeOf(AppSettings.getSettingsManager().currentTheme()))
        // It is registered with the Application itself rather than with an activity.
        NavBarSettingObserver.getInstance().register(this)
        // Sets the forecast key and the radar settings: the bundled ones at once, the remote ones
        // when the fetch completes.
        RemoteConfigLoader().fetchConfig()
    }

    /**
     * The library manifests are not merged, so WorkManager's start-up provider is absent;
     * WorkManager starts on its first use with this configuration instead.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
