/*
 * Shows an hour-by-hour forecast screen: a ViewPager2 with one page per hour and tabs labelled
 * with the hour's time, a horizontal strip of hour items, and a chart view that scrolls in step
 * with that strip. Data arrives by two routes. loadHourlyData observes
 * detailViewModel.hourlyForecasts and is rerun each time the view reaches RESUMED. loadNextPage
 * collects weatherViewModel.hourlyForecasts when the strip asks for more items or when VIP status
 * turns on. Both routes write the same list into both adapters and the chart, and then draw the
 * background for the hour at pageIndex, which the pager callback keeps current. The binding must
 * exist before createController or either loader runs, and the adapters must be created in
 * onViewCreated before any data arrives.
 */
package app.ui.fragment

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.accuweather.DensityUtils
import app.ads.AppPreferences
import app.ads.DelayedRunner
import app.ads.AppPreferences2
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import app.databinding.HourForecastItemBinding
import app.databinding.LayoutActivityHourDetailBinding
import com.cydanex.lab.radar.weather.forecast.apps.extensions.launchWithView
import jp.wasabeef.glide.transformations.BlurTransformation
import app.settings.VipFeatureDialog
import snackbar.SheetBehavior
import app.ui.airquality.ForecastsView
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherIconResolver
import app.util4.AppSettings
import app.util3.ContextUtils
import app.util3.DateFormats
import app.util4.ActivityUtils
import app.util4.BillingStore
import app.util4.DiffCallback
import app.util4.FragmentArgs
import app.util4.LoadMoreListener
import app.util4.LoadMoreScrollListener
import app.util4.NetworkUtils
import weather.viewmodel.WeatherChildViewModel
import app.widget.updater.BlurHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.core.graphics.ColorUtils
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.squareup.moshi.JsonReader
import okio.Buffer

/**
 * Extends WindowColorFragment by supplying a SheetBehavior controller and the window bar colors;
 * location and pageIndex come from newInstance, from the saved state read in onCreate, or from the
 * view model fallback in loadHourlyData.
 */
class ChildDetailHourInfoFragment : WindowColorFragment() {

    /**
     * Assigned in onViewCreated; both loaders and the pager callback read it, so they must not run
     * before that.
     */
    private lateinit var houlyItemAdapter: HourlyItemAdapter
    private lateinit var adapter: DayPagerAdapter

    /**
     * Set by newInstance or parsed from the "data" entry in onCreate; when it is still null,
     * loadHourlyData fills it from weatherViewModel.locationState.
     */
    private var location: LocationData? = null
    /**
     * Wraps binding.root, so it must only be called after onCreateView has inflated the binding.
     */
    override fun createController(activity: Activity): SheetBehavior {
        return SheetBehavior(binding.root).apply {
            enabled = true
            state = 1
        }
    }

    /**
     * Index of the selected hour page; onPageSelected updates it, and loadHourlyData resets it to
     * 0 when it points past the end of a new list, for example 30 with 24 items.
     */
    private var pageIndex = 0

    private val weatherViewModel: WeatherChildViewModel by viewModels()
    private val detailViewModel: ForecastsView by viewModels()

    /**
     * Gives every instance an empty arguments bundle, including those built by create3 and
     * newInstance.
     */
    init {
        arguments = Bundle()
    }

    private lateinit var binding: LayoutActivityHourDetailBinding

    /**
     * Returns at once with no network, leaving the progress bar untouched. Otherwise it shows the
     * progress bar, asks weatherViewModel for forecasts for the current location and starts one
     * collector that maps each emission into HourForecast items. A non-empty list replaces the
     * pager, strip and chart data; a null or empty emission only hides the progress bar.
     */
    private fun loadNextPage() {
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            return
        }
        binding.progressBar.visibility = VISIBLE
        weatherViewModel.requestHourlyForecast(location)

