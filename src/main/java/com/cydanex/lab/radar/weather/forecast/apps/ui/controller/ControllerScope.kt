/*
 * Builds what a weather page shows from one ForecastData. controllerScopeOf reads the unit and
 * time-format settings, formats each reading as text and packs the results into a ControllerScope.
 * ControllerScope keeps those strings, repeats several of them under other names, and works out
 * the icon, Beaufort item and UV info from the forecast when it is built. Details go into an
 * insertion-ordered map, so the order of the add calls is the order in which they are listed.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import app.config.AppConfig
import app.util3.DateFormats
import app.util4.AppSettings
import app.util4.TimeFormatter
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.Pollen.PollenLevel
import com.cydanex.lab.radar.weather.forecast.apps.model.Imperial
import com.cydanex.lab.radar.weather.forecast.apps.model.Metric
import com.cydanex.lab.radar.weather.forecast.apps.ui.model.Units
import java.time.OffsetDateTime
import java.util.Locale
import kotlin.math.roundToInt

/**
 * A card's view of the page's weather: the same thing under the name the moon card uses.
 */
typealias WeatherUiData = ControllerScope

/**
 * What a weather page shows for its place, built from the place's forecast in the units of the
 * settings: the name, the current temperature and conditions with today's high and low, the
 * update time, the details (feels like, humidity, wind ...) and the sun's and moon's times.
 */
class ControllerScope(
    @JvmField val forecasts: ForecastData,
    @JvmField val cityName: String?,
    @JvmField val iconCode: String?,
    @JvmField val isDay: Boolean,
    @JvmField val temp: String,
    @JvmField val maxTemp: String,
    @JvmField val minTemp: String,
    @JvmField val weatherDesc: String?,
    @JvmField val updateTime: String?,
    @JvmField val details: Map<MetricType, AlertItemModel>,
    @JvmField val moonInfo: MoonInfo?,
    @JvmField val description: AllergyDescription?,
    private val sunTimes: Notice?
) {
    @JvmField val city: String? = cityName
    @JvmField val location: String? = cityName
    /**
     * Chosen once, at construction, from the icon code and the inverse of isDay.
     */
    @JvmField val weatherIcon: String? = WeatherRepository.provider.getWeatherIcon(!isDay, iconCode)
    @JvmField val currentTemp: String = temp
    @JvmField val temperature: String = temp
    @JvmField val hiTemp: String = maxTemp
    @JvmField val loTemp: String = minTemp
    @JvmField val highTemp: String = maxTemp
    @JvmField val lowTemp: String = minTemp
    /**
     * For example "25° / 14°". Missing values appear as "--".
     */
    @JvmField val tempMaxMin: String = "$maxTemp / $minTemp"
    @JvmField val condition: String? = weatherDesc
    @JvmField val conditionLo: String? = weatherDesc?.lowercase(Locale.getDefault())
    @JvmField val text: String? = forecasts.txtForecast?.text
    @JvmField val weatherText: String? = weatherDesc
    @JvmField val forecast: List<DailyForecast>? = forecasts.forecast
    /**
     * Null when the condition has no wind speed.
     */
    @JvmField val item: ControllerItem? = ControllerItem.beaufortOf(forecasts.condition)
    @JvmField val uvIndexInfo: UvIndexInfo? = UvIndexInfo.of(forecasts.condition)

    /** The notifications show today's high and low while there is a forecast for today. */
    @JvmField val showHiLo: Boolean = !forecast.isNullOrEmpty()
    @JvmField val showHighLow: Boolean = showHiLo

    /** The icon code the chart notification picks its background by. */
    @JvmField val backgroundStyle: String = iconCode ?: ""

    /** The details in the order they are listed. */
    val items: Map<MetricType, AlertItemModel>
        get() = details

    /** The details as pairs, in the order they are listed. */
    val metrics: List<Pair<MetricType, AlertItemModel>>
        get() = details.toList()

    fun getSunriseOrSunset(): Notice? = sunTimes
}

/**
 * Turns a pollen level's constant name into words: underscores become spaces and only the first
 * letter is a capital, so a name such as VERY_HIGH would read "Very high". Locale.ENGLISH keeps
 * the result the same whatever the device locale. Null gives null.
 */
private fun levelText(level: PollenLevel?): String? =
    level?.name?.lowercase(Locale.ENGLISH)?.replace('_', ' ')?.replaceFirstChar { it.titlecase(Locale.ENGLISH) }

/**
 * The page's weather from its forecast, each value in the unit of its own setting (temperature,
 * wind, pressure, visibility) and times in the time format of the settings and the place's time
 * zone.
 */
