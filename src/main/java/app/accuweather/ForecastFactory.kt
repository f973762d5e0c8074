/*
 * Turns the server's daily, hourly, current-conditions and alert responses into one ForecastData
 * through create, the only public entry. dailyOf, hourlyOf and atmosphereOf each build one model,
 * and levelOf sorts pollen counts into bands for dailyOf. The imperial figures are worked out here
 * from the metric ones with fixed factors, except the current dew point and visibility, which are
 * copied in both units. Null lists give empty lists and null items are dropped, but a timestamp
 * that ZonedDateTime cannot parse throws out of create. One icon provider, built on first use,
 * serves every call.
 */
package app.accuweather

import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.AirQuality
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.Extras
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.Pollen
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.WeatherAlert
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.WeatherSeverity
import com.cydanex.lab.radar.weather.forecast.apps.model.AlertsResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.CurrentsResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.CurrentsResponseItem
import com.cydanex.lab.radar.weather.forecast.apps.model.DailyForecastsItem
import com.cydanex.lab.radar.weather.forecast.apps.model.DailyResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.HourlyResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.HourlyResponseItem
import java.time.ZonedDateTime
import kotlin.math.roundToInt

/**
 * Builds the ForecastData of getWeather from the server's four answers (metric units). The
 * current conditions, today's sun and the precipitation summary are kept as the server gives
 * them; the days, hours and alerts become the app's forecast models. The location is left to the
 * caller, which knows the place.
 */
object ForecastFactory {
    /**
     * Created on the first icon lookup and then shared by every daily and hourly item of this and
     * all later calls.
     */
    private val icons by lazy { AccuWeatherProvider() }

    fun create(daily: DailyResponse, hourly: HourlyResponse, currents: CurrentsResponse, alerts: AlertsResponse): ForecastData {
        val forecast = ForecastData()
        // Only the first current-conditions item is used; when the list is null or empty,
        // condition, precipitation and atmosphere stay null and updateTime falls back to now.
        val current = currents.currentsResponse?.firstOrNull()
        forecast.condition = current
        forecast.precipitation = current?.precipitationSummary
        forecast.atmosphere = current?.let { atmosphereOf(it) }
        // Sun times come from the first daily item only.
        forecast.astronomy = daily.dailyForecasts?.firstOrNull()?.sun
        forecast.txtForecast = daily.headline
        // Null items are dropped and the server's order is kept, so there is one entry per
        // non-null day.
        forecast.forecast = daily.dailyForecasts.orEmpty().filterNotNull().map { dailyOf(it) }
        forecast.hrForecast = hourly.hourlyResponse.orEmpty().filterNotNull().map { hourlyOf(it) }
        forecast.weatherAlerts = alerts.alertsForecasts.orEmpty().filterNotNull().map { item ->
            WeatherAlert().apply {
                // Falls back to the alert's type when there is no localized description.
                title = item.description?.localized ?: item.type
                // The source ranks its alerts from 1, the most serious.
                severity = when (item.priority) {
                    // Priority 0 is outside the ranking that starts at 1, so it gets no severity;
                    // 4 and above, like any other unlisted value, land on MINOR.
                    0 -> WeatherSeverity.UNKNOWN
                    1 -> WeatherSeverity.EXTREME
                    2 -> WeatherSeverity.SEVERE
                    3 -> WeatherSeverity.MODERATE
                    else -> WeatherSeverity.MINOR
                }
                // Only the first area's text is kept, even when the alert lists several.
                area = item.areaBeans?.firstOrNull()?.text
            }
        }
        // The observation time keeps its offset; text that ZonedDateTime.parse cannot read throws
        // and ends create.
        forecast.updateTime = current?.localObservationDateTime?.let { ZonedDateTime.parse(it) } ?: ZonedDateTime.now()
        return forecast
    }

    /**
     * Copies the current conditions as given: both units of dew point and visibility come from the
     * source rather than being converted here.
     */
    private fun atmosphereOf(current: CurrentsResponseItem): Extras = Extras().apply {
        humidity = current.relativeHumidity
        dewPointC = current.dewPoint?.metric?.value
        dewPointF = current.dewPoint?.imperial?.value
        visibilityKm = current.visibility?.metric?.value
        visibilityMiles = current.visibility?.imperial?.value
        cloudCover = current.cloudCover
        uvIndex = current.uVIndex
    }

