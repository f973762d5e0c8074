/*
 * Holds the state of one weather page and fills it from a WeatherRepository. A location from the
 * caller, from saved settings or from a GPS fix goes through applyLocation to refreshWeather. The
 * fetched WeatherEvent then goes through updateWeatherState into one MutableStateFlow of page
 * state, from which the public location, weather and error flows are derived. Separate request
 * methods each launch one repository call and replace a single list or value flow.
 * mapDailyForecast and mapHourlyForecast turn raw response items into forecast models, adding
 * Fahrenheit, inch and mile values next to the metric ones.
 */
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
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.WeatherException
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.AirQuality
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.Extras
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.LocationType
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.Pollen
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.Pollen.PollenLevel
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.WeatherAlert
import com.cydanex.lab.radar.weather.forecast.apps.model.AlertsResponseItem
import com.cydanex.lab.radar.weather.forecast.apps.model.AqiCurrent
import com.cydanex.lab.radar.weather.forecast.apps.model.CurrentsResponseItem
import com.cydanex.lab.radar.weather.forecast.apps.model.DailyForecastsItem
import com.cydanex.lab.radar.weather.forecast.apps.model.DataBean
import com.cydanex.lab.radar.weather.forecast.apps.model.Day
import com.cydanex.lab.radar.weather.forecast.apps.model.HourlyResponseItem
import com.cydanex.lab.radar.weather.forecast.apps.model.Minutes
import com.cydanex.lab.radar.weather.forecast.apps.model.location.GeopositionResponse
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationProvider
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherEvent
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRepository
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRequest
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherUiState
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.controllerScopeOf
import com.cydanex.lab.radar.weather.forecast.apps.ui.model.CitySuggestion
import app.util3.TemperatureConverter
import config.AccuWeatherPreferences
import config.preferences
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherIconResolver
import app.accuweather.FeatureFlags
import app.base.helpers.WeatherErrorType
import java.time.ZonedDateTime
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.PermissionUtils

/**
 * Every coroutine runs in viewModelScope, so work still in flight is cancelled when the view model
 * is cleared.
 */
class WeatherChildViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Starts as loading with no location, and stays that way until applyLocation or
     * updateWeatherState changes these flags.
     */
    private val weatherState = MutableStateFlow(WeatherNowViewModelState(isLoading = true, noLocationAvailable = true))
    /**
     * Holds the weather alerts of the last loaded or partially loaded forecast, or an empty list.
     */
    private val weatherSources = MutableStateFlow<Collection<WeatherAlert?>>(emptyList())

    private val minutes = MutableStateFlow<Minutes?>(null)
    private val alerts = MutableStateFlow<List<AlertsResponseItem>>(emptyList())
    private val searchCities = MutableStateFlow<List<CitySuggestion>>(emptyList())
    private val topCities = MutableStateFlow<List<GeopositionResponse>>(emptyList())
    private val autoCompleteCities = MutableStateFlow<List<CitySuggestion>>(emptyList())
    /**
     * Public and mutable, so code outside this class can replace the hourly list directly;
     * requestHourlyForecast does the same.
     */
    val hourlyForecasts = MutableStateFlow<List<HourlyForecast>>(emptyList())
    private val aqiHourly = MutableStateFlow<List<DataBean>>(emptyList())
    private val currentConditions = MutableStateFlow<List<CurrentsResponseItem>>(emptyList())
    private val aqiCurrent = MutableStateFlow<AqiCurrent?>(null)
    /**
     * Public and mutable like hourlyForecasts; requestDailyForecast replaces the whole list.
     */
    val dailyForecasts = MutableStateFlow<List<DailyForecast>>(emptyList())
    private val uiState = MutableStateFlow<WeatherUiState?>(null)

    /**
     * A var because setLocationName(MutableLiveData) swaps the instance; getLocationNameStore
     * returns whichever instance is held at the time of the call.
     */
    private var locationName = MutableLiveData<String>()
    val locationLabel: LiveData<String> = locationName

    /**
     * One repository per view model; setLocation must be called on it before fetch so that it
     * requests weather for the page's position.
     */
    private val weatherRepository = WeatherRepository()
    private val preferences: AccuWeatherPreferences = FeatureFlags.instance().preferences()
    /**
     * Used only by updateLocation to obtain a GPS fix.
     */
    private val locationProvider = LocationProvider(app)

    /**
     * Shared eagerly, so value already holds the mapped initial state before anything subscribes.
     */
    val locationState: StateFlow<WeatherNowState> =
        weatherState.map { it.toWeatherState() }.stateIn(viewModelScope, SharingStarted.Eagerly, weatherState.value.toWeatherState())

    /**
     * Null until a Loaded or PartialError event stores weather; an error after that keeps the last
     * weather.
     */
    val events: StateFlow<ControllerScope?> =
        weatherState.map { it.weather }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The Lazily flows below start sharing only with their first subscriber. Until then each shows
     * the value its source had when this view model was built.
     */
    private val uiStateFlow: StateFlow<WeatherUiState?> =
        uiState.stateIn(viewModelScope, SharingStarted.Lazily, null)

    val minutesFlow: StateFlow<Minutes?> =
        minutes.stateIn(viewModelScope, SharingStarted.Lazily, minutes.value)

    private val alertsFlow: StateFlow<List<AlertsResponseItem>> =
        alerts.stateIn(viewModelScope, SharingStarted.Lazily, alerts.value)

    private val searchCitiesFlow: StateFlow<List<CitySuggestion>> =
        searchCities.stateIn(viewModelScope, SharingStarted.Lazily, searchCities.value)

    private val topCitiesFlow: StateFlow<List<GeopositionResponse>> =
        topCities.stateIn(viewModelScope, SharingStarted.Lazily, topCities.value)

    private val autoCompleteFlow: StateFlow<List<CitySuggestion>> =
        autoCompleteCities.stateIn(viewModelScope, SharingStarted.Lazily, autoCompleteCities.value)

    private val hourlyFlow: StateFlow<List<HourlyForecast>> =
        hourlyForecasts.stateIn(viewModelScope, SharingStarted.Lazily, hourlyForecasts.value)

    private val aqiHourlyFlow: StateFlow<List<DataBean>> =
        aqiHourly.stateIn(viewModelScope, SharingStarted.Lazily, aqiHourly.value)

    private val currentConditionsFlow: StateFlow<List<CurrentsResponseItem>> =
        currentConditions.stateIn(viewModelScope, SharingStarted.Lazily, currentConditions.value)

    val aqiCurrentFlow: StateFlow<AqiCurrent?> =
        aqiCurrent.stateIn(viewModelScope, SharingStarted.Lazily, aqiCurrent.value)

    private val dailyFlow: StateFlow<List<DailyForecast>> =
        dailyForecasts.stateIn(viewModelScope, SharingStarted.Lazily, dailyForecasts.value)

    val weatherSourcesFlow: StateFlow<Collection<WeatherAlert?>> =
        weatherSources.stateIn(viewModelScope, SharingStarted.Lazily, weatherSources.value)

    /**
     * The list grows with each failed or partial event and shrinks only through removeError.
     */
    val errorsFlow: StateFlow<List<UiResult>> =
        weatherState.map { it.errorMessages }.stateIn(viewModelScope, SharingStarted.Lazily, weatherState.value.errorMessages)



    fun getErrors(): StateFlow<List<UiResult>> = errorsFlow



    fun getWeatherUiState(): StateFlow<WeatherUiState?> = uiStateFlow

    /**
     * A snapshot of the state's location; it may be an invalid location stored by applyLocation.
     */
    fun getCurrentLocation(): LocationData? = weatherState.value.locationData

    fun getMinutes(): StateFlow<Minutes?> = minutesFlow



    fun getSearchCities(): StateFlow<List<CitySuggestion>> = searchCitiesFlow

    fun getTopCities(): StateFlow<List<GeopositionResponse>> = topCitiesFlow





    /**
     * Exposes the mutable holder itself, so callers can post names into it.
     */
    fun getLocationNameStore(): MutableLiveData<String> = locationName

    fun getWeatherSources(): StateFlow<Collection<WeatherAlert?>> = weatherSourcesFlow

    fun getAlerts(): StateFlow<List<AlertsResponseItem>> = alertsFlow

    fun getAqiCurrent(): StateFlow<AqiCurrent?> = aqiCurrentFlow

    fun getAqiHourly(): StateFlow<List<DataBean>> = aqiHourlyFlow

    fun getAutoCompleteCities(): StateFlow<List<CitySuggestion>> = autoCompleteFlow

    fun getCurrentConditions(): StateFlow<List<CurrentsResponseItem>> = currentConditionsFlow

    /**
     * isLoading is set before the coroutine starts, so observers see loading at once.
     */
    fun loadLocation(locationData: LocationData? = null) {
        weatherState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // An explicit location takes precedence over the one saved in settings.
            applyLocation(locationData ?: AppSettings.instance().loadSavedLocation())
        }
    }

    fun clearLoading() {
        weatherState.update { it.copy(isImageLoading = false) }
    }

    fun showError() {
        weatherState.update { it.copy(isImageLoading = true) }
    }

    /**
     * GPS is resolved before the fetch so the repository requests weather for the new position.
     * Only a successful GPS fix is saved, becomes the page's location and marks the location as
     * changed.
     */
    fun refreshWeather(forceRefresh: Boolean = false) {
        weatherState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Becomes true only when a GPS fix succeeds, and decides which broadcasts go out
            // below.
            var locationChanged = false

            // Manual locations skip this block and are fetched for whatever location the
            // repository already holds.
            if (AppSettings.instance().usesGps()) {
                val resolvedLocation = updateLocation()
                if (resolvedLocation is LocationResult.Success) {
                    AppSettings.instance().saveLocation(resolvedLocation.location)
                    weatherState.update { it.copy(locationData = resolvedLocation.location) }
                    weatherRepository.setLocation(resolvedLocation.location)
                    locationChanged = true
                }
            }

            // AQI is always requested; forceRefresh is passed through to the repository unchanged.
            val refreshRequest = WeatherRequest.Builder()
                .refresh(forceRefresh)
                .includeAqi(true)
                .build()

            // Suspends until the repository returns one event.
            val event = weatherRepository.fetch(refreshRequest)
            // Cached results and failed events send no broadcasts, but every event still reaches
            // updateWeatherState.
            if (event is WeatherEvent.Loaded && !event.isCached) {
                if (locationChanged) {
                    // The location broadcast goes out before the weather broadcast, so receivers
                    // learn of the new place first.
                    val intent = Intent("com.cydanex.lab.radar.map.ui.provider.WEATHER_SENDLOCATIONUPDATE")
                    AppSettings.broadcaster().sendBroadcast(intent)
                }
                val broadcastIntent = Intent("com.cydanex.lab.radar.map.ui.provider.WEATHER_SENDWEATHERUPDATE").apply {
                    // The flag is true when the location stayed the same and false after a new GPS
                    // fix.
                    putExtra("key_data_send_broadcast", !locationChanged)
                }
                AppSettings.broadcaster().sendBroadcast(broadcastIntent)
            }

            // Also clears isLoading for every kind of event.
            updateWeatherState(event)
        }
    }

    fun requestAlerts(locationData: LocationData?) {
        viewModelScope.launch {
            val list = mutableListOf<AlertsResponseItem>()
            // A null response or a null list gives an empty list and clears earlier alerts; null
            // items are skipped.
            weatherRepository.fetchAlerts(locationData)?.alertsForecasts?.forEach { alert ->
                if (alert != null) {
                    list += alert
                }
            }
            // The whole list is replaced. When calls overlap, the value comes from the call that
            // finishes last.
            alerts.value = list
        }
    }

    fun requestAqiCurrent(locationData: LocationData?) {
        viewModelScope.launch {
            // A null result clears the previous value.
            aqiCurrent.value = weatherRepository.fetchAqiCurrent(locationData)
        }
    }

    fun requestAqiHourlyForecasts(locationData: LocationData?) {
        viewModelScope.launch {
            val list = mutableListOf<DataBean>()
            // Same pattern as requestAlerts: a missing response empties the flow and null entries
            // are dropped.
            weatherRepository.fetchAqiHourly(locationData)?.data?.forEach { item ->
                if (item != null) {
                    list += item
                }
            }
            aqiHourly.value = list
        }
    }

    fun requestAutoCompleteCities(query: String?, locationData: LocationData?) {
        viewModelScope.launch {
            val list = mutableListOf<CitySuggestion>()
            // Each non-null response entry becomes one CitySuggestion, in the order the response
            // gives them.
            weatherRepository.fetchAutoComplete(query, locationData)?.geopositionResponseList?.forEach { item ->
                if (item != null) {
                    list += CitySuggestion(item)
                }
            }
            autoCompleteCities.value = list
        }
    }

    fun requestCurrentWeather(locationData: LocationData?) {
        viewModelScope.launch {
            val list = mutableListOf<CurrentsResponseItem>()
            weatherRepository.fetchCurrent(locationData)?.currentsResponse?.forEach { item ->
                if (item != null) {
                    list += item
                }
            }
            currentConditions.value = list
        }
    }

    fun requestDailyForecast(locationData: LocationData?) {
        viewModelScope.launch {
            val list = mutableListOf<DailyForecast>()
            weatherRepository.fetchDaily(locationData)?.dailyForecasts?.forEach { item ->
                if (item != null) {
                    // mapDailyForecast can throw on an item with no date or temperature. That ends
                    // this coroutine before the list is published.
                    list += mapDailyForecast(item)
                }
            }
            dailyForecasts.value = list
        }
    }

    fun requestHourlyForecast(locationData: LocationData?) {
        viewModelScope.launch {
            val list = mutableListOf<HourlyForecast>()
            weatherRepository.fetchHourly(locationData)?.hourlyResponse?.forEach { item ->
                if (item != null) {
                    // mapHourlyForecast can throw on an item with no dateTime or daylight flag,
                    // and the flow then keeps its old list.
                    list += mapHourlyForecast(item)
                }
            }
            hourlyForecasts.value = list
        }
    }

    fun requestMinutes(locationData: LocationData?) {
        viewModelScope.launch {
            // Stores the fetched minutes directly, including null.
            minutes.update { weatherRepository.fetchMinutes(locationData) }
        }
    }

    fun requestSearchCity(query: String?, locationData: LocationData?) {
        viewModelScope.launch {
            val list = mutableListOf<CitySuggestion>()
            // Same mapping as requestAutoCompleteCities, but it fills searchCities.
            weatherRepository.fetchSearch(query, locationData)?.geopositionResponseList?.forEach { item ->
                if (item != null) {
                    list += CitySuggestion(item)
                }
            }
            searchCities.value = list
        }
    }

    fun requestTopCities(locationData: LocationData?) {
        viewModelScope.launch {
            val list = mutableListOf<GeopositionResponse>()
            weatherRepository.fetchTopCities(locationData)?.geopositionResponseList?.forEach { item ->
                if (item != null) {
                    list += item
                }
            }
            topCities.value = list
        }
    }

    /**
     * Removes every entry equal to error, not just the first one.
     */
    fun removeError(error: UiResult) {
        weatherState.update { state ->
            state.copy(errorMessages = state.errorMessages.filter { it != error })
        }
    }

    /**
     * Replaces the held LiveData. locationLabel was bound at construction and keeps the first
     * instance.
     */
    fun setLocationName(value: MutableLiveData<String>) {
        locationName = value
    }

    /** The allergy card's chosen pollen ("n_allergy_all", "n_allergy_grass" ...). */
    fun setLocationName(value: String?) {
        locationName.value = value
    }

    /** The weather shown, under the name the data bindings read. */
    val weather: StateFlow<ControllerScope?>
        get() = events

    /** The page's screen state, under the name the page's helpers read. */
    val localFirstLocation: StateFlow<WeatherNowState>
        get() = locationState

    /** Each weather shown, for the page's location header. */
    val locationFlow: Flow<ControllerScope?>
        get() = events

    /**
     * A forecast with no alerts gives an empty collection, so observers never receive null.
     */
    private fun ForecastData.sources(): Collection<WeatherAlert?> = weatherAlerts ?: emptyList()

    /**
     * The loaded weather with the background of its conditions in the style of the settings.
     */
    private fun createWeatherUiState(weather: ControllerScope): WeatherUiState =
        WeatherUiState(weather, WeatherIconResolver.INSTANCE.getBackgroundForStyle(weather.iconCode, weather.isDay))

    /**
     * Attempts a GPS fix only when all of these hold: GPS mode is on, the current location is of
     * type GPS, permission is granted and location services are enabled. Otherwise it returns
     * Unresolved.
     */
    suspend fun updateLocation(): LocationResult {
        val current = getCurrentLocation()
        // The location is read from the page state, so before applyLocation has stored a GPS
        // location this returns Unresolved.
        if (!AppSettings.instance().usesGps() || current?.locationType != LocationType.GPS) {
            return LocationResult.Unresolved(current)
        }

        val app = getApplication<Application>()
        if (!PermissionUtils.hasLocationPermission(app)) {
            return LocationResult.Unresolved(current)
        }

        // A failed cast gives null and is handled like disabled location services.
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return if (locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager)) {
            locationProvider.locate(current)
        } else {
            // With services off, this returns the saved location rather than the current one.
            LocationResult.Unresolved(AppSettings.instance().loadSavedLocation())
        }
    }

    /**
     * Called from loadLocation and initialize; a valid location triggers a full refresh.
     */
    fun applyLocation(locationData: LocationData?) {
        // The location is stored even when it is invalid, so getCurrentLocation reflects it.
        weatherState.update { it.copy(locationData = locationData) }
        if (locationData != null && locationData.isValid()) {
            weatherState.update { it.copy(locationData = locationData, noLocationAvailable = false) }
            weatherRepository.setLocation(locationData)
            // The state already holds the location, so the updateLocation call inside
            // refreshWeather sees it.
            refreshWeather(false)
        } else {
            // Marks the page as having no location; isLoading is cleared on the next line without
            // waiting for that coroutine.
            checkInvalidLocation(locationData)
            weatherState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Every branch clears isLoading and noLocationAvailable. Failures are appended to
     * errorMessages rather than replacing them.
     */
    fun updateWeatherState(event: WeatherEvent) {
        when (event) {
            is WeatherEvent.Error -> {
                weatherState.update {
                    it.copy(
                        isLoading = false,
                        errorMessages = it.errorMessages + UiResult.Failure(event.exception),
                        noLocationAvailable = false
                    )
                }
            }

            is WeatherEvent.NoWeather -> {
                // NoWeather carries no exception of its own, so one of type NOWEATHER is built for
                // the error list.
                val exception = WeatherException(
                    WeatherErrorType.NOWEATHER
                )
                weatherState.update {
                    it.copy(
                        isLoading = false,
                        errorMessages = it.errorMessages + UiResult.Failure(
                            exception
                        ),
                        noLocationAvailable = false
                    )
                }
            }

            is WeatherEvent.Loaded -> {
                // The scope is built once and shared by the page state and the UI state below.
                val weatherEvent: ControllerScope = controllerScopeOf(event.data)

                weatherState.update {
                    it.copy(
                        weather = weatherEvent,
                        isLoading = false,
                        isGpsLocation = it.locationData?.locationType == LocationType.GPS,
                        noLocationAvailable = false
                    )
                }
                // Alerts are replaced together with the weather, so an event without alerts clears
                // the old ones.
                weatherSources.value = event.data.sources()

                // The UI state is set in its own coroutine, so it can trail weatherState briefly.
                viewModelScope.launch {
                    uiState.update { createWeatherUiState(weatherEvent) }
                }
            }

            is WeatherEvent.PartialError -> {
                // A partial result is shown just like Loaded, and its exception is also queued for
                // display.
                val weatherEvent: ControllerScope = controllerScopeOf(event.data)

                weatherState.update {
                    it.copy(
                        weather = weatherEvent,
                        isLoading = false,
                        errorMessages = it.errorMessages + UiResult.Failure(event.exception),
                        isGpsLocation = it.locationData?.locationType == LocationType.GPS,
                        noLocationAvailable = false
                    )
                }
                weatherSources.value = event.data.sources()

                viewModelScope.launch {
                    uiState.update { createWeatherUiState(weatherEvent) }
                }
            }
        }
    }

    /**
     * A valid location leaves the state untouched.
     */
    fun checkInvalidLocation(locationData: LocationData?) {
        if (locationData == null || !locationData.isValid()) {
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                }
                // Runs after the Main dispatcher switch returns and sets the no-location flags.
                weatherState.update { it.copy(isLoading = false, noLocationAvailable = true) }
            }
        }
    }

    /**
     * Builds one DailyForecast. A missing date, missing maximum or minimum temperature, or null
     * temperature value throws a NullPointerException.
     */
    fun mapDailyForecast(daily: DailyForecastsItem): DailyForecast {
        val forecast = DailyForecast()

        // Takes the value of the first entry named AirQuality as the AQI; without such an entry,
        // airQuality stays unset.
        daily.airAndPollen?.firstOrNull { item -> item?.name == "AirQuality" }?.value?.let { value ->
            val airQuality = AirQuality().apply { setAqi(value.toInt()) }
            forecast.airQuality = airQuality
        }

        // Air and pollen entries are matched by name; for a repeated name, the last matching entry
        // wins.
        daily.airAndPollen?.let { allPollen ->
            if (allPollen.isNotEmpty()) {
                var treePollen: Int? = null
                var grassPollen: Int? = null
                var ragweedPollen: Int? = null

                allPollen.forEach { item ->
                    if (item?.name == "Grass") grassPollen = item?.value
                    if (item?.name == "Tree") treePollen = item?.value
                    if (item?.name == "Ragweed") ragweedPollen = item?.value
                }

                // Pollen is created only when at least one of the three types is present. A
                // missing type becomes UNKNOWN, because a null subject matches no range. For
                // example, Tree 120 alone gives tree HIGH and grass and ragweed UNKNOWN.
                if (grassPollen != null || treePollen != null || ragweedPollen != null) {
                    val pollen = Pollen()
                    // Tree bands: 0 to 14 LOW, 15 to 89 MODERATE, 90 to 1499 HIGH, 1500 and up
                    // VERY_HIGH. So 89 is MODERATE and 90 is HIGH; negative values fall to
                    // UNKNOWN.
                    pollen.setTree(
                        when (treePollen) {
                            in 0..14 -> PollenLevel.LOW
                            in 15..89 -> PollenLevel.MODERATE
                            in 90..1499 -> PollenLevel.HIGH
                            in 1500..Int.MAX_VALUE -> PollenLevel.VERY_HIGH
                            else -> PollenLevel.UNKNOWN
                        }
                    )
                    // Grass has lower bands than tree. For example, 12 is MODERATE and 20 is
                    // already HIGH.
                    pollen.setGrass(
                        when (grassPollen) {
                            in 0..4 -> PollenLevel.LOW
                            in 5..19 -> PollenLevel.MODERATE
                            in 20..199 -> PollenLevel.HIGH
                            in 200..Int.MAX_VALUE -> PollenLevel.VERY_HIGH
                            else -> PollenLevel.UNKNOWN
                        }
                    )
                    // Ragweed bands: 0 to 9, 10 to 49, 50 to 499, then VERY_HIGH from 500, so 500
                    // is VERY_HIGH.
                    pollen.setRagweed(
                        when (ragweedPollen) {
                            in 0..9 -> PollenLevel.LOW
                            in 10..49 -> PollenLevel.MODERATE
                            in 50..499 -> PollenLevel.HIGH
                            in 500..Int.MAX_VALUE -> PollenLevel.VERY_HIGH
                            else -> PollenLevel.UNKNOWN
                        }
                    )
                    forecast.pollen = pollen
                }
            }
        }

        // dates
        val dateString = daily.date!!
        // Parses ISO-8601 text with an offset; toLocalDateTime drops the offset and keeps the
        // local clock time of the forecast place.
        val localDateTime = ZonedDateTime.parse(dateString).toLocalDateTime()
        forecast.date = localDateTime

        // temperature high (C and F)
        val dailyForecastTemp = daily.temperature!!.maximum!!
        dailyForecastTemp.run {
            forecast.highC = value
            forecast.highF = TemperatureConverter.convert(value!!)
        }

        // temperature low (C and F)
        daily.temperature!!.minimum!!.run {
            forecast.lowC = value
            forecast.lowF = TemperatureConverter.convert(value!!)
        }

        // condition phrases, day first and night as fallback
        val dailyForecastDay: Day? = daily.day
        // The summary uses the day phrase and falls back to the night phrase only when the day has
        // none.
        forecast.description = dailyForecastDay?.iconPhrase ?: daily.night?.iconPhrase
        forecast.dayDescription = dailyForecastDay?.iconPhrase
        forecast.nightDescription = daily.night?.iconPhrase

        val chanceOfRain = dailyForecastDay?.rainProbability

        val forecastIconProvider = FeatureFlags.instance().preferences().iconProvider("weather")
        val iconId = dailyForecastDay?.icon?.toString() ?: daily.night?.icon?.toString()
        // All three daily icons are resolved with the night flag false, including nightIcon.
        forecast.weatherIcon = forecastIconProvider.resolve(false, iconId)

        val dayIconProvider = FeatureFlags.instance().preferences().iconProvider("weather")
        val dayIconId = dailyForecastDay?.icon?.toString()
        forecast.dayIcon = dayIconProvider.resolve(false, dayIconId)

        val nightIconProvider = FeatureFlags.instance().preferences().iconProvider("weather")
        val nightIconId = daily.night?.icon?.toString()
        forecast.nightIcon = nightIconProvider.resolve(false, nightIconId)

        val extras = Extras()
        forecast.extras = extras

        // temperature feels like high (C and F)
        extras.feelslikeCH =
            daily.realFeelTemperature?.maximum?.value ?: daily.realFeelTemperature?.minimum?.value

        extras.feelslikeCH?.let { extras.feelslikeFH = TemperatureConverter.convert(it.toFloat()) }

        // temperature feels like low (C and F)
        extras.feelslikeCL = daily.realFeelTemperature?.minimum?.value
        extras.feelslikeCL?.let { extras.feelslikeFL = TemperatureConverter.convert(it.toFloat()) }

        // uv index
        extras.uvIndex = daily.airAndPollen?.find { pollen -> pollen?.name == "UVIndex" }?.value?.toFloat()

        // precipitation probability
        extras.pop = dailyForecastDay?.precipitationProbability ?: daily.night?.precipitationProbability
        extras.popDay = dailyForecastDay?.precipitationProbability
        extras.popNight = daily.night?.precipitationProbability
        extras.thunderstormDay = dailyForecastDay?.thunderstormProbability
        extras.thunderstormNight = daily.night?.thunderstormProbability

        // cloud cover
        extras.cloudCover = dailyForecastDay?.cloudCover ?: daily.night?.cloudCover

        // rain
        extras.qpfRainMm = dailyForecastDay?.rain?.value ?: daily.night?.rain?.value
        // Millimetres times 0.03937008 gives inches; for example, 5 mm gives about 0.197 inches.
        extras.qpfRainMm?.let { extras.rainInches = it.toFloat() * 0.03937008f }

        // snow
        extras.qpfSnowCm = dailyForecastDay?.snow?.value ?: daily.night?.snow?.value
        // The snow value is taken as centimetres and multiplied by 10 to get millimetres before
        // the inch factor. For example, 2 cm becomes 20 mm, about 0.787 inches.
        extras.qpfSnowCm?.let { extras.snowInches = it * 10 * 0.03937008f }

        // wind, from the day or else from the night
        if (dailyForecastDay?.wind != null) {
            extras.windDirectionLocalized = dailyForecastDay?.wind?.direction?.localized
            extras.windDirectionEnglish = dailyForecastDay?.wind?.direction?.english
            extras.windDegrees = dailyForecastDay?.wind?.direction?.degrees?.roundToInt()
            extras.windKph = dailyForecastDay?.wind?.speed?.value
            // Kilometres per hour times 0.6213712 gives mph; for example, 20 km/h is about 12.43
            // mph.
            extras.windKph?.let { extras.windMph = it.toFloat() * 0.6213712f }
        } else if (daily.night?.wind != null) {
            extras.windDirectionLocalized = daily.night?.wind?.direction?.localized
            extras.windDirectionEnglish = daily.night?.wind?.direction?.english
            extras.windDegrees = daily.night?.wind?.direction?.degrees?.roundToInt()
            extras.windKph = daily.night?.wind?.speed?.value
            extras.windKph?.let { extras.windMph = it.toFloat() * 0.6213712f }
        }

        // wind gust, from the day or else from the night
        if (dailyForecastDay?.windGust != null) {
            extras.windGustKph = dailyForecastDay?.windGust?.speed?.value
            extras.windGustKph?.let { extras.windGustMph = it.toFloat() * 0.6213712f }
        } else if (daily.night?.windGust != null) {
            extras.windGustKph = daily.night?.windGust?.speed?.value
            extras.windGustKph?.let { extras.windGustMph = it.toFloat() * 0.6213712f }
        }

        return forecast
    }

    /**
     * Builds one HourlyForecast. A null dateTime or a null isDaylight throws.
     */
    fun mapHourlyForecast(hourly: HourlyResponseItem): HourlyForecast {
        val forecast = HourlyForecast()

        // dates
        val dateString = hourly.dateTime
        // Unlike the daily mapping, this keeps the zoned time with its offset.
        val dateTime = ZonedDateTime.parse(dateString)
        forecast.date = dateTime

        // temperature (C and F)
        val temperature = hourly.temperature
        forecast.highC = temperature?.value
        // A missing temperature leaves both values null instead of failing.
        forecast.highF = temperature?.value?.let { TemperatureConverter.convert(it) }

        // icon ID and description
        forecast.description = hourly.iconPhrase

        // weather icon
        val forecastIconProvider = FeatureFlags.instance().preferences().iconProvider("weather")
        // The icon resolver takes a night flag, so it is the inverse of the daylight flag.
        val isNight = !(hourly.isDaylight!!)
        val iconId = hourly.weatherIcon?.toString()
        forecast.weatherIcon = forecastIconProvider.resolve(isNight, iconId)

        val extras = Extras()
        forecast.extras = extras

        // temperature feels like (C and F)
        hourly.realFeelTemperature?.value?.also {
            extras.feelslikeCH = it
            extras.feelslikeFH = TemperatureConverter.convert(it)
        }

        // relative humidity
        extras.humidity = hourly.relativeHumidity

        // dew point
        hourly.dewPoint?.value?.also {
            extras.dewPointC = it
            extras.dewPointF = TemperatureConverter.convert(it)
        }

        // uv index
        extras.uvIndex = hourly.uVIndex

        // precipitation probability
        extras.pop = hourly.precipitationProbability

        // cloud cover
        extras.cloudCover = hourly.cloudCover

        // rain
        hourly.rain?.value?.also {
            extras.qpfRainMm = it
            // For example, 5 mm of rain gives about 0.197 inches.
            extras.rainInches = it * 0.03937008f
        }

        // snow
        hourly.snow?.value?.also {
            val snowCm = it
            extras.qpfSnowCm = snowCm
            // Converted as centimetres, like the daily mapping: 1.5 cm becomes 15 mm, about 0.59
            // inches.
            extras.snowInches = snowCm * 10 * 0.03937008f
        }

        // ice
        extras.qpfIceMm = hourly.ice?.value

        // wind
        hourly.wind?.speed?.value?.also { kph ->
            extras.windKph = kph
            forecast.windKph = kph
            extras.windMph = kph * 0.6213712f
            forecast.windMph = extras.windMph
        }
        extras.windDirectionLocalized = hourly.wind?.direction?.localized
        extras.windDirectionEnglish = hourly.wind?.direction?.english
        extras.windDegrees = hourly.wind?.direction?.degrees?.roundToInt()
        // Degrees are rounded to the nearest whole number; for example, 247.5 becomes 248.
        forecast.windDegrees = hourly.wind?.direction?.degrees?.roundToInt()
        forecast.windDirection = hourly.wind?.direction?.localized
        forecast.windDirectionEnglish = hourly.wind?.direction?.english

        // visibility (km and miles)
        hourly.visibility?.value?.also {
            extras.visibilityKm = it
            // For example, 10 km of visibility is about 6.21 miles.
            val visibilityMiles = it * 0.6213712f
            extras.visibilityMiles = visibilityMiles
            forecast.visibilityMiles = visibilityMiles
        }
        hourly.windGust?.speed?.value?.also {
            val windGustKph = it
            extras.windGustKph = windGustKph
            // For example, a 50 km/h gust is about 31.07 mph.
            val windGustMph = 0.6213712f * windGustKph
            extras.windGustMph = windGustMph
            forecast.windGustMph = windGustMph
            forecast.windGustKph = windGustKph
        }

        return forecast
    }

    // Empty coroutine body started while checking for an invalid location
    private suspend fun CoroutineScope.checkInvalidLocationContinuation() = Unit

    /**
     * Chooses the page's first location. With auto location off, the given or saved location is
     * applied as is. With it on, a GPS fix is tried first.
     */
    suspend fun initialize(locData: LocationData?) {
        coroutineScope {
            // A passed-in location takes precedence over the saved one.
            var location = locData ?: AppSettings.instance().loadSavedLocation()
            if (!AppSettings.instance().isAutoLocation) {
                applyLocation(location)
                return@coroutineScope
            }
            // When the location's weather source differs from the configured one, a default
            // location is saved to settings. The local location keeps its value.
            if (location != null
                && AppSettings.instance().weatherSource != location.weatherSource) {
                val data = LocationDefaults.defaultLocation()
                AppSettings.instance().saveLocation(data)
            }
            // updateLocation reads the location already held in the page state, not the local
            // location.
            val result = updateLocation()
            if (result is LocationResult.Success) {
                AppSettings.instance().saveLocation(result.data)
                location = result.data
            }
            // Applies the GPS fix when one succeeded, otherwise the location chosen above, which
            // may be null and then marks the page as having no location.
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
     * A cold flow: each collect starts a new collection of the source and converts every state
     * with toWeatherState.
     */
    private class MappedFirstFlow(private val source: Flow<WeatherNowViewModelState>)
        : Flow<WeatherNowState> {
        override suspend fun collect(collector: FlowCollector<WeatherNowState>) {
            val mappedCollector = MappedFirstCollector(collector)
            source.collect(mappedCollector)
        }
    }

    /**
     * States without weather are dropped, so downstream collectors receive only non-null weather.
     */
    private class MappedSecondCollector(private val collector: FlowCollector<ControllerScope>) : FlowCollector<WeatherNowViewModelState> {
        override suspend fun emit(value: WeatherNowViewModelState) {
            value.weather?.let { collector.emit(it) }
        }
    }

    /**
     * Collects the source anew for each collector and passes only the weather on.
     */
    private class MappedSecondFlow(private val source: Flow<WeatherNowViewModelState>)
        : Flow<ControllerScope> {
        override suspend fun collect(collector: FlowCollector<ControllerScope>) {
            val mappedCollector = MappedSecondCollector(collector)
            source.collect(mappedCollector)
        }
    }

    /**
     * Forwards the error list of every state, including unchanged repeats.
     */
    private class MappedThirdCollector(private val collector: FlowCollector<List<UiResult>>) : FlowCollector<WeatherNowViewModelState> {
        override suspend fun emit(value: WeatherNowViewModelState) {
            collector.emit(value.errorMessages)
        }
    }

    /**
     * Collects the source anew for each collector and passes only the error lists on.
     */
    private class MappedThirdFlow(private val source: Flow<WeatherNowViewModelState>)
        : Flow<List<UiResult>> {
        override suspend fun collect(collector: FlowCollector<List<UiResult>>) {
            val mappedCollector = MappedThirdCollector(collector)
            source.collect(mappedCollector)
        }
    }
}
