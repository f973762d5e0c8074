/*
 * Shows the weather page for one location and keeps it in step with the selected location, the
 * settings and the app's widgets. onCreate reads the location JSON from the arguments or the saved
 * state, loads it into WeatherChildViewModel and registers the permission and location launchers.
 * onCreateListPaneView builds the binding, and onListPaneViewCreated then starts coroutines on the
 * view lifecycle. These coroutines re-check the selection, redraw the header and background from
 * the view model's location flow, turn error results into snackbars and pass weather alerts to the
 * notifier. The binding and both lateinit launchers must be set before those coroutines or their
 * callbacks read them.
 */
package app.base

import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.util4.AppSettings
import app.accuweather.FeatureFlags
import app.config.AppConfig
import app.util4.UiResult
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.LocationType
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.WeatherAlert
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.CurrentLocationHolder
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherAlertNotifier
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WeatherUpdaterWorker
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WidgetUpdaterWorker
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WidgetWorker
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okio.Buffer
import com.squareup.moshi.JsonReader
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.util4.TimeFormatter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.util.ObjectsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.ViewGroupCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.WeatherCardAdapter
import app.ui.airquality.ForecastsView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.shape.MaterialShapeDrawable
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.WeatherException
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildThemeActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationResult
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherAlertsViewModel
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherIconResolver
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.LocationListActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.notifications.WeatherNotificationWorker
import com.cydanex.lab.radar.weather.forecast.apps.util.reactivex.ReactivexLive
import app.util4.setOnClickDelay
import contract.LocationRequestContract
import app.util2.DisplayUnits
import app.util2.EventBus
import app.util2.MainThreadTransformers
import app.databinding.LayoutChildFragmentBinding
import app.base.helpers.WeatherErrorType
import app.events.SelectionEvent
import fragment.BaseFragment
import app.ads.AppPreferences2
import app.ads.LocationPermissionLauncher
import helpers.hasLocationPermission
import kotlinx.coroutines.withContext
import snackbar.SheetBehavior
import snackbar.SnackbarHelper
import jp.wasabeef.glide.transformations.BlurTransformation
import app.util3.AnalyticsLogger
import app.util3.ContextUtils
import weather.viewmodel.WeatherChildViewModel

/**
 * A zero-argument function that reads the lazy owner only when invoked and returns that owner's
 * ViewModelStore.
 */
internal class OwnerViewModelStore(private val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = owner.value.viewModelStore
}

/**
 * Resolves creation extras in three steps: the producer's result if a producer was given, else the
 * owner's default extras when the owner implements HasDefaultViewModelProviderFactory, else
 * CreationExtras.Empty.
 */
internal class DefaultCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    public override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
}

/**
 * Parses argData into a LocationData through Moshi's JsonReader over an okio Buffer, and returns
 * null for null or blank text. Any exception is swallowed rather than passed to the caller.
 */
private suspend fun ChildFragment.locationJsonLoader(): LocationData? {
    val json = argData
    if (json.isNullOrBlank()) return null
    var location: LocationData? = null
    // A partly read object is still returned when parsing fails
    try {
        val reader = JsonReader.of(Buffer().writeUtf8(json))
        reader.use {
            // Reflection needs an accessible no-argument constructor; if this call throws,
            // location is still null and null is returned.
            location = LocationData::class.java.newInstance()
            location!!.fromJson(it)
        }
    } catch (e: Exception) {
    }
    return location
}

/**
 * Returns without writing when the holder has no current location or the location's isValid is
 * false, so only valid positions reach the settings manager.
 */
private suspend fun ChildFragment.saveValidLocation(holder: CurrentLocationHolder) {
    val location = holder.current?.takeIf { it.isValid } ?: return
    AppSettings.getSettingsManager().saveLocation(location)
}

/**
 * Re-runs the same verification and load path that onListPaneViewCreated starts at CREATED.
 */
private suspend fun ChildFragment.loadListPane() {
    initializeState()
}

/**
 * The flow is never completed from here, so this suspends for as long as the caller's coroutine
 * lives. If a newer value arrives while applyLocationUi is still running, collectLatest cancels
 * that run and starts again with the newer value.
 */
