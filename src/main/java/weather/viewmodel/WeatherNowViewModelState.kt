/*
 * An immutable data class whose defaults describe an idle page with nothing loaded and no errors;
 * a new state comes only from copying.
 */
package weather.viewmodel

import app.util4.UiResult
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope

/**
 * Everything a weather page's view model holds: the flags, the location, the weather shown and
 * the errors not yet shown.
 */
data class WeatherNowViewModelState(
    val isLoading: Boolean = false,
    val noLocationAvailable: Boolean = false,
    val isImageLoading: Boolean = false,
    val locationData: LocationData? = null,
    val weather: ControllerScope? = null,
    val errorMessages: List<UiResult> = emptyList(),
    val isGpsLocation: Boolean = false
) {
    /**
     * Drops isImageLoading, weather and errorMessages, keeping the four values the screen state
     * carries.
     */
    fun toWeatherState(): WeatherNowState =
        WeatherNowState(isLoading, noLocationAvailable, locationData, isGpsLocation)
}