    private fun dailyOf(item: DailyForecastsItem): DailyForecast = DailyForecast().apply {
        // The offset is dropped and the wall-clock time kept, unlike hourly dates, which stay
        // zoned; a null date leaves the model's default.
        item.date?.let { date = ZonedDateTime.parse(it).toLocalDateTime() }
        highC = item.temperature?.maximum?.value
        // °F is derived from the °C value through c2f rather than read from the source, so it is
        // null exactly when highC is.
        highF = highC?.let { PressureUnitConverter.INSTANCE.c2f(it).toFloat() }
        lowC = item.temperature?.minimum?.value
        lowF = lowC?.let { PressureUnitConverter.INSTANCE.c2f(it).toFloat() }
        // The day's phrase wins; the night's is used only when the day has none.
        description = item.day?.iconPhrase ?: item.night?.iconPhrase
        dayDescription = item.day?.iconPhrase
        nightDescription = item.night?.iconPhrase
        // Day icon number, else night, as text; weatherIcon below is looked up from it.
        iconId = (item.day?.icon ?: item.night?.icon)?.toString()
        weatherIcon = icons.getWeatherIcon(false, iconId)
        dayIcon = icons.getWeatherIcon(false, item.day?.icon?.toString())
        nightIcon = icons.getWeatherIcon(false, item.night?.icon?.toString())
        // The details, pollen and air quality as WeatherChildViewModel.mapDailyForecast fills them,
        // with the night's wind beside the day's.
        extras = Extras().apply {
            // A day's feels-like high is the maximum, falling back to the minimum when the maximum
            // is missing.
            feelslikeCH = item.realFeelTemperature?.maximum?.value ?: item.realFeelTemperature?.minimum?.value
            feelslikeFH = feelslikeCH?.let { PressureUnitConverter.INSTANCE.c2f(it).toFloat() }
            feelslikeCL = item.realFeelTemperature?.minimum?.value
            feelslikeFL = feelslikeCL?.let { PressureUnitConverter.INSTANCE.c2f(it).toFloat() }
            // UV comes from the first airAndPollen entry named UVIndex, its value widened to
            // Float.
            uvIndex = item.airAndPollen?.find { it?.name == "UVIndex" }?.value?.toFloat()
            pop = item.day?.precipitationProbability ?: item.night?.precipitationProbability
            popDay = item.day?.precipitationProbability
            popNight = item.night?.precipitationProbability
            thunderstormDay = item.day?.thunderstormProbability
            thunderstormNight = item.night?.thunderstormProbability
            cloudCover = item.day?.cloudCover ?: item.night?.cloudCover
            // Day amount, else night amount; the two halves are not added.
            qpfRainMm = item.day?.rain?.value ?: item.night?.rain?.value
            // mm to inches: 25.4 mm gives 1.0.
            rainInches = qpfRainMm?.let { it * 0.03937008f }
            qpfSnowCm = item.day?.snow?.value ?: item.night?.snow?.value
            // cm times 10 gives mm, then inches: 2.54 cm gives 1.0.
            snowInches = qpfSnowCm?.let { it * 10 * 0.03937008f }
            // Direction and speed come from one wind, the day's when present, so they never mix
            // halves.
            val wind = item.day?.wind ?: item.night?.wind
            windDirectionLocalized = wind?.direction?.localized
            windDirectionEnglish = wind?.direction?.english
            // Rounded to whole degrees: 247.5 becomes 248.
            windDegrees = wind?.direction?.degrees?.roundToInt()
            windKph = wind?.speed?.value
            // km/h to mph: 20 km/h gives about 12.43.
            windMph = windKph?.let { it * 0.6213712f }
            // Gusts choose day or night on their own, so they can come from a different half than
            // the wind above.
            windGustKph = (item.day?.windGust ?: item.night?.windGust)?.speed?.value
            windGustMph = windGustKph?.let { it * 0.6213712f }
            // Read straight from the night half, so they are null when the night has no wind, and
            // repeat the values above when the day has none.
            windDegreesNight = item.night?.wind?.direction?.degrees?.roundToInt()
            windKphNight = item.night?.wind?.speed?.value
            windMphNight = windKphNight?.let { it * 0.6213712f }
            windGustKphNight = item.night?.windGust?.speed?.value
            windGustMphNight = windGustKphNight?.let { it * 0.6213712f }
        }
        // The first AirQuality entry sets the index; without one, airQuality keeps the
        // DailyForecast default.
        item.airAndPollen?.firstOrNull { it?.name == "AirQuality" }?.value?.let { airQuality = AirQuality().apply { setAqi(it) } }
        // Takes the last entry of a name, where the air quality and UV lookups take the first.
        val pollenOf = { name: String -> item.airAndPollen?.lastOrNull { it?.name == name }?.value }
        // A Pollen is made only when at least one kind has a value; a missing kind then reads
        // UNKNOWN.
        if (pollenOf("Grass") != null || pollenOf("Tree") != null || pollenOf("Ragweed") != null) {
            pollen = Pollen().apply {
                // Grass 12 is at least 5 and under 20, so MODERATE.
                setGrass(levelOf(pollenOf("Grass"), 5, 20, 200))
                setTree(levelOf(pollenOf("Tree"), 15, 90, 1500))
                setRagweed(levelOf(pollenOf("Ragweed"), 10, 50, 500))
            }
        }
    }