        // Cancels the previous collector first, so repeated load-more calls leave a single
        // collector writing to the views instead of several.
        nextPageJob?.cancel()
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed and the
        // binding is never touched afterwards.
        nextPageJob = viewLifecycleOwner.lifecycleScope.launch {
            weatherViewModel.hourlyForecasts
                .collect { forecasts ->
                    forecasts?.let { hourly ->
                        val domainList: MutableList<app.ui.airquality.HourForecast> = ArrayList()
                        for (forecast in hourly) {
                            domainList.add(app.ui.airquality.HourForecast(forecast))
                        }
                        if (domainList.isNotEmpty()) {
                            adapter.items = domainList
                            houlyItemAdapter.items = domainList


                            // 设置 ViewChartFilterTop 宽度
                            binding.viewChartFilterTop.apply {
                                // Widens the chart to the full strip width so that onScrolled can
                                // shift it by translationX in step with the strip.
                                updateLayoutParams<ViewGroup.LayoutParams> { width = calcTabWidth(domainList.size) }
                            }

                            binding.viewChartFilterTop.data = domainList

                            // Unlike loadHourlyData, this path does not reset pageIndex; an index
                            // past the end just skips the background update.
                            if (adapter.items.isNotEmpty()) {
                                if (pageIndex < adapter.items.size) {
                                    this@ChildDetailHourInfoFragment.showHourlyItem(adapter.items[pageIndex])
                                }
                            }
                        }

                    }

                    binding.progressBar.visibility = GONE
                }
        }