private suspend fun ChildFragment.collectLocationFlow() {
    mainViewModel.locationFlow.collectLatest { location -> applyLocationUi(location) }
}

/**
 * The header text, clock zone and child view models come from localFirstLocation, not from the
 * emitted value. The emitted value only drives the background through applyUiState, and a null
 * emission changes nothing.
 */
private suspend fun ChildFragment.applyLocationUi(location: ControllerScope?) {
    location ?: return
    binding.viewRecyclerView.visibility = View.VISIBLE
    mainViewModel.localFirstLocation.value.getLocation()?.let { localLocation ->
        binding.tvCityName.text = localLocation.name
        binding.tcTime.timeZone = localLocation.tzLong
        searchViewModel.updateLocation(localLocation)
        controllerViewModel.updateAlerts(localLocation)
        // This work is launched on AppConfig's scope rather than as a child of this collector, so
        // a cancellation by collectLatest does not stop a widget update that has already started.
        AppConfig.getInstance().getAppScope().launch(Dispatchers.Default) {
            updateWeatherWidgets(localLocation)
        }
    }
    applyUiState(location)
    // The confirm button is only ever made visible here and is never hidden again in this class.
    mainViewModel.localFirstLocation.value.getLocation()?.let { localLocation ->
        if (localLocation.locationType == LocationType.GPS && AppSettings.getSettingsManager().shouldConfirmLocation()) {
            binding.ivBtnLocationConfirm.visibility = View.VISIBLE
        }
    }
}

/**
 * Chooses between a full weather refresh, a widget-only redraw and a widget update for one
 * location. The first two apply only when the shown location equals the saved one, using
 * LocationData equality.
 */
private suspend fun ChildFragment.updateWeatherWidgets(location: LocationData) {
    val context = AppConfig.getInstance().getAppContext()
    val current = AppSettings.getSettingsManager().getSavedLocation()
    if (current == location) {
        // Minutes since the saved update time, in UTC. This is compared with the refresh
        // interval to choose between a full weather fetch and a widget-only redraw.
        val minutes = Duration.between(AppSettings.getSettingsManager().getUpdateTime(), LocalDateTime.now(ZoneOffset.UTC)).toMinutes()
        // A strict comparison against the raw number from getRefreshInterval(). With an interval
        // of 60, an update time 90 minutes ago gives 90 > 60 and enqueues the full weather update.
        // Exactly 60 minutes enqueues only the widget redraw.
        if (minutes > AppSettings.getSettingsManager().getRefreshInterval()) {
            WeatherUpdaterWorker.enqueueAction(context, "com.cydanex.lab.radar.map.ui.provider.UPDATE_WEATHER")
        } else {
            WidgetUpdaterWorker.enqueueAction(context, "com.cydanex.lab.radar.map.ui.provider.UPDATE_WIDGETS")
        }
    } else {
        // A location other than the saved one gets a widget update for that location only, with no
        // weather fetch.
        WidgetWorker.enqueueWidgetUpdate(context, location)
    }
}

/**
 * Does nothing when alerts are switched off in FeatureFlags, when no location is selected, or when
 * the alert collection is null or empty. Otherwise notification runs on the app scope with the
 * Default dispatcher.
 */
private suspend fun ChildFragment.observeAlerts(alerts: Collection<WeatherAlert>?) {
    val location = mainViewModel.localFirstLocation.value.getLocation()
    if (!FeatureFlags.getInstance().getSettings().isAlertsEnabled()) return
    if (location == null || alerts.isNullOrEmpty()) return
    AppConfig.getInstance().getAppScope().launch(Dispatchers.Default) { notifyLocationAlerts(location, alerts) }
}

private suspend fun ChildFragment.notifyLocationAlerts(location: LocationData, alerts: Collection<WeatherAlert>) {
    WeatherAlertNotifier.notifyAlerts(location, alerts)
}

/**
 * Consumes the view model's error list: each emission passes only its first item to the fragment.
 */
internal class LocationListCollector(private val fragment: ChildFragment) : FlowCollector<List<UiResult>> {
    public override suspend fun emit(locations: List<UiResult>) {
        onLocationsChanged(locations)
    }

