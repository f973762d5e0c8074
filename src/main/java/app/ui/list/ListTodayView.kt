/*
 * Binds the today card of a weather list. Three coroutines started at construction collect the
 * view model's event, air-quality and minute-forecast flows and write their values into the
 * binding. onRefresh copies the last stored event into the text and icon views. The event
 * collector stores the event and its metric map before calling refreshIfNeeded, so a refresh reads
 * values from that same event. The air-quality and minute rows hide themselves when their flow
 * yields nothing usable, and a tap on either shows the interstitial before opening a detail
 * screen.
 */
package app.ui.list

import android.app.Activity
import android.graphics.ColorFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ads.AppPreferences2
import app.ads.InterstitialAdManager
import app.databinding.RecyclerTodayBinding
import app.util4.itemContext
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.model.DataBean
import com.cydanex.lab.radar.weather.forecast.apps.model.Minutes
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildAqiListActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildMinutesActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItemModel
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.MetricType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import weather.viewmodel.WeatherChildViewModel
import java.util.Locale

/**
 * cityCode is passed unchanged to both detail screens. Every collector is owned by the fragment's
 * view lifecycle, so the fragment must already have a view when this holder is constructed.
 */
class ListTodayView(
    val binding: RecyclerTodayBinding,
    val viewModel: WeatherChildViewModel,
    val activity: Activity,
    val fragment: Fragment,
    val cityCode: String?
) : SettingsHolder(binding.root) {

    private var themeIndex = 1
    private var savedIndex = 0
    private var state: ControllerScope? = null

    /**
     * Metrics of the latest event, keyed by type; onRefresh reads the feels-like and humidity
     * values from it.
     */
    private var entryTime: Map<MetricType, AlertItemModel>? = null

    /**
     * Returned by isDataLoaded; it starts true and changes only through setVisible.
     */
    private var visible = true
    /**
     * Latest minute forecast, replaced on every emission, including null.
     */
    var minutes: Minutes? = null
    private var dataBean: DataBean? = null

    /**
     * The collectors are started before the click listeners are attached, while the holder is
     * being constructed.
     */
    init {
        bindLiveData()
        binding.aqiContent.setOnClickListener { onAqiClick(it) }
        binding.dataInfoMinute.setOnClickListener { onMinutesClick(it) }
    }

    /**
     * Starts the minute screen from the ad callback. If showAd throws, the trace is printed and
     * the screen is started directly. An OutOfMemoryError from that fallback triggers a garbage
     * collection request, and an Exception from it is dropped.
     */
    fun onMinutesClick(view: View?) {
        try {
            InterstitialAdManager.showAd(activity) {
                ChildMinutesActivity.start(activity, cityCode)
            }
        } catch (t: Throwable) {
            try {
                t.printStackTrace()
                ChildMinutesActivity.start(activity, cityCode)
            } catch (oom: OutOfMemoryError) {
                System.gc()
            } catch (e: Exception) {
            }
        }
    }

    private fun bindLiveData() {

        // The scope belongs to the fragment's view, so collection stops when that view is
        // destroyed. collectLatest cancels an unfinished block when a newer value arrives.
        fragment.viewLifecycleOwner.lifecycleScope.launch {

            // Null events are ignored, which leaves the previous state and views in place.
            viewModel.events.collectLatest { e: ControllerScope? ->
                if (e != null) {
                    themeIndex = AppPreferences2.instance.iconType
                    savedIndex = AppPreferences2.instance.precipUnit
                    state = e
                    // The map is stored before refreshIfNeeded so that anything it triggers sees
                    // this event's metrics.
                    val map = e.metrics.toMap()
                    entryTime = map
                    refreshIfNeeded()
                    // Text colours are applied after the refresh, on every non-null event.
                    applyTextColors(e)
                }
            }
        }


        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // A null reading hides the whole air-quality row. Otherwise the row is shown, and the
            // icon and label are picked by band.
            viewModel.aqiCurrentFlow.collectLatest {
                if (it != null) {
                    dataBean = it.data
                    binding.aqiContent.visibility = View.VISIBLE
                    binding.aqiScore.text = it.data?.overallPlumeLabsIndex.toString()
                    // The index is converted to an Int before banding. For example, 75 falls in
                    // 51..100 and gets the level 2 colour and the moderate label, while anything
                    // above 300 reaches the else branch.
                    val intValue = it.data?.overallPlumeLabsIndex?.toInt()
                    @Suppress("DEPRECATION") when (intValue) {
                        in 0..50 -> {
                            // Each band tints the icon with the default colour of its level's
                            // colour state list and sets the matching description text.
                            binding.aqiIcon.setColorFilter(
                                ContextCompat.getColorStateList(
                                    activity, R.color.n_c_level_1
                                )!!.defaultColor
                            )
                            binding.aqiDesc.text = activity.getString(R.string.str_pp_good)
                        }

                        in 51..100 -> {
                            binding.aqiIcon.setColorFilter(
                                ContextCompat.getColorStateList(
                                    activity, R.color.n_c_level_2
                                )!!.defaultColor
                            )
                            binding.aqiDesc.text = activity.getString(R.string.str_pp_moderate)
                        }

                        in 101..150 -> {
                            binding.aqiIcon.setColorFilter(
                                ContextCompat.getColorStateList(
                                    activity, R.color.n_c_level_3
                                )!!.defaultColor
                            )
                            binding.aqiDesc.text = activity.getString(R.string.str_pp_unhealth)
                        }

                        in 151..200 -> {
                            binding.aqiIcon.setColorFilter(
                                ContextCompat.getColorStateList(
                                    activity, R.color.n_c_level_4
                                )!!.defaultColor
                            )
                            binding.aqiDesc.text =
                                activity.getString(R.string.str_pp_unhealthy_hight)
                        }

                        in 201..300 -> {
                            binding.aqiIcon.setColorFilter(
                                ContextCompat.getColorStateList(
                                    activity, R.color.n_c_level_5
                                )!!.defaultColor
                            )
                            binding.aqiDesc.text = activity.getString(R.string.str_pp_un_helath)
                        }

                        else -> {
                            binding.aqiIcon.setColorFilter(
                                ContextCompat.getColorStateList(
                                    activity, R.color.n_c_level_6
                                )!!.defaultColor
                            )
                            binding.aqiDesc.text = activity.getString(R.string.str_pp_hazardous)
                        }
                    }
                } else {
                    binding.aqiContent.visibility = View.GONE
                }
            }
        }

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Every emission is stored before visibility is decided, so minutes can become null
            // here.
            viewModel.minutesFlow.collectLatest {
                minutes = it

                // The row is shown only when a summary phrase exists. A null forecast, summary or
                // phrase hides it.
                if (it?.Summary?.phrase != null) {
                    binding.dataInfoMinute.text = minutes?.Summary?.phrase
                    binding.dataInfoMinute.visibility = View.VISIBLE
                } else {
                    binding.dataInfoMinute.visibility = View.GONE
                }
            }
        }

    }

    // 打开 AQI 详情页
    fun onAqiClick(view: View?) {
        // If showAd throws, the trace is printed and the air-quality screen is started directly,
        // without the ad.
        try {
            InterstitialAdManager.showAd(activity) {
                ChildAqiListActivity.start(activity, cityCode)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            ChildAqiListActivity.start(activity, cityCode)
        }

    }

    /**
     * Reports the visibility flag set through setVisible; it does not inspect any loaded data.
     */
    override fun isDataLoaded(): Boolean {
        return visible
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }


    /**
     * Only background types 0, 1, 2, 6 and 8 turn these texts white and give the icon an empty
     * colour filter. Every other type leaves whatever colours the views already have.
     */
    private fun applyTextColors(state: ControllerScope) {
        val type: Int = AppPreferences2.instance.bgType
        if (type == 0 || type == 1 || type == 2 || type == 6 || type == 8) {
            binding.weatherDesc.setTextColor(itemContext.getColor(R.color.white))
            binding.temp.setTextColor(itemContext.getColor(R.color.white))
            binding.maxTemp.setTextColor(itemContext.getColor(R.color.white))
            binding.minTemp.setTextColor(itemContext.getColor(R.color.white))
            binding.updateTimeLabel.setTextColor(itemContext.getColor(R.color.white))
            binding.dataInfoMinute.setTextColor(itemContext.getColor(R.color.white))
            binding.weatherIcon.setColorFilter(ColorFilter())
        }

    }

    override fun onRefresh() {
        // Does nothing until the first non-null event has been stored by the event collector.
        val state = state ?: return
        binding.weatherDesc.text = state.weatherDesc
        binding.temp.text = state.temp
        binding.maxTemp.text = state.maxTemp
        binding.minTemp.text = state.minTemp
        binding.weatherIcon.setWeatherIcon(state.iconCode)

        // Formats as label, colon, space, value in the default locale, for example "label: 21";
        // the humidity line below omits the space.
        binding.realFeel.text = String.format(
            Locale.getDefault(),
            "%s: %s",
            getStringRes(R.string.str_sole_real_feel),
            entryTime?.get(MetricType.FEELSLIKE)?.value
        )

        binding.humidity.text = String.format(
            Locale.getDefault(),
            "%s:%s",
            getStringRes(R.string.str_y_dity),
            entryTime?.get(MetricType.HUMIDITY)?.value
        )

        // The update time comes straight from the stored event, with no formatting here.
        binding.updateTimeLabel.text = state.updateTime
    }

}
