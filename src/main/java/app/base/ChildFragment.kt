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

internal class OwnerViewModelStore(private val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = owner.value.viewModelStore
}

internal class DefaultCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Fallback order is the explicit producer, then the owner's default extras, then Empty.
     */
    public override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
}

private suspend fun ChildFragment.locationJsonLoader(): LocationData? {
    val json = argumentLocationJson
    if (json.isNullOrBlank()) return null
    var location: LocationData? = null
    // A partly read object is still returned when parsing fails
    try {
        val reader = JsonReader.of(Buffer().writeUtf8(json))
        reader.use {
            // Needs a no-argument constructor, and each call builds a fresh object.
            location = LocationData::class.java.newInstance()
            location!!.fromJson(it)
        }
    } catch (e: Exception) {
    }
    return location
}

private suspend fun ChildFragment.saveValidLocation(holder: CurrentLocationHolder) {
    // A missing or invalid location is not saved.
    val location = holder.current?.takeIf { it.isValid } ?: return
    AppSettings.getSettingsManager().saveLocation(location)
}

private suspend fun ChildFragment.loadListPane() {
    accessInitializeState()
}

private suspend fun ChildFragment.collectLocationFlow() {
    // collectLatest cancels an unfinished applyLocationUi as soon as a newer location arrives, so
    // only the latest location finishes updating the UI.
    mainViewModel.locationFlow.collectLatest { location -> applyLocationUi(location) }
}

private suspend fun ChildFragment.applyLocationUi(location: ControllerScope?) {
    // A null emission leaves the current UI untouched.
    location ?: return
    binding.viewRecyclerView.visibility = View.VISIBLE
    mainViewModel.localFirstLocation.value.getLocation()?.let { localLocation ->
        binding.tvCityName.text = localLocation.name
        binding.tcTime.timeZone = localLocation.tzLong
        searchViewModel.updateLocation(localLocation)
        controllerViewModel.setLocation(localLocation)
        // Runs in the app scope, so the widget work is not cancelled with the fragment or with the
        // collector.
        AppConfig.getInstance().getAppScope().launch(Dispatchers.Default) {
            updateWeatherWidgets(localLocation)
        }
    }
    applyUiState(location)
    // The location is read again after applyUiState. The confirm button is only ever shown here,
    // never hidden.
    mainViewModel.localFirstLocation.value.getLocation()?.let { localLocation ->
        if (localLocation.locationType == LocationType.GPS && AppSettings.getSettingsManager().shouldConfirmLocation()) {
            binding.ivBtnLocationConfirm.visibility = View.VISIBLE
        }
    }
}

private suspend fun ChildFragment.updateWeatherWidgets(location: LocationData) {
    val context = AppConfig.getInstance().getAppContext()
    val current = AppSettings.getSettingsManager().getSavedLocation()
    // Only the saved location goes through the shared update workers. Any other location gets its
    // own widget update.
    if (current == location) {
        // Minutes from now in UTC to the saved update time. This is compared with the refresh
        // interval to choose between a full weather fetch and a widget-only redraw.
        val minutes = Duration.between(LocalDateTime.now(ZoneOffset.UTC), AppSettings.getSettingsManager().getUpdateTime()).toMinutes()
        if (minutes > AppSettings.getSettingsManager().getRefreshInterval()) {
            WeatherUpdaterWorker.enqueueAction(context, "com.cydanex.lab.radar.map.ui.provider.UPDATE_WEATHER")
        } else {
            WidgetUpdaterWorker.enqueueAction(context, "com.cydanex.lab.radar.map.ui.provider.UPDATE_WIDGETS")
        }
    } else {
        WidgetWorker.enqueueWidgetUpdate(context, location)
    }
}

private suspend fun ChildFragment.observeAlerts(alerts: Collection<WeatherAlert>?) {
    val location = mainViewModel.localFirstLocation.value.getLocation()
    // The feature flag is checked first. Nothing is scheduled when there is no location or the
    // alert list is null or empty.
    if (!FeatureFlags.getInstance().getSettings().isAlertsEnabled()) return
    if (location == null || alerts.isNullOrEmpty()) return
    AppConfig.getInstance().getAppScope().launch(Dispatchers.Default) { notifyLocationAlerts(location, alerts) }
}

private suspend fun ChildFragment.notifyLocationAlerts(location: LocationData, alerts: Collection<WeatherAlert>) {
    WeatherAlertNotifier.notifyAlerts(location, alerts)
}

internal class LocationListCollector(private val fragment: ChildFragment) : FlowCollector<List<UiResult>> {
    public override suspend fun emit(locations: List<UiResult>) {
        onLocationsChanged(locations)
    }

    suspend fun onLocationsChanged(locations: List<UiResult>) {
        val event = locations.firstOrNull()
        // A null event is dropped.
        if (event != null) fragment.accessHandleEvent(event)
    }
}
