package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import app.config.AppConfig
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.Pollen.PollenLevel
import com.cydanex.lab.radar.weather.forecast.apps.model.Imperial
import com.cydanex.lab.radar.weather.forecast.apps.model.Metric
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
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
    @JvmField val weatherIcon: String? = WeatherRepository.provider.getWeatherIcon(!isDay, iconCode)
    @JvmField val currentTemp: String = temp
    @JvmField val temperature: String = temp
    @JvmField val hiTemp: String = maxTemp
    @JvmField val loTemp: String = minTemp
    @JvmField val highTemp: String = maxTemp
    @JvmField val lowTemp: String = minTemp
    @JvmField val tempMaxMin: String = "$maxTemp / $minTemp"
    @JvmField val condition: String? = weatherDesc
    @JvmField val conditionLo: String? = weatherDesc?.lowercase(Locale.getDefault())
    @JvmField val text: String? = forecasts.txtForecast?.text
    @JvmField val weatherText: String? = weatherDesc
    @JvmField val forecast: List<DailyForecast>? = forecasts.forecast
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

private fun levelText(level: PollenLevel?): String? =
    level?.name?.lowercase(Locale.ENGLISH)?.replace('_', ' ')?.replaceFirstChar { it.titlecase(Locale.ENGLISH) }

/**
 * The page's weather from its forecast, with temperatures in the unit of the settings ("F" or
 * "C") and times in the place's time zone.
 */
fun controllerScopeOf(data: ForecastData): ControllerScope {
    val context = AppConfig.getInstance().getContext()
    val fahrenheit = AppSettings.getSettingsManager().getTempUnit() == "F"
    val condition = data.condition
    val today = data.forecast?.firstOrNull()
    val timeFormat = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    fun temp(celsius: Float?, fahrenheitValue: Float?): String {
        val value = if (fahrenheit) fahrenheitValue ?: celsius?.let { it * 9f / 5f + 32f } else celsius
        return if (value == null) "--" else "${value.roundToInt()}°"
    }

    fun time(text: String?): String? =
        text?.let { runCatching { OffsetDateTime.parse(it).format(timeFormat) }.getOrNull() }

    val details = LinkedHashMap<MetricType, AlertItemModel>()
    fun add(type: MetricType, label: Int, value: String?, icon: String? = null, rotation: Int = 0) {
        if (value != null) details[type] = AlertItemModel(type, context.getString(label), value, icon, rotation)
    }
    condition?.realFeelTemperature?.let {
        add(MetricType.FEELSLIKE, R.string.str_sole_real_feel, temp(it.metric?.value, it.imperial?.value), "\uf055")
    }
    add(MetricType.HUMIDITY, R.string.str_y_dity, condition?.relativeHumidity?.let { "$it%" }, "\uf07a")
    condition?.dewPoint?.let {
        add(MetricType.DEWPOINT, R.string.str_t_dew_point, temp(it.metric?.value, it.imperial?.value), "\uf078")
    }
    add(MetricType.UV, R.string.str_y_uv_index, condition?.uVIndex?.let { "${it.roundToInt()} ${condition.uVIndexText ?: ""}".trim() }, "\uf00d")
    fun measure(metric: Metric?, imperial: Imperial?): String? {
        val value = if (fahrenheit) imperial?.value else metric?.value
        val unit = if (fahrenheit) imperial?.unit else metric?.unit
        return value?.let { "${it.roundToInt()} ${unit ?: ""}".trim() }
    }
    condition?.pressure?.let { add(MetricType.PRESSURE, R.string.home_pressure, measure(it.metric, it.imperial), "\uf079") }
    condition?.visibility?.let { add(MetricType.VISIBILITY, R.string.str_y_visibility, measure(it.metric, it.imperial), "\uf0b6") }
    condition?.wind?.let {
        val speed = measure(it.speed?.metric, it.speed?.imperial)
        add(MetricType.WINDSPEED, R.string.str_t_wind_speed, speed?.let { s -> "${it.direction?.localized ?: ""} $s".trim() },
            "\uf0b1", it.direction?.degrees ?: 0)
    }
    condition?.windGust?.let { add(MetricType.WINDGUST, R.string.str_t_wind_gusts, measure(it.speed?.metric, it.speed?.imperial), "\uf0cc") }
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
