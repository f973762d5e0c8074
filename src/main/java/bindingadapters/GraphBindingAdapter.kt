package bindingadapters

import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs.ForecastGraphPanel

/**
 * The data bindings' setters for the forecast graphs.
 */
object GraphBindingAdapter {
    @JvmStatic
    fun setDailyForecasts(panel: ForecastGraphPanel, forecasts: List<DailyForecast>?) {
        panel.setDailyForecasts(forecasts)
    }

    @JvmStatic
    fun setHourlyForecasts(panel: ForecastGraphPanel, forecasts: List<HourlyForecast>?) {
        panel.setHourlyForecasts(forecasts)
    }
}
