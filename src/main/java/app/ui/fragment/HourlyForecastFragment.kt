/*
 * Builds a detail screen for one forecast hour from a HourForecast model handed in through
 * createForViewModel. The header fields are bound from the model in onViewCreated. buildHourItems
 * turns the nested HourlyForecast into twelve icon, title, value and unit rows for
 * HourDetailCardAdapter. The unit helpers read preference ints or the speed-unit string from
 * AppSettings and convert source values in mm, cm, km, kph and mph accordingly. The model lives
 * only in a plain field, so it must be set before the view is created or the screen stays empty.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.ads.AppPreferences2
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast
import app.databinding.HourDetailBinding
import app.ui.adapter.HourDetailCardAdapter
import app.ui.airquality.HourForecast
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.WeatherListType
import com.cydanex.lab.radar.weather.forecast.apps.ui.model.HourItemDetail
import app.util4.AppSettings
import app.util3.WindDirection
import com.cydanex.lab.radar.weather.forecast.apps.util3.toDateHeader
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Must be created with createForViewModel for content to appear, because the model is set on the
 * instance and is not saved in arguments.
 */
class HourlyForecastFragment : BaseFragment() {
    /**
     * Inflated once per fragment instance on first access through the fragment's own
     * layoutInflater, so it is only valid after the fragment is attached.
     */
    private val binding: HourDetailBinding by lazy {
        HourDetailBinding.inflate(layoutInflater)
    }

    /**
     * Gives the fragment a non-null, empty arguments Bundle from construction onward.
     */
    init {
        arguments = Bundle()
    }

    /**
     * Assigned in onViewCreated; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: HourDetailCardAdapter
    /**
     * Null when the fragment comes from create or is rebuilt by the framework through the
     * no-argument constructor, and onViewCreated then binds nothing.
     */
    private var viewModel: HourForecast? =null

    /**
     * 格式化降水量显示
     */
    fun formatPrecipAmount(unitType: Int, precipitation: Float): String {
        // Takes a value in mm. Unit 0 divides by 25.4 and rounds half-up to two places, so 12.7 mm
        // gives "0.50"; any other unit prints the raw float, giving "12.7".
        return if (unitType == 0) {
            // in 单位：降水量的单位是英寸，需要将毫米转换为英寸进行显示
            // 1 毫米 = 0.0393701 英寸
            BigDecimal((precipitation / 25.4f).toDouble())
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toString()
        } else {
            // mm 单位：降水量的单位是毫米，直接显示
            precipitation.toString()
        }
    }

    /**
     * 获取降水量的单位后缀
     */
    fun getPrecipUnit(unitType: Int): String {
        // Same unit rule as the formatters: 0 means inches, every other value means millimetres.
        return if (unitType == 0) {
            getString(R.string.str_sole_precip_in)
        } else {
            getString(R.string.str_sole_precip_mm)
        }
    }

    /**
     * Same conversion as formatPrecipAmount and used for the rain row; 5 mm at unit 0 becomes
     * 0.19685 and prints "0.20".
     */
    fun formatRainAmount(unitType: Int, precipitation: Float): String {
        return if (unitType == 0) {
            // in 单位：降水量的单位是英寸，需要将毫米转换为英寸进行显示
            // 1 毫米 = 0.0393701 英寸
            BigDecimal((precipitation / 25.4f).toDouble())
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toString()
        } else {
            // mm 单位：降水量的单位是毫米，直接显示
            precipitation.toString()
        }
    }


    /**
     * 格式化降雪量显示
     */
    fun formatSnowAmount(unitType: Int, snowfall: Float): String {
        // The input is in centimetres and both branches first multiply by 10. For 2.5 cm, unit 0
        // gives 25 / 25.4 = 0.984 and prints "0.98", while other units print "25.0".
        return if (unitType == 0) {
            // in 单位：先将厘米转换为毫米，再转换为英寸
            val converttoin = snowfall * 10
        BigDecimal((converttoin / 25.4f).toDouble())
            .setScale(2, BigDecimal.ROUND_HALF_UP)
            .toString()
        } else {
            // mm 单位：将厘米转换为毫米，保留一位小数
            BigDecimal((snowfall * 10).toDouble())
                .setScale(1, BigDecimal.ROUND_HALF_UP)
                .toString()
        }
    }

