/*
 * Shows hourly forecasts in a feed row in two layouts: a horizontal list with a chart under it,
 * and a vertical list. ForecastsView live data drives the row. The hours stream stores the latest
 * list, the mode stream picks which layout is visible, and the forecast-mode stream sets the
 * "more" label. Choosing a style in the popup saves it to AppPreferences, pushes it to hourStyle
 * and refreshes the row. Item clicks and the "more" link go through InterstitialAdManager before
 * opening an hour activity, and open it directly if that call throws.
 */
package app.ui.list

import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.accuweather.DensityUtils
import app.ui.airquality.ForecastsView
import app.ui.airquality.hourStyle
import app.ui.airquality.modeLive
import app.ui.airquality.forecastModeLive
import app.ui.airquality.HourForecast
import app.ads.AppPreferences
import app.ads.AppPreferences2
import app.ads.InterstitialAdManager
import app.databinding.RecyclerHourBinding
import app.ui.adapter.HourlyAdapter
import app.ui.adapter.HourlyAdapter4
import app.util4.AppSettings
import app.util4.setOnClickDelay
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildDetailHourInfoActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildHourListActivity
import com.cydanex.lab.radar.weather.forecast.apps.widget.HorizontalDividerItemDecoration
import kotlinx.coroutines.launch

/**
 * The holder serves as the lifecycle owner for its observers. cityId may be null and is passed
 * unchanged to every activity it starts.
 */
