/*
 * Keeps display state for the forecast cards outside the view model class and hands it out as
 * extension members on ForecastsView. Each ForecastsView gets one ForecastCardState, made on first
 * access through of() and kept in a weak map. Every extension below that goes through of() for the
 * same view model therefore returns the same LiveData objects. The wind unit and the long-forecast
 * flag are not held here: they pass straight through from the settings and the billing LiveData.
 */
package app.ui.airquality

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.AppPreferences2
import app.util4.BillingStore
import java.util.WeakHashMap

/**
 * How the weather list's cards show the forecasts of one [ForecastsView]: the styles the cards
 * chose (each card stores its choice itself), the unit of the wind card, and whether the long
 * forecasts are open. The cards read it under the names below, as if it were the view model's.
 */
class ForecastCardState {
    /** The hourly card: 0 list, 1 chart. */
    val hourStyle = StyleLiveData()

    /** The daily card: 0 list, 1 chart, 2 bars, 3 list with the nights. */
    val dayStyle = StyleLiveData()

    /** The precipitation card: whether it shows the hours (else the days), and its chart style. */
    val holderTypeLive = MutableLiveData<Boolean>()
    val styleLive = MutableLiveData<Boolean>()

    /**
     * The wind card: whether it shows the hours (else the days), and its unit (0 mph, 1 km/h,
     * 2 m/s), which is the wind unit of the settings.
     */
    val toggleState = MutableLiveData<Boolean>()
    val unitIndexLive: LiveData<Int> = AppPreferences2.instance.observeWindUnit()

    /** Whether the long forecasts (120 hours, 45 days) are open, i.e. the VIP features are bought. */
    val forecastModeLive: LiveData<Boolean> = BillingStore.getVipFeatureLiveData()

    /**
     * A card's style; setting it tells the card's views.
     */
    class StyleLiveData : MutableLiveData<Int>() {
        // Both setters store the given number as the value, so a card may use either one.
        fun setStyle(style: Int) {
            value = style
        }

        fun setHolderType(type: Int) {
            value = type
        }
    }

    companion object {
        /**
         * Weak keys let a cleared view model be collected together with its state. The map is only
         * read or changed while holding its own lock.
         */
        private val states = WeakHashMap<ForecastsView, ForecastCardState>()

        /**
         * getOrPut makes the state on the first call for a view and returns that same instance on
         * every later call. The synchronized block keeps two threads from each making their own.
         */
        @JvmStatic
        fun of(view: ForecastsView): ForecastCardState = synchronized(states) { states.getOrPut(view) { ForecastCardState() } }
    }
}

val ForecastsView.hourStyle: ForecastCardState.StyleLiveData get() = ForecastCardState.of(this).hourStyle
val ForecastsView.modeLive: LiveData<Int> get() = ForecastCardState.of(this).hourStyle
fun ForecastsView.getDayStyle(): ForecastCardState.StyleLiveData = ForecastCardState.of(this).dayStyle
val ForecastsView.holderTypeLive: MutableLiveData<Boolean> get() = ForecastCardState.of(this).holderTypeLive
val ForecastsView.styleLive: MutableLiveData<Boolean> get() = ForecastCardState.of(this).styleLive
val ForecastsView.toggleState: MutableLiveData<Boolean> get() = ForecastCardState.of(this).toggleState
/**
 * The same object as toggleState, handed out as read-only LiveData.
 */
val ForecastsView.toggleStateLive: LiveData<Boolean> get() = ForecastCardState.of(this).toggleState
val ForecastsView.unitIndexLive: LiveData<Int> get() = ForecastCardState.of(this).unitIndexLive
/**
 * Not held per view: reads and writes go straight to the settings' wind unit, the same value that
 * unitIndexLive is built from through observeWindUnit.
 */
var ForecastsView.unitIndex: Int
    get() = AppPreferences2.instance.windUnit
    set(value) {
        AppPreferences2.instance.windUnit = value
    }
val ForecastsView.forecastModeLive: LiveData<Boolean> get() = ForecastCardState.of(this).forecastModeLive
fun ForecastsView.longRangeLive(): LiveData<Boolean> = ForecastCardState.of(this).forecastModeLive

/** Set after each change of the days and of the hours. */
val ForecastsView.dailyRefreshLive: LiveData<List<com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast>>
    get() = forecastData
/**
 * Both refresh properties are the view model's own lists. They emit whenever the stored rows
 * change or the location switches.
 */
val ForecastsView.hourlyRefreshLive: LiveData<List<HourForecast>> get() = hourlyForecasts
