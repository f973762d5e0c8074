package weather.viewmodel

import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationResult
import app.base.helpers.LocationDefaults
import app.util4.AppSettings
import app.util4.UiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class WeatherChildViewModel {
    // Empty coroutine body started while checking for an invalid location
    private suspend fun CoroutineScope.checkInvalidLocationContinuation() = Unit

    suspend fun initialize(locData: LocationData?) {
        coroutineScope {
            // A location passed in takes precedence over the saved one.
            var location = locData ?: AppSettings.instance().loadSavedLocation()
            // With auto location off, no lookup runs and nothing is saved.
            if (!AppSettings.instance().isAutoLocation) {
                applyLocation(location)
                return@coroutineScope
            }
            // A location tied to a different weather source is not kept in storage: the default is
            // saved in its place before the lookup.
            if (location != null
                && AppSettings.instance().weatherSource != location.weatherSource) {
                val data = LocationDefaults.defaultLocation()
                AppSettings.instance().saveLocation(data)
            }
            // Only a Success is saved and applied; any other result leaves the earlier location in
            // place, which may be null.
            val result = updateLocation()
            if (result is LocationResult.Success) {
                AppSettings.instance().saveLocation(result.data)
                location = result.data
            }
            applyLocation(location)
        }
    }

    // Forwards each state of the source flow as its weather state
    private class MappedFirstCollector(private val collector: FlowCollector<WeatherNowState>) : FlowCollector<WeatherNowViewModelState> {
        override suspend fun emit(value: WeatherNowViewModelState) {
            collector.emit(value.toWeatherState())
        }
    }

    /**
     * Maps each state one to one as it arrives, without buffering or dropping values.
     */
    private class MappedFirstFlow(private val source: Flow<WeatherNowViewModelState>)
        : Flow<WeatherNowState> {
        override suspend fun collect(collector: FlowCollector<WeatherNowState>) {
            val mappedCollector = MappedFirstCollector(collector)
            source.collect(mappedCollector)
        }
    }

    private class MappedSecondCollector(private val collector: FlowCollector<ControllerScope>) : FlowCollector<WeatherNowViewModelState> {
        override suspend fun emit(value: WeatherNowViewModelState) {
            collector.emit(value.weather)
        }
    }

    /**
     * Forwards only the weather of each state.
     */
    private class MappedSecondFlow(private val source: Flow<WeatherNowViewModelState>)
        : Flow<ControllerScope> {
        override suspend fun collect(collector: FlowCollector<ControllerScope>) {
            val mappedCollector = MappedSecondCollector(collector)
            source.collect(mappedCollector)
        }
    }

    private class MappedThirdCollector(private val collector: FlowCollector<List<UiResult>>) : FlowCollector<WeatherNowViewModelState> {
        override suspend fun emit(value: WeatherNowViewModelState) {
            collector.emit(value.errorMessages)
        }
    }

    /**
     * Forwards only the error messages of each state.
     */
    private class MappedThirdFlow(private val source: Flow<WeatherNowViewModelState>)
        : Flow<List<UiResult>> {
        override suspend fun collect(collector: FlowCollector<List<UiResult>>) {
            val mappedCollector = MappedThirdCollector(collector)
            source.collect(mappedCollector)
        }
    }
}