    /**
     * 格式化能见度显示
     */
    fun formatVisibility(unitType: Int, visibility: Float): String {
        // Input is in km. The mile and metre branches use String.format with the default locale,
        // so the decimal separator can be a comma, while the km branch's toString always uses a
        // dot; 10 km prints "6.2", "10.0" or "10000".
        return when (unitType) {
            0 -> { // mile 单位
                // 将公里转换为英里显示（1公里 = 0.6213712英里）
                String.format(Locale.getDefault(), "%.1f", visibility * 0.6213712f)
            }
            1 -> { // km 单位
                // 公里单位直接显示
                visibility.toString()
            }
            else -> { // m 单位
                // 公里转换为米显示（1公里 = 1000米）
                String.format(Locale.getDefault(), "%d", (visibility * 1000).toInt())
            }
        }
    }

    /**
     * 获取能见度单位的字符串资源
     */
    fun getVisibilityUnit(unitType: Int): String {
        // Codes must match formatVisibility: 0 is mile, 1 is km, anything else is metre.
        return when (unitType) {
            0 -> getString(R.string.str_sole_mile)
            1 -> getString(R.string.str_sole_km)
            else -> getString(R.string.str_sole_m)
        }
    }

    /**
     * 获取阵风的单位字符串资源
     */
    fun getWindGustUnit(weatherData: HourlyForecast): String {
        // Picks a label from the AppSettings speed-unit string; any value other than "KMPH" or
        // "MSEC" falls back to mph, matching getWindGustSpeed.
        return when (AppSettings.getInstance().getSpeedUnit()) {
            "KMPH" -> {
                val windGust = Math.round(weatherData.windGustKph.toFloat())
                requireContext().getString(R.string.unit_kph)
            }
            "MSEC" -> {
                // m/s is derived from the kph field, so 36 kph rounds to 10.
                val windGust = Math.round(weatherData.windGustKph.toFloat() / 3.6f)
                requireContext().getString(R.string.unit_msec)
            }
            "MPH" ->{
                val windGust = Math.round(weatherData.windGustMph.toFloat())
                requireContext().getString(R.string.unit_mph)
            }
            else -> {
                val windGust = Math.round(weatherData.windGustMph.toFloat())
                requireContext().getString(R.string.unit_mph)
            }
        }
    }

    /**
     * 获取当前设置单位下用于显示阵风数值
     */
    fun getWindGustSpeed(weatherData: HourlyForecast): Int {
        // Returns the gust in the same unit that getWindGustUnit labels, using the same four
        // branches, so the two must be kept in step.
        return when (AppSettings.getInstance().getSpeedUnit()) {
            "KMPH" -> {
                val windGust = Math.round(weatherData.windGustKph.toFloat())
                requireContext().getString(R.string.unit_kph)
                windGust
            }
            "MSEC" -> {
                // 20 kph / 3.6 = 5.56, which Math.round turns into 6.
                val windGust = Math.round(weatherData.windGustKph.toFloat() / 3.6f)
                requireContext().getString(R.string.unit_msec)
                windGust
            }
            "MPH" -> {
                val windGust = Math.round(weatherData.windGustMph.toFloat())
                requireContext().getString(R.string.unit_mph)
                windGust
            }
            else -> {
                val windGust = Math.round(weatherData.windGustMph.toFloat())
                requireContext().getString(R.string.unit_mph)
                windGust
            }
        }
    }

    /**
     * 获取当前设置下风速的单位字符串资源
     */
    fun getWindSpeedUnit(weatherData: HourlyForecast): String {
        // Labels the value from getWindSpeed; the branches mirror it, with unknown strings shown
        // as mph.
        return when (AppSettings.getInstance().getSpeedUnit()) {
            "KMPH" -> {
                val windSpeed = Math.round(weatherData.windKph.toFloat())
                requireContext().getString(R.string.unit_kph)
            }
            "MSEC" -> {
                // roundToInt rounds half up like Math.round but throws on NaN, unlike the other
                // branches.
                val windSpeed = (weatherData.windKph.toFloat() / 3.6f).roundToInt()
                requireContext().getString(R.string.unit_msec)
            }
            "MPH" -> {
                val windSpeed = Math.round(weatherData.windMph.toFloat())
                requireContext().getString(R.string.unit_mph)
            }
            else -> {
                val windSpeed = Math.round(weatherData.windMph.toFloat())
                requireContext().getString(R.string.unit_mph)
            }
        }
    }

