/*
 * Holds the process's Application; reading app before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.helpers

import android.app.Application

/**
 * Holds the application, set first thing when it starts; AppPreferences opens every preferences
 * file through it.
 */
object Utils {
    lateinit var app: Application
}
