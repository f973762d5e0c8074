/*
 * Drives the scrolling list of weather cards on one screen. Each entry in items is a view-type
 * number, and createHolder turns that number into a holder built from its own view binding plus
 * the view models, activity, fragment and tag given to the constructor. The list is settled once,
 * in the init block, from AppSettings, so the card count and order stay fixed for the life of the
 * adapter. getItemViewType returns items[position] directly and getItemCount is the size of that
 * list, so position and view type come from one lookup.
 */
package app.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.airquality.ForecastsView
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherAlertsViewModel
import app.databinding.AllergyItemHolderBinding
import app.databinding.AqiItemHolderBinding
import app.databinding.BannerAdBinding
import app.databinding.LayoutRecyclerAlertBinding
import app.databinding.LayoutRecyclerMoonBinding
import app.databinding.LayoutRecyclerPrecipitationBinding
import app.databinding.LayoutRecyclerWindDetailBinding
import app.databinding.NativeAdBinding
import app.databinding.ListDayViewBinding
import app.databinding.RecyclerHourBinding
import app.databinding.RecyclerMapBinding
import app.databinding.RecyclerOtherBinding
import app.databinding.RecyclerSunRiseBinding
import app.databinding.RecyclerTodayBinding
import app.databinding.RecyclerVipBinding
import app.ui.list.AlertHolder
import app.ui.list.ChildMapHolder
import app.ui.list.HourHolder
import app.ui.list.LifecycleHolder
import app.ui.list.ListAllergyHolder
import app.ui.list.ListAqiHolder
import app.ui.list.ListDayView
import app.ui.list.ListMoonView
import app.ui.list.ListOtherView
import app.ui.list.ListSunView
import app.ui.list.ListTodayView
import app.ui.list.MapTypeHolder
import app.ui.list.NativeAdViewHolder
import app.ui.list.PrecipHolder
import app.ui.list.SummaryHolder
import app.ui.list.WindDetailHolder
import app.util4.AppSettings
import weather.viewmodel.WeatherChildViewModel