fun controllerScopeOf(data: ForecastData): ControllerScope {
    val context = AppConfig.getInstance().getContext()
    val settings = AppSettings.getSettingsManager()
    // Only "F" switches temperatures to Fahrenheit. Any other value keeps Celsius.
    val fahrenheit = settings.getTempUnit() == "F"
    val condition = data.condition
    // The first forecast day is taken as today, for the high, the low and the pollen.
    val today = data.forecast?.firstOrNull()
    val timeFormat = DateFormats.formatter(
        if (TimeFormatter.INSTANCE.is12HourFormat()) TimeFormatter.FORMAT_12_HOUR_AM_PM else TimeFormatter.FORMAT_24_HOUR)

    fun temp(celsius: Float?, fahrenheitValue: Float?): String {
        // In Fahrenheit the given value wins, and it is converted from Celsius only when missing:
        // 20 °C with no F value gives 20 * 9 / 5 + 32 = 68, shown as "68°". In Celsius the F value
        // is ignored. No value at all gives "--".
        val value = if (fahrenheit) fahrenheitValue ?: celsius?.let { it * 9f / 5f + 32f } else celsius
        return if (value == null) "--" else "${value.roundToInt()}°"
    }

    fun time(text: String?): String? =
        text?.let { runCatching { OffsetDateTime.parse(it).format(timeFormat) }.getOrNull() }

    val details = LinkedHashMap<MetricType, AlertItemModel>()
    fun add(type: MetricType, label: Int, value: String?, icon: String? = null, rotation: Int = 0) {
        // A null value leaves the detail out entirely instead of showing an empty row.
        if (value != null) details[type] = AlertItemModel(type, context.getString(label), value, icon, rotation)
    }
    condition?.realFeelTemperature?.let {
        add(MetricType.FEELSLIKE, R.string.str_sole_real_feel, temp(it.metric?.value, it.imperial?.value), "\uf055")
    }
    add(MetricType.HUMIDITY, R.string.str_y_dity, condition?.relativeHumidity?.let { "$it%" }, "\uf07a")
    condition?.dewPoint?.let {
        add(MetricType.DEWPOINT, R.string.str_t_dew_point, temp(it.metric?.value, it.imperial?.value), "\uf078")
    }
    // A UV index of 5.4 with the text "Moderate" gives "5 Moderate". trim removes the trailing
    // space when there is no text.
    add(MetricType.UV, R.string.str_y_uv_index, condition?.uVIndex?.let { "${it.roundToInt()} ${condition.uVIndexText ?: ""}".trim() }, "\uf00d")
    fun measure(metric: Metric?, imperial: Imperial?, inImperial: Boolean): String? {
        val value = if (inImperial) imperial?.value else metric?.value
        val unit = if (inImperial) imperial?.unit else metric?.unit
        // A missing unit leaves only the rounded number. 16.09 with the unit "km" gives "16 km".
        return value?.let { "${it.roundToInt()} ${unit ?: ""}".trim() }
    }
    // The forecast gives km/h and mi/h; m/s comes from the km/h.
    fun speed(metric: Metric?, imperial: Imperial?): String? = if (settings.getSpeedUnitPref() == "MSEC") {
        metric?.value?.let { "${Units.km2ms(it).roundToInt()} ${context.getString(R.string.str_sole_ms)}" }
    } else measure(metric, imperial, settings.getSpeedUnitPref() == "MPH")
    // Inches of mercury to the hundredth, as whole inches would hardly change.
    val pressure = condition?.pressure?.let { p ->
        if (settings.getPressureUnitPref() == "INMERCURY") p.imperial?.value?.let { String.format(Locale.getDefault(), "%.2f %s", it, p.imperial?.unit ?: "") }
        else measure(p.metric, p.imperial, false)
    }
    add(MetricType.PRESSURE, R.string.home_pressure, pressure, "\uf079")
    condition?.visibility?.let { add(MetricType.VISIBILITY, R.string.str_y_visibility, measure(it.metric, it.imperial, settings.getDistanceUnitPref() == "MILES"), "\uf0b6") }
    condition?.wind?.let {
        val speed = speed(it.speed?.metric, it.speed?.imperial)
        // The direction's text goes before the speed, and its degrees turn the icon (0 when
        // unknown). Without a speed the whole wind row is dropped, direction included.
        add(MetricType.WINDSPEED, R.string.str_t_wind_speed, speed?.let { s -> "${it.direction?.localized ?: ""} $s".trim() },
            "\uf0b1", it.direction?.degrees ?: 0)
    }
    condition?.windGust?.let { add(MetricType.WINDGUST, R.string.str_t_wind_gusts, speed(it.speed?.metric, it.speed?.imperial), "\uf0cc") }
    add(MetricType.POPCLOUDINESS, R.string.str_t_cloud_cover, condition?.cloudCover?.let { "$it%" }, "\uf013")
    val sunrise = time(data.astronomy?.rise)
    val sunset = time(data.astronomy?.set)
    add(MetricType.SUNRISE, R.string.home_sunrise, sunrise, "\uf051")
    add(MetricType.SUNSET, R.string.home_sunset, sunset, "\uf052")

    return ControllerScope(
        forecasts = data,
        cityName = data.location?.name,
        iconCode = condition?.weatherIcon?.toString(),
        isDay = condition?.isDayTime ?: true,
        temp = temp(condition?.temperature?.metric?.value, condition?.temperature?.imperial?.value),
        maxTemp = temp(today?.highC, today?.highF),
        minTemp = temp(today?.lowC, today?.lowF),
        weatherDesc = condition?.weatherText,
        updateTime = time(condition?.localObservationDateTime)?.let { context.getString(R.string.home_updated, it) },
        details = details,
        moonInfo = null,
        description = today?.pollen?.let { AllergyDescription(levelText(it.tree), levelText(it.grass), levelText(it.ragweed)) },
        sunTimes = if (sunrise != null || sunset != null) Notice(sunrise, sunset) else null
    )
}
