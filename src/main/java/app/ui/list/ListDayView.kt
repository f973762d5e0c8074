/*
 * Shows the daily forecast in one of three interchangeable layouts: a vertical list fed by
 * ForecastAdapter3, a horizontally scrolling chart fed by ForecastAdapter with two
 * temperature-curve views above it, and a bar strip fed by DailyAdapter. The constructor creates
 * the adapters, wires the views and then registers observers; forecast, style, icon-type and
 * row-type updates arrive through those observers. Most updates end in refreshIfNeeded, and
 * onRefresh pushes the stored forecasts into all three adapters, computes temperature color stops
 * and resizes the curves. A style picked from the popup menu is saved under
 * "sp_daystyle_holder_type" and sent to the view model, whose day-style observer switches which
 * layout is visible. Taps on any day go through InterstitialAdManager.showAd before a detail
 * screen opens, and the screen is opened directly if showAd throws.
 */
package app.ui.list

import android.app.Activity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.accuweather.DensityUtils
import app.ads.AppPreferences
import app.ads.AppPreferences2
import app.ads.InterstitialAdManager
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import app.config.AppConfig
import app.databinding.ListDayViewBinding
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildDetailDayActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildDetailDayListActivity
import app.ui.adapter.DailyAdapter
import app.ui.adapter.ForecastAdapter
import app.ui.adapter.ForecastAdapter3
import app.ui.airquality.ForecastsView
import app.ui.airquality.longRangeLive
import app.ui.airquality.getDayStyle
import com.cydanex.lab.radar.weather.forecast.apps.util.TextEquality
import app.util4.AppSettings
import weather.viewmodel.WeatherChildViewModel
import com.cydanex.lab.radar.weather.forecast.apps.widget.HorizontalDividerItemDecoration
import androidx.appcompat.content.res.AppCompatResources
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts as its own lifecycle owner for the observers in bindLiveData, through SettingsHolder, which
 * is built on the binding's root view.
 */
