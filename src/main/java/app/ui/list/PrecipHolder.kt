/*
 * Shows precipitation forecasts in a list row that switches among four views: a daily list, an
 * hourly list, a daily graph and an hourly graph. Two stored booleans pick the view: one picks
 * hourly or daily, the other list or graph. Label taps and a popup menu write them, mirror them
 * into the shared ForecastsView LiveData and ask the holder to refresh. Forecast lists arrive
 * through LiveData observers, are cached on the holder and are pushed into the two adapters by
 * onRefresh. Taps on list items or graph points go through InterstitialAdManager with a task that
 * opens the matching detail screen, and open it directly when the ad call throws.
 */
package app.ui.list

import android.app.Activity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.ads.AppPreferences
import app.ads.AppPreferences2
import app.ads.InterstitialAdManager
import app.base.helpers.OnPositionClickListener
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import app.databinding.LayoutRecyclerPrecipitationBinding
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildDetailDayActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildDetailHourInfoActivity
import app.ui.adapter.HourlyForecastAdapter2
import app.ui.adapter.PrecipitationAdapter
import app.ui.airquality.ForecastsView
import app.ui.airquality.holderTypeLive
import app.ui.airquality.styleLive
import app.ui.airquality.dailyRefreshLive
import app.ui.airquality.hourlyRefreshLive
import app.ui.airquality.HourForecast
import app.util4.AppSettings
import weather.viewmodel.WeatherChildViewModel
import kotlinx.coroutines.launch

/**
 * binding supplies the views and viewModel holds the forecast and switch LiveData. activity is the
 * ad and drawable context, and fragment supplies the coroutine scope. cityId is forwarded
 * unchanged to every detail screen this holder opens.
 */
