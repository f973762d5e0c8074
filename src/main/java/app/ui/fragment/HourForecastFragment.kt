/*
 * Shows an hourly weather forecast as a horizontal chart strip and a vertical list grouped under
 * date headers. The location comes from createWithLocation, from JSON restored in onCreate, or
 * from the weather view model's current location state. initialize passes it to the location view
 * model and observes its stored hours, while requestData asks the weather view model for fresh
 * hours and collects them. Both paths end in showHourlyList, which sizes the chart, fills the
 * strip adapter and rebuilds the grouped adapter. Tapping an hour shows an interstitial ad, then
 * opens the hour detail activity with that hour's index and the city name.
 */
package app.ui.fragment

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.squareup.moshi.JsonReader
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast
import app.databinding.LayoutFragmentHourListBinding
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildDetailHourInfoActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat
import app.ui.airquality.ForecastsView
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.viewmodels.HourlyForecastNowViewModel
import com.cydanex.lab.radar.weather.forecast.apps.ui.model.HourChildItemForecast
import com.cydanex.lab.radar.weather.forecast.apps.ui.model.HourTopItemForecast
import app.config.AppConfig as AppConfigHelper
import app.settings.VipFeatureDialog
import app.accuweather.DensityUtils
import app.util4.BillingStore
import app.util4.FragmentArgs
import app.util4.DiffCallback
import app.util4.LoadMoreListener
import app.util4.LoadMoreScrollListener
import app.util4.NetworkUtils
import app.util4.TimeFormatter
import app.util4.setOnClickDelay
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ads.AppPreferences2
import app.ads.InterstitialAdManager
import okio.Buffer
import com.cydanex.lab.radar.weather.forecast.apps.extensions.launchWithView
import snackbar.SheetBehavior
import app.util3.DateFormats
import utils.dpToPixels
import utils.getAttrColor
import utils.getAttrDrawable
import weather.viewmodel.WeatherChildViewModel
import views.inflate

class HourForecastFragment : BaseToolbarFragment() {
    private val forecastViewModel: WeatherChildViewModel by viewModels()
    private val locationViewModel: ForecastsView by viewModels()

    /**
     * Replaced by a new instance on every showHourlyList call, so it is only assigned once some
     * hours have been shown.
     */
    private lateinit var adapter: HourlyForecastAdapter
    private lateinit var houlyItemAdapter: HourlyAdapter
    private var location: LocationData? = null
    private var cityName: String? = null
    /**
     * Both jobs are kept so that a repeated initialize or requestData cancels the previous job
     * before starting another.
     */
    private var loadJob: Job? = null
    private var hourlyCollectJob: Job? = null
    private lateinit var binding: LayoutFragmentHourListBinding

    var isFahrenheit = true

    init {
        // Temperature unit comes from the app settings
        isFahrenheit = "F" == AppConfigHelper.getInstance().settings.temperatureUnit
    }

    /**
     * Each hour gets 58 dp of chart width. For example, 24 hours at a density where 58 dp is 116
     * px give 2784 px, and zero hours give zero width.
     */
    private fun widthForCount(count: Int): Int {
        return if (count == 0) 0 else count * DensityUtils.dpToPx(58)
    }

    /**
     * Reads binding, so it may only run after onCreateView has inflated it.
     */
    override fun createController(activity: Activity): SheetBehavior {
        return SheetBehavior(binding.root).apply {
            enabled = true
            state = 1
        }
    }