class ListDayView(
    val binding: ListDayViewBinding, 
    val nowViewModel: WeatherChildViewModel, 
    val viewModel: ForecastsView, 
    private val activity: Activity, 
    val fragment: Fragment, 
    val cityCode: String?
) : SettingsHolder(binding.root) {
    /**
     * Stays null until the first forecastsLive emission; until then chartWidth is 0 and onRefresh
     * returns without touching any view.
     */
    private var forecasts: List<DailyForecast>? = null
    /**
     * Last icon-type value from observeIconType; a change makes all three adapters redraw every
     * row.
     */
    private var selectedIndex = 0
    private val listAdapter: ForecastAdapter3
    private val chartAdapter: ForecastAdapter
    private val styleAdapter: DailyAdapter
    /**
     * Reported to the base holder through isDataLoaded; set only by setActive.
     */
    private var active: Boolean
    /**
     * Read again at the start of every onRefresh, so a value set through setFahrenheit lasts only
     * until the next refresh.
     */
    private var useFahrenheit: Boolean
    init {
        listAdapter = ForecastAdapter3()
        // Seeds the list row type from the stored preference, so updateDisplayType returns early
        // when observeDaItype reports that same value.
        listAdapter.setViewType(AppPreferences2.instance.getDaItype())
        chartAdapter = ForecastAdapter()
        styleAdapter = DailyAdapter()
        active = true
        useFahrenheit = true
        // Only the exact setting "F" selects Fahrenheit; any other unit string, including a
        // missing one, falls back to Celsius.
        this.useFahrenheit = "F" == AppConfig.getInstance().settings.tempUnit
        // The adapters must exist before this call, because setupViews attaches them to their
        // RecyclerViews and sets their click listeners.
        setupViews()
        bindLiveData()
    }

    /**
     * Both coroutines run in the fragment's view lifecycle scope, so they stop when the fragment's
     * view is destroyed. The second coroutine does not suspend; it only registers the LiveData
     * observers once.
     */
    private fun bindLiveData() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // With collectLatest, a newer event cancels any handling of an older one. A null event
            // hides the future-forecast label instead of leaving stale text in it.
            nowViewModel.events.collectLatest { event ->
                if (event != null) {
                    binding.tvFutureForecast.text = event.text
                    binding.tvFutureForecast.visibility = View.VISIBLE
                } else {
                    binding.tvFutureForecast.visibility = View.GONE
                }
            }
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The observers are added once and stay attached to this holder. They use it as their
            // lifecycle owner, so updates arrive only while it is at least STARTED.
            viewModel.forecastsLive.observe(this@ListDayView) { forecasts -> updateForecasts(forecasts) }
            viewModel.longRangeLive().observe(this@ListDayView) { longRange -> updateForecastLabel(longRange) }
            viewModel.getDayStyle().observe(this@ListDayView) { style -> updateStyleViews(style) }
            AppPreferences2.instance.observeIconType().observe(this@ListDayView) { iconType -> syncSelectedIndex(iconType) }
            AppPreferences2.instance.observeDaItype().observe(this@ListDayView) { itemType -> updateDisplayType(itemType) }
        }
    }

    /**
     * The curve views get one 58 dp column per day across the whole list. For example, 7 days make
     * a width of 406 dp, converted to pixels.
     */
    private val chartWidth: Int
        get() {
            if (forecasts == null) {
                return 0
            }
            return forecasts!!.size * DensityUtils.dpToPx(58)
        }

    /**
     * Takes the highest high and the lowest low in both units, rounds each, and builds color stops
     * for Celsius and for Fahrenheit. The first stop comes from the lowest low's band and the
     * second from the highest high's band. A null or empty list fails at the first !! and is
     * caught, so the adapters keep whatever extremes and colors they had before.
     */
    private fun updateTemperatureColors(list: List<DailyForecast>?) {
        try {
            val round = Math.round(list!!.maxByOrNull { it.highC }!!.highC)
            val round2 = Math.round(list.maxByOrNull { it.highF }!!.highF)
            val round3 = Math.round(list.minByOrNull { it.lowC }!!.lowC)
            val round4 = Math.round(list.minByOrNull { it.lowF }!!.lowF)
            // styleAdapter receives, in order, the highest Celsius high, the highest Fahrenheit
            // high, the lowest Fahrenheit low and the lowest Celsius low.
            styleAdapter.tempRange = round
            styleAdapter.tempMax = round2
            styleAdapter.tempMin = round4
            styleAdapter.selectedIndex = round3
            listAdapter.maxTempC = round
            listAdapter.maxTempF = round2
            listAdapter.minTempC = round3
            listAdapter.minTempF = round4
            val list2 = ArrayList<Int>()
            val list3 = ArrayList<Int>()
            // Celsius bands: level 1 at -20 and below, level 2 from -19 to -5, level 3 from -4 to
            // 10, level 4 from 11 to 25, level 5 from 26 to 40, and level 6 above 40. The lowest
            // low always adds its color.
            if (round3 <= -20) {
                list2.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_1).defaultColor)
            }
            if (round3 in -19..-5) {
                list2.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_2).defaultColor)
            }
            if (-4 <= round3 && round3 < 11) {
                list2.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_3).defaultColor)
            }
            if (11 <= round3 && round3 < 26) {
                list2.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_4).defaultColor)
            }
            if (26 <= round3 && round3 < 41) {
                list2.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_5).defaultColor)
            }
            if (round3 > 40) {
                list2.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_6).defaultColor)
            }
            // The highest high adds its band color only if it is not already there. Bands in
            // between are never added, so a low of -10 and a high of 30 give just [level 2, level
            // 5].
            if (round <= -20) {
                val defaultColor = AppCompatResources.getColorStateList(activity, R.color.t_c_level_1).defaultColor
                if (!list2.contains(defaultColor)) {
                    list2.add(defaultColor)
                }
            }
            if (-19 <= round && round < -4) {
                val defaultColor2 = AppCompatResources.getColorStateList(activity, R.color.t_c_level_2).defaultColor
                if (!list2.contains(defaultColor2)) {
                    list2.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_2).defaultColor)
                }
            }
            if (-4 <= round && round < 11) {
                val defaultColor3 = AppCompatResources.getColorStateList(activity, R.color.t_c_level_3).defaultColor
                if (!list2.contains(defaultColor3)) {
                    list2.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_3).defaultColor)
                }
            }
            if (11 <= round && round < 26) {
                val defaultColor4 = AppCompatResources.getColorStateList(activity, R.color.t_c_level_4).defaultColor
                if (!list2.contains(defaultColor4)) {
                    list2.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_4).defaultColor)
                }
            }
            if (26 <= round && round < 41) {
                val defaultColor5 = AppCompatResources.getColorStateList(activity, R.color.t_c_level_5).defaultColor
                if (!list2.contains(defaultColor5)) {
                    list2.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_5).defaultColor)
                }
            }
            if (round > 40) {
                val defaultColor6 = AppCompatResources.getColorStateList(activity, R.color.t_c_level_6).defaultColor
                if (!list2.contains(defaultColor6)) {
                    list2.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_6).defaultColor)
                }
            }
            // A single color gets a neighbouring level added so there are two color stops
            if (list2.size == 1) {
                // Every integer high falls into one of the six bands. For example, a low of 12 and
                // a high of 20 both land in level 4, so i becomes 4 and level 5 is appended,
                // giving [level 4, level 5].
                var i = 0
                if (round <= -20) {
                    i = 1
                } else {
                    if (-19 <= round && round < -4) {
                        i = 2
                    } else {
                        if (-4 <= round && round < 11) {
                            i = 3
                        } else {
                            if (11 <= round && round < 26) {
                                i = 4
                            } else {
                                if (26 <= round && round < 41) {
                                    i = 5
                                } else {
                                    if (round > 40) {
                                        i = 6
                                    }
                                }
                            }
                        }
                    }
                }
                when (i) {
                    1 -> list2.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_2).defaultColor)
                    2 -> list2.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_3).defaultColor)
                    3 -> list2.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_4).defaultColor)
                    4 -> list2.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_5).defaultColor)
                    5 -> list2.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_6).defaultColor)
                    // The top band has no higher neighbour, so level 5 is inserted in front and
                    // the stops stay ordered from cold to hot: [level 5, level 6].
                    6 -> list2.add(0, AppCompatResources.getColorStateList(activity, R.color.t_c_level_5).defaultColor)
                }
            }
            // Fahrenheit bands: level 1 at -4 and below, level 2 from -3 to 23, level 3 from 24 to
            // 49, level 4 from 50 to 76, level 5 from 77 to 103, and level 6 at 104 and above. The
            // lowest Fahrenheit low always adds its color.
            if (round4 <= -4) {
                list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_1).defaultColor)
            }
            if (round4 in -3..23) {
                list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_2).defaultColor)
            }
            if (24 <= round4 && round4 < 50) {
                list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_3).defaultColor)
            }
            if (50 <= round4 && round4 < 77) {
                list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_4).defaultColor)
            }
            if (77 <= round4 && round4 < 104) {
                list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_5).defaultColor)
            }
            if (round4 >= 104) {
                list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_6).defaultColor)
            }
            // The highest Fahrenheit high adds its color only when it is not already present, as
            // on the Celsius side.
            if (round2 <= -4) {
                val defaultColor7 = AppCompatResources.getColorStateList(activity, R.color.t_c_level_1).defaultColor
                if (!list3.contains(defaultColor7)) {
                    list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_1).defaultColor)
                }
            }
            if (-3 <= round2 && round2 < 24) {
                val defaultColor8 = AppCompatResources.getColorStateList(activity, R.color.t_c_level_2).defaultColor
                if (!list3.contains(defaultColor8)) {
                    list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_2).defaultColor)
                }
            }
            if (24 <= round2 && round2 < 50) {
                val defaultColor9 = AppCompatResources.getColorStateList(activity, R.color.t_c_level_3).defaultColor
                if (!list3.contains(defaultColor9)) {
                    list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_3).defaultColor)
                }
            }
            if (50 <= round2 && round2 < 77) {
                val defaultColor10 = AppCompatResources.getColorStateList(activity, R.color.t_c_level_4).defaultColor
                if (!list3.contains(defaultColor10)) {
                    list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_4).defaultColor)
                }
            }
            if (77 <= round2 && round2 < 104) {
                val defaultColor11 = AppCompatResources.getColorStateList(activity, R.color.t_c_level_5).defaultColor
                if (!list3.contains(defaultColor11)) {
                    list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_5).defaultColor)
                }
            }
            if (round2 >= 104) {
                val defaultColor12 = AppCompatResources.getColorStateList(activity, R.color.t_c_level_6).defaultColor
                if (!list3.contains(defaultColor12)) {
                    list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_6).defaultColor)
                }
            }
            // Starts at 1, so a high at or below -4 °F, which is level 1, gets level 2 appended.
            // For example, a low of 55 and a high of 70 both fall in level 4, so i2 becomes 4 and
            // the result is [level 4, level 5].
            var i2 = 1
            // A single color gets a neighbouring level added so there are two color stops
            if (list3.size == 1) {
                if (round2 > -4) {
                    if (-3 <= round2 && round2 < 24) {
                        i2 = 2
                    } else {
                        if (24 <= round2 && round2 < 50) {
                            i2 = 3
                        } else {
                            if (50 <= round2 && round2 < 77) {
                                i2 = 4
                            } else {
                                if (77 <= round2 && round2 < 104) {
                                    i2 = 5
                                } else {
                                    if (round2 >= 104) {
                                        i2 = 6
                                    } else {
                                        i2 = 0
                                    }
                                }
                            }
                        }
                    }
                }
                when (i2) {
                    1 -> list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_2).defaultColor)
                    2 -> list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_3).defaultColor)
                    3 -> list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_4).defaultColor)
                    4 -> list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_5).defaultColor)
                    5 -> list3.add(AppCompatResources.getColorStateList(activity, R.color.t_c_level_6).defaultColor)
                    6 -> list3.add(0, AppCompatResources.getColorStateList(activity, R.color.t_c_level_5).defaultColor)
                }
            }
            // Both unit sets are handed over on every refresh. The Celsius stops go to
            // highlightedIndices and setTempColorsC, and the Fahrenheit stops go to markedIndices
            // and setTempColorsF.
            styleAdapter.highlightedIndices = list2
            styleAdapter.markedIndices = list3
            listAdapter.setTempColorsC(list2)
            listAdapter.setTempColorsF(list3)
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    private fun setupViews() {
        // Modes 3 and 4 override the icon-style background. With any other mode, an icon style
        // other than the three named ones leaves the layout's own background.
        val darkMode = AppPreferences2.instance.getDarkMode()
        // Modes 3 and 4 use the blurred card background
        if (darkMode == 3 || darkMode == 4) {
            binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_default_blur)
        } else {
            val iconStyle = AppSettings.getInstance().getIconStyle()
            when (iconStyle) {
                "SimpleIcons" -> binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_default)
                "BigIcons", "RealIcons" -> binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_one)
            }
        }
        // Sends the saved layout choice to the day-style source. The default 1 selects the chart
        // layout in updateStyleViews.
        viewModel.getDayStyle().setHolderType(AppPreferences.getInstances().getIntOrDefault("sp_daystyle_holder_type", 1))
        val itemView = itemView
        binding.linearlayoutMore.setOnClickListener { view: View ->
            this.openDetailList(
                itemView,
                view
            )
        }
        // Disabling nested scrolling keeps the three lists from taking part in nested scrolling
        // with an enclosing scrolling parent.
        binding.relativeLayoutStyleBar.setNestedScrollingEnabled(false)
        binding.recyclerViewDaily.setNestedScrollingEnabled(false)
        binding.viewRecyclerView.setNestedScrollingEnabled(false)
        binding.viewRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(itemView.context)
                .withColor(itemView.resources.getColor(R.color.color_transparent_30p))
                .withSize(1)
                .build()
        )
        binding.viewRecyclerView.setAdapter(listAdapter)
        // Taps are ignored until forecasts have arrived. The position is used directly as the day
        // index; the list shows a subList that starts at 0, so its positions match the indices in
        // the full forecast list.
        listAdapter.setItemClickListener { position: Int, _: DailyForecast ->
            if (forecasts != null) {
                try {
                    // The detail screen is started from the callback given to showAd. If showAd
                    // throws, the catch starts the same screen directly, so the tap still
                    // navigates.
                    InterstitialAdManager.showAd(activity) { ChildDetailDayActivity.start(itemView.context, position, cityCode) }
                } catch (th: Throwable) {
                    th.printStackTrace()
                    ChildDetailDayActivity.start(itemView.context, position, cityCode)
                }
            }
        }
        // Gets the same tap handling as the list: nothing before data arrives, then the ad with a
        // direct start as fallback.
        binding.recyclerViewDaily.setAdapter(chartAdapter)
        chartAdapter.setItemClickListener { position: Int, _: DailyForecast ->
            if (forecasts != null) {
                try {
                    InterstitialAdManager.showAd(activity) { ChildDetailDayActivity.start(itemView.context, position, cityCode) }
                } catch (th: Throwable) {
                    th.printStackTrace()
                    ChildDetailDayActivity.start(itemView.context, position, cityCode)
                }
            }
        }
        binding.relativeLayoutStyleBar.setAdapter(styleAdapter)
        // The bar strip opens the same per-day detail screen, with the same fallback.
        styleAdapter.setOnItemClick { position: Int, _: DailyForecast ->
            if (forecasts != null) {
                try {
                    InterstitialAdManager.showAd(activity) { ChildDetailDayActivity.start(itemView.context, position, cityCode) }
                } catch (th: Throwable) {
                    th.printStackTrace()
                    ChildDetailDayActivity.start(itemView.context, position, cityCode)
                }
            }
        }
        binding.tvTypeStyle.setOnClickListener { view: View ->
            this.showStyleMenu(
                itemView,
                view
            )
        }
        // Keeps the temperature curves aligned with the horizontally scrolled list
        binding.recyclerViewDaily.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, i: Int, i2: Int) {
                try {
                    binding.viewDailyChartTempMax.setTranslationX(-recyclerView.computeHorizontalScrollOffset().toFloat())
                    binding.viewDailyChartTempMin.setTranslationX(-recyclerView.computeHorizontalScrollOffset().toFloat())
                } catch (unused: Exception) {
                } catch (unused2: OutOfMemoryError) {
                    System.gc()
                }
            }
        })
    }

    /**
     * Opens the multi-day list screen for cityCode behind an interstitial, and opens it directly
     * if showing the ad throws.
     */
    private fun openDetailList(itemView: View, view: View?) {
        try {
            InterstitialAdManager.showAd(activity) { ChildDetailDayListActivity.launcher.start(itemView.context, cityCode) }
        } catch (th: Throwable) {
            th.printStackTrace()
            ChildDetailDayListActivity.launcher.start(itemView.context, cityCode)
        }
    }

    /**
     * The menu is anchored to the style label. Each entry maps to a holder type: list 0, list with
     * night 3, bar 2, chart 1. The choice is saved with putIntWithCommit before the view model is
     * updated, and then a refresh is requested.
     */
    private fun showStyleMenu(itemView: View, view: View?) {
        val popupMenu = PopupMenu(itemView.context, binding.tvTypeStyle)
        popupMenu.getMenuInflater().inflate(R.menu.menu_day_style, popupMenu.getMenu())
        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
                // A null item is still reported as handled. Returning true on every path marks
                // each click as consumed.
                if (menuItem == null) {
                    return true
                }
                when (menuItem.itemId) {
                    R.id.navigation_daily_bar_list -> {
                        AppPreferences.getInstances().putIntWithCommit("sp_daystyle_holder_type", 0, true)
                        viewModel.getDayStyle().setHolderType(0)
                        refreshIfNeeded()
                    }
                    R.id.navigation_daily_bar_list_night -> {
                        AppPreferences.getInstances().putIntWithCommit("sp_daystyle_holder_type", 3, true)
                        viewModel.getDayStyle().setHolderType(3)
                        refreshIfNeeded()
                    }
                    R.id.navigation_daily_style_bar -> {
                        AppPreferences.getInstances().putIntWithCommit("sp_daystyle_holder_type", 2, true)
                        viewModel.getDayStyle().setHolderType(2)
                        refreshIfNeeded()
                    }
                    R.id.navigation_daily_style_chart -> {
                        AppPreferences.getInstances().putIntWithCommit("sp_daystyle_holder_type", 1, true)
                        viewModel.getDayStyle().setHolderType(1)
                        refreshIfNeeded()
                    }
                }
                return true
            }
        })
        popupMenu.show()
    }

    /**
     * Shows exactly one of the three layouts. 0 shows the list, 1 the chart and 2 the bars;
     * anything else, including type 3 and null, shows the list with the night-info label. Only the
     * two list cases store a row type. For example, picking "list night" saves 3, lands in the
     * else branch and stores row type 1, which onRefresh caps at 6 rows.
     */
    private fun updateStyleViews(num: Int?) {
        val itemView = itemView
        if (num != null && num == 0) {
            binding.viewRecyclerView.setVisibility(View.VISIBLE)
            binding.relativeLayoutStyleChart.setVisibility(View.GONE)
            binding.relativeLayoutStyleBar.setVisibility(View.GONE)
            binding.tvTypeStyle.setText(getStringRes(R.string.str_n_style_list))
            AppPreferences2.instance.setDaItype(0)
        } else if (num != null && num == 1) {
            binding.viewRecyclerView.setVisibility(View.GONE)
            binding.relativeLayoutStyleChart.setVisibility(View.VISIBLE)
            binding.relativeLayoutStyleBar.setVisibility(View.GONE)
            binding.tvTypeStyle.setText(getStringRes(R.string.str_n_style_polyline))
        } else if (num != null && num == 2) {
            binding.viewRecyclerView.setVisibility(View.GONE)
            binding.relativeLayoutStyleChart.setVisibility(View.GONE)
            binding.relativeLayoutStyleBar.setVisibility(View.VISIBLE)
            binding.tvTypeStyle.setText(getStringRes(R.string.string_day_style_histogram))
        } else {
            binding.viewRecyclerView.setVisibility(View.VISIBLE)
            binding.relativeLayoutStyleChart.setVisibility(View.GONE)
            binding.relativeLayoutStyleBar.setVisibility(View.GONE)
            binding.tvTypeStyle.setText(getStringRes(R.string.str_pp_show_night_info))
            AppPreferences2.instance.setDaItype(1)
        }
        // Runs after every style change so the newly visible layout gets the current data.
        refreshIfNeeded()
    }

    /**
     * Redraws every row in all three adapters only when TextEquality.areEqual reports a different
     * icon-type value.
     */
    private fun syncSelectedIndex(num: Int?) {
        if (!TextEquality.areEqual(selectedIndex, num)) {
            selectedIndex = num!!
            listAdapter.notifyDataSetChanged()
            chartAdapter.notifyDataSetChanged()
            styleAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns early when the reported row type already matches the adapter. A null value fails at
     * num!!; that exception is caught and ignored, so the type stays unchanged.
     */
    private fun updateDisplayType(num: Int?) {
        val type = listAdapter.getViewType()
        if (num != null && type == num) {
            return
        }
        try {
            // The row type also decides how many days onRefresh hands to the list, so a refresh
            // follows the change.
            listAdapter.setViewType(num!!)
            refreshIfNeeded()
        } catch (unused: Exception) {
        } catch (unused2: OutOfMemoryError) {
            System.gc()
        }
    }

    private fun updateForecasts(list: List<DailyForecast>?) {
        // A null list is stored as well; onRefresh then returns early and the views keep their
        // previous content.
        forecasts = list
        refreshIfNeeded()
    }

    /**
     * The flag comes from longRangeLive and only chooses between the two "more" label strings.
     */
    private fun updateForecastLabel(bool: Boolean?) {
        if (bool!!) {
            binding.tvMore.setText(getStringRes(R.string.str_n_day_forecast45))
        } else {
            binding.tvMore.setText(getStringRes(R.string.str_n_day_forecast))
        }
    }

    fun getActivity(): Activity {
        return activity
    }

    fun isFahrenheit(): Boolean {
        return useFahrenheit
    }

    /**
     * Overwritten by the next onRefresh, which reads the unit from AppConfig again.
     */
    fun setFahrenheit(bool: Boolean) {
        useFahrenheit = bool
    }

    /**
     * The value here is what isDataLoaded reports to SettingsHolder.
     */
    fun setActive(bool: Boolean) {
        active = bool
    }

    override fun isDataLoaded(): Boolean
        = active

    /**
     * Does nothing while forecasts is null. With a non-empty list it fills all three adapters and
     * the color stops. An empty list skips that step, so the adapters keep their old items, while
     * the curves get width 0 and empty data.
     */
    override fun onRefresh() {
        if (forecasts == null) {
            return
        }
        val mutableList = forecasts!!
        if (mutableList.isNotEmpty()) {
            // At most 10 days for view type 0, otherwise at most 6
            listAdapter.submitItems(mutableList.subList(0, Math.min(mutableList.size, if (listAdapter.getViewType() == 0) 10 else 6)))
            chartAdapter.setItems(mutableList)
            styleAdapter.items = mutableList
            updateTemperatureColors(mutableList)
        }
        val layoutParams = binding.viewDailyChartTempMax.getLayoutParams()
        // The width comes from the full forecast list, the same list the chart adapter receives,
        // so the curves span every chart column.
        layoutParams.width = this.chartWidth
        binding.viewDailyChartTempMax.setLayoutParams(layoutParams)
        val layoutParams2 = binding.viewDailyChartTempMin.getLayoutParams()
        layoutParams2.width = this.chartWidth
        binding.viewDailyChartTempMin.setLayoutParams(layoutParams2)
        val list: MutableList<Int> = ArrayList()
        val list2: MutableList<Int> = ArrayList()
        // Read again on each refresh, so a unit changed since this card was made shows too.
        useFahrenheit = "F" == AppConfig.getInstance().settings.tempUnit
        for (dailyForecast in mutableList) {
            // Each day's high and low are rounded in the current unit. For example, a high of 71.6
            // °F is drawn as 72, and the list index matches the day index.
            list.add(Math.round(if (useFahrenheit) dailyForecast.getHighF() else dailyForecast.getHighC()))
            list2.add(Math.round(if (useFahrenheit) dailyForecast.getLowF() else dailyForecast.getLowC()))
        }
        // The two series have the same length and order as the forecasts, one point per day.
        binding.viewDailyChartTempMax.setData(list)
        binding.viewDailyChartTempMin.setData(list2)
    }
}
