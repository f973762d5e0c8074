/*
 * Wraps the data of a single chart, possibly null, for the forecast graph list.
 */
package app.ui.airquality

import chart.data.ChartData

/**
 * One graph of the forecast graphs: its data, a bar chart or another chart.
 */
class ForecastItem(@JvmField val data: ChartData<*>?) {

    fun getChartData(): ChartData<*>? = data
}
