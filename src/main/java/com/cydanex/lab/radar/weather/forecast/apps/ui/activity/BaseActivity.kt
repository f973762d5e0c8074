/*
 * Base activity whose only logic maps the theme choice in the settings to an AppCompatDelegate
 * night-mode constant that callers apply.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import common.ThemeMode

/**
 * Base of the app's screens. The light/dark choice of the settings is applied at the app's start
 * (WeatherApp) and when the mode changes (MainActivity.onModeChanged), not here, so opening a
 * screen rebuilds none.
 */
open class BaseActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun nightModeOf(mode: ThemeMode?): Int = when (mode) {
            ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    }
}