class WeatherCardAdapter(
    private val wNowViewModel: WeatherChildViewModel,
    private val forecastsView: ForecastsView,
    private val alertsView: WeatherAlertsViewModel,
    val activity: Activity,
    val fragment: Fragment,
   val tag: String?

) : LifecycleAwareAdapter<LifecycleHolder>() {
    /**
     * View-type ids; no constant uses 5 or 13, and every id must stay distinct because the when in
     * createHolder takes the first branch that matches.
     */
    companion object {
        @JvmField val TYPE_HEADER = 0
        @JvmField val TYPE_ALERT = 1

        @JvmField val TYPE_FORECAST = 2

        @JvmField val TYPE_RADAR = 3

        @JvmField val TYPE_SUMMARY = 4

        @JvmField val TYPE_DAILY = 6

        @JvmField val TYPE_HOURLY = 7

        @JvmField val TYPE_WIND = 8

        @JvmField val TYPE_UV = 9

        const val TYPE_PRECIP = 10
        const val TYPE_PRESSURE = 11
        const val TYPE_HUMIDITY = 12
        const val TYPE_VISIBILITY = 14
        const val TYPE_SUNRISE = 15
        const val TYPE_MOON = 16
        @JvmField val TYPE_LOCATION = 17
    }

    /**
     * Default order, which the init block below always replaces before any other member reads it.
     */
    var items: List<Int> = listOf(TYPE_LOCATION, TYPE_HEADER, TYPE_ALERT, TYPE_FORECAST, TYPE_PRECIP, TYPE_WIND,
        TYPE_RADAR,
        TYPE_HOURLY,
        TYPE_UV,
        TYPE_PRESSURE,
        TYPE_DAILY,
        TYPE_SUNRISE,
        TYPE_SUMMARY, TYPE_MOON, TYPE_HUMIDITY)

    init {
        // The precipitation and pressure cards are only listed when the settings allow them.
        items = if (!AppSettings.getInstance(activity).shouldShowExtraCards()) {
            // 13 entries. The literals 1 and 2 equal TYPE_ALERT and TYPE_FORECAST, so both lists
            // share the same first four cards.
            listOf(TYPE_LOCATION,TYPE_HEADER, 1, 2, TYPE_WIND,
                TYPE_RADAR,
                TYPE_HOURLY,
                TYPE_UV,
                TYPE_DAILY,
                TYPE_SUNRISE,
                TYPE_SUMMARY, TYPE_MOON,TYPE_HUMIDITY)
        } else {

            // 15 entries: TYPE_PRECIP follows the forecast card and TYPE_PRESSURE follows TYPE_UV,
            // which shifts every later position by one or two.
            listOf(TYPE_LOCATION,TYPE_HEADER, 1, 2,  TYPE_PRECIP, TYPE_WIND, TYPE_RADAR,
                TYPE_HOURLY,
                TYPE_UV,
                TYPE_PRESSURE,
                TYPE_DAILY,
                TYPE_SUNRISE,
                TYPE_SUMMARY, TYPE_MOON,TYPE_HUMIDITY)
        }
    }

    override fun onBindViewHolder(holder: LifecycleHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Example with extra cards on: position 4 gives TYPE_PRECIP (10), which createHolder turns
     * into a SummaryHolder over BannerAdBinding. Without extras, position 4 gives TYPE_WIND
     * instead.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position]
    }

    /**
     * Each branch inflates a fresh binding against parent without attaching it, leaving
     * RecyclerView to add the view. The holders differ in which view models they receive, and
     * several of them get no tag.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): LifecycleHolder {
        return when (viewType) {
            // TYPE_LOCATION is first in both lists, so position 0 is always an AlertHolder.
            TYPE_LOCATION -> AlertHolder(
                LayoutRecyclerAlertBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                alertsView,
                activity, fragment,tag
            )


            // The return exits createHolder at once with the same holder the when would have
            // yielded.
            TYPE_HEADER ->
                return ListTodayView(
                    RecyclerTodayBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), wNowViewModel,activity, fragment,tag
                )
            TYPE_FORECAST -> ListDayView(
                ListDayViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), wNowViewModel, forecastsView, activity, fragment,tag
            )

            TYPE_HOURLY -> ListAqiHolder(
                AqiItemHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                wNowViewModel, activity, fragment,tag

            )
            TYPE_RADAR -> ListOtherView(
                RecyclerOtherBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                wNowViewModel,  activity, fragment
            )
            TYPE_DAILY -> ChildMapHolder(
                RecyclerMapBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), wNowViewModel,activity, fragment,tag
            )


            TYPE_UV -> HourHolder(
                RecyclerHourBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), forecastsView, activity, fragment,tag
            )

            TYPE_WIND -> PrecipHolder(
                LayoutRecyclerPrecipitationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), wNowViewModel, forecastsView,activity, fragment,tag
            )


            TYPE_SUMMARY -> ListSunView(
                RecyclerSunRiseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), wNowViewModel, activity, fragment
            )


            // TYPE_PRESSURE appears only in the list with extra cards, so this holder is created
            // only when those cards are on.
            TYPE_PRESSURE -> NativeAdViewHolder(
                NativeAdBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), wNowViewModel,   activity, fragment
            )
            // Like TYPE_PRESSURE, TYPE_PRECIP is listed only when extra cards are on.
            TYPE_PRECIP -> SummaryHolder(
                BannerAdBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), wNowViewModel,  activity, fragment
            )


            // MapTypeHolder is the only holder built with just the activity, without view models,
            // fragment or tag.
            TYPE_HUMIDITY -> MapTypeHolder(
                RecyclerVipBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),  activity
            )


            TYPE_MOON -> ListMoonView(
                LayoutRecyclerMoonBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), wNowViewModel,  activity, fragment
            )

            TYPE_SUNRISE -> ListAllergyHolder(
                AllergyItemHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                wNowViewModel,  forecastsView, activity, fragment,tag
            )

            // Position 2 in both lists holds 1, so the third card is always a WindDetailHolder. No
            // entry in items reaches the fallback below, since each has its own branch.
            TYPE_ALERT -> WindDetailHolder(
                LayoutRecyclerWindDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), forecastsView, activity, fragment,tag
            )

           else ->
                ChildMapHolder(
                RecyclerMapBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), wNowViewModel,  activity, fragment,tag
            )
        }
    }
}
