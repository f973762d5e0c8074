/*
 * Drives MainActivity under Robolectric with one ReplacementServer shared by the whole class. Each
 * test seeds London and unit preferences, builds the activity and polls the main looper until the
 * page and the UnitSettingsFragment appear. It then clicks a setting row and picks an AlertDialog
 * row, and compares the page's text with values read from the same stored weather, converted by
 * hand. The last test formats details directly through controllerScopeOf and checks wind,
 * pressure, visibility and both clocks follow the stored units.
 */
package app.settings

import android.view.View
import android.widget.TextClock
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ads.AppPreferences2
import app.location.dao.loadWeather
import app.ui.airquality.HourForecast
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.base.database.DataDb
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.texts
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.MetricType
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherEvent
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRepository
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRequest
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.controllerScopeOf
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs.ForecastGraphPanel
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * The unit settings dialog as MainActivity shows it on the first launch, over the home page.
 * Choosing Fahrenheit stores the unit and the home page shows its stored weather in °F; each unit
 * and the time format show on the open page as chosen, and the wind card's own choice is the
 * same setting. A tall screen lays out every card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class UnitSettingsFragmentTest {
    companion object {
        @ClassRule @JvmField val server = ReplacementServer()
    }

    /**
     * Polls in 100 ms looper slices and 50 ms sleeps for up to 20 seconds. It does not fail on
     * timeout, so the caller's next assertion reports what is wrong.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    @Test
    fun choosingFahrenheitConvertsTheHomePage() {
        AppSettings.getSettingsManager().updateLocation(LocationData().apply { query = "100001"; name = "London" })
        AppSettings.getSettingsManager().setSetupCompleted(true)
        // Celsius is set both in AppSettings and as tempUnit 1, so the page starts in °C.
        AppSettings.getInstance().setTempUnitPref("C")
        AppPreferences2.instance.tempUnit = 1
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun shown() = activity.findViewById<TextView>(R.id.tv_temp)?.text?.toString()
        waitFor { !shown().isNullOrEmpty() }
        // The stored record is read after the page shows, so the expected text comes from the same
        // data the page rendered.
        val stored = runBlocking { DataDb.getInstance(activity).weatherDao().loadWeather("100001") }!!.condition!!.temperature!!
        assertEquals("${stored.metric!!.value!!.roundToInt()}°", shown())

        waitFor { activity.supportFragmentManager.fragments.any { it is UnitSettingsFragment } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<UnitSettingsFragment>().single()
        // Clicking the temperature row opens a list dialog, and row 0 is Fahrenheit, so the
        // assertions below expect tempUnit 0 and the °F label.
        dialog.requireView().findViewById<android.view.View>(R.id.relative_layout_temp_unit).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        ShadowLooper.idleMainLooper()
        assertEquals(0, AppPreferences2.instance.tempUnit)
        assertEquals(activity.getString(R.string.str_sole_f),
            dialog.requireView().findViewById<TextView>(R.id.tv_temp_unit).text.toString())

        // The page should switch to the server's own imperial value, rounded the same way, without
        // a new fetch.
        val fahrenheit = "${stored.imperial!!.value!!.roundToInt()}°"
        waitFor { shown() == fahrenheit }
        assertEquals(fahrenheit, shown())
        // A tolerance of 0.51 lets the stored imperial value sit within about half a degree of the
        // formula; for example, a metric 20.0 expects 68, and 67.6 would still pass.
        assertEquals(stored.metric!!.value!! * 9f / 5f + 32f, stored.imperial!!.value!!, 0.51f)
    }

    /** London's home page on a first launch with °F, mph, mbar, miles and 12 hours stored, once the unit dialog is up. */
    private fun start(): Pair<MainActivity, UnitSettingsFragment> {
        // Putting the launch counter back to 0 recreates the first-launch state in which
        // MainActivity shows the unit dialog.
        AppPreferences2.getPreferences().putInt(AppPreferences2.LaunchCounter.launcherCountKey, 0)
        AppSettings.getSettingsManager().updateLocation(LocationData().apply { query = "100001"; name = "London" })
        AppSettings.getSettingsManager().setSetupCompleted(true)
        AppPreferences2.instance.apply { tempUnit = 0; windUnit = 0; pressureUnit = 1; visibilityUnit = 0; timeFormat = 0 }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Both the temperature text and the dialog must be present before the test starts
        // choosing.
        waitFor { !activity.findViewById<TextView>(R.id.tv_temp)?.text.isNullOrEmpty() &&
            activity.supportFragmentManager.fragments.any { it is UnitSettingsFragment } }
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<UnitSettingsFragment>().single()
    }

    /**
     * Picks a row in the newest dialog, then drains the main looper so the choice is stored and
     * shown.
     */
    private fun choose(row: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, row, 0)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theUnitDialogsChoicesShowOnTheOpenHomePage() {
        val (activity, dialog) = start()
        // Each pair is a dialog row id and the list row picked: temperature 1 gives °C, wind 2
        // gives m/s, pressure 0 gives inHg and time 1 gives 24 hours.
        listOf(R.id.relative_layout_temp_unit to 1, R.id.relative_layout_wind_unit to 2,
            R.id.relatvie_layout_pressure_unit to 0, R.id.relative_layout_time_unit to 1).forEach { (id, row) ->
            dialog.requireView().findViewById<View>(id).performClick()
            choose(row)
        }
        val stored = runBlocking { DataDb.getInstance(activity).weatherDao().loadWeather("100001") }!!.condition!!
        val root = activity.window.decorView
        // m/s is derived from the stored km/h by dividing by 3.6, so 18 km/h shows as "5 m/s".
        val wind = "${stored.wind!!.direction!!.localized} ${(stored.wind!!.speed!!.metric!!.value!! / 3.6f).roundToInt()} m/s"
        // The wait covers both the wind text and the clock, since the clock redraws separately
        // from the cards.
        waitFor { wind in texts(root) && activity.findViewById<TextView>(R.id.tv_time)?.text?.contains(":") == true }

        assertEquals("${stored.temperature!!.metric!!.value!!.roundToInt()}°", activity.findViewById<TextView>(R.id.tv_temp).text.toString())
        // Pressure shows the stored imperial value to two decimals, so 29.921 shows as "29.92
        // inHg".
        assertTrue(texts(root).toString(), String.format(Locale.getDefault(), "%.2f inHg", stored.pressure!!.imperial!!.value!!) in texts(root))
        // The update label uses the observation time in its own offset, in 24-hour HH:mm.
        val observed = OffsetDateTime.parse(stored.localObservationDateTime).format(DateTimeFormatter.ofPattern("HH:mm"))
        assertEquals(activity.getString(R.string.home_updated, observed), activity.findViewById<TextView>(R.id.label_updatetime).text.toString())
        assertTrue(Regex("\\d\\d:\\d\\d").matches(activity.findViewById<TextView>(R.id.tv_time).text))
        assertTrue(Regex("\\d\\d:\\d\\d").matches(activity.findViewById<TextClock>(R.id.tc_time).text))
        assertEquals(activity.getString(R.string.str_sole_ms), activity.findViewById<TextView>(R.id.tv_wind_unit_des).text.toString())
    }

    @Test
    fun theWindCardsOwnChoiceShowsKmhOnTheCard() {
        val (activity, dialog) = start()
        val label = activity.findViewById<TextView>(R.id.tv_wind_unit_des)
        // Before the choice the card shows mph, because the seeded windUnit 0 gives miles per
        // hour.
        assertEquals(activity.getString(R.string.str_sole_mph), label.text.toString())
        label.performClick()
        choose(1)
        val stored = runBlocking { DataDb.getInstance(activity).weatherDao().loadWeather("100001") }!!.condition!!
        // Choosing row 1 on the card shows the stored metric speed rounded, with no conversion.
        val wind = "${stored.wind!!.direction!!.localized} ${stored.wind!!.speed!!.metric!!.value!!.roundToInt()} km/h"
        waitFor { wind in texts(activity.window.decorView) }

        assertEquals(activity.getString(R.string.str_sole_kmh), label.text.toString())
        // One setting: the unit dialog names the card's choice too.
        assertEquals("KMPH", AppSettings.getSettingsManager().speedUnitPref)
        assertEquals(activity.getString(R.string.str_sole_kmh), dialog.requireView().findViewById<TextView>(R.id.tv_wind_unit).text.toString())
    }

    @Test
    fun milesPerHourMillibarsKilometresAndTwelveHoursFollowTheirSettings() {
        val london = LocationData().apply { query = "100001"; name = "London" }
        // The fetch goes straight through WeatherRepository with refresh, and the cast fails the
        // test unless the result is Loaded.
        val data = (runBlocking { WeatherRepository().apply { setLocation(london) }.fetch(WeatherRequest.Builder().refresh(true).build()) } as WeatherEvent.Loaded).data
        // The units are set after the fetch, so the asserted text relies on controllerScopeOf
        // formatting from the settings current when it runs.
        AppPreferences2.instance.apply { windUnit = 0; pressureUnit = 1; visibilityUnit = 1; timeFormat = 0 }
        val details = controllerScopeOf(data).details
        val now = data.condition!!

        // windUnit 0 formats the stored imperial speed as "mi/h" after the direction.
        assertEquals("${now.wind!!.direction!!.localized} ${now.wind!!.speed!!.imperial!!.value!!.roundToInt()} mi/h", details[MetricType.WINDSPEED]!!.value)
        // pressureUnit 1 shows the metric value whole with "mb", and visibilityUnit 1 shows metric
        // kilometres.
        assertEquals("${now.pressure!!.metric!!.value!!.roundToInt()} mb", details[MetricType.PRESSURE]!!.value)
        assertEquals("${now.visibility!!.metric!!.value!!.roundToInt()} km", details[MetricType.VISIBILITY]!!.value)
        // timeFormat 0 gives sunrise in the 12-hour "h:mm a" pattern of the default locale.
        assertEquals(OffsetDateTime.parse(data.astronomy!!.rise).format(DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault())), details[MetricType.SUNRISE]!!.value)
        val hour = data.hourlyForecasts.first()
        // An hour at 15:00 formats as "3 PM"; both the hourly item and the precipitation graph's
        // label must match it.
        val twelve = hour.date!!.format(DateTimeFormatter.ofPattern("h a", Locale.getDefault()))
        assertEquals(twelve, HourForecast(hour).time)
        // The precipitation card's hourly bars.
        assertEquals(twelve, ForecastGraphPanel(RuntimeEnvironment.getApplication()).apply { setHourlyForecasts(listOf(hour)) }.labels.single().second)
    }
}