class PrecipHolder(
    val binding: LayoutRecyclerPrecipitationBinding,
    val viewModelNow: WeatherChildViewModel, val viewModel: ForecastsView,
    val activity: Activity, val fragment: Fragment, val cityId: String?
) : SettingsHolder(binding.getRoot()) {

    /**
     * Latest lists from the observers. They are null until the first emission, and onRefresh does
     * nothing while dailyItems is null.
     */
    private var dailyItems: List<DailyForecast>? = null
    private var hourlyItems: List<HourForecast>? = null
    private val dailyAdapter: PrecipitationAdapter
    private val hourlyAdapter: HourlyForecastAdapter2
    private val cachedMode: Int
    private var selectedPosition: Int = -1
    /**
     * Returned by isDataLoaded; it starts true and only setVisibility changes it.
     */
    private var visible: Boolean = true
    private var lastPosition: Int = 0

    /**
     * The adapters are created first because initViews attaches them and sets their click
     * listeners. Any throwable from setup is printed and swallowed, so the row still exists; if
     * initViews fails partway, bindLiveData is skipped and no data reaches this holder.
     */
    init {
        this.dailyAdapter = PrecipitationAdapter()
        this.hourlyAdapter = HourlyForecastAdapter2()
        this.cachedMode = AppPreferences2.instance.getTimeFormat()
        try {
            this.initViews()
            this.bindLiveData()
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    public override fun isDataLoaded(): Boolean {
        return visible
    }

    public override fun onRefresh() {
        // The hourly list is pushed only once daily data exists: with dailyItems null nothing
        // changes even if hourlyItems is set. An empty list is skipped, so its adapter keeps its
        // previous items; for example, a daily list of 7 items with an empty hourly list updates
        // only the daily adapter.
        val list = this.dailyItems
        if (list == null) {
            return
        }
        val it = this.hourlyItems
        if (it != null) {
            if (!it.isEmpty()) {
                this.hourlyAdapter.setItems(it)
            }
        }
        if (!list.isEmpty()) {
            this.dailyAdapter.setItems(list)
        }
    }

    private fun initViews() {
        // Dark modes 3 and 4 use the blur background whatever the icon style; any other mode lets
        // the icon style pick it.
        var mode = AppPreferences2.instance.getDarkMode()
        if (mode == 3 || mode == 4) {
            this.binding.bootContainer.setBackgroundResource(R.drawable.holder_bg_type_default_blur)
        } else {
            var style: String = AppSettings.getInstance().getIconStyle()
            // Each branch also checks equals against its literal, so only those three exact style
            // names change the background. Any other string keeps the background the layout
            // already has.
            when (style.hashCode()) {
                779250202 -> {
                    if (style.equals("BigIcons")) {
                        this.binding.bootContainer.setBackgroundResource(R.drawable.holder_bg_type_one)
                    }
                }
                1098742780 -> {
                    if (style.equals("RealIcons")) {
                        this.binding.bootContainer.setBackgroundResource(R.drawable.holder_bg_type_one)
                    }
                }
                228202600 -> {
                    if (style.equals("SimpleIcons")) {
                        this.binding.bootContainer.setBackgroundResource(R.drawable.holder_bg_type_default)
                    }
                }
            }
        }
        // Seeds the shared LiveData from the stored switches before the first updateStyleViews.
        // Both default to false, which means daily data in list form.
        viewModel.holderTypeLive
            .setValue(
                AppPreferences.getDefaultInstance().getBooleanOrDefault(
                    "sp_precipitation_holder_type",
                    false
                )
            )
        viewModel.styleLive
            .setValue(
                AppPreferences.getDefaultInstance()
                    .getBooleanOrDefault("sp_precipitation_style", false)
            )
        this.updateStyleViews()
        // The hour label selects the hourly view and the day label the daily view; the style text
        // opens the list or graph menu.
        binding.hourPrecipLabel.setOnClickListener { view -> onBarHolderClick(view) }
        binding.dayPrecipLabel.setOnClickListener { view -> onChartHolderClick(view) }
        binding.typeStyleText.setOnClickListener { view -> showStyleMenu(this, view) }
        // Both inner lists stop taking part in nested scrolling with an enclosing scrolling view.
        binding.recyclerViewDaily.setNestedScrollingEnabled(false)
        binding.recyclerViewHourly.setNestedScrollingEnabled(false)
        // The item index i becomes the detail screen position. If showAd throws, the hourly detail
        // opens straight away, so a tap still navigates.
        this.hourlyAdapter.onItemClickListener = { i, _ ->
            try {
                InterstitialAdManager.showAd(
                    activity,
                    OpenHourlyInfoTask(this, i)
                )
            } catch (th: Throwable) {
                th.printStackTrace()
                ChildDetailHourInfoActivity.launcher.start(
                    itemView.context,
                    i,
                    cityId
                )
            }
        }
        this.binding.recyclerViewHourly.setAdapter(this.hourlyAdapter)
        // Daily items follow the same pattern, opening the day detail instead.
        this.dailyAdapter.onItemClickListener = { i, _ ->
            try {
                InterstitialAdManager.showAd(
                    activity,
                    OpenDailyInfoTask(this, i)
                )
            } catch (th: Throwable) {
                th.printStackTrace()
                ChildDetailDayActivity.launcher.start(
                    itemView.context,
                    i,
                    cityId
                )
            }
        }
        this.binding.recyclerViewDaily.setAdapter(this.dailyAdapter)
    }

    private fun bindLiveData() {
        // Runs in the fragment view's scope, so it is cancelled when that view is destroyed. The
        // four observers are registered once, with this holder as lifecycle owner. Each list
        // update caches the list before calling refreshIfNeeded, and each refresh signal only
        // re-applies the style.
        fragment.viewLifecycleOwner.lifecycleScope
            .launch {
                viewModel.dailyItemsLive
                    .observe(this@PrecipHolder) { it ->
                        this@PrecipHolder.dailyItems = it
                        this@PrecipHolder.refreshIfNeeded()
                    }
                viewModel.hourlyItemsLive
                    .observe(this@PrecipHolder) { it ->
                        this@PrecipHolder.hourlyItems = it
                        this@PrecipHolder.refreshIfNeeded()
                    }
                viewModel.dailyRefreshLive.observe(this@PrecipHolder) {
                    this@PrecipHolder.updateStyleViews()
                }
                viewModel.hourlyRefreshLive.observe(this@PrecipHolder) {
                    this@PrecipHolder.updateStyleViews()
                }
                // repeatOnLifecycle suspends here and re-runs the block each time the holder
                // reaches STARTED. The binding and graph listeners are therefore reassigned on
                // every start, each assignment replacing the earlier one.
                this@PrecipHolder.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    binding.viewModel = viewModel
                    // The graph panels observe the forecast lists while this holder is started.
                    binding.lifecycleOwner = this@PrecipHolder

                    // A tap on the hourly graph panel opens the hourly detail at the tapped
                    // position; the daily panel opens the day detail.
                    val userOnPositionClickListener = UserOnPositionClickListener(this@PrecipHolder)
                    binding.precipGraphPanelHour.setDrawIconLabels(false)
                    binding.precipGraphPanelDay.setDrawIconLabels(false)
                    binding.precipGraphPanelHour.setOnClickPositionListener(userOnPositionClickListener)
                    // A daily graph tap takes the same ad-then-fallback path as the daily list,
                    // using the tapped point's position.
                    binding.precipGraphPanelDay.setOnClickPositionListener(object : OnPositionClickListener {
                        override fun onPositionClick(v: View, position: Int) {
                            try {
                                InterstitialAdManager.showAd(
                                    activity,
                                    OpenDailyInfoTask(this@PrecipHolder, position)
                                )
                            } catch (th: Throwable) {
                                th.printStackTrace()
                                ChildDetailDayActivity.launcher.start(
                                    itemView.context,
                                    position,
                                    cityId
                                )
                            }
                        }
                    })
                }
            }
    }

    private fun updateStyleViews() {
        // Reads the stored switches, not the LiveData. Style true shows a graph and false a list;
        // holder type true shows hourly data and false daily. Exactly one of the four views ends
        // up visible, and the selected label gets the pressed background. For example, style true
        // with type false shows only precipGraphPanelDay, with dayPrecipLabel pressed.
        val bool = AppPreferences.getDefaultInstance()
            .getBooleanOrDefault("sp_precipitation_holder_type", false)
        if (AppPreferences.getDefaultInstance()
                .getBooleanOrDefault("sp_precipitation_style", false)
        ) {
            // While a graph is shown, the label names the polyline style.
            binding.typeStyleText.setText(getStringRes(R.string.str_n_style_polyline))
            if (bool) {
                binding.recyclerViewDaily.setVisibility(View.GONE)
                binding.recyclerViewHourly.setVisibility(View.GONE)
                binding.precipGraphPanelHour.setVisibility(View.VISIBLE)
                binding.precipGraphPanelDay.setVisibility(View.GONE)
                binding.hourPrecipLabel.setBackground(
                    AppCompatResources.getDrawable(
                        activity,
                        R.drawable.drawable_button_style_bg_pressed
                    )
                )
                binding.dayPrecipLabel.setBackground(
                    AppCompatResources.getDrawable(
                        activity,
                        R.drawable.drawable_button_style_bg
                    )
                )
                return
            }
            binding.recyclerViewDaily.setVisibility(View.GONE)
            binding.recyclerViewHourly.setVisibility(View.GONE)
            binding.precipGraphPanelHour.setVisibility(View.GONE)
            binding.precipGraphPanelDay.setVisibility(View.VISIBLE)
            binding.hourPrecipLabel.setBackground(
                AppCompatResources.getDrawable(activity, R.drawable.drawable_button_style_bg)
            )
            binding.dayPrecipLabel.setBackground(
                AppCompatResources.getDrawable(
                    activity,
                    R.drawable.drawable_button_style_bg_pressed
                )
            )
            return
        }
        // In the list branch, the label names the histogram style.
        binding.typeStyleText.setText(getStringRes(R.string.string_day_style_histogram))
        if (bool) {
            binding.recyclerViewDaily.setVisibility(View.GONE)
            binding.recyclerViewHourly.setVisibility(View.VISIBLE)
            binding.precipGraphPanelHour.setVisibility(View.GONE)
            binding.precipGraphPanelDay.setVisibility(View.GONE)
            binding.hourPrecipLabel.setBackground(
                AppCompatResources.getDrawable(
                    activity,
                    R.drawable.drawable_button_style_bg_pressed
                )
            )
            binding.dayPrecipLabel.setBackground(
                AppCompatResources.getDrawable(activity, R.drawable.drawable_button_style_bg)
            )
            return
        }

        // With both switches false, the daily list is shown.
        binding.recyclerViewDaily.setVisibility(View.VISIBLE)
        binding.recyclerViewHourly.setVisibility(View.GONE)
        binding.precipGraphPanelHour.setVisibility(View.GONE)
        binding.precipGraphPanelDay.setVisibility(View.GONE)
        binding.hourPrecipLabel.setBackground(
            AppCompatResources.getDrawable(activity, R.drawable.drawable_button_style_bg)
        )
        binding.dayPrecipLabel.setBackground(
            AppCompatResources.getDrawable(
                activity,
                R.drawable.drawable_button_style_bg_pressed
            )
        )
    }

    /**
     * Only changes what isDataLoaded reports; no view is touched.
     */
    public fun setVisibility(visible: Boolean) {
        this.visible = visible
    }

    /**
     * An hourly graph tap shows the ad, then the hourly detail, and opens that detail directly if
     * showAd throws.
     */
    private class UserOnPositionClickListener(private val holder: PrecipHolder) :
        OnPositionClickListener {
        override fun onPositionClick(v: View, position: Int) {
            try {
                InterstitialAdManager.showAd(
                    holder.activity,
                    OpenHourInfoTask(holder, position)
                )
            } catch (th: Throwable) {
                th.printStackTrace()
                ChildDetailHourInfoActivity.launcher.start(
                    holder.itemView.context,
                    position,
                    holder.cityId
                )
            }
        }
    }

    /**
     * Deferred action handed to showAd; it opens the day detail for the captured position and the
     * holder's city.
     */
    private class OpenDailyInfoTask(private val holder: PrecipHolder, private val position: Int) : () -> Unit {
        override fun invoke() {
           ChildDetailDayActivity.launcher.start(holder.itemView.context, position, holder.cityId)
        }
    }

    /**
     * Used by hourly list taps to open the hour detail for the captured position.
     */
    private class OpenHourlyInfoTask(private val holder: PrecipHolder, private val position: Int) :
        () -> Unit {
        override fun invoke() {
            ChildDetailHourInfoActivity.launcher.start(holder.itemView.context, position, holder.cityId)
        }
    }

    /**
     * Used by hourly graph taps; it launches the same hourly detail as OpenHourlyInfoTask.
     */
    private class OpenHourInfoTask(private val holder: PrecipHolder, private val position: Int) :
        () -> Unit {
        override fun invoke() {
             ChildDetailHourInfoActivity.launcher.start(holder.itemView.context, position, holder.cityId)
        }
    }

    companion object {
        /** Redraws the holder's panels; the observers of its style switches call this. */
        @JvmStatic
        fun refreshPanels(holder: PrecipHolder) = holder.refreshIfNeeded()

        /**
         * The bar item stores style false (list) and the chart item stores true (graph). The
         * preference is written before the LiveData update and the refresh, because
         * updateStyleViews reads the stored value. A null or unknown item changes nothing but
         * still returns true, consuming the click.
         */
        fun onStyleMenuItemClick(holder: PrecipHolder, item: MenuItem?): Boolean {
            when (item?.getItemId()) {
                R.id.navigation_precip_style_bar -> {
                    AppPreferences.getDefaultInstance()
                        .putBooleanWithCommit("sp_precipitation_style", false, true)
                    holder.viewModel.styleLive.setValue(false)
                    holder.refreshIfNeeded()
                }

                R.id.navigation_precip_style_chart -> {
                    AppPreferences.getDefaultInstance()
                        .putBooleanWithCommit("sp_precipitation_style", true, true)
                    holder.viewModel.styleLive.setValue(true)
                    holder.refreshIfNeeded()
                }
            }
            return true
        }

        /**
         * The menu anchors to typeStyleText whatever view is passed as v.
         */
        fun showStyleMenu(holder: PrecipHolder, v: View) {
            val popupMenu = PopupMenu(holder.itemView.context, holder.binding.typeStyleText)
            popupMenu.getMenuInflater().inflate(R.menu.menu_precip_style, popupMenu.getMenu())
            popupMenu.setOnMenuItemClickListener { item -> onStyleMenuItemClick(holder, item) }
            popupMenu.show()
        }

        /**
         * These extensions live in the companion, so the class calls them without qualification.
         * This one stores holder type false, selecting the daily view, and writes the preference
         * before updating the LiveData and refreshing.
         */
        fun PrecipHolder.onChartHolderClick(view: View) {
            AppPreferences.getDefaultInstance()
                .putBooleanWithCommit("sp_precipitation_holder_type", false, true)
            viewModel.holderTypeLive.setValue(false)
            refreshIfNeeded()
        }

        /**
         * Stores holder type true, selecting the hourly view, in the same write-then-notify order.
         */
        fun PrecipHolder.onBarHolderClick(view: View) {
            AppPreferences.getDefaultInstance()
                .putBooleanWithCommit("sp_precipitation_holder_type", true, true)
            viewModel.holderTypeLive.setValue(true)
            refreshIfNeeded()
        }
    }
}
