/*
 * Static setters that binding code calls to pass forecast lists and chart data to the graph
 * panels; each forwards its argument, null included, to one panel method without change.
 * setGraphData and setSecondGraphData are aliases, so hourly and daily lists reach the same panel
 * methods under either name.
 */
package bindingadapters

import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs.BarGraphPanel
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs.ForecastGraphPanel
import chart.data.BarData
import chart.data.ChartData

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

    @JvmStatic
    fun setGraphData(panel: ForecastGraphPanel, forecasts: List<HourlyForecast>?) = setHourlyForecasts(panel, forecasts)

    @JvmStatic
    fun setSecondGraphData(panel: ForecastGraphPanel, forecasts: List<DailyForecast>?) = setDailyForecasts(panel, forecasts)

    @JvmStatic
    fun setData(panel: ForecastGraphPanel, data: ChartData<*>?) {
        panel.setChartData(data)
    }

    @JvmStatic
    fun bindBarGraph(panel: BarGraphPanel, data: BarData?) {
        panel.setGraphData(data)
    }
}