    /**
     * An empty list is ignored. Any items after the first are handled only if the flow emits again
     * after handleEvent removes the head.
     */
    suspend fun onLocationsChanged(locations: List<UiResult>) {
        val event = locations.firstOrNull()
        if (event != null) fragment.handleEvent(event)
    }
}

class ChildFragment : BaseFragment() {
    /**
     * Raw JSON from the "data" argument. verifyLocationData compares it with the current selection
     * on non-home pages.
     */
    var argData: String? = null

    /**
     * When true, verifyLocationData follows the current location stored in settings and ignores
     * argData.
     */
    var home: Boolean = false

    /**
     * Parsed once in onCreate and passed to the AQI and minute-forecast requests;
     * verifyLocationData never updates it.
     */
    var location: LocationData? = null

    /**
     * Set in onCreate to the saved-state "data" if present, else argData; it is handed to
     * WeatherCardAdapter.
     */
    var savedData: String? = null

    /**
     * Assigned in onCreateListPaneView and never cleared. The collectors, the snackbar helpers and
     * the permission-denied callback all read it.
     */
    internal lateinit var binding: LayoutChildFragmentBinding

    /**
     * Fragment-scoped view models, created lazily on first access.
     */
    internal val mainViewModel: WeatherChildViewModel by viewModels()
    internal val searchViewModel: ForecastsView by viewModels()
    internal val controllerViewModel: WeatherAlertsViewModel by viewModels()
    private var adapter: WeatherCardAdapter? = null

    /**
     * Both launchers are assigned in onCreate, because the Activity Result API requires
     * registration while the fragment is being created.
     */
    private lateinit var locationPermissionLauncher: LocationPermissionLauncher
    private lateinit var locationRequestLauncher: ActivityResultLauncher<Void?>

    /**
     * Launcher for the notification permission request.
     */
    private val notificationPermissionLauncher = registerForActivityResult<String, Boolean>(
        ActivityResultContracts.RequestPermission()
    ) { granted: Boolean ->
        onNotificationPermissionResult(granted)
    }

    /**
     * Starts with an empty bundle so onCreate can read "data" and "home" even when the creator
     * never calls setArguments; the not-null assertion in onCreate depends on this.
     */
    init {
        arguments = Bundle()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateListPaneView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Data binding gets the view model and the view lifecycle owner, so bound expressions stop
        // updating when the view is destroyed.
        binding = LayoutChildFragmentBinding.inflate(inflater, container, false)
        binding.apply {
            viewModel = mainViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        val rootView = binding.root
        binding.ivDrawerMenu.setOnClickDelay {
            (activity as? MainActivity)?.let {
                it.toggleDrawer()
            }
        }

        binding.ivBtnAddTheme.setOnClickDelay {
            try {
                activity?.let {
                    ChildThemeActivity.start(it)
                }
            } catch (ignore: Exception) {
            } catch (m: OutOfMemoryError) {
                System.gc()
            }
        }

        // Starts LocationRequestContract with no input, and its result arrives in
        // onLocationRequestResult.
        binding.ivBtnLocationConfirm.setOnClickDelay { locationRequestLauncher.launch(null) }

        binding.ivBtnAddManager.setOnClickDelay {
            try {
                activity?.let {
                    LocationListActivity.start(it)
                }
            } catch (ignore: Exception) {
            } catch (m: OutOfMemoryError) {
                System.gc()
            }
        }

        rootView.isFocusableInTouchMode = true
        rootView.requestFocus()
        // Marks the root as a transition group so fragment transitions animate it as one unit.
        ViewGroupCompat.setTransitionGroup(rootView as ViewGroup, true)

        // The returned insets, not the originals, are what the root passes down to its children.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v: View, insets ->
            onApplyWindowInsets(v, insets)
        }

        // Create a new MaterialShapeDrawable with the background color of the AppBarLayout and initialize elevation overlay
        if (binding.appBarLayout.background is ColorDrawable) {
            val materialShapeDrawable = MaterialShapeDrawable()
            materialShapeDrawable.setFillColor(
                ColorStateList.valueOf(
                    (binding.appBarLayout.background as ColorDrawable).color
                )
            )
            materialShapeDrawable.initializeElevationOverlay(binding.appBarLayout.context)
            // Apply the new drawable as the background of the AppBarLayout.
            ViewCompat.setBackground(binding.appBarLayout, materialShapeDrawable)
        }

        // Theme attributes are resolved against the current context; onConfigurationChanged
        // repeats these two calls so the spinner follows a changed theme.
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(
            ContextUtils.getThemeColor(
                requireContext(),
                R.attr.colorSurface
            )
        )
        binding.refreshLayout.setColorSchemeColors(
            ContextUtils.getThemeColor(
                requireContext(),
                com.google.android.material.R.attr.colorAccent
            )
        )
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested() }

