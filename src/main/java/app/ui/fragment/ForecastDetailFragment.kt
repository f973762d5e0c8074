/*
 * Displays one day's forecast as a day column and a night column: the date, icons, high and low
 * temperatures, feels-like values, descriptions and two lists of detail rows. The forecast comes
 * either from the forecast field set by createWithForecast or, when that field is null, from the
 * JSON string stored under "forecast" in the arguments. onViewCreated fills the header views and
 * then hands the results of buildDayDetails and buildNightDetails to a LegendAdapter for each
 * RecyclerView. The detail builders call the wind helpers, which pick meters per second, km/h or
 * mph from AppSettings. They call formatRain and formatSnow, which pick millimeters or inches from
 * AppPreferences2.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.accuweather.DensityUtils
import app.accuweather.PressureUnitConverter
import app.ads.AppPreferences2
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import app.config.AppConfig
import app.databinding.DayDetailFragmentBinding
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.WeatherListType
import app.util4.AppSettings
import app.util3.DateFormats
import app.util3.LocaleUtils
import app.util3.WindDirection
import com.squareup.moshi.JsonReader
import okio.Buffer
import util3.toJson
import java.util.Locale
import kotlin.math.roundToInt

// Shows the day and night details of a single daily forecast
class ForecastDetailFragment : BaseFragment() {

    /**
     * Must be non-null once onViewCreated has read the arguments, and before any build or wind
     * function runs, because they all dereference it with !!.
     */
    var forecast: DailyForecast? = null

    /**
     * Gives each instance an empty arguments bundle up front, so requireArguments() in
     * createWithForecast has a bundle to write into instead of throwing.
     */
    init {
        arguments = Bundle()
    }

    /**
     * Inflated on first access with the fragment's layoutInflater; onCreateView and every later
     * view lookup go through this single instance.
     */
    val binding by lazy{
        DayDetailFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Builds (label, value, icon resource) rows for the day column in a fixed order:
     * precipitation, optional thunder, rain, snow, UV, wind direction, wind speed and gusts. It
     * dereferences forecast and extras.windDegrees with !!, so both must be non-null.
     */
    fun buildDayDetails(): List<Triple<String,String,Int>> {
        val details = ArrayList<Triple<String,String,Int>>()

        // The day row takes extras.popDay under the precipitation label, and the night list
        // takes extras.popNight under the same label.
        details.add(
            Triple(
                getString(R.string.str_t_preci_pitation),
                String.format(
                    Locale.getDefault(),"%d%%",forecast!!.extras.popDay
                ),
                R.mipmap.ic_mipmap_humidity
            )
        )
        // The thunder row appears only when qpfRainMm is above zero. Its value is the day's chance
        // of a thunderstorm, with a percent sign; a missing chance shows as "0%".
        if ((forecast!!.extras.qpfRainMm?.toFloat() ?: 0f) > 0)
            // For example, a qpfRainMm of 0 leaves out the thunder row but still adds a rain row
            // of "0.0 mm", while a null qpfRainMm leaves out both rows.
            details.add(
                Triple(
                    getString(R.string.str_thunder),
                    String.format(
                        Locale.getDefault(),"%d%%",forecast!!.extras.thunderstormDay ?: 0
                    ),
                    R.mipmap.ic_mipmap_lightning_bolt))

        // The rain row depends only on whether a rain amount exists; formatRain applies the user's
        // precipitation unit.
        if (forecast!!.extras.qpfRainMm != null)
        {
            details.add(
                Triple(
                    getString(R.string.str_t_rain),
                    formatRain(forecast!!.extras.qpfRainMm!!.toFloat()),
                    R.mipmap.ic_mipmap_raindrop
                )
            )
        }

        // Snow uses formatSnow, which multiplies by 10 before formatting, so its unit handling
        // differs from rain.
        if (forecast!!.extras.qpfSnowCm != null) {
            details.add(
                Triple(
                    getString(R.string.str_t_snow),
                    formatSnow(forecast!!.extras.qpfSnowCm!!.toFloat()),
                    R.mipmap.ic_mipmap_snow
                )
            )
        }
        // The UV value is shown as a Float string, so a UV index of 5 reads "5.0".
        forecast!!.extras.uvIndex?.let { uvIndex ->
            details.add(
                Triple(
                    getString(R.string.str_y_uv_index),
                    uvIndex.toFloat().toString(),
                    R.mipmap.ic_mipmap_uv_index
                )
            )
        }
        // The compass label comes from WindDirection.fromDegrees on the integer degrees; a null
        // windDegrees throws here, because this row has no fallback.
        details.add(
            Triple(
                getString(R.string.str_t_wind_from),
                WindDirection.fromDegrees(forecast!!.extras.windDegrees!!.toInt()),
                R.mipmap.ic_mipmap_compass
            )
        )
        // The speed and the unit come from two separate calls that each read the wind unit
        // setting. The number and the unit text are joined with no separator, so any spacing has
        // to come from the unit string resource.
        details.add(
            Triple(
                getString(R.string.str_t_wind_speed),
                windSpeed(forecast!!).toString() + windUnit(forecast!!),
                R.mipmap.ic_mipmap_wind
            )
        )
        // The gust speed and its unit follow the same unit choice as the wind speed row, but read
        // the gust fields.
        details.add(
            Triple(
                getString(R.string.str_t_wind_gusts),
                windGustSpeed(forecast!!).toString() + windGustUnit(forecast!!),
                R.mipmap.ic_mipmap_windsock
            )
        )

        return details
    }



    /**
     * Mirrors buildDayDetails for the night column, with no UV row. Its night wind fields fall
     * back to the day values when reading them throws.
     */
    fun buildNightDetails(): List<Triple<String,String,Int>> {
        val details = ArrayList<Triple<String,String,Int>>()

        details.add(
            Triple(
                getString(R.string.str_t_preci_pitation),
                String.format(
                    Locale.getDefault(),
                    "%d%%",forecast!!.extras.popNight
                ),
                R.mipmap.ic_mipmap_humidity
            )
        )
        // The thunder row again depends on the shared qpfRainMm, but shows thunderstormNight, with
        // null shown as 0%.
        if ((forecast!!.extras.qpfRainMm?.toFloat() ?: 0f) > 0) {
            details.add(
                Triple<String, String, Int>(
                    getString(R.string.str_thunder),
                    String.format(
                        Locale.getDefault(),"%d%%",forecast!!.extras.thunderstormNight ?: 0
                    ),
                    R.mipmap.ic_mipmap_lightning_bolt
                )
            )
        }
        // Rain and snow amounts are the same shared extras values the day list uses; there are no
        // separate night amounts.
        if (forecast!!.extras.qpfRainMm != null) {
            details.add(
                Triple(
                    getString(R.string.str_t_rain),
                    formatRain(forecast!!.extras.qpfRainMm!!.toFloat()),
                    R.mipmap.ic_mipmap_raindrop
                )
            )
        }
        if (forecast!!.extras.qpfSnowCm != null) {
            details.add(
                Triple(
                    getString(R.string.str_t_snow),
                    formatSnow(forecast!!.extras.qpfSnowCm!!.toFloat()),
                    R.mipmap.ic_mipmap_snow
                )
            )
        }

        // falls back to the day wind direction when the night one is unavailable
        val fromResult = runCatching {
            Triple<String,String,Int>(
                getString(R.string.str_t_wind_from),
                WindDirection.fromDegrees(forecast!!.extras.windDegreesNight!!.toInt()),
                R.mipmap.ic_mipmap_compass
            )
        }.getOrElse {
            // This fallback still uses !! on the day degrees, so if both night and day degrees are
            // missing, the exception leaves buildNightDetails.
            Triple<String,String,Int>(
                getString(R.string.str_t_wind_from),
                WindDirection.fromDegrees(forecast!!.extras.windDegrees!!.toInt()),
                R.mipmap.ic_mipmap_compass
            )
        }
        details.add(fromResult)

        // windSpeedNight and windUnitNight each try the night fields first and fall back to the
        // day fields on their own.
        details.add(
            Triple(
                getString(R.string.str_t_wind_speed),
                windSpeedNight(forecast!!).toString() + windUnitNight(forecast!!),
                R.mipmap.ic_mipmap_wind
            )
        )
        details.add(
            Triple(
                getString(R.string.str_t_wind_gusts),
                windGustSpeedNight(forecast!!).toString() + windGustUnitNight(forecast!!),
                R.mipmap.ic_mipmap_windsock
            )
        )

        return details
    }

    // The unit functions compute the rounded speed as well, but return only the unit text
    fun windGustUnit(weatherData: DailyForecast): String {
        // "MSEC" divides km/h by 3.6, "KMPH" uses km/h as is, and any other setting value falls to
        // mph. requireContext() throws unless the fragment is attached, so this may only run while
        // it is attached.
        return when (AppSettings.instance().getWindUnit()) {
            "MSEC" -> {
                Math.round(
                    weatherData.extras.windGustKph.toFloat() / 3.6f
                )
                requireContext().getString(
                    R.string.unit_msec
                )
            }

            "KMPH" -> {
                Math.round(
                    weatherData.extras.windGustKph.toFloat()
                )
                requireContext().getString(
                    R.string.unit_kph
                )
            }

            else -> {
                Math.round(
                    weatherData.extras.windGustMph.toFloat()
                )
                requireContext().getString(
                    R.string.unit_mph
                )
            }
        }
    }

    /**
     * Returns the same unit text as windGustUnit for the same setting. The night gust fields are
     * read only inside runCatching, so an exception there switches to the day gust fields.
     */
    fun windGustUnitNight(weatherData: DailyForecast): String {
        val windUnit = AppSettings.instance().getWindUnit()
        // The setting is read once outside runCatching, so the first try and the fallback both use
        // the same unit.
        val result = runCatching {
            when (windUnit) {
                "MSEC" -> {
                    Math.round(
                        weatherData.extras.windGustKphNight.toFloat() / 3.6f
                    )
                    requireContext().getString(
                        R.string.unit_msec
                    )
                }

                "KMPH" -> {
                    Math.round(
                        weatherData.extras.windGustKphNight.toFloat()
                    )
                    requireContext().getString(
                        R.string.unit_kph
                    )
                }

                else -> {
                    Math.round(
                        weatherData.extras.windGustMphNight.toFloat()
                    )
                    requireContext().getString(
                        R.string.unit_mph
                    )
                }
            }
        }

        // Any Throwable from the night branch is printed and then handled by repeating the same
        // unit choice with the day gust fields.
        return result.getOrElse {
            it.printStackTrace()

            when (windUnit) {
                "MSEC" -> {
                    Math.round(
                        weatherData.extras.windGustKph.toFloat() / 3.6f
                    )
                    requireContext().getString(
                        R.string.unit_msec
                    )
                }

                "KMPH" -> {
                    Math.round(
                        weatherData.extras.windGustKph.toFloat()
                    )
                    requireContext().getString(
                        R.string.unit_kph
                    )
                }

                else -> {
                    Math.round(
                        weatherData.extras.windGustMph.toFloat()
                    )
                    requireContext().getString(
                        R.string.unit_mph
                    )
                }
            }
        }


    }

    /**
     * Returns the gust speed as a rounded Int in the chosen unit. For example, under "MSEC" a
     * windGustKph of 36 becomes 36 / 3.6 = 10, and 20 km/h becomes 5.56, which rounds to 6.
     */
    fun windGustSpeed(weatherData: DailyForecast): Int {
        return when (AppSettings.instance().getWindUnit()) {
            "MSEC" -> Math.round(weatherData.extras.windGustKph.toFloat() / 3.6f).also {
                requireContext().getString(
                    R.string.unit_msec
                )
            }

            "KMPH" -> Math.round(weatherData.extras.windGustKph.toFloat()).also {
                requireContext().getString(
                    R.string.unit_kph
                )
            }

            else -> Math.round(weatherData.extras.windGustMph.toFloat()).also {
                requireContext().getString(
                    R.string.unit_mph
                )
            }
        }
    }

    /**
     * Same conversion as windGustSpeed, but from the night gust fields. It falls back to the day
     * gust values when the night computation throws.
     */
    fun windGustSpeedNight(weatherData: DailyForecast): Int {
        val windUnit = AppSettings.instance().getWindUnit()
        val result = runCatching {
            when (windUnit) {
                "MSEC" -> Math.round(weatherData.extras.windGustKphNight.toFloat() / 3.6f).also {
                    requireContext().getString(
                        R.string.unit_msec
                    )
                }

                "KMPH" -> Math.round(weatherData.extras.windGustKphNight.toFloat()).also {
                    requireContext().getString(
                        R.string.unit_kph
                    )
                }

                else -> Math.round(weatherData.extras.windGustMphNight.toFloat()).also {
                    requireContext().getString(
                        R.string.unit_mph
                    )
                }
            }
        }

        // The stack trace is printed before the day values are used, so a missing night gust value
        // shows in the log rather than on screen.
        return result.getOrElse {

            it.printStackTrace()

            when (windUnit) {
                "MSEC" -> Math.round(weatherData.extras.windGustKph.toFloat() / 3.6f).also {
                    requireContext().getString(
                        R.string.unit_msec
                    )
                }

                "KMPH" -> Math.round(weatherData.extras.windGustKph.toFloat()).also {
                    requireContext().getString(
                        R.string.unit_kph
                    )
                }

                else -> Math.round(weatherData.extras.windGustMph.toFloat()).also {
                    requireContext().getString(
                        R.string.unit_mph
                    )
                }
            }

        }

    }

    /**
     * Formats a value already in the target unit; it does no conversion. Its unit comes from the
     * integer windUnit in AppPreferences2 rather than the string setting the other wind helpers
     * use, and any value other than 0, 1 or 2 gives an empty string.
     */
    fun formatWindSpeed(windBean: Float): String {
        return when(AppPreferences2.instance.windUnit) {
            // roundToInt rounds halves up, so 12.5 gives 13, and it throws
            // IllegalArgumentException on NaN.
            0 -> getString(R.string.str_sole_mph_format, windBean.roundToInt())
            1 -> getString(R.string.str_sole_kmh_format, windBean.roundToInt())
            // Math.round on a Float returns 0 for NaN instead of throwing, unlike the roundToInt
            // calls on the other branches.
            2 -> getString(R.string.str_sole_ms_format, Math.round(windBean))
            else -> ""
        }
    }

    /**
     * Only the string resource is returned, so under "MSEC" the value is the m/s unit text
     * whatever windKph holds.
     */
    fun windUnit(weatherData: DailyForecast): String {
        return when (AppSettings.instance().getWindUnit()) {
            "MSEC" -> {
                (weatherData.extras.windKph.toFloat() / 3.6f).roundToInt()
                requireContext().getString(
                    R.string.unit_msec
                )
            }

            "KMPH" -> {
                Math.round(
                    weatherData.extras.windKph.toFloat()
                )
                requireContext().getString(
                    R.string.unit_kph
                )
            }

            else -> {
                Math.round(
                    weatherData.extras.windMph.toFloat()
                )
                requireContext().getString(
                    R.string.unit_mph
                )
            }
        }
    }

    /**
     * Picks the unit text for the night wind speed. Any setting other than "MSEC" or "KMPH" yields
     * the mph text, both through the explicit "MPH" branch and through else.
     */
    fun windUnitNight(weatherData: DailyForecast): String {
        val windUnit = AppSettings.instance().getWindUnit()
        val result = runCatching {
            // Only "MSEC", "KMPH" and "MPH" read the night fields; the else branch reads the day
            // windMph.
            when (windUnit) {
                "MSEC" -> {
                    (weatherData.extras.windKphNight.toFloat() / 3.6f).roundToInt()
                    requireContext().getString(
                        R.string.unit_msec
                    )
                }

                "KMPH" -> {
                    Math.round(
                        weatherData.extras.windKphNight.toFloat()
                    )
                    requireContext().getString(
                        R.string.unit_kph
                    )
                }

                "MPH" -> {
                    Math.round(
                        weatherData.extras.windMphNight.toFloat()
                    )
                    requireContext().getString(
                        R.string.unit_mph
                    )
                }

                else -> {
                    Math.round(
                        weatherData.extras.windMph.toFloat()
                    )
                    requireContext().getString(
                        R.string.unit_mph
                    )
                }
            }

        }

        // On failure it prints the stack trace and returns the day unit text for the same setting,
        // which for a given setting is the same string resource as the first attempt.
        return result.getOrElse {

            it.printStackTrace()

            when (windUnit) {
                "MSEC" -> {
                    (weatherData.extras.windKph.toFloat() / 3.6f).roundToInt()
                    requireContext().getString(
                        R.string.unit_msec
                    )
                }

                "KMPH" -> {
                    Math.round(
                        weatherData.extras.windKph.toFloat()
                    )
                    requireContext().getString(
                        R.string.unit_kph
                    )
                }

                else -> {
                    Math.round(
                        weatherData.extras.windMph.toFloat()
                    )
                    requireContext().getString(
                        R.string.unit_mph
                    )
                }
            }
        }
    }

    /**
     * Rounded wind speed in the unit chosen by AppSettings. For example, with "MSEC" and windKph
     * 25, 25 / 3.6 = 6.94, which rounds to 7; with "KMPH" the result is 25.
     */
    fun windSpeed(weatherData: DailyForecast): Int {
        return when (AppSettings.instance().getWindUnit()) {
            "MSEC" -> (weatherData.extras.windKph.toFloat() / 3.6f).roundToInt().also {
                requireContext().getString(
                    R.string.unit_msec
                )
            }

            "KMPH" -> Math.round(weatherData.extras.windKph.toFloat()).also {
                requireContext().getString(
                    R.string.unit_kph
                )
            }

            else -> Math.round(weatherData.extras.windMph.toFloat()).also {
                requireContext().getString(
                    R.string.unit_mph
                )
            }
        }
    }

    /**
     * Night wind speed with the same unit rules as windSpeed. An exception while reading or
     * converting the night fields switches to the day fields.
     */
    fun windSpeedNight(weatherData: DailyForecast): Int {
        val windUnit = AppSettings.instance().getWindUnit()
        val result = runCatching {
            when (windUnit) {
                "MSEC" -> (weatherData.extras.windKphNight.toFloat() / 3.6f).roundToInt().also {
                    requireContext().getString(
                        R.string.unit_msec
                    )
                }

                "KMPH" -> Math.round(weatherData.extras.windKphNight.toFloat()).also {
                    requireContext().getString(
                        R.string.unit_kph
                    )
                }

                else -> Math.round(weatherData.extras.windMphNight.toFloat()).also {
                    requireContext().getString(
                        R.string.unit_mph
                    )
                }
            }
        }

        // Unlike the gust fallbacks, this one prints no stack trace before using the day values.
        return result.getOrElse {

            when (windUnit) {
                "MSEC" -> (weatherData.extras.windKph.toFloat() / 3.6f).roundToInt().also {
                    requireContext().getString(
                        R.string.unit_msec
                    )
                }

                "KMPH" -> Math.round(weatherData.extras.windKph.toFloat()).also {
                    requireContext().getString(
                        R.string.unit_kph
                    )
                }

                else -> Math.round(weatherData.extras.windMph.toFloat()).also {
                    requireContext().getString(
                        R.string.unit_mph
                    )
                }
            }

        }

    }

    /**
     * precipUnit 1 shows millimeters; any other value shows inches, converted by dividing by
     * PressureUnitConverter.INCH_2_MM.
     */
    fun formatRain(value: Float): String {
        return if (AppPreferences2.instance.precipUnit == 1) {
            // One decimal place, with the decimal separator of the default locale, so 12.34 shows
            // as "12.3 mm", or "12,3 mm" in locales that use a comma.
            String.format(Locale.getDefault(),"%1\$.1f %2\$s", value, "mm")
        } else {
            // Inches get three decimals, so small rain amounts do not round to zero the way one
            // decimal would.
            String.format(Locale.getDefault(),"%1\$.3f %2\$s",value / PressureUnitConverter.INCH_2_MM, "in")
        }
    }

    /**
     * Same unit rule as formatRain, but the value is first multiplied by 10.
     */
    fun formatSnow(value: Float): String {
        return if (AppPreferences2.instance.precipUnit == 1) {
            // For example, a qpfSnowCm of 1.5 shows as "15.0 mm".
            String.format(Locale.getDefault(),"%1\$.1f %2\$s",value * 10, "mm")
        } else {
            // The ×10 comes before the division, so inches are computed from the
            // already-multiplied value.
            String.format(Locale.getDefault(),"%1\$.3f %2\$s",value * 10 / PressureUnitConverter.INCH_2_MM, "in")
        }
    }

    /**
     * Returns the lazily inflated root, so every call hands back the same view hierarchy.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read only when the field is still null, which is the case once the
        // fragment is rebuilt from its saved arguments. The reader is fed the UTF-8 JSON through
        // an okio Buffer, and use closes it after fromJson fills the new DailyForecast.
        if (forecast == null) forecast = arguments?.getString("forecast")?.let { json ->
            DailyForecast().also { JsonReader.of(Buffer().writeUtf8(json)).use(it::fromJson) }
        }

        // The date pattern comes from a string resource. A null date gives a null string, which
        // then becomes the date text.
        val dateString = forecast!!.date?.format(DateFormats.forPattern(requireContext().getString(R.string.forecast_date_format)))

        binding.dateText.text = dateString
        binding.dayWeatherIcon.setWeatherIcon(forecast!!.dayIcon)
        binding.nightWeatherIcon.setWeatherIcon(forecast!!.nightIcon)

        // Any tempUnit other than exactly "F" selects the Celsius fields.
        val isFahrenheit = "F" == AppConfig.instance().settings.tempUnit

        // Shows "•" unless both the Fahrenheit and the Celsius high exist. For example, a highC of
        // 21.6 in Celsius mode gives "22°", and -2.5 gives "-2°" because Math.round rounds halves
        // up. A NumberFormatException also yields "•"; any other exception is rethrown.
        val dayHighText = runCatching {
            if (forecast!!.highF != null && forecast!!.highC != null) {
                String.format(LocaleUtils.getCurrentLocale(), "%d°",
                    Math.round((if (isFahrenheit) forecast!!.highF!! else forecast!!.highC!!).toFloat())
                )
            } else {
                "•"
            }
        }.fold(
            onSuccess = {
                it
            },
            onFailure = {
                if (it is NumberFormatException) "•" else throw it
            }
        )

        // Same rules as the high: both lows must be present, and a NumberFormatException becomes
        // "•".
        val nightLowText = runCatching {
            if (forecast!!.lowF != null && forecast!!.lowC != null) {
                String.format(LocaleUtils.getCurrentLocale(), "%d°",
                    Math.round((if (isFahrenheit) forecast!!.lowF!! else forecast!!.lowC!!).toFloat())
                )
            } else {
                "•"
            }
        }.fold(
            onSuccess = {
                it
            },
            onFailure = {
                if (it is NumberFormatException) "•" else throw it
            }
        )

        // Builds the localized real-feel label, a space and the rounded value, for example the
        // label followed by " 19°". Both feels-like highs must be present.
        val dayHighRealIcon = runCatching {
            if (forecast!!.extras.feelslikeFH != null && forecast!!.extras.feelslikeCH != null) {
                "${String.format(LocaleUtils.getCurrentLocale(), "%s %d°",
                    getString(R.string.str_sole_real_feel),
                    Math.round(if (isFahrenheit) forecast!!.extras.feelslikeFH!!.toFloat() else forecast!!.extras.feelslikeCH!!.toFloat())
                )}"
            } else {
                "•"
            }
        }.fold(
            onSuccess = {
                it
            },
            onFailure = {
                if (it is NumberFormatException) "•" else throw it
            }
        )

        // Night feels-like text uses the feels-like low pair, feelslikeFL and feelslikeCL, with
        // the same fallback to "•".
        val nightLowRealIcon = runCatching {
            if (forecast!!.extras.feelslikeFL != null && forecast!!.extras.feelslikeCL != null) {
                "${String.format(LocaleUtils.getCurrentLocale(), "%s %d°",
                    getString(R.string.str_sole_real_feel),
                    Math.round(if (isFahrenheit) forecast!!.extras.feelslikeFL!!.toFloat() else forecast!!.extras.feelslikeCL!!.toFloat()))
                }"
            } else {
                "•"
            }
        }.fold(
            onSuccess = {
                it
            },
            onFailure = {
                if (it is NumberFormatException) "•" else throw it
            }
        )


        // The texts are assigned only after all four are computed, so a rethrown exception above
        // leaves these views unset.
        binding.dayTempText.text = dayHighText
        binding.nightTempText.text = nightLowText
        binding.dayFeelTempText.text = dayHighRealIcon
        binding.nightFeelTempText.text = nightLowRealIcon
        binding.dayWeatherDescText.text = forecast!!.dayDescription
        binding.nightWeatherDescText.text = forecast!!.nightDescription

        // Each adapter receives a list built once here; later changes to forecast do not rebuild
        // it.
        binding.dayRecyclerView.adapter = LegendAdapter(buildDayDetails())
        // Nested scrolling is turned off so these lists move with the outer NestedScrollView
        // instead of scrolling on their own.
        binding.dayRecyclerView.isNestedScrollingEnabled = false

        binding.nightRecyclerView.adapter = LegendAdapter(buildNightDetails())
        binding.nightRecyclerView.isNestedScrollingEnabled = false
        // fades the shadow line in over the first 48dp of scrolling
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            binding.shadowLine.alpha = scrollY.toFloat() / DensityUtils.dpToPx(48)
        }

        // Only when darkMode equals 4, the header and description texts are forced to white. In
        // all other cases the colors stay as the layout defines them.
        if(AppPreferences2.instance.darkMode == 4) {
            binding.dateText.setTextColor(requireContext().getColor(R.color.white))
            binding.dayTempText.setTextColor(requireContext().getColor(R.color.white))
            binding.nightTempText.setTextColor(requireContext().getColor(R.color.white))
            binding.dayFeelTempText.setTextColor(requireContext().getColor(R.color.white))
            binding.nightFeelTempText.setTextColor(requireContext().getColor(R.color.white))
            binding.dayTimeText.setTextColor(requireContext().getColor(R.color.white))
            binding.nightTimeText.setTextColor(requireContext().getColor(R.color.white))
            binding.dayWeatherDescText.setTextColor(requireContext().getColor(R.color.white))
            binding.nightWeatherDescText.setTextColor(requireContext().getColor(R.color.white))
        }
    }

    companion object Factory {
        /**
         * Returns a fragment with an empty arguments bundle and no forecast, so forecast must be
         * assigned before onViewCreated runs.
         */
        fun create(data: LocationData?, type: WeatherListType): ForecastDetailFragment {
            return ForecastDetailFragment()
        }

        /**
         * The usual entry point: it sets the forecast directly for immediate use and stores a JSON
         * copy for recreation.
         */
        fun createWithForecast(_forecast: DailyForecast): ForecastDetailFragment {
            val fragment = ForecastDetailFragment()
            // The field is set before the JSON copy is written, so onViewCreated on a fresh
            // instance uses the field and skips parsing.
            fragment.forecast = _forecast
            // Kept in the arguments too, so a page the system recreates has its day back.
            fragment.requireArguments().putString("forecast", _forecast.toJson())
            return fragment
        }
    }

}