class HourHolder(
    val binding: RecyclerHourBinding,
    val forecastsView: ForecastsView,
    val activity: Activity,
    val fragment: Fragment,
    val cityId: String?
) : SettingsHolder(binding.root) {
    private val hourAdapter = HourlyAdapter()
    private var dailyAdapter = HourlyAdapter4()
    /**
     * Returned by isDataLoaded and starts as true, so the row counts as loaded until
     * setVisible(false) is called.
     */
    private var visible = true
    /**
     * Latest hours received. It stays null until the first emission, and until then onRefresh does
     * nothing.
     */
    private var hour: List<HourForecast>? = null

    init {
        setupViews()
        bindLiveData()
    }

    /**
     * Only an explicit true selects the 120 label. Both false and null fall back to the default
     * label.
     */
    private fun observeForecastAmount(isSevenAmount: Boolean?) {
        if (isSevenAmount == true) {
            binding.moreText.setText(getStringRes(R.string.str_n_forecast120))
        } else {
            binding.moreText.setText(getStringRes(R.string.str_n_forecast))
        }
    }

    private fun showHourStylePopup(parent: View, anchor: View) {
        // The popup is anchored to the style label in the binding, not to the views passed in.
        val popupMenu = PopupMenu(parent.context, binding.typeStyleHourText)
        popupMenu.menuInflater.inflate(R.menu.menu_hour_style, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { onStyleMenuItemClick(it) }
        popupMenu.show()
    }

    /**
     * Each branch writes the same preference key that setupViews reads, so the choice survives the
     * next bind. Unknown ids fall back to style 0. Returning true marks the click as handled,
     * including when the item is null.
     */
    private fun onStyleMenuItemClick(menuItem: MenuItem?): Boolean {
        if (menuItem == null) return true
        when (menuItem.itemId) {
            R.id.navigation_daily_bar_list -> {
                AppPreferences.getInstances()
                    .putInt("sp_hourstyle_holder_type", 0, true)
                forecastsView.hourStyle.setStyle(0)
                refreshViews()
            }

            R.id.navigation_daily_style_chart -> {
                AppPreferences.getInstances()
                    .putInt("sp_hourstyle_holder_type", 1, true)
                forecastsView.hourStyle.setStyle(1)
                refreshViews()
            }

            else -> {
                AppPreferences.getInstances()
                    .putInt("sp_hourstyle_holder_type", 0, true)
                forecastsView.hourStyle.setStyle(0)
                refreshViews()
            }
        }
        return true
    }

    private fun bindLiveData() {
        // The coroutine is tied to the fragment's view lifecycle. The block runs while the
        // holder's own lifecycle is at least CREATED.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            this@HourHolder.repeatOnLifecycle(Lifecycle.State.CREATED) {
                forecastsView.hoursLive.observe(this@HourHolder) {
                    this@HourHolder.saveHourEntities(it)
                }
                forecastsView.modeLive.observe(this@HourHolder) {
                    this@HourHolder.hourModeChange(it)
                }
            }
        }
    }

    private fun saveHourEntities(list: List<HourForecast>?) {
        this.hour = list
        refreshViews()
    }

    /**
     * Mode 0 shows the vertical list. Mode 1, null and any other value show the chart frame and
     * the polyline label.
     */
    private fun hourModeChange(mode: Int?) {
        when (mode) {
            0 -> {
                binding.styleHourList.visibility = View.VISIBLE
                binding.hourChartFrame.visibility = View.GONE
                binding.typeStyleHourText.text = getStringRes(R.string.str_n_style_list)
            }

            1 -> {
                binding.styleHourList.visibility = View.GONE
                binding.hourChartFrame.visibility = View.VISIBLE
                binding.typeStyleHourText.text = getStringRes(R.string.str_n_style_polyline)
            }

            else -> {
                binding.styleHourList.visibility = View.GONE
                binding.hourChartFrame.visibility = View.VISIBLE
                binding.typeStyleHourText.text = getStringRes(R.string.str_n_style_polyline)
            }
        }
        refreshViews()
    }

    private fun setupViews() {
        // Dark modes 3 and 4 always use the blurred background. In other modes the icon theme
        // picks it, and an unmatched theme leaves the current background in place.
        when (AppPreferences2.instance.darkMode) {
            3 -> binding.recyclerBootLayout.setBackgroundResource(R.drawable.holder_bg_type_default_blur)
            4 -> binding.recyclerBootLayout.setBackgroundResource(R.drawable.holder_bg_type_default_blur)
            else -> {
                when (AppSettings.getInstance().getIconTheme()) {
                    "SimpleIcons" -> binding.recyclerBootLayout.setBackgroundResource(R.drawable.holder_bg_type_default)
                    "BigIcons" -> binding.recyclerBootLayout.setBackgroundResource(R.drawable.holder_bg_type_one)
                    "RealIcons" -> binding.recyclerBootLayout.setBackgroundResource(R.drawable.holder_bg_type_one)
                }
            }
        }

        // Registered once at construction, outside the lifecycle-repeating block.
        forecastsView.forecastModeLive.observe(this, this::observeForecastAmount)

        // With nothing saved, the default 1 applies, which matches the chart menu item.
        forecastsView.hourStyle.setStyle(
            AppPreferences.getInstances()
                .getIntOrDefault("sp_hourstyle_holder_type", 1)
        )
        // The clicked adapter position is passed to the detail screen as the hour index.
        hourAdapter.onItemClickListener = { position, _ ->
            try {
                InterstitialAdManager.showAd(activity) {
                    ChildDetailHourInfoActivity.start(itemView.context, position, cityId)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                ChildDetailHourInfoActivity.start(itemView.context, position, cityId)
            }
        }
        binding.focusView.isFocusableInTouchMode = true
        binding.focusView.requestFocus()
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = hourAdapter
        // Keep the chart aligned with the list's horizontal scroll position
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    // The chart moves opposite to the list. After scrolling 120 px it sits at
                    // translationX -120, so its columns stay under the list items. Exceptions are
                    // swallowed; an OutOfMemoryError only triggers a GC request.
                    binding.viewHoursChart.translationX =
                        -recyclerView.computeHorizontalScrollOffset().toFloat()
                } catch (e: Exception) {
                } catch (e: OutOfMemoryError) {
                    System.gc()
                }
            }
        })
        // Opens the full hour list for cityId after the ad step.
        binding.linearlayoutMore.setOnClickDelay {
            try {
                InterstitialAdManager.showAd(activity) {
                    ChildHourListActivity.start(itemView.context, cityId)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                ChildHourListActivity.start(itemView.context, cityId)
            }
        }

        binding.styleHourList.setNestedScrollingEnabled(false)
        binding.styleHourList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(itemView.context)
                .color(itemView.resources.getColor(R.color.color_transparent_30p))
                .size(1)
                .build()
        )
        // Clicks are ignored until an hours list has arrived.
        dailyAdapter.setItemClickListener { position, _ ->
            if (this@HourHolder.hour != null) {
                try {
                    InterstitialAdManager.showAd(activity) {
                        ChildDetailHourInfoActivity.start(itemView.context, position, cityId)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    ChildDetailHourInfoActivity.start(itemView.context, position, cityId)
                }
            }
        }
        binding.styleHourList.adapter = dailyAdapter
        binding.typeStyleHourText.setOnClickListener { v ->
            showHourStylePopup(itemView, v)
        }
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    /**
     * Reports the visibility flag rather than whether hours have arrived.
     */
    override fun isDataLoaded(): Boolean {
        return visible
    }

    override fun onRefresh() {
        // Nothing has been received yet, so the adapters and chart keep their current content.
        val items = this.hour ?: return
        hourAdapter.setItems(items)
        val hourChart = binding.viewHoursChart
        // Throws if the chart has no layout params yet, for example before it has been attached to
        // a parent.
        val layoutParams = hourChart.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // The chart is made as wide as the horizontal list so the scroll offset maps one to one.
        // For example, 24 items give 24 × dpToPx(58) pixels.
        layoutParams.width = hourChartParentWidth(items.size)
        hourChart.layoutParams = layoutParams
        binding.viewHoursChart.setData(items)
        // A full day shows only its first ten hours in the list
        if (items.size == 24) {
            // subList is a view of the received list, not a copy. Any list size other than 24 is
            // shown whole.
            dailyAdapter.submitItems(items.subList(0, 10))
        } else {
            dailyAdapter.submitItems(items)
        }
    }

    /**
     * Data, mode and style changes all reach the base class's refreshIfNeeded through this method.
     */
    private fun refreshViews() {
        refreshIfNeeded()
    }

    fun hourChartParentWidth(size: Int): Int {
        // An empty list gives width 0. Otherwise each hour gets a 58 dp column converted to
        // pixels.
        return if (size == 0) 0 else size * DensityUtils.dpToPx(58)
    }
}
