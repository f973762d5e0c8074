/*
 * Shows one location's weather from a WeatherDataSet passed in as a fragment argument. onCreate
 * reads that set, and onViewCreated then calls bindData, which fills the current conditions, the
 * hourly list and, at night, a tomorrow panel. Each part of the view gets its own bind method.
 * Stored preferences decide the temperature, wind and visibility units on each bind. A LiveData
 * observer from AppPreferences2 finishes the activity when it emits false.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.AppPreferences2
import app.databinding.MainWeatherBinding
import app.ui.adapter.HourlyAdapter2
import app.util4.FragmentArgs
import app.util4.setOnClickDelay
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.model.UnitBeans
import com.cydanex.lab.radar.weather.forecast.apps.model.current.DataConditionModel
import com.cydanex.lab.radar.weather.forecast.apps.model.forecast.DailyForecastItemBean
import com.cydanex.lab.radar.weather.forecast.apps.model.forecast.DataDayDetaiModel
import com.cydanex.lab.radar.weather.forecast.apps.model.forecast.DataHourListModel
import com.cydanex.lab.radar.weather.forecast.apps.model.locations.DataLoctableModel
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherIconResolver
import com.cydanex.lab.radar.weather.forecast.apps.ui.model.Units
import com.cydanex.lab.radar.weather.forecast.apps.ui.model.WeatherDataSet
import java.util.ArrayList
import java.util.Locale

class ForecastFragment : BaseFragment() {
    /**
     * Inflated lazily from the fragment's own layoutInflater on first access, so onCreateView's
     * inflater and container arguments are not used.
     */
    private val binding: MainWeatherBinding by lazy { MainWeatherBinding.inflate(layoutInflater) }

    private lateinit var dailyForecastBean: DailyForecastItemBean
    private lateinit var tomorrowForecastBean: DailyForecastItemBean
    private lateinit var data: WeatherDataSet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` throws if the argument is missing; this must run before onViewCreated, because
        // bindData reads data.
        data = FragmentArgs.getParcelableArgument(this)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Returns the same lazily created binding root that every other method writes to.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivSettingsIcon.setOnClickDelay {
        }
        binding.linearLayoutCheckout.setOnClickDelay {
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, not
        // when the fragment is.
        AppPreferences2.observeFuncNotification()
            .observe(viewLifecycleOwner) {
                onConnectionChanged(it)
            }
        bindData()
    }

    /**
     * Only a false value acts; true leaves the screen as it is.
     */
    private fun onConnectionChanged(isConnected: Boolean) {
        if (!isConnected) {
            finishActivity()
        }
    }

    private fun bindData() {
        // Each of these four fields throws on null through `!!`.
        val location: DataLoctableModel = data.locationBean!!
        val dataConditionModel: DataConditionModel = data.current!!
        val dataDayDetaiModel: DataDayDetaiModel = data.daily!!
        val hours: List<DataHourListModel> = data.hourly!!
        binding.bootLayout.setBackgroundResource(
            WeatherIconResolver.getBackgroundColor(
                dataConditionModel.iconId, dataConditionModel.isDayTime
            )
        )
        binding.cityName.text = location.locationName
        val dailyForecast = dataDayDetaiModel.dailyForecasts
        // dailyForecasts needs at least two entries: first() throws on an empty list, and index 1
        // throws with only one entry.
        dailyForecastBean = dailyForecast.first()
        tomorrowForecastBean = dailyForecast[1]

        binding.largeIcon.setImageResource(
            WeatherIconResolver.getIconForStyle(dataConditionModel.iconId, dataConditionModel.isDayTime)
        )

        //温度
        val temp: Int
        val minTemp: Int
        val maxTemp: Int
        val realTemp: Int
        // Unit 1 selects the Celsius fields and any other value the Fahrenheit ones; the daily
        // minimum and maximum are already whole numbers, so only the current values are rounded.
        if (AppPreferences2.getTempUnit() == 1) {
            // Math.round rounds half up, so 21.5 becomes 22 and -2.5 becomes -2.
            temp = Math.round(dataConditionModel.tempC)
            realTemp = Math.round(dataConditionModel.realFeelTempC)
            minTemp = dailyForecastBean.tempMinC
            maxTemp = dailyForecastBean.tempMaxC
        } else {
            temp = Math.round(dataConditionModel.tempF)
            realTemp = Math.round(dataConditionModel.realFeelTempF)
            minTemp = dailyForecastBean.tempMinF
            maxTemp = dailyForecastBean.tempMaxF
        }
        binding.temp.text = temp.toString()
        // With realTemp 18 this yields the real-feel label followed by ":18°"; %d needs an integer
        // argument.
        binding.realTemp.text = String.format(
            Locale.getDefault(), "%s:%d°", getString(R.string.str_sole_real_feel), realTemp
        )
        binding.minTemp.text = minTemp.toString()
        binding.maxTemp.text = maxTemp.toString()
        //当天摘要
        binding.desc.text = dataConditionModel.weatherDesc
        //降水
        binding.precip.text = String.format(
            Locale.getDefault(),
            "%s:%d%%",
            getString(R.string.str_t_precip),
            dailyForecastBean.precipitationProbability
        )
        //湿度
        binding.humidity.text = String.format(
            Locale.getDefault(), "%s:%d%%", getString(R.string.str_y_dity),
            dataConditionModel.relativeHumidity
        )
        //uv
        binding.visibility.text = getUvTxt(dataConditionModel)
        //风向风速
        bindWind(dataConditionModel)
        //能见度
        bindVisibility(dataConditionModel)
        //未来每小时预测
        bindHourlyForecast(location, hours)
        //预测明天
        if (!dataConditionModel.isDayTime) {
            bindTomorrow()
        }
    }

    /**
     * Depends on bindData having set tomorrowForecastBean first, or the lateinit access throws.
     */
    private fun bindTomorrow() {
        binding.lyTomorrow.visibility = View.VISIBLE
        //图标
        binding.tomIcon.setImageResource(
            WeatherIconResolver.getIconForStyle(
                tomorrowForecastBean.day.icon_2, true
            )
        )
        //摘要
        binding.tomDesc.text = tomorrowForecastBean.dayDesc
        //温度
        if (AppPreferences2.getTempUnit() == 1) {
            // The two views are meant to sit side by side, so 30 and 18 read as "30°" then " /
            // 18°".
            binding.tomMaxTemp.text = String.format(
                Locale.getDefault(), "%s°", tomorrowForecastBean.tempMaxC.toString()
            )
            binding.tomMinTemp.text = String.format(
                Locale.getDefault(), " / %s°", tomorrowForecastBean.tempMinC.toString()
            )
        } else {
            binding.tomMaxTemp.text = String.format(
                Locale.getDefault(), "%s°", tomorrowForecastBean.tempMaxF.toString()
            )
            binding.tomMinTemp.text = String.format(
                Locale.getDefault(), " / %s°", tomorrowForecastBean.tempMinF.toString()
            )
        }
        binding.tomPrecip.text = String.format(
            Locale.getDefault(),
            "%s:%d%%",
            getString(R.string.str_t_precip),
            tomorrowForecastBean.precipitationProbability
        )
        // A null uvIndex shows as "UV:0".
        binding.tomUv.text =
            String.format(
                Locale.getDefault(),
                "UV:%d",
                tomorrowForecastBean.uvIndex?.value ?: 0
            )

        // Tomorrow's wind comes from the day part of the forecast only.
        val windDay = tomorrowForecastBean.day.wind

        // Unit 0 shows mph, 1 shows km/h and 2 shows m/s; any other value leaves tomorrowWind's
        // text as it was.
        when (AppPreferences2.getWindUnit()) {
            0 -> binding.tomorrowWind.text = String.format(
                Locale.getDefault(),
                "%s:%s %s",
                getString(R.string.str_t_wind),
                windDay.speedByMph,
                getString(R.string.str_sole_mph)
            )

            1 -> binding.tomorrowWind.text = String.format(
                Locale.getDefault(),
                "%s:%s %s",
                getString(R.string.str_t_wind),
                windDay.speedByKmh,
                getString(R.string.str_sole_kmh)
            )

            2 -> binding.tomorrowWind.text = String.format(
                Locale.getDefault(),
                "%s:%s %s",
                getString(R.string.str_t_wind),
                windDay.speedByMs,
                getString(R.string.str_sole_ms)
            )
        }


        // The direction is set for every wind unit, even when the speed text above was left
        // unchanged.
        binding.tomWindFrom.text = String.format(
            Locale.getDefault(),
            "%s:%s",
            getString(R.string.str_t_wind_from),
            windDay.directionName,
        )


    }

    /**
     * 绑定小时预测数据
     *
     * @param location 位置数据
     * @param dataHourList 小时预测数据列表
     */
    private fun bindHourlyForecast(location: DataLoctableModel, dataHourList: List<DataHourListModel>) {
        //小时天气
        if (dataHourList.isEmpty()) {
            // An empty list hides the list view and skips building an adapter.
            binding.viewRecyclerView.visibility = View.GONE
            return
        }
        val listFiltered: ArrayList<DataHourListModel> = ArrayList<DataHourListModel>()
        // Keeps indices 0, 3, 6 and so on: 24 hourly entries give 8 items (indices 0 through 21),
        // and 10 entries give 4.
        for (i in dataHourList.indices) {
            if (i % 3 == 0) {
                listFiltered.add(dataHourList[i])
            }
        }
        // 创建适配器并提交数据
        val adapter = HourlyAdapter2()
        adapter.setItems(listFiltered)
        // The zone may be null when the location has no time zone, and it is passed on as is.
        adapter.setTimeZone(location.timeZone?.timeZone)
        // 设置RecyclerView适配器
        binding.viewRecyclerView.adapter = adapter
    }

    /**
     * 绑定能见度数据和设置显示样式
     *
     * @param data 天气数据模型
     */
    private fun bindVisibility(data: DataConditionModel) {
        val visibility: UnitBeans? = data.visibility
        // A null visibility leaves the view's text as it was.
        if (visibility != null) {
            var visibilityValue: Float
            try {
                // metric.value is parsed as text; a value that fails to parse is shown as 0.0
                // instead of aborting the bind.
                visibilityValue = visibility.metric.value.toFloat()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                visibilityValue = 0.0f
            }
            val unit = AppPreferences2.getVisibilityUnit()
            // Unit 1 shows the metric value and its unit; unit 0 converts that metric value with
            // Units.km2mph and labels it with the imperial unit; other values write nothing.
            when (unit) {
                // %.1f rounds to one decimal using the default locale, so 16.09 shows as "16.1",
                // or as "16,1" in locales that use a decimal comma.
                1 -> binding.visibility.text = String.format(
                    Locale.getDefault(),
                    "%s:%.1f %s",
                    getString(R.string.str_y_visibility),
                    visibilityValue,
                    visibility.metric.unit
                )

                0 -> binding.visibility.text = String.format(
                    Locale.getDefault(),
                    "%s:%.1f %s",
                    getString(R.string.str_y_visibility),
                    Units.km2mph(visibilityValue),
                    visibility.imperial.unit
                )
            }
        }
    }

    /**
     * 绑定风向风速数据和设置显示样式
     *
     * @param data 天气数据模型
     */
    private fun bindWind(data: DataConditionModel) {
        // wind is read without a null check, so a null would throw here.
        val wind = data.wind
        // 设置风速显示格式
        val unit = AppPreferences2.getWindUnit()
        // Uses the same unit codes as the tomorrow panel: 0 for mph, 1 for km/h and 2 for m/s. Any
        // other code leaves windSpeed unchanged.
        when (unit) {
            0 -> binding.windSpeed.text = String.format(
                Locale.getDefault(),
                "%s:%s %s",
                getString(R.string.str_t_wind),
                wind.speedByMph,
                getString(R.string.str_sole_mph)
            )

            1 -> binding.windSpeed.text = String.format(
                Locale.getDefault(),
                "%s:%s %s",
                getString(R.string.str_t_wind),
                wind.speedByKmh,
                getString(R.string.str_sole_kmh)
            )

            2 -> binding.windSpeed.text = String.format(
                Locale.getDefault(),
                "%s:%s %s",
                getString(R.string.str_t_wind),
                wind.speedByMs,
                getString(R.string.str_sole_ms)
            )
        }
        // 设置风向
        binding.windFrom.text = String.format(
            Locale.getDefault(),
            "%s:%s",
            getString(R.string.str_t_wind_from),
            wind.directionName
        )
    }


    /**
     * 根据UV指数获取对应的显示文本
     *
     * @param data 天气数据模型
     * @return 格式化后的UV指数文本
     */
    private fun getUvTxt(data: DataConditionModel): String {
        // uvIndex must be an integer for %d; an index of 5 yields "UV:5 " followed by uvIndexStr.
        return String.format(Locale.getDefault(), "UV:%d %s", data.uvIndex, data.uvIndexStr)
    }

}
