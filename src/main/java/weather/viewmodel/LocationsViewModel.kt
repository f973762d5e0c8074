/*
 * refreshLocations builds the list on Dispatchers.IO, pairing each place with its stored weather.
 * It emits the list whole on locationListUpdates and brackets the work with uiState's isLoading.
 * addLocation emits one panel without weather on locationUpdates. Neither flow replays, so a
 * collector sees only values emitted after it subscribes.
 */
package weather.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.ads.AppPreferences2
import app.location.dao.loadWeather
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.base.database.DataDb
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationPanelUiModel
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.controllerScopeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The saved locations, one page each: the device location first while location is on, then the
 * searched places in their saved order.
 */
class LocationsViewModel(app: Application) : AndroidViewModel(app) {
    private val listUpdates = MutableSharedFlow<List<LocationPanelUiModel>>(extraBufferCapacity = 1)
    /**
     * extraBufferCapacity 1 lets tryEmit hold one panel for a collector that is not yet ready;
     * while that slot is full, tryEmit returns false and the panel is lost.
     */
    private val singleUpdates = MutableSharedFlow<LocationPanelUiModel?>(extraBufferCapacity = 1)
    private val state = MutableStateFlow(UiState(isLoading = false))

    /** Each load of the whole list. */
    val locationListUpdates: SharedFlow<List<LocationPanelUiModel>> = listUpdates

    /** One location added after the list was loaded. */
    val locationUpdates: SharedFlow<LocationPanelUiModel?> = singleUpdates

    val uiState: StateFlow<UiState> = state

    /** The query of the location whose page is to be shown. */
    fun selectedLocationKey(): LiveData<String> = AppPreferences2.instance.observeLocation()

    fun refreshLocations() {
        // Loading turns true before the launch and turns false only after the list has been
        // emitted.
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Places are read one after another, in list order, because weatherOf suspends inside
            // map.
            val list = withContext(Dispatchers.IO) { loadLocations().map { LocationPanelUiModel(it, weatherOf(it)) } }
            listUpdates.emit(list)
            state.update { it.copy(isLoading = false) }
        }
    }

    fun addLocation(location: LocationData) {
        singleUpdates.tryEmit(LocationPanelUiModel(location))
    }

    /** The weather last stored for the place, or null before its first fetch. */
    private suspend fun weatherOf(location: LocationData): ControllerScope? =
        location.query?.let { DataDb.getInstance(getApplication()).weatherDao().loadWeather(it) }?.let(::controllerScopeOf)

    private fun loadLocations(): List<LocationData> {
        val settings = AppSettings.getSettingsManager()
        val list = ArrayList<LocationData>()
        val gps = settings.getSavedLocation()
        // The device location leads the list only when location is enabled and a location is
        // saved.
        if (settings.isLocationEnabled() && gps != null) list.add(gps)
        // The check sees the list as it grows, so a favorite sharing a query with the device
        // location or an earlier favorite is skipped. For example, device A with favorites A, B, B
        // gives A, B.
        settings.getFavorites().filterTo(list) { fav -> list.none { it.query == fav.query } }
        return list
    }
}
