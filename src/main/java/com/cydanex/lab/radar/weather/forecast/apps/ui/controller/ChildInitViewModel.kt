/*
 * Backs the setup screen with four state flows that only onPermissionGranted writes: the loading
 * flag, the raw position, the resolved place and a queue of messages. One call sets loading, reads
 * the last known fix, publishes it, asks LocationProvider for a place and clears loading at the
 * end. Messages stay in searchResults until the screen removes each one with consumeEvent.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.util4.UiResult
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.LocationType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The first-run setup's device location: once the permission is granted, the device position
 * ([locationState], a GPS location without a place yet) and then the forecast source's place for
 * it ([validLocation]). A position that cannot be read or resolved leaves a message in
 * [searchResults].
 */
class ChildInitViewModel(app: Application) : AndroidViewModel(app) {
    private val state = MutableStateFlow(ChildUiState())
    private val position = MutableStateFlow<CurrentLocationHolder?>(null)
    private val place = MutableStateFlow<LocationData?>(null)
    private val events = MutableStateFlow<List<UiResult>>(emptyList())
    private val locationProvider = LocationProvider(app)

    val uiState: StateFlow<ChildUiState> = state

    val isLoading: StateFlow<Boolean> =
        state.map { it.loading }.stateIn(viewModelScope, SharingStarted.Eagerly, state.value.loading)

    val locationState: StateFlow<CurrentLocationHolder?> = position

    val validLocation: StateFlow<LocationData?> = place

    val searchResults: StateFlow<List<UiResult>> = events

    fun onPermissionGranted() {
        // Set before launching, so observers see loading at once rather than when the coroutine
        // starts.
        state.update { it.copy(loading = true) }
        viewModelScope.launch {
            val fix = LocationHelper.getLastLocation(getApplication())
            val device = fix?.let {
                LocationData().apply {
                    latitude = it.latitude
                    longitude = it.longitude
                    locationType = LocationType.GPS
                }
            }
            // Published before the lookup, so the screen can show the raw position while the place
            // is still being resolved. With no fix it is Empty.
            position.value = if (device != null) CurrentLocationHolder.Located(device) else CurrentLocationHolder.Empty()
            // Called even when device is null. Any result other than Success adds the not-found
            // message.
            val result = locationProvider.locate(device)
            if (result is LocationResult.Success) {
                place.value = result.location
            } else {
                events.update { it + UiResult.ResId(R.string.str_location_not_found) }
            }
            state.update { it.copy(loading = false) }
        }
    }

    fun consumeEvent(event: UiResult) {
        // List minus removes only the first equal entry, so two equal messages need two calls.
        events.update { it - event }
    }
}
