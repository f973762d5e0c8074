/*
 * Shows a daily forecast twice from one data list: a vertical list in `recyclerView`, and a
 * horizontal list in `dailyRecyclerView` inside a toggled filter panel whose high and low
 * temperature charts scroll in step with it. Data arrives on two paths that do the same work.
 * `initialize()` observes `forecastViewModel.dailyForecastLive` each time the view is resumed, and
 * `requestData()` asks `weatherViewModel` for a daily forecast and collects its `dailyForecasts`
 * flow. Each path fills both adapters, sizes and fills the charts and hides the progress and retry
 * views. Tapping a day shows an interstitial ad and then opens `ChildDetailDayActivity` with that
 * position, and VIP status from `BillingStore` picks the title and whether the unlock button
 * shows.
 */
package app.ui.fragment

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.ads.AppPreferences2
import app.ads.InterstitialAdManager
import app.accuweather.DensityUtils
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import snackbar.SheetBehavior
import app.config.AppConfig
import app.databinding.LayoutFragmentDayListBinding
import app.settings.VipFeatureDialog
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildDetailDayActivity
import app.ui.adapter.DailyForecastAdapter
import app.ui.airquality.ForecastsView
import com.cydanex.lab.radar.weather.forecast.apps.extensions.launchWithView
import app.util3.AnalyticsLogger
import app.util3.ContextUtils
import app.util4.BillingStore
import app.util4.FragmentArgs
import app.util4.LoadMoreListener
import app.util4.LoadMoreScrollListener
import app.util4.NetworkUtils
import weather.viewmodel.WeatherChildViewModel
import com.cydanex.lab.radar.weather.forecast.apps.widget.HorizontalDividerItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DayForecastFragment : BaseToolbarFragment() {

    lateinit var adapter: DailyForecastAdapter
    /**
     * Set only through `newInstanceWith` and passed on to `ChildDetailDayActivity` on every item
     * tap; `newInstance` leaves it null.
     */
    private var cityName: String? = null
    lateinit var binding: LayoutFragmentDayListBinding
    private lateinit var adapterDaily: DailyForecastAdapter
    /**
     * Null unless given to `newInstanceWith`; `initialize` then falls back to the location held by
     * `weatherViewModel`.
     */
    private var location: LocationData? = null
    /**
     * Read once when the fragment is constructed, so a later change to the temperature unit
     * setting does not reach this instance.
     */
    var isFahrenheit: Boolean = true

    private val weatherViewModel: WeatherChildViewModel by viewModels()
    /**
     * Holds the `launchWithView` job from `initialize`; it is cancelled in `onPause` and before
     * each relaunch.
     */
    private var forecastJob: Job? = null
    /**
     * Holds the flow collection started by `requestData`, so that a repeated request replaces the
     * old collector instead of adding a second one.
     */
    private var requestJob: Job? = null

    private val forecastViewModel: ForecastsView by viewModels()

    companion object {
        fun newInstance(): DayForecastFragment {
            val fragment = DayForecastFragment()
            return fragment
        }

        fun newInstanceWith(
            location: LocationData?,
            cityName: String?
        ): DayForecastFragment {
            val fragment = DayForecastFragment()
            fragment.location = location
            fragment.cityName = cityName
            return fragment
        }
    }

    /**
     * A stored unit of "F" selects the Fahrenheit getters in both fill paths, and any other value
     * selects Celsius.
     */
    init {
        isFahrenheit = "F" == AppConfig.get().settings().tempUnit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class builds the toolbar layout and must return a `ViewGroup`, because the cast
        // below throws otherwise. The binding is inflated with attachToRoot true, so `group`
        // rather than `binding.root` is returned.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        val group = root as ViewGroup
        binding = LayoutFragmentDayListBinding.inflate(inflater, group, true)
        binding.lifecycleOwner = viewLifecycleOwner
        toolbar.navigationIcon = ContextUtils.getThemeDrawable(
            toolbar.context,
            com.google.android.material.R.attr.homeAsUpIndicator
        )
        toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }
        menuIcon.visibility = View.VISIBLE
        return group
    }

    override fun getTitleResId(): Int {
        // VIP status is checked only here, when the base class asks for the title. `onViewCreated`
        // sets the title again and updates it from the billing LiveData.
        if (BillingStore.isVipFeature()) {
            return R.string.str_n_day_forecast45
        } else {
            return R.string.str_n_day_forecast
        }
    }

    /**
     * Wraps the fragment's own content root in a `SheetBehavior` that is enabled and set to state
     * 1 before it is handed to the base class.
     */
    override fun createController(activity: Activity): SheetBehavior {
        val bs = SheetBehavior(binding.root)
        bs.enabled = true
        bs.state = 1
        return bs
    }

    override fun onPause() {
        // Stops the observation job, and `repeatOnLifecycle(RESUMED)` in `onViewCreated` starts a
        // fresh one through `initialize` on the next resume.
        forecastJob?.cancel()
        AnalyticsLogger.logEvent("WeatherListFragment" + ": onPause")
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DailyForecastAdapter()
        // Does nothing while the adapter has no items. If `showAd` throws, the catch branch opens
        // the detail screen directly, so a tap still navigates when the ad fails.
        adapter.onItemClickListener = { position2, data ->
            val list = adapter.items
            if (list != null) {
                try {
                    InterstitialAdManager.showAd(requireActivity()
                    ) {
                        ChildDetailDayActivity.start(
                            requireActivity(),
                            position2,
                            cityName
                        )
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    ChildDetailDayActivity.start(
                        requireActivity(),
                        position2,
                        cityName
                    )
                }
            }
        }
        binding.recyclerView.adapter = adapter

        val dividerItemDecoration = HorizontalDividerItemDecoration.Builder(requireContext())
            .withColor(resources.getColor(R.color.color_transparent_80p))
            .withSize(1)
            .build()
        this.binding.recyclerView.addItemDecoration(dividerItemDecoration)


        // Values other than 0, 1, 2, 6 and 8 leave the background view at whatever visibility the
        // layout gives it.
        when (AppPreferences2.instance.bgType) {
            0, 1, 2, 6 -> binding.backgroundView.visibility =
                View.GONE

            8 -> binding.backgroundView.visibility = View.VISIBLE
        }

        menuIcon.setOnClickListener {
            onFilterClick(it)
        }

        // A second adapter over the same list, used by the horizontal day strip inside the filter
        // panel.
        adapterDaily = DailyForecastAdapter()
        adapterDaily.onItemClickListener = { position, data ->
            this.binding.filterLayout.visibility = View.GONE
            onFilterClick(this.menuIcon)
            try {
                InterstitialAdManager.showAd(requireActivity()
                ) {
                    ChildDetailDayActivity.start(
                        requireActivity(),
                        position,
                        cityName
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                ChildDetailDayActivity.start(
                    requireActivity(),
                    position,
                    cityName
                )
            }
        }
        binding.dailyRecyclerView.adapter = adapterDaily
        var layoutManager = binding.dailyRecyclerView.layoutManager
        // Keeps the temperature charts aligned with the horizontally scrolled day list
        val scrollListener = object : LoadMoreScrollListener(layoutManager as LinearLayoutManager) {
            // Both charts are moved left by the strip's total horizontal scroll so that each
            // column stays under its day. For example, a scroll offset of 120 px gives both charts
            // a translationX of -120.
            override fun onScrolled(recycleView: RecyclerView, dx: Int, dy: Int) {
                binding.viewDayTempMax.translationX =
                    -recycleView.computeHorizontalScrollOffset().toFloat()
                binding.viewDayTempMin.translationX =
                    -recycleView.computeHorizontalScrollOffset().toFloat()
                super.onScrolled(recycleView, dx, dy)
            }
        }
        scrollListener.setOnLoadMoreListener(object : LoadMoreListener {
            override fun onLoadMore() {
            }
        })
        binding.dailyRecyclerView.addOnScrollListener(scrollListener)

        // The observer is registered only when the user is not VIP at view creation. When VIP
        // turns on, it hides the unlock button, switches the title and calls `requestData` again
        // to reload the forecast.
        if(!BillingStore.isVipFeature()) {
            BillingStore.vipFeatureLiveData.observe(viewLifecycleOwner) {
                if (it) {
                    binding.vipUnlockButton.visibility = View.GONE
                    toolbar.title = getString(R.string.str_n_day_forecast45)
                    requestData()
                } else {
                    binding.vipUnlockButton.visibility = View.VISIBLE
                    toolbar.title = getString(R.string.str_n_day_forecast)
                }
            }
            // Sets the non-VIP title at once instead of waiting for the LiveData to deliver its
            // first value.
            toolbar.title = getString(R.string.str_n_day_forecast)
        } else {
            binding.vipUnlockButton.visibility = View.GONE
            toolbar.title = getString(R.string.str_n_day_forecast45)
        }
        binding.vipUnlockButton.setOnClickListener {
            onChildForecastClick(it)
        }
        binding.progressBar.show()
        // `initialize` runs each time the view reaches RESUMED, after a pause as well as the first
        // time. It returns at once because it only starts a job.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                initialize()
            }
        }
        // Runs before the first resume, so it uses whatever `location` holds at creation time,
        // which can be null.
        requestData()
        var shapeDrawable = MaterialShapeDrawable(
            ShapeAppearanceModel.builder(
                context,
                R.style.ShapeAppearance_Material_MediumComponent, 0
            ).build()
        )
        shapeDrawable.initializeElevationOverlay(context)
        shapeDrawable.elevation = ContextUtils.dpToPx(requireContext(), 2f)
        // Fills the card with the theme surface colour at alpha 179 out of 255, so it is partly
        // see-through over the background view.
        shapeDrawable.fillColor =
            ColorStateList.valueOf(
                ColorUtils.setAlphaComponent(
                    ContextUtils.getThemeColor(requireContext(), R.attr.colorSurface),
                    /* alpha= */ 179
                )
            )
        binding.contentCard.background = shapeDrawable
    }

    /**
     * Gives the charts a width of 58 dp for each day so that they span the whole horizontal strip.
     * For example, if `dpToPx(58)` returns 116 px, seven days give 812 px.
     */
    private fun calcColumnWidth(size: Int): Int {
        if (size == 0) {
            return 0
        }
        return size * DensityUtils.dpToPx(
            58
        )
    }

    /**
     * Resolves the location, points `forecastViewModel` at it and then observes its daily
     * forecast. If no location is found, `setLocation` is skipped and the observer sees whatever
     * data the view model already holds.
     */
    private fun initialize() {
        if (location == null) {
            location = weatherViewModel.locationState.value.location
        }
        location?.let {
            forecastViewModel.setLocation(it)
        }

        forecastJob?.cancel()
        forecastJob = launchWithView {
            // Because this runs on every resume, the old observer is removed first. Without this,
            // each resume would add another observer and refill the views once for each one.
            forecastViewModel.dailyForecastLive.removeObservers(viewLifecycleOwner)
            forecastViewModel.dailyForecastLive.observe(viewLifecycleOwner) { list ->
                if (list != null) {
                    adapter.setItems(list)
                    adapterDaily.setItems(list)

                    binding.viewDayTempMax.updateLayoutParams {
                        width = calcColumnWidth(list.size)
                    }
                    binding.viewDayTempMin.updateLayoutParams {
                        width = calcColumnWidth(list.size)
                    }
                    val highTemperatures = ArrayList<Int>()
                    val lowTemperatures = ArrayList<Int>()
                    // Each day adds one entry to both lists, so both charts get as many points as
                    // the adapters get items.
                    for (item in list) {
                        val temperature1: Float =
                            if (isFahrenheit) item.getHighF() else item.getHighC()
                        // `Math.round` rounds half up, so 21.5 becomes 22 and -3.5 becomes -3.
                        highTemperatures.add(
                            Math.round(
                                temperature1.toFloat()
                            )
                        )
                        val temperature2: Float =
                            if (isFahrenheit) item.getLowF() else item.getLowC()
                        lowTemperatures.add(
                            Math.round(
                                temperature2.toFloat()
                            )
                        )
                    }
                    binding.viewDayTempMax.data = highTemperatures
                    binding.viewDayTempMin.data = lowTemperatures
                    binding.progressBar.visibility = View.GONE
                    binding.mbtnRetryAgain.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Without a network connection it returns at once and leaves the progress bar and retry button
     * as they are.
     */
    private fun requestData() {
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            return
        }

        binding.progressBar.visibility = View.VISIBLE
        binding.mbtnRetryAgain.visibility = View.GONE
        weatherViewModel.requestDailyForecast(location)
        // The new collector is started after the request is issued. It runs on the view lifecycle
        // scope until it is replaced or the view is destroyed.
        requestJob?.cancel()
        requestJob = viewLifecycleOwner.lifecycleScope.launch {
            weatherViewModel.dailyForecasts.collect { list ->
                if (list != null) {
                    adapter.setItems(list)
                    adapterDaily.setItems(list)

                    binding.viewDayTempMax.updateLayoutParams {
                        width = calcColumnWidth(list.size)
                    }
                    binding.viewDayTempMin.updateLayoutParams {
                        width = calcColumnWidth(list.size)
                    }
                    val highTemperatures = ArrayList<Int>()
                    val lowTemperatures = ArrayList<Int>()
                    for (item in list) {
                        val temperature1: Float =
                            if (isFahrenheit) item.getHighF() else item.getHighC()
                        highTemperatures.add(
                            Math.round(
                                temperature1.toFloat()
                            )
                        )
                        val temperature2: Float =
                            if (isFahrenheit) item.getLowF() else item.getLowC()
                        lowTemperatures.add(
                            Math.round(
                                temperature2.toFloat()
                            )
                        )
                    }
                    binding.viewDayTempMax.data = highTemperatures
                    binding.viewDayTempMin.data = lowTemperatures
                    binding.progressBar.visibility = View.GONE
                    binding.mbtnRetryAgain.visibility = View.GONE
                }

            }
        }
    }

    private fun onBackClick(v: View) {
        // Sends the toolbar's up action through the activity's back dispatcher, so any registered
        // back callbacks run before the default back handling.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Toggles the filter panel. While the panel is open the menu icon shows a close glyph, and
     * while it is closed it shows the filter icon.
     */
    private fun onFilterClick(v: View) {
        if (binding.filterLayout.visibility == View.VISIBLE) {
            binding.filterLayout.visibility = View.GONE
            menuIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    com.cydanex.lab.radar.weather.forecast.apps.R.mipmap.ic_mipmap_menu_filter
                )
            )
        } else {
            binding.filterLayout.visibility = View.VISIBLE
            menuIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_close_white
                )
            )
        }

    }

    private fun onChildForecastClick(v: View) {
        // Shows `VipFeatureDialog` in this fragment's child fragment manager.
        FragmentArgs.showFragment(VipFeatureDialog::class.java, childFragmentManager)
    }

}
