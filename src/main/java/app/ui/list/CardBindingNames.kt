/*
 * Gives the list cards' generated bindings extra read-only getters, each returning one of the
 * binding's own view fields. It also adds setData functions that write a value list into a chart's
 * data property. No view is created, wrapped or cached here: each getter reads the field anew on
 * every call. All of it is internal, so it is reachable only within this module.
 */
package app.ui.list

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AllergyItemHolderBinding
import app.databinding.LayoutRecyclerMoonBinding
import app.databinding.LayoutRecyclerPrecipitationBinding
import app.databinding.RecyclerHourBinding
import app.databinding.RecyclerSunRiseBinding
import app.databinding.RecyclerTodayBinding
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs.ForecastGraphPanel
import com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartAllergy
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartHightTemp
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartLineHourly
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartLowTemp
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartWind
import app.ui.airquality.HourForecast

// The cards name their views by what they show; the bindings name them by the layouts' ids.
// These are the cards' names for the bindings' views.

// Today card (layout_recycler_today)
internal val RecyclerTodayBinding.weatherIcon: IconControl get() = imgWeatherIcon
/**
 * Like every getter here, these return the binding's field itself, so changes made through them
 * affect the card's real views.
 */
internal val RecyclerTodayBinding.weatherDesc: TextView get() = tvWeatherDesc
internal val RecyclerTodayBinding.temp: TextView get() = tvTemp
internal val RecyclerTodayBinding.maxTemp: TextView get() = tvMaxTemp
internal val RecyclerTodayBinding.minTemp: TextView get() = tvMinTemp
internal val RecyclerTodayBinding.realFeel: TextView get() = tvRealFeel
internal val RecyclerTodayBinding.humidity: TextView get() = tvHumidity
/**
 * Typed AppCompatTextView, so callers can use its methods without a cast.
 */
internal val RecyclerTodayBinding.updateTimeLabel: AppCompatTextView get() = labelUpdatetime
/**
 * Returned as UnderlineTextView, the custom widget type, not a plain TextView.
 */
internal val RecyclerTodayBinding.dataInfoMinute: UnderlineTextView get() = mtvDataInfoMinute
internal val RecyclerTodayBinding.aqiContent: LinearLayout get() = llAqiContent
/**
 * ImageView is written out in full because it is the one widget class this file does not import.
 */
internal val RecyclerTodayBinding.aqiIcon: android.widget.ImageView get() = ivAqiIcon
internal val RecyclerTodayBinding.aqiScore: TextView get() = tvAqiScore
internal val RecyclerTodayBinding.aqiDesc: TextView get() = tvAqiDes

// Hourly card (layout_recycler_hour)
internal val RecyclerHourBinding.recyclerBootLayout: LinearLayout get() = relativeLayoutRecyclerBoot
/**
 * The card holds two lists: recyclerView is the viewRecyclerView field, and styleHourList is the
 * separate viewRecyclerStyleHourList.
 */
internal val RecyclerHourBinding.recyclerView: RecyclerView get() = viewRecyclerView
internal val RecyclerHourBinding.styleHourList: RecyclerView get() = viewRecyclerStyleHourList
/**
 * The frame that holds the hourly chart, next to the lists above.
 */
internal val RecyclerHourBinding.hourChartFrame: FrameLayout get() = frameLayoutStyleHourChart
internal val RecyclerHourBinding.typeStyleHourText: UnderlineTextView get() = tvTypeStyleHour
internal val RecyclerHourBinding.moreText: AppCompatTextView get() = tvMore
/**
 * Not a child view: focusView is the card's root, so anything applied through it affects the whole
 * card.
 */
internal val RecyclerHourBinding.focusView: View get() = root

// Precipitation card (layout_recycler_precipitation)
internal val LayoutRecyclerPrecipitationBinding.precipGraphPanelHour: ForecastGraphPanel get() = hourlyPrecipPanel
/**
 * The daily panel and list pair with dailyPrecipPanel and dailyList, just as the hourly pair maps
 * to hourlyPrecipPanel and hourlyList.
 */
internal val LayoutRecyclerPrecipitationBinding.precipGraphPanelDay: ForecastGraphPanel get() = dailyPrecipPanel
/**
 * Two lists as well, one per time scale, each matching the panel of the same scale.
 */
internal val LayoutRecyclerPrecipitationBinding.recyclerViewHourly: RecyclerView get() = hourlyList
internal val LayoutRecyclerPrecipitationBinding.recyclerViewDaily: RecyclerView get() = dailyList

// Moon card (layout_recycler_moon)
internal val LayoutRecyclerMoonBinding.container: LinearLayout get() = relativeLayoutRecyclerBoot
/**
 * Eight phase icons, one getter per phase, running from new moon through the waxing phases and
 * full moon to waning crescent.
 */
internal val LayoutRecyclerMoonBinding.newMoonIcon: IconControl get() = phaseNewmoon
internal val LayoutRecyclerMoonBinding.waxingCrescentIcon: IconControl get() = phaseWaxCresent
internal val LayoutRecyclerMoonBinding.firstQuarterIcon: IconControl get() = phaseFirstQtr
internal val LayoutRecyclerMoonBinding.waxingGibbousIcon: IconControl get() = phaseWaxGibbous
internal val LayoutRecyclerMoonBinding.fullMoonIcon: IconControl get() = phaseFullmoon
internal val LayoutRecyclerMoonBinding.waningGibbousIcon: IconControl get() = phaseWanGibbous
internal val LayoutRecyclerMoonBinding.lastQuarterIcon: IconControl get() = phaseLastQtr
internal val LayoutRecyclerMoonBinding.waningCrescentIcon: IconControl get() = phaseWanCrescent
/**
 * The text views under the phase icons.
 */
internal val LayoutRecyclerMoonBinding.phaseText: AppCompatTextView get() = moonphaseDescription
/**
 * primaryText is the moonrise view and secondaryText the moonset view, both typed for weather icon
 * drawables.
 */
internal val LayoutRecyclerMoonBinding.primaryText: TextViewWeatherIconDrawableCompat get() = moonrise
internal val LayoutRecyclerMoonBinding.secondaryText: TextViewWeatherIconDrawableCompat get() = moonset

// Sun card (layout_recycler_sun_rise)
internal val RecyclerSunRiseBinding.recyclerBoot: LinearLayout get() = relativeLayoutRecyclerBoot

// Allergy card (layout_item_holder_allergy)
internal val AllergyItemHolderBinding.tvTypeMenu: UnderlineTextView get() = tvTypePrecipitation

// The cards hand their charts the values through setData; the charts keep them in data.
internal fun ViewChartAllergy.setData(values: List<Int>?) {
    // Hands the list, or null, straight to the chart's data property; no conversion or check
    // happens here.
    data = values
}

internal fun ViewChartHightTemp.setData(values: List<Int>?) {
    // The same pass-through for the high temperature chart.
    data = values
}

internal fun ViewChartLowTemp.setData(values: List<Int>?) {
    // The same pass-through for the low temperature chart.
    data = values
}

internal fun ViewChartWind.setData(values: List<Int>?) {
    // The same pass-through for the wind chart.
    data = values
}

internal fun ViewChartLineHourly.setData(values: List<HourForecast>?) {
    // Unlike the other charts, the hourly line chart takes HourForecast entries rather than Int
    // values.
    data = values
}