    /**
     * 获取当前设置单位下用于显示风速数值
     */
    fun getWindSpeed(weatherData: HourlyForecast): Int {
        // kph and m/s come from windKph, mph and the fallback from windMph; 18 kph in "MSEC" gives
        // 5.
        return when (AppSettings.getInstance().getSpeedUnit()) {
            "KMPH" -> {
                val windSpeed = Math.round(weatherData.windKph.toFloat())
                requireContext().getString(R.string.unit_kph)
                windSpeed
            }
            "MSEC" -> {
                val windSpeed = (weatherData.windKph.toFloat() / 3.6f).roundToInt()
                requireContext().getString(R.string.unit_msec)
                windSpeed
            }
            "MPH" -> {
                val windSpeed = Math.round(weatherData.windMph.toFloat())
                requireContext().getString(R.string.unit_mph)
                windSpeed
            }
            else -> {
                val windSpeed = Math.round(weatherData.windMph.toFloat())
                requireContext().getString(R.string.unit_mph)
                windSpeed
            }
        }
    }

    /**
     * 获取风速单位的字符串资源
     */
    fun getWindUnit(unitType: Int): String {
        // Maps an int unit code (0 mph, 1 km/h, other m/s) instead of the AppSettings string the
        // speed helpers use.
        return when (unitType) {
            0 -> getString(R.string.str_sole_mph)
            1 -> getString(R.string.str_sole_kmh)
            else -> getString(R.string.str_sole_ms)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the lazily built binding root, which is the same view object for the fragment's
        // lifetime.
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh adapter is made on each view creation, but it is attached to the RecyclerView
        // only when a model is present.
        adapter = HourDetailCardAdapter()
        // With no model every header view keeps its layout defaults and the list has no adapter.
        viewModel?.let { vm ->
            adapter.setHours(buildHourItems(vm))
            binding.viewRecyclerView.adapter = adapter
            binding.tvTime.setText(vm.time)
            binding.imgWeatherIcon.setWeatherIcon(vm.weatherIcon)
            binding.tvTemp.setText(vm.temperature)
            // Prefixes the feels-like text with a localized label, for example "<label> 21°".
            binding.tvFeelTemp.setText(String.format(Locale.getDefault(),
                "%s %s", getString(R.string.str_sole_real_feel), vm.feelsLike))
            binding.tvWeatherDesc.setText(vm.condition)
            // The localized date-format resource is passed through toDateHeader and handed to the
            // model's datePattern to produce the header date.
            val formattedDate = vm.datePattern.format(requireContext().getString(R.string.forecast_date_format).toDateHeader())
            binding.tvDate.setText(formattedDate)
            // Only dark-mode value 4 repaints the header texts white; other values keep the layout
            // colors.
            if (AppPreferences2.instance.getDarkMode() == 4){
                binding.tvTime.setTextColor(requireContext().getColor(R.color.white))
                binding.tvTemp.setTextColor(requireContext().getColor(R.color.white))
                binding.tvFeelTemp.setTextColor(requireContext().getColor(R.color.white))
                binding.tvWeatherDesc.setTextColor(requireContext().getColor(R.color.white))
                binding.tvDate.setTextColor(requireContext().getColor(R.color.white))
            }
        }
    }

    /**
     * Unit ints are read once from AppPreferences2, then each row is appended in display order, so
     * the list's order is the card order on screen. A null unit means the row shows no suffix.
     */
    fun buildHourItems(
        hourlyForecastNowViewModel: HourForecast): List<HourItemDetail> {
    val precipUnit = AppPreferences2.instance.getPrecipUnit()
    val visibilityUnit = AppPreferences2.instance.getVisibilityUnit()
    val windUnit = AppPreferences2.instance.getWindUnit()
        // The list always holds twelve rows, in the order they are added below.
        return ArrayList<HourItemDetail>().apply {
            add(
                HourItemDetail(
                    R.mipmap.ic_mipmap_humidity,
                    getString(R.string.str_t_precip),
                    hourlyForecastNowViewModel.forecast.extras.pop.toString(),
                    getString(R.string.str_sole_precip_percent)
                )
            )
            // Rain and ice go through the mm formatters, while snow goes through formatSnowAmount
            // because its source field is in cm.
            add(
                HourItemDetail(
                R.mipmap.ic_mipmap_raindrop, getString(R.string.str_t_rain),
                formatRainAmount(precipUnit, hourlyForecastNowViewModel.forecast.extras.qpfRainMm.toFloat()),
                getPrecipUnit(precipUnit))
            )
            add(
                HourItemDetail(
                    R.mipmap.ic_mipmap_snow,
                    getString(R.string.str_t_snow),
                    formatSnowAmount(
                        precipUnit, hourlyForecastNowViewModel.forecast.extras.qpfSnowCm.toFloat()
                    ),
                    getPrecipUnit(precipUnit)
                )
            )
            // A null ice amount is shown as 0 in the chosen unit.
            add(
                HourItemDetail(
                R.mipmap.ic_mipmap_snowflake, getString(R.string.str_t_ice),
                formatPrecipAmount(precipUnit, hourlyForecastNowViewModel.forecast.extras.qpfIceMm ?: 0f),
                getPrecipUnit(precipUnit))
            )
            // Degrees are truncated by toInt before lookup, so 359.9 becomes 359.
            add(
                HourItemDetail(
                R.mipmap.ic_mipmap_compass, getString(R.string.str_t_wind_from),
                WindDirection.fromDegrees(hourlyForecastNowViewModel.forecast.windDegrees.toInt()),
                null
            ))
            // The value and label come from separate calls that branch on the same AppSettings
            // string.
            add(
                HourItemDetail(
                    R.mipmap.ic_mipmap_wind,
                    getString(R.string.str_t_wind_speed),
                    getWindSpeed(hourlyForecastNowViewModel.forecast).toString(),
                    getWindSpeedUnit(hourlyForecastNowViewModel.forecast),
                )
            )
            add(HourItemDetail(R.mipmap.ic_mipmap_windsock, getString(R.string.str_t_wind_gusts),
                getWindGustSpeed(hourlyForecastNowViewModel.forecast).toString(),
                getWindGustUnit(hourlyForecastNowViewModel.forecast)))
            // Uses the visibility unit code, not the precipitation one.
            add(HourItemDetail(R.mipmap.ic_mipmap_mist, getString(R.string.str_y_visibility),
                formatVisibility(visibilityUnit, hourlyForecastNowViewModel.forecast.extras.visibilityKm.toFloat()),
                getVisibilityUnit(visibilityUnit)))
            // Shown as the model's preformatted string, with no unit appended.
            add(HourItemDetail(R.mipmap.ic_mipmap_thermometer_glass, getString(R.string.str_t_dew_point),
                hourlyForecastNowViewModel.dewPoint ,
                null))
            // Humidity uses a literal percent sign, while precipitation chance and cloud cover use
            // a string resource.
            add(HourItemDetail(R.mipmap.ic_mipmap_humidity, getString(R.string.str_y_dity),
                hourlyForecastNowViewModel.forecast.extras.humidity.toString(),
                "%"))
            add(HourItemDetail(R.mipmap.ic_mipmap_uv_index, getString(R.string.str_y_uv_index),
                hourlyForecastNowViewModel.forecast.extras.uvIndex.toString()
                ,
                null))
            add(HourItemDetail(R.mipmap.ic_mipmap_overcast, getString(R.string.str_t_cloud_cover),
                hourlyForecastNowViewModel.forecast.extras.cloudCover.toString(),
                getString(R.string.str_sole_precip_percent)))
        }
    }


    /**
     * 简单静态工厂：外部通过此入口实例化 Fragment
     */
    companion object{
        /**
         * Returns a fresh fragment without storing either parameter, so its model stays null and
         * onViewCreated binds nothing.
         */
        fun create(
            locationData: LocationData?,
            type: WeatherListType
        ): HourlyForecastFragment {
            return HourlyForecastFragment()
        }

        /**
         * Sets the model before the fragment is added, so it is ready when onViewCreated runs.
         */
        fun createForViewModel(_hourlyForecastNowViewModel: HourForecast):HourlyForecastFragment{
           val fragment = HourlyForecastFragment()
            fragment.viewModel = _hourlyForecastNowViewModel
            return fragment
        }
    }
}
