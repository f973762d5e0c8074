/*
 * Uses the same tag as ProviderLogger, at warning level, with the provider's name.
 */
package app.accuweather

import android.util.Log

/**
 * Logs an icon code that a provider has no icon for.
 */
object WeatherIconLogger {
    fun logMissing(provider: WeatherProvider, icon: String) {
        Log.w("WeatherProvider", "${provider.getProviderName()}: no icon for $icon")
    }
}
