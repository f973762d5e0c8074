/*
 * Publishes the weather alerts for one location as a StateFlow of AlertItem lists. updateAlerts
 * reloads only when the query changes: it turns the repository's LiveData for that query into a
 * Flow and maps each emission to AlertItems. It collects that Flow into alertsState inside its own
 * scope and cancels the previous scope first, so only the latest query feeds the state. onCleared
 * cancels that scope and forgets the location.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.cydanex.lab.radar.weather.forecast.apps.base.database.DataDb
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.WeatherAlert
import app.location.dao.AlertsRepository
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class WeatherAlertsViewModel(app: Application) : AndroidViewModel(app) {
    private val repository: AlertsRepository = DataDb.getRepository(app.applicationContext)
    /**
     * Starts as an empty list, so collectors see no alerts until the repository emits.
     */
    private val alertsState = MutableStateFlow<List<AlertItem>>(emptyList())
    private var alertsFlow: Flow<List<AlertItem>> = emptyFlow()
    private var location: LocationData? = null
    /**
     * This is a separate scope, not viewModelScope, so it must be cancelled by hand here and in
     * onCleared.
     */
    private var updateJob: CoroutineScope? = null
    val alertStates: StateFlow<List<AlertItem>>
        get() = alertsState

    fun updateAlerts(location: LocationData) {
        // Only reload when the location query has changed
        if (this.location == null || this.location?.query != location.query) {
            viewModelScope.launch {
                this@WeatherAlertsViewModel.location = location
                // Cancelling the previous collection stops the old query's alerts from overwriting
                // the state.
                if (updateJob != null) updateJob!!.cancel()
                val source = repository.getAlertsByQuery(location.query).asFlow()
                alertsFlow = flow {
                    source.collect { alertItem ->
                        val alerts = alertItem?.alerts()
                        val alertItems =
                            if (alerts != null) {
                                ZonedDateTime.now()
                                alerts.map { alert: WeatherAlert ->
                                    AlertItem(alert)
                                }
                            } else emptyList()
                        // A null entry, or one whose alerts() is null, emits an empty list, which
                        // clears the alerts shown.
                        emit(alertItems)
                    }
                }
                updateJob =
                    CoroutineScope(SupervisorJob())
                updateJob?.launch { alertsFlow.collect { value: List<AlertItem> -> alertsState.emit(value) } }
            }
        }
    }

    public override fun onCleared() {
        // Clearing the location means that any later updateAlerts call counts as a new query and
        // reloads.
        if (updateJob != null) updateJob!!.cancel()
        location = null
    }
}