    /** The pollen bands of WeatherChildViewModel.mapDailyForecast: each bound starts the next level. */
    private fun levelOf(value: Int?, moderate: Int, high: Int, veryHigh: Int): Pollen.PollenLevel = when {
        // Negative counts read UNKNOWN like missing ones. Tree 90 fails value < 90 but passes <
        // 1500, so HIGH.
        value == null || value < 0 -> Pollen.PollenLevel.UNKNOWN
        value < moderate -> Pollen.PollenLevel.LOW
        value < high -> Pollen.PollenLevel.MODERATE
        value < veryHigh -> Pollen.PollenLevel.HIGH
        else -> Pollen.PollenLevel.VERY_HIGH
    }

    /**
     * Builds one hour from single values, with no day and night halves, so none of the daily
     * fallbacks apply.
     */
    private fun hourlyOf(item: HourlyResponseItem): HourlyForecast = HourlyForecast().apply {
        // Keeps the offset, so hourly dates stay zoned.
        item.dateTime?.let { date = ZonedDateTime.parse(it) }
        highC = item.temperature?.value
        highF = highC?.let { PressureUnitConverter.INSTANCE.c2f(it).toFloat() }
        description = item.iconPhrase
        // Passes true only when isDaylight is false; a missing flag passes false.
        weatherIcon = icons.getWeatherIcon(item.isDaylight == false, item.weatherIcon?.toString())
        windKph = item.wind?.speed?.value
        windMph = windKph?.let { it * 0.6213712f }
        windGustKph = item.windGust?.speed?.value
        windGustMph = windGustKph?.let { it * 0.6213712f }
        windDegrees = item.wind?.direction?.degrees?.roundToInt()
        windDirection = item.wind?.direction?.localized
        windDirectionEnglish = item.wind?.direction?.english
        // Visibility in miles from km: 10 km gives about 6.21; extras below gets the same value
        // again.
        visibilityMiles = item.visibility?.value?.let { it * 0.6213712f }
        // The details as WeatherChildViewModel.mapHourlyForecast fills them.
        extras = Extras().apply {
            pop = item.precipitationProbability
            feelslikeCH = item.realFeelTemperature?.value
            feelslikeFH = feelslikeCH?.let { PressureUnitConverter.INSTANCE.c2f(it).toFloat() }
            humidity = item.relativeHumidity
            dewPointC = item.dewPoint?.value
            dewPointF = dewPointC?.let { PressureUnitConverter.INSTANCE.c2f(it).toFloat() }
            uvIndex = item.uVIndex
            cloudCover = item.cloudCover
            qpfRainMm = item.rain?.value
            rainInches = qpfRainMm?.let { it * 0.03937008f }
            qpfSnowCm = item.snow?.value
            snowInches = qpfSnowCm?.let { it * 10 * 0.03937008f }
            // Ice has only its mm value; there is no inch field for it.
            qpfIceMm = item.ice?.value
            windKph = item.wind?.speed?.value
            windMph = windKph?.let { it * 0.6213712f }
            windDirectionLocalized = item.wind?.direction?.localized
            windDirectionEnglish = item.wind?.direction?.english
            windDegrees = item.wind?.direction?.degrees?.roundToInt()
            windGustKph = item.windGust?.speed?.value
            windGustMph = windGustKph?.let { it * 0.6213712f }
            visibilityKm = item.visibility?.value
            visibilityMiles = visibilityKm?.let { it * 0.6213712f }
        }
    }
}