        // The counter is only read here; onViewCreated increments it. A missing key reads as 1,
        // and a value of 4, 6 or 9 schedules the dialog after a delay of 1000.
        if (!BillingStore.isVipFeature()) {
            val defaultInstance = AppPreferences.getDefaultInstance()
            val currentPageShowCount = defaultInstance.getIntOrDefault("APUVHDialog", 1)
            if (!BillingStore.isVipFeature()) {
                // Offer the upgrade dialog on the 4th, 6th and 9th visit
                if (currentPageShowCount == 4 || currentPageShowCount == 6 || currentPageShowCount == 9) {
                    // The isAdded check skips the dialog when the fragment has been detached
                    // before the delayed task runs, because childFragmentManager needs an attached
                    // fragment.
                    DelayedRunner.runDelayed(
                        { if (isAdded) FragmentArgs.showFragment(VipFeatureDialog::class.java, childFragmentManager) },
                        1000
                    )
                }
            }
        }
    }

    /**
     * Passes the theme background color, transparent, and a third color that is transparent in
     * portrait and the background color in landscape.
     */
    override fun applyWindowColor() {
        val bgColor = ContextUtils.getThemeColor(requireActivity(), android.R.attr.colorBackground)
        ActivityUtils.setBarColors(requireActivity().window, bgColor, Color.TRANSPARENT, if (ContextUtils.getOrientation(requireActivity()) == Configuration.ORIENTATION_PORTRAIT) Color.TRANSPARENT else bgColor)
    }

    /**
     * Gives each hour the pixel width returned for 58dp, so 24 hours are 24 times that value; zero
     * hours gives 0 instead of a product.
     */
    private fun calcTabWidth(hourCount: Int): Int =
        if (hourCount == 0) 0 else hourCount * DensityUtils.dpToPx(58)

    /**
     * Restores location from a JSON string stored under "data". A present but null or blank string
     * leaves location null, so loadHourlyData later takes it from the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            savedInstanceState.containsKey("WeatherListType")
            if (savedInstanceState.containsKey("data")) {
                val extraData = savedInstanceState.getString("data")
                location = null
                if (extraData != null && !extraData.isBlank()) {
                    try {
                        // Reads the string from an okio Buffer through Moshi's JsonReader into a
                        // fresh LocationData; use closes the reader even when parsing throws.
                        JsonReader.of(Buffer().writeUtf8(extraData)).use { reader ->
                            location = LocationData::class.java.newInstance()
                            location!!.fromJson(reader)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Inflates the binding that every other method depends on, and sets up the toolbar so that the
     * navigation icon goes back through the activity's back dispatcher.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutActivityHourDetailBinding.inflate(inflater, container, false)
        binding.toolbar.apply {
            navigationIcon = ContextUtils.getThemeDrawable(context, com.google.android.material.R.attr.homeAsUpIndicator)
            setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        binding.ivBtnMenu.isVisible = true
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.toolbar.setTitle(R.string.str_hourly_forecast)
        // Dark mode value 4 switches the menu icon, toolbar title, navigation icon and tab layout
        // background to white.
        if (AppPreferences2.instance.darkMode == 4) {
            binding.ivBtnMenu.setColorFilter(
                Color.parseColor("#ffffff"),
                PorterDuff.Mode.MULTIPLY
            )
            binding.toolbar.setTitleTextColor(requireContext().getColor(R.color.white))
            binding.toolbar.setNavigationIconTint(requireContext().getColor(R.color.white))
            binding.widgetTabLayout.setBackgroundColor(requireContext().getColor(R.color.white))
        }
        return binding.root
    }

    /**
     * Cancels the loading job on pause; the repeatOnLifecycle block in onViewCreated relaunches
     * loadHourlyData on the next resume.
     */
    override fun onPause() {
        loadJob?.cancel()
        super.onPause()
    }

    private var loadJob: Job? = null
    private var nextPageJob: Job? = null
    /**
     * Picks a location, passes it to detailViewModel and replaces the previous job. Inside, it
     * removes earlier observers before observing again. Without that, each resume would add one
     * more observer, and all of them would redraw the views on every update.
     */
    private fun loadHourlyData() {
        if (location == null)
            location = weatherViewModel.locationState.value.location
        location?.let(detailViewModel::setLocation)
        loadJob?.cancel()
        loadJob = launchWithView {
            detailViewModel.hourlyForecasts.removeObservers(viewLifecycleOwner)
            detailViewModel.hourlyForecasts.observe(viewLifecycleOwner) {
                adapter.items = it
                houlyItemAdapter.items = it


                // 设置 ViewChartFilterTop 宽度
                binding.viewChartFilterTop.apply {
                    updateLayoutParams<ViewGroup.LayoutParams> { width = calcTabWidth(it.size) }
                }

                binding.viewChartFilterTop.data = it

                if (adapter.items.isNotEmpty()) {
                    // Resets an index that the new list no longer covers; with 24 items, an index
                    // of 24 or more becomes 0.
                    if (pageIndex > adapter.items.size - 1) {
                        pageIndex = 0
                    }
                    if (pageIndex < adapter.items.size) {
                        showHourlyItem(adapter.items[pageIndex])
                    }
                }

                binding.progressBar.visibility = GONE
                // Moves the pager to pageIndex without animation once pages exist, which restores
                // the page passed to newInstance.
                binding.viewPager.setCurrentItem(pageIndex, false)
            }
        }
    }

    /**
     * Wires pager, tabs, strip, buttons and backgrounds in order. The adapters are created before
     * the RESUMED loader is launched, so data never arrives before they exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DayPagerAdapter(this)

        binding.viewPager.adapter = adapter
        binding.viewPager.setCurrentItem(pageIndex, false)

        // Keeps pageIndex in step with swipes and tab taps, and redraws the background for the
        // selected hour.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                //收听页面滚动（Listen page scroll）
                pageIndex = position
                if (pageIndex < adapter.items.size) {
                    showHourlyItem(adapter.items[pageIndex])
                }
            }
        })


        // Labels each tab with its hour's time; the mediator rebuilds the tabs whenever the pager
        // adapter reports a data change.
        TabLayoutMediator(
            binding.widgetTabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setText(
                adapter.items[position].time
            )
        }.attach()

        // For users who are not VIP at creation, the upgrade button follows the VIP LiveData; VIP
        // users never see it.
        if (!BillingStore.isVipFeature()) {
            BillingStore.getVipFeatureLiveData().observe(viewLifecycleOwner, Observer { vip: Boolean ->
                binding.mbtnUpgradePro.visibility = if (vip) View.GONE else View.VISIBLE
            })
        } else {
            binding.mbtnUpgradePro.visibility = View.GONE
        }

        binding.mbtnUpgradePro.setOnClickListener {
            FragmentArgs.showFragment(VipFeatureDialog::class.java, childFragmentManager)
        }

        // Toggles the filter panel and swaps the menu icon between the filter and close drawables
        // to match.
        binding.ivBtnMenu.setOnClickListener {
            if (binding.constraintFilterContainer.visibility == VISIBLE) {
                binding.constraintFilterContainer.visibility = GONE
                binding.ivBtnMenu.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.mipmap.ic_mipmap_menu_filter
                    )
                )
            } else {
                binding.constraintFilterContainer.visibility = VISIBLE
                binding.ivBtnMenu.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_close_white
                    )
                )
            }
        }
        // Tapping an hour in the strip closes the filter panel and scrolls the pager to that hour
        // with animation.
        houlyItemAdapter = HourlyItemAdapter()
        houlyItemAdapter.itemClickListener = { position: Int, _: app.ui.airquality.HourForecast ->
            binding.constraintFilterContainer.visibility = GONE
            binding.ivBtnMenu.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.mipmap.ic_mipmap_menu_filter
                )
            )
            binding.viewPager.setCurrentItem(position, true)
        }

        binding.recyclerViewChartBottom.setNestedScrollingEnabled(false)
        binding.recyclerViewChartBottom.setAdapter(houlyItemAdapter)
        // The cast requires the strip's layout manager to be a LinearLayoutManager; any other type
        // throws here.
        val loadMoreScrollListener: LoadMoreScrollListener =
            object : LoadMoreScrollListener(binding.recyclerViewChartBottom.getLayoutManager() as LinearLayoutManager) {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Shifts the chart left by the strip's scroll offset, so a 300px scroll gives
                    // translationX -300 and the two stay aligned.
                    binding.viewChartFilterTop.translationX = -recyclerView.computeHorizontalScrollOffset().toFloat()
                    super.onScrolled(recyclerView, dx, dy)
                }
            }

        loadMoreScrollListener.setOnLoadMoreListener(object : LoadMoreListener {
            override fun onLoadMore() {
                loadNextPage()
            }
        })

        binding.recyclerViewChartBottom.addOnScrollListener(loadMoreScrollListener)
        // Re-apply the current layout params
        binding.viewChartFilterTop.updateLayoutParams<ViewGroup.LayoutParams> { }
        // When a non-VIP user becomes VIP while the view exists, a further page of forecasts is
        // loaded.
        if (!BillingStore.isVipFeature()) {
            BillingStore.getVipFeatureLiveData()
                .observe(viewLifecycleOwner, Observer { isVip: Boolean ->
                    if (isVip) {
                        loadNextPage()
                    }
                })
        }

        // Reruns loadHourlyData every time the view reaches RESUMED; the block is cancelled when
        // the lifecycle drops below RESUMED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                loadHourlyData()
            }
        }
        // Builds the filter panel background from the medium component shape with a 2dp elevation
        // overlay.
        val magdp =
            MaterialShapeDrawable(
                ShapeAppearanceModel.builder(
                    context,
                    R.style.ShapeAppearance_Material_MediumComponent,
                    0
                ).build()
            )
        magdp.initializeElevationOverlay(context)
        magdp.setElevation(ContextUtils.dpToPx(requireContext(), 2f))
        // Alpha 179 of 255 makes the surface color about 70 percent opaque.
        magdp.setFillColor(
            ColorStateList.valueOf(
                ColorUtils.setAlphaComponent(
                    ContextUtils.getThemeColor(
                        requireContext(),
                        R.attr.colorSurface
                    ), 179
                )
            )
        )
        binding.frameLayoutFilter.setBackground(magdp)


        val darkMode: Int = AppPreferences2.instance.darkMode
        // Dark mode values 3 and 4 clear the bar and page backgrounds and blur the fragment
        // background instead; other values pick a drawable by icon style, and any other style
        // keeps the layout defaults.
        if (darkMode == 3 || darkMode == 4) {
            binding.appBar.setBackgroundResource(R.color.transparent)
            binding.hourDetailBg.setBackgroundResource(R.color.transparent)
            val bgBlur = BlurHelper.forFragment(this@ChildDetailHourInfoFragment)
            bgBlur?.setRadius(0.3f)?.blurNow()
        } else {
            val iconStyle = AppSettings.getInstance().iconStyle
            when (iconStyle) {
                "BigIcons", "RealIcons" -> {
                    binding.appBar.setBackgroundResource(R.drawable.detail_page_bg_type_one)
                    binding.hourDetailBg.setBackgroundResource(R.drawable.detail_page_bg_type_one)
                }
                "SimpleIcons" -> {
                    binding.appBar.setBackgroundResource(R.drawable.detail_page_bg_type_defalut)
                    binding.hourDetailBg.setBackgroundResource(R.drawable.detail_page_bg_type_defalut)
                }
            }
        }

        // Counts view creations. With no stored value, 1 is read and 2 is written, so loadNextPage
        // during that first view already reads 2.
        val defaultInstance = AppPreferences.getDefaultInstance()
        val currentPageShowCount = defaultInstance.getIntOrDefault("APUVHDialog", 1)
        defaultInstance.putInt("APUVHDialog", currentPageShowCount + 1)
    }

    /**
     * Draws the background for one hour from the resource that matches its icon code. The dark
     * overlay ends up hidden in every branch.
     */
    private fun showHourlyItem(forecast: app.ui.airquality.HourForecast) {
        binding.viewDarkColorBackground.visibility = GONE
        val bgResId = WeatherIconResolver.INSTANCE.getBackgroundForStyle(forecast.iconCode, true)

        when (AppPreferences2.instance.bgType) {
            // Background types 0 to 2 load the resource at a quarter of its size with a blur
            // radius of 25, skip the disk cache and cross-fade it in.
            1, 2, 0 -> {
                binding.viewDarkColorBackground.visibility = GONE
                Glide.with(this)
                    .load(bgResId)
                    .apply(RequestOptions.sizeMultiplierOf(0.25f))
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25)).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivImageBackground)
            }

            // Type 6 sets the resource directly as the view background, and only when a resource
            // was found.
            6 -> {
                binding.viewDarkColorBackground.visibility = GONE
                if (bgResId != null) {
                    binding.ivImageBackground.setBackgroundResource(bgResId)
                }
            }

            else -> binding.viewDarkColorBackground.visibility = GONE
        }
    }

    /**
     * Keeps its own list instead of using submitList, so getItem and getItemCount read that list
     * and every assignment rebinds all rows.
     */
    class HourlyItemAdapter :
        ListAdapter<app.ui.airquality.HourForecast, HourlyItemAdapter.HourlyViewHolder>(
            DiffCallback<app.ui.airquality.HourForecast>()
        ) {
        var itemClickListener: ((Int, app.ui.airquality.HourForecast) -> Unit)? =
            null

        var items: List<app.ui.airquality.HourForecast> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            return this.items.size
        }

        public override fun getItem(position: Int): app.ui.airquality.HourForecast {
            return this.items[position]
        }

        override fun onBindViewHolder(holder: HourlyViewHolder, position: Int) {
            val forecast = getItem(position)
            holder.binding.timeDate.text =
                forecast.date.format(
                    DateFormats.currentDate(
                        holder.itemView.context.getString(
                            R.string.forecast_date_format
                        )
                    )
                )
            holder.binding.timeText.text = forecast.time
            holder.binding.largeIcon.setWeatherIcon(forecast.icon)
            holder.binding.precipIcon.text = forecast.precip
            holder.binding.precipIcon.setWeatherIconStart(forecast.precipIcon)
            // The listener captures the position at bind time and passes that index and forecast
            // to itemClickListener.
            holder.itemView.setOnClickListener { v: View? ->
                itemClickListener?.invoke(position, forecast)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourlyViewHolder {
            return HourlyViewHolder(
                HourForecastItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        class HourlyViewHolder(binding: HourForecastItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val binding: HourForecastItemBinding

            init {
                this.binding = binding
            }
        }
    }

    /**
     * Builds one HourlyForecastFragment per hour from the current list; assigning items replaces
     * all pages at once.
     */
    class DayPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        var items: List<app.ui.airquality.HourForecast> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun createFragment(position: Int): Fragment {
            val forecast = items[position]
            return HourlyForecastFragment.createForViewModel(forecast)
        }
    }

    /**
     * newInstance stores location and pageIndex in fields, not in the arguments bundle, so after
     * recreation only what onCreate restores remains.
     */
    companion object Factory {
        fun create3(): ChildDetailHourInfoFragment {
            return ChildDetailHourInfoFragment()
        }

        fun newInstance(location: LocationData?, pageIndex: Int): ChildDetailHourInfoFragment {
            val fragment = ChildDetailHourInfoFragment()
            fragment.location = location
            fragment.pageIndex = pageIndex
            return fragment
        }
    }
}