    /**
     * Re-checks BillingStore.isVipFeature() on each call, so the title follows the current VIP
     * state.
     */
    override fun getTitleResId(): Int = if (BillingStore.isVipFeature()) R.string.str_n_forecast120 else R.string.str_n_forecast

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Location is restored only when the bundle holds "data". A blank string or any parse
        // failure leaves it null, and initialize then falls back to the view model's location.
        if (savedInstanceState != null && savedInstanceState.containsKey("data")) {
            val dataJson = savedInstanceState.getString("data")
            location = if (dataJson.isNullOrBlank()) {
                null
            } else {
                try {
                    // Moshi's JsonReader reads from an okio Buffer into a fresh LocationData made
                    // with its no-argument constructor, and use closes the reader even when
                    // parsing throws.
                    JsonReader.of(Buffer().writeUtf8(dataJson)).use { reader ->
                        LocationData::class.java.newInstance().apply { fromJson(reader) }
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class supplies the toolbar container, and the binding is inflated with
        // attachToParent true, so the returned root holds both the toolbar and this layout.
        val root = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        binding = LayoutFragmentHourListBinding.inflate(inflater, root, true)
        toolbar.navigationIcon = toolbar.context.getAttrDrawable(com.google.android.material.R.attr.homeAsUpIndicator)
        toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        menuIcon.visibility = View.VISIBLE
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requestData returns silently when there is no network, so a tap while offline changes
        // nothing.
        binding.mbtnRetryAgain.setOnClickDelay {
            requestData()
        }
        val hourlyAdapter = HourlyAdapter()
        // A tap on a strip item toggles the filter container and the menu icon exactly as the menu
        // icon does, then opens the detail for that adapter position.
        hourlyAdapter.onItemClickListener = { position, _ ->
            binding.run {
                if (constraintFilterContainer.visibility == View.VISIBLE) {
                    constraintFilterContainer.visibility = View.GONE
                    menuIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.mipmap.ic_mipmap_menu_filter))
                } else {
                    constraintFilterContainer.visibility = View.VISIBLE
                    menuIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close_white))
                }
                // If the ad manager throws, the catch still opens the detail directly, so a tap
                // always leads somewhere.
                try {
                    InterstitialAdManager.showAd(requireActivity()) {
                        ChildDetailHourInfoActivity.launcher.start(requireActivity(), position, cityName)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    ChildDetailHourInfoActivity.launcher.start(requireActivity(), position, cityName)
                }
            }
        }
        houlyItemAdapter = hourlyAdapter
        binding.apply {
            recyclerViewChartBottom.isNestedScrollingEnabled = false
            recyclerViewChartBottom.adapter = houlyItemAdapter
            // The cast assumes the strip's layout manager is a LinearLayoutManager. None is
            // assigned here, so it must come from the layout.
            val scrollListener = object : LoadMoreScrollListener(recyclerViewChartBottom.layoutManager as LinearLayoutManager) {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Keep the chart aligned with the horizontal list
                    binding.viewChartFilterTop.translationX = -recyclerView.computeHorizontalScrollOffset().toFloat()
                    // Passing the event on keeps LoadMoreScrollListener's end-of-list detection
                    // running after the chart has been shifted.
                    super.onScrolled(recyclerView, dx, dy)
                }
            }
            // When the strip nears its end, a fresh request is made, which also restarts the
            // collection of hours.
            scrollListener.setOnLoadMoreListener(object : LoadMoreListener {
                override fun onLoadMore() {
                    requestData()
                }
            })
            recyclerViewChartBottom.addOnScrollListener(scrollListener)
            // Shows VipFeatureDialog through the child fragment manager, so the dialog belongs to
            // this fragment.
            frameLayoutFilterParent.setOnClickListener {
                childFragmentManager.let { it1 ->
                    FragmentArgs.showFragment(VipFeatureDialog::class.java, it1)
                }
            }
            menuIcon.setOnClickListener {
                if (constraintFilterContainer.visibility == View.VISIBLE) {
                    constraintFilterContainer.visibility = View.GONE
                    menuIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.mipmap.ic_mipmap_menu_filter))
                } else {
                    constraintFilterContainer.visibility = View.VISIBLE
                    menuIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close_white))
                }
            }
        }
        // Types 0, 1, 2 and 6 hide the dark overlay and 8 shows it. Any other value leaves
        // whatever visibility the layout set.
        when (AppPreferences2.instance.bgType) {
            0, 1, 2 -> binding.viewDarkColorBackground.visibility = View.GONE
            6 -> binding.viewDarkColorBackground.visibility = View.GONE
            8 -> binding.viewDarkColorBackground.visibility = View.VISIBLE
        }
        // The spinner stays until one of the two collectors delivers hours, or until a retry tap
        // hides it.
        binding.progressBar.visibility = View.VISIBLE

        // repeatOnLifecycle re-runs initialize each time the view lifecycle comes back to CREATED,
        // and initialize cancels its earlier job first.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                initialize()
            }
        }
        // This request runs alongside the observer set up by initialize; the stored hours show
        // until this request's hours arrive, which then stay.
        requestData()
        // Background of the filter panel: a medium-component shape with an elevation overlay at 2
        // dp, filled with the surface color at alpha 179 of 255, about 70 percent.
        val drawable = MaterialShapeDrawable(
            ShapeAppearanceModel.builder(
                context,
                R.style.ShapeAppearance_Material_MediumComponent,
                0
            ).build()
        )
        drawable.initializeElevationOverlay(context)
        drawable.elevation = requireContext().dpToPixels(2f)
        drawable.fillColor = ColorStateList.valueOf(
            ColorUtils.setAlphaComponent(requireContext().getAttrColor(R.attr.colorSurface), 179)
        )
        binding.frameLayoutFilter.background = drawable
    }

    private fun initialize() {
        // A location set by the factory or restored from state wins over the view model's current
        // one.
        if (location == null) location = forecastViewModel.locationState.value.location
        location?.let { locationViewModel.updateLocation(it) }
        loadJob?.cancel()

        loadJob = launchWithView {
            // Stored hours are dropped when the list is null or empty, or as soon as the weather
            // view model already holds hours, so this path never overwrites fetched data.
            locationViewModel.hourlyForecasts.observe(viewLifecycleOwner) { hourlyForecasts ->
                if (hourlyForecasts.isNullOrEmpty() || forecastViewModel.hourlyForecasts.value.isNotEmpty()) return@observe
                showHourlyList(hourlyForecasts)
                binding.progressBar.visibility = View.GONE
                binding.mbtnRetryAgain.visibility = View.GONE
            }
        }
    }

    private fun requestData() {
        // With no network, this returns before touching the spinner or the retry button, so both
        // keep their current state.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) return
        binding.progressBar.isVisible = true
        binding.mbtnRetryAgain.isVisible = false
        forecastViewModel.requestHourlyForecast(location)

        // collectLatest cancels the handling of an older emission when a newer one arrives. A null
        // list is skipped and leaves the spinner showing, while an empty list hides the spinner
        // but keeps the last shown hours.
        hourlyCollectJob?.cancel()
        hourlyCollectJob = viewLifecycleOwner.lifecycleScope.launch {
            forecastViewModel.hourlyForecasts.collectLatest { list ->
                if (list == null) return@collectLatest
                val hourly = ArrayList<HourlyForecastNowViewModel>()
                list.forEach { forecast -> hourly.add(HourlyForecastNowViewModel(forecast)) }
                if (hourly.isNotEmpty()) showHourlyList(hourly)
                binding.progressBar.visibility = View.GONE
                binding.mbtnRetryAgain.visibility = View.GONE
            }
        }
    }

    private fun showHourlyList(forecasts: List<HourlyForecastNowViewModel>) {
        try {
            // Without a location, the given hours are dropped and nothing on screen changes.
            if (location == null) return
            val headers = ArrayList<HourTopItemForecast>()
            binding.viewChartFilterTop.updateLayoutParams<ViewGroup.LayoutParams> {
                width = widthForCount(forecasts.size)
            }
            // The data setter calls notifyDataSetChanged, so the whole chart strip rebinds on each
            // update.
            houlyItemAdapter.data = forecasts as ArrayList<HourlyForecastNowViewModel>
            binding.viewChartFilterTop.data = forecasts
            var currentDate: String? = null
            var currentHeader: HourTopItemForecast? = null
            // Consecutive hours with the same formatted date share one header. For example, hours
            // at 22:00 and 23:00 on one day and 00:00 on the next give two headers with two and
            // one child. Only the final hour overall gets false for its trailing flag.
            forecasts.forEachIndexed { index, hourForecast ->
                val isLast = index == forecasts.lastIndex
                val dateLabel = hourForecast.forecast.date?.format(
                    DateFormats.forPattern(requireContext().getString(R.string.forecast_date_format))
                ) ?: "null"
                // Grouping compares labels only. Undated hours all get the label "null", and a
                // date that reappears after another date gets a second header.
                if (currentDate != dateLabel) {
                    // A new day starts a new header
                    val header = HourTopItemForecast(dateLabel)
                    currentHeader = header
                    headers.add(header)
                    context?.let {
                        header.addSubItem(HourChildItemForecast(dateLabel, hourForecast, !isLast, it))
                    }
                    currentDate = dateLabel
                    // The first child of the new header is already added, so this moves on to the
                    // next hour.
                    return@forEachIndexed
                }
                currentHeader?.let {
                    context?.let { ctx ->
                        it.addSubItem(HourChildItemForecast(dateLabel, hourForecast, !isLast, ctx))
                    }
                }
            }
            adapter = HourlyForecastAdapter(headers).apply {
                setListener(object : OnItemClickListener {
                    override fun onItemClick(item: HourlyForecastNowViewModel) {
                        // The position is found by equality in the flat list. With equal items the
                        // first index wins, and an item that is not found opens nothing.
                        val position = forecasts.indexOf(item)
                        if (position < 0) return
                        try {
                            InterstitialAdManager.showAd(requireActivity()) {
                                ChildDetailHourInfoActivity.launcher.start(requireActivity(), position, cityName)
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            ChildDetailHourInfoActivity.launcher.start(requireActivity(), position, cityName)
                        }
                    }
                })
                // Headers are pinned inside hourChart while the list scrolls beneath them.
                getHeaderOptions().setEnabled(true)
                setStickyHeaders(true, binding.hourChart)
            }
            binding.recyclerViewHour.apply {
                layoutManager = SmoothScrollLinearLayoutManager(requireContext())
                adapter = this@HourForecastFragment.adapter
                setHasFixedSize(true)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Leaves location null, so initialize uses the weather view model's location.
         */
        fun newInstance() = HourForecastFragment()

        /**
         * Location and city name go straight into fields rather than the arguments bundle.
         * cityName is only passed on to the detail activity.
         */
        fun createWithLocation(locationData: LocationData?, cityName: String?) = HourForecastFragment().apply {
            this.location = locationData
            this.cityName = cityName
        }
    }

    /**
     * Reports taps on child rows of the grouped list with the tapped hour.
     */
    interface OnItemClickListener {
        fun onItemClick(item: HourlyForecastNowViewModel)
    }

    /**
     * getItem and getItemCount read the adapter's own data list rather than ListAdapter's list, so
     * updates go through the data setter and not submitList.
     */
    internal class HourlyAdapter : ListAdapter<HourlyForecastNowViewModel, RecyclerView.ViewHolder>(DiffCallback()) {
        var onItemClickListener: ((Int, HourlyForecastNowViewModel) -> Unit)? = null
        /**
         * Holds the most recently inflated row; each new holder overwrites it.
         */
        lateinit var view: View
        var data: ArrayList<HourlyForecastNowViewModel>? = ArrayList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * The non-null assertion never fires during binding, because a null list gives a count of
         * zero and no rows are bound.
         */
        public override fun getItem(position: Int): HourlyForecastNowViewModel = data!![position]

        override fun getItemCount(): Int = data?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            view = parent.inflate(R.layout.layout_hour_forecast_item)
            return HourlyViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            holder.itemView.apply {
                val dateText = item.forecast.date?.format(
                    DateFormats.forPattern(
                        context.getString(
                            R.string.forecast_date_format
                        )
                    )
                )
                findViewById<TextView>(R.id.mtv_time_date).text = dateText ?: "null"
                findViewById<TextView>(R.id.mtv_time_date).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_time)?.text = item.time
                // The tv_a label shows only when the 12-hour format is off.
                findViewById<TextView>(R.id.tv_a)?.isVisible = !TimeFormatter.INSTANCE.is12HourFormat()
                findViewById<IconControl>(R.id.iv_large_icon)?.setWeatherIcon(item.weatherIcon)
                // Every row gets the same fixed start-icon string, with the precipitation text
                // beside it.
                findViewById<TextViewWeatherIconDrawableCompat>(R.id.img_precip_icon).setWeatherIconStart("\uf078")
                findViewById<TextViewWeatherIconDrawableCompat>(R.id.img_precip_icon).text = item.precipitation
                // The click captures the position from bind time. This stays correct because each
                // data change rebinds every row.
                setOnClickListener { onItemClickListener?.invoke(position, item) }
            }
        }

        /**
         * Holds no view references, so onBindViewHolder looks up each view with findViewById on
         * every bind.
         */
        class HourlyViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }
}
