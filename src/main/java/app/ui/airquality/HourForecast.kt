/*
 * Converts one stored hourly forecast into ready-made display strings when the object is built.
 * The temperature unit, the speed unit and the 12- or 24-hour format are read once at
 * construction, so a settings change only shows on new objects, such as those ForecastsView.reload
 * makes. Missing values become empty strings, and missing wind speeds become zero.
 */
package app.ui.airquality

import app.config.AppConfig
import app.util3.DateFormats
import app.util4.TimeFormatter
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast
import kotlin.math.roundToInt

/**
 * One hour of forecast as the screens show it: the texts are made once, in the units the settings
 * hold. The screens read some values under more than one name; those names stand at the end.
 */
class HourForecast(@JvmField val forecast: HourlyForecast) {

    class Wind(@JvmField val mph: Float, @JvmField val kmh: Float, @JvmField val ms: Float)

    /**
     * Any temperature unit other than "F" gives Celsius.
     */
    private val isFahrenheit = "F" == AppConfig.getInstance().settings.tempUnit

    @JvmField val date = forecast.date

    /**
     * "14:00" or "2 PM", as the time format of the settings is.
     */
    @JvmField val time: String = date?.format(
        DateFormats.formatter(if (TimeFormatter.INSTANCE.is12HourFormat()) "h a" else "HH:mm")
    ) ?: ""

    @JvmField val icon = forecast.weatherIcon

    /**
     * The hour's high value is used as its temperature. A null value gives an empty string through
     * degrees.
     */
    @JvmField val temperature: String = degrees(if (isFahrenheit) forecast.highF else forecast.highC)

    @JvmField val feelsLike: String =
        degrees(forecast.extras?.let { if (isFahrenheit) it.feelslikeFH else it.feelslikeCH })

    @JvmField val description = forecast.description

    /**
     * The chance of precipitation, "20%"; empty when the hour has none.
     */
    @JvmField val precipitation: String = forecast.extras?.pop?.let { "$it%" } ?: ""

    @JvmField val precipitationIcon: String = "\uf078"

    @JvmField val dewPoint: String =
        degrees(forecast.extras?.let { if (isFahrenheit) it.dewPointF else it.dewPointC })

    /**
     * Metres per second are derived from km/h, so 36 km/h / 3.6 gives 10 m/s. A missing speed
     * counts as 0, so the text reads "0" rather than empty. windSpeed below shows mph for any
     * speed unit other than KMPH or MSEC.
     */
    @JvmField val wind = Wind(
        forecast.windMph ?: 0f,
        forecast.windKph ?: 0f,
        (forecast.windKph ?: 0f) / 3.6f
    )

    /**
     * The wind speed in the unit of the settings, without the unit.
     */
    @JvmField val windSpeed: String = when (AppConfig.getInstance().settings.speedUnit) {
        "KMPH" -> wind.kmh.roundToInt().toString()
        "MSEC" -> wind.ms.roundToInt().toString()
        else -> wind.mph.roundToInt().toString()
    }

    /**
     * Where the wind comes from, in degrees; the wind icon is turned by it.
     */
    @JvmField val windDirection: Int = forecast.windDegrees ?: 0

    @JvmField val windIcon: String = "\uf0b1"

    // The same values under the names other screens read them by.
    @JvmField val datePattern = date
    @JvmField val timeLabel: String = time
    @JvmField val weatherIcon = icon
    @JvmField val iconCode = icon
    @JvmField val hi: String = temperature
    @JvmField val condition = description
    @JvmField val precip: String = precipitation
    @JvmField val precipitationText: String = precipitation
    @JvmField val label: String = precipitation
    @JvmField val pop: String = precipitation
    @JvmField val precipChance: String = precipitation
    @JvmField val precipIcon: String = precipitationIcon
    @JvmField val popIcon: String = precipitationIcon
    @JvmField val windspeed: String = windSpeed

    /**
     * roundToInt rounds halves up, so 21.5 gives "22°" and -0.4 gives "0°". A null value gives an
     * empty string.
     */
    private fun degrees(value: Float?): String = value?.let { "${it.roundToInt()}°" } ?: ""
}