        return rootView
    }

    /**
     * Keeps the system bar insets except for the bottom one.
     */
    private fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val contentInsetsBuilder = WindowInsetsCompat.Builder(insets)
        val newInset = Insets.of(
            systemBarsInset.left, systemBarsInset.top, systemBarsInset.right,
            0
        )
        contentInsetsBuilder.setInsets(WindowInsetsCompat.Type.systemBars(), newInset)
        return contentInsetsBuilder.build()
    }

    /**
     * Triggered when the user pulls the refresh layout.
     */
    private fun onRefreshRequested() {
        AnalyticsLogger.d("ChildFragment: onRefresh")
        mainViewModel.refreshWeather(true)
        mainViewModel.requestAqiCurrent(location)
        mainViewModel.requestMinutes(location)
    }


    /**
     * Called when the user taps the "Retry" button for a failed weather load.
     *
     * @param view The button that was clicked.
     */
    private fun onRetryClicked(view: View) {
        mainViewModel.refreshWeather(false)
    }

    /**
     * The handler to run when the permission dialog is dismissed
     */
    private fun onNotificationPermissionResult(granted: Boolean) {
        AppPreferences2.instance.setDarkTheme(true)

        WeatherNotificationWorker.enqueueWork(requireContext())
    }


    private fun onLocationRequestResult(currentLocationHolder: CurrentLocationHolder) {
        // Granted and Located results are saved on the fragment's lifecycle scope and the page
        // looks the device position up; Denied does nothing.
        if (currentLocationHolder is CurrentLocationHolder.Granted || currentLocationHolder is CurrentLocationHolder.Located) {
            // Runs on the fragment's lifecycle scope, not the view's, and saveValidLocation
            // finishes before refreshWeather is called.
            lifecycleScope.launch { saveValidLocation(currentLocationHolder); mainViewModel.refreshWeather() }
        } else if (currentLocationHolder is CurrentLocationHolder.Denied) {

        }
    }


    override fun onListPaneViewCreated(view: View, bundle: Bundle?) {
        super.onListPaneViewCreated(view, bundle)

        // Lock the sliding pane
        slidingPaneLayout.lockMode = 3
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED is left only when the view is destroyed, so this runs initializeState once
            // for each view.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                initializeState()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs again on every start, for example after returning from LocationListActivity.
            // Changed and Empty results reload the location, with Empty loading null; Unchanged
            // does nothing. On the first start this and the CREATED block both call
            // verifyLocationData.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val locationResult = verifyLocationData()
                if (locationResult !is LocationResult.Unchanged) {
                    mainViewModel.loadLocation(locationResult.location)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in its own coroutine because collectLocationFlow never returns.
            collectLocationFlow()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.errorsFlow.collect(LocationListCollector(this@ChildFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Null entries are dropped from each emission before the alerts are checked and
            // notified.
            mainViewModel.weatherSourcesFlow.collect { observeAlerts(it.filterNotNull()) }
        }

        // The card list is built only while attached to an activity; otherwise the adapter field
        // is cleared.
        val activity = activity
        if (activity != null) {
            val adapter = WeatherCardAdapter(
                mainViewModel,
                searchViewModel,
                controllerViewModel,
                activity,
                this,
                savedData
            )
            binding.viewRecyclerView.apply {
                // Nested scrolling is turned off, so the list does not pass its scroll to a
                // nested-scrolling parent.
                isNestedScrollingEnabled = false
                setAdapter(adapter)
                addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            val scroll = recyclerView.computeVerticalScrollOffset()
                            // The blur fades in over the first 200 dp of scrolling. At density 3,
                            // 200 dp is 600 px, so an offset of 300 px gives alpha 0.5; past 600
                            // px the value exceeds 1.
                            val alp = scroll.toFloat() / DisplayUnits.dpToPx(200)
                            binding.ivBgBlur.alpha = alp
                        }
                    }
                )
            }
            this.adapter = adapter
        } else {
            this.adapter = null
        }
    }

    /**
     * The activity argument is unused; the behaviour is attached to the binding root, so the view
     * must already exist.
     */
    override fun createSheetConfig(activity: Activity): SheetBehavior {
        val behavior = SheetBehavior(binding.root).apply {
            enabled = true
            state = 1
        }
        return behavior
    }

    /**
     * Returns without changes while detached from a context. Otherwise it paints the root with the
     * theme's colorBackground.
     */
    override fun updateBackgroundColor() {
        val context = context ?: return
        val color = ContextUtils.getThemeColor(context, android.R.attr.colorBackground)
        ContextUtils.getThemeColor(context, R.attr.colorSurface)
        binding.rootView.setBackgroundColor(color)
    }

    /**
     * Verifies the location, requests the location permission for GPS locations
     * and loads or refreshes the weather.
     */
    internal suspend fun initializeState() {
        // Permission is requested only for a GPS location when settings say a request is needed, a
        // context is attached and the permission is missing. The answer arrives later through
        // locationPermissionLauncher, whose grant path refreshes the weather.
        val locationResult = verifyLocationData()

        val wlocation = locationResult.location
        if (wlocation != null) {
            if (wlocation.locationType == LocationType.GPS && AppSettings.get()
                    .isLocationRequestNeeded()
            ) {
                val context = context
                if (context != null) {
                    if (!hasLocationPermission(context)) {
                        locationPermissionLauncher.requestLocationPermissions()
                    }
                }
            }
        }

        // Unchanged only refreshes the current selection. Changed and Empty replace it, Empty with
        // null; for example, a home page whose stored current location differs gets Changed and
        // loads that location.
        if (locationResult !is LocationResult.Changed && locationResult !is LocationResult.Empty) {
            mainViewModel.refreshWeather()
        } else {
            mainViewModel.loadLocation(locationResult.location)
        }
    }

    internal fun handleEvent(event: UiResult) {
        // ResId and Text become short snackbars only while a context is attached; a Failure goes
        // to showWeatherError. removeError runs in every case, so a message that arrives while
        // detached is dropped.
        if (event is UiResult.ResId) {
            context?.let {
                val snackbar = SnackbarHelper.make(
                    it,
                    event.resId, SnackbarHelper.Duration.SHORT
                )
                showSnackbar(snackbar)
            }
        } else if (event is UiResult.Text) {
            context?.let {
                val snackbar = SnackbarHelper.makeText(
                    it,
                    event.text, SnackbarHelper.Duration.SHORT
                )
                showSnackbar(snackbar)
            }
        } else if (event is UiResult.Failure) {
            showWeatherError(event.exception)
        }
        mainViewModel.removeError(event)
    }

    /**
     * Show a snackbar if the weather fails to load.
     *
     * @param e The weather exception that was fired. Its [WeatherErrorType]
     * tells what type of error was thrown.
     */
    fun showWeatherError(e: WeatherException) {
        when (e.type) {
            WeatherErrorType.NETWORKERROR,
            WeatherErrorType.NOWEATHER -> {
                val snackbar = SnackbarHelper.makeText(
                    binding.root.context,
                    e.message, SnackbarHelper.Duration.LONG
                )
                snackbar.setAction(
                    R.string.str_y_load_retry
                ) { view: View -> onRetryClicked(view) }
                showSnackbar(snackbar)
            }

            WeatherErrorType.QUERYNOTFOUND -> {
                val snackbar = SnackbarHelper.makeText(
                    binding.root.context,
                    e.message, SnackbarHelper.Duration.LONG
                )
                showSnackbar(snackbar)
            }

            else -> {
                val snackbar = SnackbarHelper.makeText(
                    binding.root.context,
                    e.message, SnackbarHelper.Duration.LONG
                )
                showSnackbar(snackbar)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(
            ContextUtils.getThemeColor(
                requireContext(),
                R.attr.colorSurface
            )
        )
        binding.refreshLayout.setColorSchemeColors(
            ContextUtils.getThemeColor(
                requireContext(),
                com.google.android.material.R.attr.colorAccent
            )
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        AnalyticsLogger.d("ChildFragment: onCreate")
        argData = arguments?.getString("data")
        // The assertion throws only if arguments was replaced with null; a missing "home" key
        // reads as false.
        home = arguments?.getBoolean("home", false)!!
        // A restored "data" value takes priority over the argument. With both present, the
        // saved-state string is parsed and argData is kept only for comparisons in
        // verifyLocationData.
        this.savedData = if ((bundle != null) && bundle.containsKey("data")) {
            bundle.getString("data")
        } else {
            argData
        }

        location = parseLocation(savedData)

        // The view model gets the location before any view exists, so the first location flow
        // emission can be ready when onListPaneViewCreated starts collecting.
        mainViewModel.loadLocation(location)

        locationPermissionLauncher = LocationPermissionLauncher(this, { granted ->
            if (granted) mainViewModel.refreshWeather()
            else {
                // On denial, widget refresh is switched off in settings before the snackbar is
                // shown; the snackbar reads binding, so it relies on the view existing.
                AppSettings.get().setWidgetRefresh(false)
                val snackbar = SnackbarHelper.make(
                    binding.rootView.context,
                    R.string.str_nl_location_denied, SnackbarHelper.Duration.SHORT
                )
                showSnackbarAction(snackbar, null)
            }
        })

        locationRequestLauncher = registerForActivityResult(
            LocationRequestContract()
        ) { currentLocationHolder: CurrentLocationHolder ->
            onLocationRequestResult(currentLocationHolder)
        }

        mainViewModel.requestAqiCurrent(location)
        mainViewModel.requestMinutes(location)

        // Notification 권한 체크.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // Only SelectionEvents whose type is 6 reload the weather. ReactivexLive.create(this) ties
        // the subscription to this fragment, and no disposable is kept here.
        EventBus.observeEvents(SelectionEvent::class.java)
            .compose(
                ReactivexLive.create(this)
            ).compose(MainThreadTransformers.INSTANCE.mainThreadTransformer()).subscribe { event: SelectionEvent ->
                if (event.type == 6) {
                    mainViewModel.refreshWeather(false)
                }
            }
        // Paired with the unregister in onDestroy. Property initializers run during construction,
        // so unitReceiver is already set here even though it is declared below.
        AppSettings.getBroadcaster().registerReceiver(unitReceiver, IntentFilter("com.cydanex.lab.radar.map.ui.provider.SETTINGS_UPDATEUNIT"))
    }

    /**
     * A unit or the time format changed (the unit dialog, the wind card): the page's weather and its
     * stored days and hours are made again in the settings' units.
     */
    private val unitReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mainViewModel.refreshWeather(false)
            searchViewModel.reload()
        }
    }

    override fun onDestroy() {
        // Unregistered before super so no broadcast reaches the view models during teardown.
        AppSettings.getBroadcaster().unregisterReceiver(unitReceiver)
        super.onDestroy()
    }

    @SuppressLint("RestrictedApi")
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        AnalyticsLogger.d("ChildFragment: onPause")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.d("ChildFragment: onResume")
    }

    internal fun applyUiState(state: ControllerScope?) {
        if (state == null) return
        // The clock follows the time format of the settings, not the device's.
        binding.tcTime.format12Hour = if (TimeFormatter.INSTANCE.is12HourFormat()) TimeFormatter.FORMAT_12_HOUR_AM_PM else TimeFormatter.FORMAT_24_HOUR
        // Both TextClock patterns get the same value, so the clock shows the settings' format
        // whichever mode the device uses.
        binding.tcTime.format24Hour = binding.tcTime.format12Hour
        val bgType: Int = AppPreferences2.instance.getBgType()
        // Background types 0, 1 and 2 show the condition image plus a blurred copy. Type 6 shows a
        // colour resource with no image, type 8 clears the image and hides the blur, and any other
        // value leaves the views as they were.
        if (bgType == 0
            || bgType == 1
            || bgType == 2
        ) {
            val oldIconCode =
                binding.ivImageBackground.getTag(R.id.iv_item_holder_tag)
            binding.ivBgBlur.visibility = View.VISIBLE
            val iconCode =
                WeatherIconResolver.INSTANCE.getBackgroundForStyle(state.iconCode, state.isDay)
            iconCode == oldIconCode
            binding.ivImageBackground.setBackgroundColor(Color.TRANSPARENT)
            // The tag stores the resource id now shown, and the other branches reset it to null.
            binding.ivImageBackground.setTag(R.id.iv_item_holder_tag, iconCode)
            if (iconCode != null) {
                binding.ivImageBackground.setImageResource(iconCode)
            }
            // Glide decodes at a quarter of the target size, blurs with radius 25 and skips the
            // disk cache, then cross-fades into the blur view.
            Glide.with(this)
                .load(iconCode)
                .apply(
                    RequestOptions.sizeMultiplierOf(0.25f)
                )
                .apply(
                    RequestOptions.bitmapTransform(BlurTransformation(25)).diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivBgBlur)
        } else if (bgType == 6) {
            binding.ivBgBlur.visibility = View.GONE
            binding.ivImageBackground.setImageDrawable(null)
            binding.ivImageBackground.setTag(R.id.iv_item_holder_tag, null)
            val colorCode =
                WeatherIconResolver.INSTANCE.getBackgroundColor(state.iconCode, state.isDay)
            binding.ivImageBackground.setBackgroundResource(colorCode)
        } else if (bgType == 8) {
            binding.ivBgBlur.visibility = View.GONE
            binding.ivImageBackground.setImageDrawable(null)
            binding.ivImageBackground.setTag(R.id.iv_item_holder_tag, null)
        }
    }

    /**
     * Compares the selected location with the device, home and argument locations.
     */
    private suspend fun verifyLocationData(): LocationResult {
        // Every step below reads and changes the current selection on the main thread.
        return withContext(Dispatchers.Main) {
            var currentSelection: LocationData? = mainViewModel.locationState.value.location
            var changed = false

            val deviceLocation = AppSettings.get().loadSavedLocation()

            // A selection with the device's query is the GPS location
            if (currentSelection?.query == deviceLocation?.query && currentSelection != null) {
                // This changes the LocationData object held in locationState itself, not a copy. A
                // selection is also marked GPS when its query is null and no device location is
                // saved.
                currentSelection.locationType = LocationType.GPS
            }

            // A searched location that is no longer saved is dropped
            if (currentSelection?.locationType == LocationType.SEARCH) {
                // A SEARCH selection is kept only while settings can still load a location for its
                // query.
                if (AppSettings.get().loadLocationByQuery(currentSelection.query) == null) {
                    changed = true
                    currentSelection = null
                }
            }

            // A home page follows the stored current location; otherwise a page with argData
            // follows its parsed JSON.
            if (home) {
                val currentLocation = AppSettings.get().loadCurrentLocation()
                if (!ObjectsCompat.equals(currentSelection, currentLocation)) {
                    changed = true
                    currentSelection = currentLocation
                }
            } else if (argData != null) {
                val bookmarkLocation = withContext(Dispatchers.Main) {
                    parseLocation(argData)
                }
                if (!ObjectsCompat.equals(bookmarkLocation, currentSelection)) {
                    changed = true
                    currentSelection = bookmarkLocation
                }
            }

            // For example, a page whose argData describes city A while the view model holds city B
            // returns Changed(A); if argData cannot be parsed, the result is Empty(null).
            if (changed) {
                if (currentSelection != null) LocationResult.Changed(currentSelection)
                else LocationResult.Empty(null)
            } else LocationResult.Unchanged(currentSelection)
        }
    }

    /**
     * @param json takes valid json and loads it into a new Location object.
     * @return A [LocationData] object loaded from the Json data. Returns `null` if the json
     * is blank or the reader cannot be created.
     */
    private fun parseLocation(json: String?): LocationData? {
        // Blank or null text returns null before any reader is made.
        if (json.isNullOrBlank()) return null
        var locationData: LocationData? = null
        try {
            JsonReader.of(Buffer().writeUtf8(json)).use { reader ->
                val loc = LocationData()
                locationData = loc
                loc.fromJson(reader)
            }
        } catch (e: Exception) {
            // Keep whatever was read before the failure
        }
        return locationData
    }
}
