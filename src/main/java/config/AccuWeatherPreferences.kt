/*
 * Gives the weather pages a per-kind icon naming that forwards to the repository's current
 * provider, which turns an icon code and day or night into an icon name.
 */
package config

import app.accuweather.FeatureFlags
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRepository

/**
 * The forecast source's settings the weather pages read: how its icons are named.
 */
class AccuWeatherPreferences {

    /**
     * The icon naming of the source's data [kind] ("weather"): the source's icon code becomes the
     * app's weather icon, as the forecast source names it.
     */
    fun iconProvider(kind: String): IconProvider = IconProvider(kind)

    class IconProvider(val kind: String) {
        fun resolve(isNight: Boolean, iconId: String?): String =
            WeatherRepository.provider.getWeatherIcon(isNight, iconId)
    }

    companion object {
        /**
         * Created on first use and then shared; FeatureFlags.preferences returns this same
         * instance.
         */
        @JvmStatic
        val instance: AccuWeatherPreferences by lazy { AccuWeatherPreferences() }
    }
}

/**
 * The forecast source's settings.
 */
fun FeatureFlags.preferences(): AccuWeatherPreferences = AccuWeatherPreferences.instance
