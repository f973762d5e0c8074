/*
 * Shows a swipeable per-day weather detail screen: a ViewPager2 of ForecastDetailFragment pages
 * with date tabs, plus a horizontal day list with max/min temperature charts, and a background
 * picked from the selected day's icon. Forecast lists arrive from two paths, the forecastsLive
 * observer set up by initialize on each resume and the dailyForecasts collector started by
 * loadData on load-more or on VIP purchase, and both write the same list to the pager adapter, the
 * list adapter and the charts. selectedIndex is shared by the pager callback, initialize and
 * showDayDetail. onViewCreated must create both adapters before initialize runs, which its
 * RESUMED-bound launch ensures.
 */
package app.ui.fragment

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import snackbar.SheetBehavior
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.accuweather.DensityUtils
import app.ads.AppPreferences
import app.ads.AppPreferences2
import app.ads.DelayedRunner
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import app.databinding.DayDetailBinding
import app.settings.VipFeatureDialog
import app.ui.adapter.DailyForecastAdapter
import app.ui.airquality.ForecastsView
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherIconResolver
import app.util4.AppSettings
import app.util3.ContextUtils
import app.util3.DateFormats
import app.util3.JsonReadable
import app.util4.ActivityUtils
import app.util4.BillingStore
import app.util4.FragmentArgs
import app.util4.LoadMoreListener
import app.util4.LoadMoreScrollListener
import app.util4.NetworkUtils
import weather.viewmodel.WeatherChildViewModel
import app.widget.updater.BlurHelper
import app.config.AppConfig
import com.squareup.moshi.JsonReader
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okio.Buffer
import com.cydanex.lab.radar.weather.forecast.apps.extensions.launchWithView
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ChildDetailDayFragment : WindowColorFragment() {

    /**
     * Set by newInstance, replaced in onCreate when saved state holds "data", or filled in
     * initialize from weatherViewModel.locationState when still null.
     */
    var location: LocationData? = null
    private val weatherViewModel: WeatherChildViewModel by viewModels()

    companion object{
        // Stores both values in plain fields rather than in the arguments bundle, so an instance
        // recreated by the framework starts with selectedIndex 0 and depends on onCreate or
        // initialize for location.
        fun newInstance(
            location: LocationData?,
            selectedIndex: Int
        ):ChildDetailDayFragment{
            val fragment  = ChildDetailDayFragment()
            fragment.location = location
            fragment.selectedIndex = selectedIndex
            return fragment
        }
        // Leaves location null and selectedIndex 0, so initialize takes the location from
        // weatherViewModel.
        fun newInstance() : ChildDetailDayFragment{
            return ChildDetailDayFragment()
        }
    }



    /**
     * Supplies forecastsLive, the list initialize observes after loadLocation is called with the
     * current location.
     */
    private val settingsViewModel: ForecastsView by viewModels()
    /**
     * Index of the page being shown; written by the page-change callback and read to restore the
     * page and background when data arrives.
     */
    var selectedIndex = 0

    lateinit var adapter: DayPagerAdapter
    var isFahrenheit = true
    /**
     * isFahrenheit is read once at construction and used only by loadData, while initialize
     * rereads the unit on every call.
     */
    init {
        arguments = Bundle()
        isFahrenheit =
            "F" == AppConfig.instance.settings.tempUnit
    }

    /**
     * Width in pixels of [count] day columns, 58dp each.
     */
    private fun dayWidthPx(count: Int): Int = if (count == 0) 0 else count * DensityUtils.dpToPx(58)


    /**
     * Keeps a single dailyForecasts collector: any earlier one is cancelled before a new one
     * starts.
     */
    private var collectJob: Job? = null

    /**
     * Returns at once when offline, without touching the spinner. The collector runs in the view
     * lifecycle scope, so it stops when the view is destroyed.
     */
    private fun loadData(){
        if(!NetworkUtils.isNetworkAvailable(requireContext())){
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        weatherViewModel.requestDailyForecast(location)
        collectJob?.cancel()
        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            weatherViewModel.dailyForecasts.collect {
                binding.progressBar.visibility = View.GONE
                // An empty or null emission hides the spinner but keeps the lists already shown.
                if(it.isNullOrEmpty()) return@collect

                adapter.items = it
                adapterDaily.items = it

                var viewMin: ViewGroup.LayoutParams = binding.viewDayTempMax.layoutParams
                var viewMax: ViewGroup.LayoutParams = binding.viewDayTempMin.layoutParams
                // Both charts get the width of all day columns, e.g. 7 days give 7 × 58dp
                // converted to pixels and 0 days give 0, so they match the list's content width.
                viewMin.width = dayWidthPx(it.size)
                binding.viewDayTempMax.layoutParams = viewMin
                viewMax.width = dayWidthPx(it.size)
                binding.viewDayTempMin.layoutParams = viewMax

                // roundToInt rounds to the nearest whole degree, e.g. 71.5 becomes 72.
                val maxList: List<Int> = it.map {
                    (if (isFahrenheit) it.highF else it.highC).roundToInt()
                }
                val minList: List<Int> = it.map {
                    (if (isFahrenheit) it.lowF else it.lowC).roundToInt()
                }
                binding.viewDayTempMax.data = maxList
                binding.viewDayTempMin.data = minList
            }
        }
        if(BillingStore.isVipFeature()){
            return
        }

        val sp = AppPreferences.getDefaultInstance()
        val dialogType = sp.getIntOrDefault("APUVDDialog",1)
        val isVip = BillingStore.isVipFeature()
        // The counter written in onViewCreated decides this: only the values 4, 6 or 9 schedule
        // the dialog. The isAdded check is needed because the fragment may have been detached by
        // the time the one-second delay ends.
        if (!isVip && (dialogType == 4 || dialogType == 6 || dialogType == 9)){
            DelayedRunner.postDelayed({
                if (isAdded) openForecastDialog()
            },1000L)
        }
    }

    /**
     * Reads binding, so it can only be used after onCreateView has inflated the layout.
     */
    override fun createController(activity: Activity): SheetBehavior {
        val behavior = SheetBehavior(binding.root)
        behavior.enabled = true
        behavior.state = 1
        return behavior
    }

    /**
     * Passes the theme's colorBackground as the first bar color and transparent as the second; the
     * third is transparent when getUiMode returns 1 and otherwise the same background color.
     */
    override fun applyWindowColor() {
        val header = ContextUtils.resolveColorAttr(requireActivity(), android.R.attr.colorBackground)
        val footer = if (ContextUtils.getUiMode(requireActivity()) == 1) Color.TRANSPARENT else header
        ActivityUtils.setBarColors(requireActivity().window, header, Color.TRANSPARENT, footer)
    }



    /**
     * Runs on every resume and reads the temperature unit fresh each time. Old observers are
     * removed before observing again, so repeated resumes do not stack duplicate observers that
     * would each redraw the lists.
     */
    private fun initialize() {
        val b = "F" == AppConfig.instance.settings.tempUnit
        if (location == null) {
            location = weatherViewModel.locationState.value.location
        }
        location?.let { settingsViewModel.loadLocation(it) }

        // Only one fetch job is kept; the previous one is cancelled before launchWithView starts
        // the next.
        var previousJob = fetchJob
        if (previousJob != null) {
            previousJob.cancel()
        }
        fetchJob = launchWithView {
            settingsViewModel.forecastsLive.removeObservers(viewLifecycleOwner)
            settingsViewModel.forecastsLive.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    adapter.items = it
                    adapterDaily.items = it
                    var viewMin: ViewGroup.LayoutParams = binding.viewDayTempMax.layoutParams
                    var viewMax: ViewGroup.LayoutParams = binding.viewDayTempMin.layoutParams
                    viewMin.width = dayWidthPx(it.size)
                    binding.viewDayTempMax.layoutParams = viewMin
                    viewMax.width = dayWidthPx(it.size)
                    binding.viewDayTempMin.layoutParams = viewMax
                    val maxList: List<Int> = it.map {
                        (if (b) it.highF else it.highC).roundToInt()
                    }
                    val minList: List<Int> = it.map {
                        (if (b) it.lowF else it.lowC).roundToInt()
                    }
                    binding.viewDayTempMax.data = maxList
                    binding.viewDayTempMin.data = minList

                    // An index beyond the new list skips the background update instead of failing;
                    // any other error is only printed.
                    try {
                        // get the selected Index
                        if(adapter.items.isNotEmpty()) {
                            if (selectedIndex < adapter.items.size) {
                                val todayDailyResult = adapter.items.get(selectedIndex)
                                showDayDetail(todayDailyResult)
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    binding.progressBar.visibility = View.GONE
                    try {
                        // Jumps to the remembered page without animation once the pager has items
                        // to move to.
                        binding.viewPager.setCurrentItem(selectedIndex, false)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            })
        }

    }


    /**
     * Picks the background from the day's icon according to the saved bgType. Types 0 to 2 load it
     * through Glide at a quarter of its size with a blur of radius 25, no disk cache and a
     * cross-fade. Type 6 sets it directly as the view background when the lookup found one. Any
     * other type shows the dark overlay instead.
     */
    fun showDayDetail(result: DailyForecast?) {
        if (null == result) return
        binding.viewDarkColorBackground.visibility = View.GONE
        var resource: Int? =
            WeatherIconResolver.INSTANCE.getBackgroundForStyle(
                result.iconId, true
            )
        var bgTypeValue = AppPreferences2.instance.bgType
        when (bgTypeValue) {
            0, 1, 2 -> {
                binding.viewDarkColorBackground.visibility = View.GONE
                Glide.with(this).load(resource)
                    .apply(RequestOptions.sizeMultiplierOf(0.25f))
                    .apply(
                        RequestOptions.bitmapTransform(BlurTransformation(25))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivImageBackground)
            }
            6 -> {
                binding.viewDarkColorBackground.visibility = View.GONE
                if (resource != null) {
                    binding.ivImageBackground.setBackgroundResource(resource)
                }
            }
            else -> {
                binding.viewDarkColorBackground.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Called by TabLayoutMediator for each page, so position must be within adapter.items. A day
     * without a date gets null tab text, otherwise the date formatted with the
     * forecast_date_format pattern.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val dd = adapter.items[position]
        val state = dd.date
        var title: String? = null

        if (state != null) {
            val h = requireContext().getString(R.string.forecast_date_format)
            val line = DateFormats.formatter(h)
            title = state.format(line)
        }
        tab.text = title

    }

    /**
     * Does nothing when the fragment is no longer attached, because activity is then null.
     */
    private fun onBackClick(view: View?) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Opens VipFeatureDialog in the child fragment manager from the upgrade button.
     */
    private fun openSettingsDialog(view: View?) {
        val fragmentManager = getChildFragmentManager()
        FragmentArgs.showFragment(VipFeatureDialog::class.java, fragmentManager)
    }

    /**
     * Opens the same dialog as openSettingsDialog, here from loadData's delayed check.
     */
    private fun openForecastDialog() {
        val fragmentManager = getChildFragmentManager()
        FragmentArgs.showFragment(VipFeatureDialog::class.java, fragmentManager)
    }

    /**
     * Shows or hides the day-list panel and swaps the button between the filter icon and the close
     * icon to match.
     */
    private fun onToggleClick(view: View?) {
        if(binding.constraintFilterContainer.visibility==View.VISIBLE){
            binding.constraintFilterContainer.visibility = View.GONE
            binding.ivBtnMenu.setImageDrawable(AppCompatResources.getDrawable(requireContext(),R.mipmap.ic_mipmap_menu_filter))
        }else{
            binding.constraintFilterContainer.visibility = View.VISIBLE
            binding.ivBtnMenu.setImageDrawable(AppCompatResources.getDrawable(requireContext(),R.drawable.ic_close_white))
        }
    }


    /**
     * Job started by initialize; cancelled in onPause and again before each new initialize.
     */
    private var fetchJob: Job? = null

    /**
     * Rebuilds location from the saved "data" JSON. The LocationData instance is created
     * reflectively and filled by fromJson through a Moshi reader over an okio buffer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var arg = savedInstanceState
        if (arg != null) {
            arg.containsKey("WeatherListType")
            if (arg.containsKey("data")) {
                val stJson = arg.getString("data")
                var jsonReadable: JsonReadable? = null
                if (!stJson.isNullOrBlank()) {
                    try {
                        JsonReader.of(Buffer().writeUtf8(stJson)).use { reader ->
                            val created = LocationData::class.java.newInstance() as JsonReadable
                            // The object is stored before fromJson runs, so if parsing throws,
                            // location still gets the partly filled instance. A missing or blank
                            // string gives null.
                            jsonReadable = created
                            created.fromJson(reader)
                        }
                    } catch (ignored: Exception) {
                    }
                }
                location = jsonReadable as LocationData?
            }
        }
    }


    /**
     * Assigned in onCreateView; every method that touches views relies on it being set.
     */
    private lateinit var binding: DayDetailBinding

    /**
     * Sets up the toolbar's up icon, back navigation and title. Dark mode 4 also tints these
     * views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DayDetailBinding.inflate(inflater, container, false)



        binding.toolbar.setNavigationIcon(ContextUtils.getThemeDrawable(binding.toolbar.context, com.google.android.material.R.attr.homeAsUpIndicator))
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) };
        binding.ivBtnMenu.visibility = View.VISIBLE

        binding.toolbar.setTitle(R.string.str_daily_weather)
        if(AppPreferences2.instance.darkMode == 4){
            // dark mode 4: white menu button, toolbar title, navigation icon and tab background
            binding.ivBtnMenu.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.MULTIPLY)
            binding.toolbar.setTitleTextColor(requireContext().getColor(R.color.white))
            binding.toolbar.setNavigationIconTint(requireContext().getColor(R.color.white))
            binding.widgetTabLayout.setBackgroundColor(requireContext().getColor(R.color.white))
        }
        return binding.root
    }

    /**
     * Stops the current fetch job; the next resume runs initialize again and starts a new one.
     */
    override fun onPause() {
        fetchJob?.cancel()

        super.onPause()
    }


    /**
     * Both adapters are created here before the RESUMED launch near the end, because the observer
     * set up by initialize writes to adapter and adapterDaily.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = DayPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // With no items yet, the pager cannot move to this page, which is why initialize repeats
        // the call once data arrives.
        binding.viewPager.setCurrentItem(selectedIndex, false)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps selectedIndex and the background in step with swipes, tab taps and list
            // clicks.
            override fun onPageSelected(position: Int) {
                selectedIndex = position
                showDayDetail(adapter.items[selectedIndex])
            }
        })
        // On first creation items is still empty, so get throws and is only logged. The background
        // is set later from initialize.
        try {
            // get the selected Index
            val todayDailyResult = adapter.items.get(selectedIndex)
            showDayDetail(todayDailyResult)
        } catch (th: Throwable) {
            th.printStackTrace()
        }

        // The mediator refreshes the tabs whenever the adapter reports a data change, so the tab
        // dates follow each new items list.
        TabLayoutMediator(binding.widgetTabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // For non-VIP users the upgrade button follows the VIP LiveData; VIP users never see it.
        if (!BillingStore.isVipFeature()) {
            BillingStore.getVipFeatureLiveData().observe(
                viewLifecycleOwner,
                Observer { aBoolean: Boolean ->
                    if (aBoolean) {
                        binding.mbtnUpgradePro.visibility = View.GONE
                    } else {
                        binding.mbtnUpgradePro.visibility = View.VISIBLE
                    }
                }
            )
        } else {
            binding.mbtnUpgradePro.visibility = View.GONE
        }
        binding.mbtnUpgradePro.setOnClickListener {
            openSettingsDialog(
                it
            )
        }

        binding.ivBtnMenu.setOnClickListener { onToggleClick(it) }
        adapterDaily = DailyForecastAdapter()

        // Picking a day closes the panel, resets the menu icon and scrolls the pager there. The
        // page callback then updates selectedIndex and the background.
        adapterDaily.onItemClickListener = { index, _ ->
            binding.constraintFilterContainer.visibility = View.GONE
            binding.ivBtnMenu.setImageDrawable(AppCompatResources.getDrawable(requireContext(),R.mipmap.ic_mipmap_menu_filter))
            binding.viewPager.setCurrentItem(index, true)
        }
        binding.widgetRecyclerView.adapter = adapterDaily

        val loadMoreScrollListener: LoadMoreScrollListener = object : LoadMoreScrollListener(
            binding.widgetRecyclerView.layoutManager as LinearLayoutManager
        ) {
            override fun onScrolled(recyclerView: RecyclerView, i: Int, i2: Int) {
                try {
                    // Moves both charts left by the list's scroll offset so their columns stay
                    // under the matching days, e.g. an offset of 120px gives translationX -120.
                    binding.viewDayTempMax.setTranslationX(-recyclerView.computeHorizontalScrollOffset().toFloat())
                    binding.viewDayTempMin.setTranslationX(-recyclerView.computeHorizontalScrollOffset().toFloat())
                } catch (e: Exception) {
                } catch (e: OutOfMemoryError) {
                    System.gc()
                }
                // Calling super keeps the base listener's load-more detection running after the
                // charts are moved.
                super.onScrolled(recyclerView, i, i2)
            }
        }
        loadMoreScrollListener.setOnLoadMoreListener(object : LoadMoreListener {
            override fun onLoadMore() {
                loadData()
            }
        })
        binding.widgetRecyclerView.addOnScrollListener(loadMoreScrollListener)


        // A purchase made while on this screen triggers a reload. loadData stops before its dialog
        // step because the user is then VIP.
        if(!BillingStore.isVipFeature()){
            BillingStore.getVipFeatureLiveData().observe(viewLifecycleOwner, Observer {
                if(it){
                    // 购买状态
                    loadData()
                }
            })
       }

        // repeatOnLifecycle runs initialize each time the view reaches RESUMED and cancels the
        // block when it drops below that state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                initialize()
            }
        }

        // set the new background style of the float view
        // we will use the MaterialShapeDrawable as the background
        // so that we can set the shapeAppearanceOverlay to set the corner radius
        val customShape = MaterialShapeDrawable(
            ShapeAppearanceModel.builder(context, R.style.ShapeAppearance_Material_MediumComponent, 0).build()
        )
        customShape.initializeElevationOverlay(context)
        customShape.elevation = ContextUtils.dpToPx(requireContext(),2.0f)
        val backgroundColor = ContextUtils.resolveColorAttr(requireContext(), R.attr.colorSurface)
        // set the alpha value to 70%
        val alpha = 179
        customShape.fillColor = ColorStateList.valueOf(ColorUtils.setAlphaComponent(backgroundColor,alpha))
        binding.relativeLayoutFilterContainer.background = customShape


        // background of the app bar and the detail area
        val darkMode = AppPreferences2.instance.darkMode
        // Dark modes 3 and 4 make the app bar and detail area transparent and attach a blur with
        // radius 0.3. Other modes pick a drawable by icon style, and an unmatched style keeps the
        // layout's own backgrounds.
        if(darkMode == 3 || darkMode == 4) {
            binding.appBar.setBackgroundResource(R.color.transparent)
            binding.hourDetailBg.setBackgroundResource(R.color.transparent)
            BlurHelper.attach(this)
                ?.setRadius(0.3f)
                ?.start()
        }else{
            when(AppSettings.getInstance().iconStyle){
                "SimpleIcons" -> {
                    binding.appBar.setBackgroundResource(R.drawable.detail_page_bg_type_defalut)
                    binding.hourDetailBg.setBackgroundResource(R.drawable.detail_page_bg_type_defalut)
                }
                "BigIcons" -> {
                    binding.appBar.setBackgroundResource(R.drawable.detail_page_bg_type_one)
                    binding.hourDetailBg.setBackgroundResource(R.drawable.detail_page_bg_type_one)
                }
                "RealIcons" -> {
                    binding.appBar.setBackgroundResource(R.drawable.detail_page_bg_type_one)
                    binding.hourDetailBg.setBackgroundResource(R.drawable.detail_page_bg_type_one)
                }
            }
        }

        val sp = AppPreferences.getDefaultInstance()
        // Counts view creations in preferences, starting from a default of 1, so the first visit
        // stores 2. loadData compares this value to decide whether to show the dialog.
        var count = 1 + sp.getIntOrDefault("APUVDDialog",1)
        sp.putIntWithCommit("APUVDDialog",count, true)
    }

    /**
     * Created in onViewCreated; like adapter, it must exist before any data arrives.
     */
    lateinit var adapterDaily: DailyForecastAdapter


    /**
     * Builds one ForecastDetailFragment per day from the forecast at that position.
     */
    class DayPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        var items: List<DailyForecast> = emptyList()
            set(value) {
                // Any new list resets the whole pager and tabs; there is no diffing.
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun createFragment(position: Int): Fragment {
            return ForecastDetailFragment.createWithForecast(items[position])
        }
    }
}
