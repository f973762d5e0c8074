package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.util4.AppSettings
import common.ThemeMode

/**
 * Base of the app's screens: applies the light/dark choice from the settings before the screen
 * builds its views.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(nightModeOf(AppSettings.getSettingsManager().currentTheme()))
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun nightModeOf(mode: ThemeMode?): Int = when (mode) {
            ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    }
}
