package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AppPreferences2
import app.util4.AppSettings
import androidx.viewpager2.widget.ViewPager2
import app.ui.adapter.HourDetailAdapter
import app.ui.fragment.AllergyPageFragment
import app.ui.fragment.ChildAllergyFragment
import app.ui.fragment.ChildDetailDayFragment
import app.ui.fragment.ChildDetailHourInfoFragment
import app.ui.fragment.HourlyForecastFragment
import app.ui.fragment.DayForecastFragment
import app.ui.fragment.ForecastDetailFragment
import app.ui.fragment.MapFragment
import app.ui.fragment.RadarFragment
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherEvent
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRepository
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRequest
import com.cydanex.lab.radar.weather.forecast.apps.firstPlaceWith
import com.cydanex.lab.radar.weather.forecast.apps.texts
import com.cydanex.lab.radar.weather.forecast.apps.waitFor
import kotlinx.coroutines.runBlocking
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ScreenCheck
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity
import com.cydanex.lab.radar.weather.forecast.apps.widget.RectShaderLineView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.forecast.ForecastServer
import util3.toJson
import java.time.Duration
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Each detail screen, started with the intent its home-screen card builds, shows the
 * location's forecast that the app fetched from the replacement server, with nothing that keeps a
 * user from reading or tapping it (real text sizes need native graphics).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class DetailScreensTest {
    @get:Rule val server = ReplacementServer()
    private val london = LocationData().apply {
        query = "100001"
        name = "London"
        latitude = 51.5074
        longitude = -0.1278
    }

    /** A place no test keeps a forecast for. */
    private val paris = LocationData().apply { query = "100002"; name = "Paris"; latitude = 48.857; longitude = 2.352 }

    @Before
    fun setUp() {
        AppSettings.cityName = ForecastServer.API_KEY
    }

    private fun <T : Activity> start(type: Class<T>, vararg extras: Pair<String, Any>): T = start(type, london, *extras)

    private fun <T : Activity> start(type: Class<T>, place: LocationData, vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra("locationData", place.toJson())
        for ((key, value) in extras) if (value is Int) intent.putExtra(key, value)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The home page's fetch, which keeps the forecast in the weather database the screens read. */
    private fun saveWeather(place: LocationData = london) = runBlocking {
        val repository = WeatherRepository()
        repository.setLocation(place)
        assertTrue(repository.fetch(WeatherRequest.Builder().refresh(true).build()) is WeatherEvent.Loaded)
    }

    @Test
    fun dayListShows25Days() {
        // A place with no kept forecast, so the list is the screen's own 25-day fetch.
        val activity = start(ChildDetailDayListActivity::class.java, paris)
        val list = activity.supportFragmentManager.fragments.filterIsInstance<DayForecastFragment>().single().binding.recyclerView
        waitFor({ "day rows: ${list.adapter?.itemCount}" }) { list.adapter?.itemCount == 25 }
        assertTrue(list.childCount > 0)
        // Each row names its weekday.
        val first = runBlocking { WeatherRepository().fetchDaily(paris)!!.dailyForecasts!!.first()!!.date!! }
        assertEquals(ZonedDateTime.parse(first).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
            list.getChildAt(0).findViewById<TextView>(R.id.tv_week).text.toString())
        assertEquals(emptyList<String>(), problems(activity))
    }

    @Test
    fun dayDetailShowsTheChosenDay() {
        saveWeather()
        val days = runBlocking { WeatherRepository().fetchDaily(london)!!.dailyForecasts!! }
        val activity = start(ChildDetailDayActivity::class.java, "position" to 3)
        val page = shownDayPage(activity)
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        // The day picker holds the same days.
        assertEquals(10, activity.findViewById<RecyclerView>(R.id.widget_recycler_view).adapter!!.itemCount)
        val shown = page.binding.dayWeatherDescText.text.toString()
        assertEquals(days[3]!!.day!!.iconPhrase, shown)
        assertEquals(activity.getString(R.string.details_day), page.binding.dayTimeText.text.toString())
        assertTrue(page.binding.dayRecyclerView.childCount > 0 && page.binding.nightRecyclerView.childCount > 0)
        // The first rows: the chance of precipitation by day and by night.
        assertTrue("${days[3]!!.day!!.precipitationProbability}%" in texts(page.binding.dayRecyclerView.getChildAt(0)))
        assertTrue("${days[3]!!.night!!.precipitationProbability}%" in texts(page.binding.nightRecyclerView.getChildAt(0)))
        // No window bar above the screen's own toolbar.
        assertNull(activity.supportActionBar)
        assertEquals(emptyList<String>(), problems(activity))
    }

    @Test
    fun dayDetailGivesTheSnowInMillimetres() {
        // The first of the server's places with snow on one of its days; the source gives snow in centimetres.
        val (place, snowDay) = firstPlaceWith { place ->
            val days = runBlocking { WeatherRepository().fetchDaily(place)?.dailyForecasts.orEmpty() }.take(10)
            days.indexOfFirst { (it?.day?.snow?.value ?: 0f) > 0f }.takeIf { it >= 0 }?.let { it to days[it]!!.day!!.snow!!.value!! }
        }
        val (position, snowCm) = snowDay
        saveWeather(place)
        AppPreferences2.instance.setPrecipUnit(1)
        val page = shownDayPage(start(ChildDetailDayActivity::class.java, place, "position" to position))
        val snow = page.buildDayDetails().single { it.first == page.getString(R.string.str_t_snow) }
        assertEquals(String.format(Locale.getDefault(), "%.1f mm", snowCm * 10), snow.second)
    }

    @Test
    fun dayDetailGivesTheChanceOfThunder() {
        // The first of the server's places with rain on one of its days, where the chance of thunder is not the rain's millimetres.
        val (place, rainyDay) = firstPlaceWith { place ->
            val days = runBlocking { WeatherRepository().fetchDaily(place)?.dailyForecasts.orEmpty() }.take(10)
            days.indexOfFirst { (it?.day?.rain?.value ?: 0f) > 0f && it!!.day!!.thunderstormProbability != it.day!!.rain!!.value!!.toInt() }
                .takeIf { it >= 0 }?.let { it to days[it]!!.day!!.thunderstormProbability }
        }
        val (position, thunder) = rainyDay
        saveWeather(place)
        val page = shownDayPage(start(ChildDetailDayActivity::class.java, place, "position" to position))
        assertEquals("$thunder%", page.buildDayDetails().single { it.first == page.getString(R.string.str_thunder) }.second)
    }

    @Test
    fun dayDetailRecreatedByTheSystemShowsTheDayAgain() {
        saveWeather()
        val intent = Intent(RuntimeEnvironment.getApplication(), ChildDetailDayActivity::class.java)
            .putExtra("locationData", london.toJson()).putExtra("position", 3)
        val screen = Robolectric.buildActivity(ChildDetailDayActivity::class.java, intent).setup()
        waitFor({ "day pages" }) { (screen.get().findViewById<ViewPager2>(R.id.view_pager).adapter?.itemCount ?: 0) == 10 }
        // As on a rotation: the restored day pages are drawn again before the activity's new screen.
        screen.recreate()
        val pager = screen.get().findViewById<ViewPager2>(R.id.view_pager)
        waitFor({ "day pages after: ${pager.adapter?.itemCount}" }) { (pager.adapter?.itemCount ?: 0) == 10 }
        assertEquals(3, pager.currentItem)
    }

    @Test
    fun radarRecreatedByTheSystemStillShowsThePlace() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChildMapActivity::class.java).putExtra("locationData", london.toJson())
        val screen = Robolectric.buildActivity(ChildMapActivity::class.java, intent).setup()
        // As on a rotation: the restored radar page is drawn again before the activity's new one.
        screen.recreate()
        ShadowLooper.idleMainLooper()
        val radar = screen.get().supportFragmentManager.fragments.filterIsInstance<RadarFragment>().single()
        val map = radar.childFragmentManager.findFragmentById(R.id.frame_layout_fragment_manager) as MapFragment
        assertEquals(london.latitude, map.latitude, 0.0)
    }

    @Test
    fun hourListShows72Hours() {
        AppSettings.getSettingsManager().setWindUnit("KMPH")
        // With no kept forecast, the list is the screen's own 72-hour fetch.
        val activity = start(ChildHourListActivity::class.java, paris)
        val hours = activity.findViewById<RecyclerView>(R.id.recycler_view_chart_bottom)
        waitFor({ "hour columns: ${hours.adapter?.itemCount}" }) { hours.adapter?.itemCount == 72 }
        val list = activity.findViewById<RecyclerView>(R.id.view_recycler_view)
        waitFor({ "hour rows: ${list.childCount}" }) { list.childCount > 0 }
        // Each hour's row lists its details; the wind speed is the hour's wind, not its visibility.
        val details = nested(list, R.id.view_recycler_view).first()
        val wind = (0 until details.childCount).map { texts(details.getChildAt(it)) }.single { activity.getString(R.string.str_t_wind_speed) in it }
        val firstHour = runBlocking { WeatherRepository().fetchHourly(paris)!!.hourlyResponse!!.first()!! }
        assertTrue("$wind", firstHour.wind!!.speed!!.value!!.roundToInt().toString() in wind)
        // The gusts row gives the hour's gusts, not its wind direction.
        val gusts = (details.adapter as HourDetailAdapter).hours!!.single { it.title == activity.getString(R.string.str_t_wind_gusts) }
        assertEquals(firstHour.windGust!!.speed!!.value!!.roundToInt().toString(), gusts.value)
        assertEquals(emptyList<String>(), problems(activity))
    }

    @Test
    fun hourListShows72HoursOnEachOpenOverTheKeptDay() {
        // The home page's fetch keeps 24 hours; each open of the list still ends on its 72.
        saveWeather()
        repeat(2) {
            val hours = start(ChildHourListActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view_chart_bottom)
            waitFor({ "hour columns: ${hours.adapter?.itemCount}" }) { hours.adapter?.itemCount == 72 }
            repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
            assertEquals(72, hours.adapter?.itemCount)
        }
    }

    @Test
    fun hourDetailShowsTheChosenHour() {
        saveWeather()
        val hours = runBlocking { WeatherRepository().fetchHourly(london)!!.hourlyResponse!! }
        val activity = start(ChildDetailHourInfoActivity::class.java, "position" to 5)
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        waitFor({ "hour pages: ${pager.adapter?.itemCount}" }) { (pager.adapter?.itemCount ?: 0) > 5 }
        assertEquals(5, pager.currentItem)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ChildDetailHourInfoFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<HourlyForecastFragment>().single { it.isResumed }
        assertEquals(hours[5]!!.iconPhrase, page.requireView().findViewById<TextView>(R.id.tv_weather_desc).text.toString())
        assertTrue(page.requireView().findViewById<RecyclerView>(R.id.view_recycler_view).childCount > 0)
        assertEquals(emptyList<String>(), problems(activity))
    }

    @Test
    fun hourDetailShowsTheHoursIceApartFromItsRain() {
        // The first of the server's places with rain in its next 24 hours; it gives no ice.
        val (place, position) = firstPlaceWith { place ->
            val hours = runBlocking { WeatherRepository().fetchHourly(place)?.hourlyResponse.orEmpty() }
            hours.take(24).indexOfFirst { (it?.rain?.value ?: 0f) > 0f }.takeIf { it >= 0 }
        }
        saveWeather(place)
        AppPreferences2.instance.setPrecipUnit(1)
        val activity = start(ChildDetailHourInfoActivity::class.java, place, "position" to position)
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        waitFor({ "hour pages: ${pager.adapter?.itemCount}" }) { (pager.adapter?.itemCount ?: 0) > position }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ChildDetailHourInfoFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<HourlyForecastFragment>().single { it.isResumed }
        val ice = page.adapter.hours!!.single { it.title == activity.getString(R.string.str_t_ice) }
        assertEquals(page.formatPrecipAmount(AppPreferences2.instance.precipUnit, 0f), ice.value)
    }

    @Test
    fun minutesShowTheNextTwoHours() {
        val activity = start(ChildMinutesActivity::class.java)
        val minutes = activity.findViewById<RecyclerView>(R.id.rl_horizontal_minute)
        waitFor({ "minute columns: ${minutes.adapter?.itemCount}" }) { (minutes.adapter?.itemCount ?: 0) >= 120 }
        assertTrue(activity.findViewById<TextView>(R.id.tv_minutes_title).text.isNotEmpty())
        assertTrue(minutes.childCount > 0)
        // The time labels fall in the next two hours.
        val start = activity.findViewById<TextView>(R.id.tv_time_start)
        waitFor({ "start time '${start.text}'" }) { start.text.isNotEmpty() }
        val ahead = Math.floorMod(Duration.between(LocalTime.now(), LocalTime.parse(start.text)).toMinutes(), 1440L)
        assertTrue("${start.text}", ahead <= 120 || ahead >= 1439)
        assertEquals(emptyList<String>(), problems(activity))
        // A column bound again with a new amount (as a recycled one is) is drawn again.
        val bar = minutes.getChildAt(0).findViewById<RectShaderLineView>(R.id.progressBar)
        shadowOf(bar).clearWasInvalidated()
        bar.progressValue = bar.progressValue + 10f
        assertTrue(shadowOf(bar).wasInvalidated())
    }

    @Test
    fun airQualityListAndScaleShowValues() {
        val activity = start(ChildAqiListActivity::class.java)
        val aqi = activity.findViewById<TextView>(R.id.tv_aqi)
        val pollutants = activity.findViewById<RecyclerView>(R.id.recycler_view_current)
        waitFor({ "aqi '${aqi.text}', pollutants ${pollutants.adapter?.itemCount}" }) {
            aqi.text.toString().toDoubleOrNull() != null && (pollutants.adapter?.itemCount ?: 0) > 0
        }
        assertEquals(emptyList<String>(), problems(activity))
        // The words "Hourly Forecast" are what the user taps for the hourly list.
        assertEquals(activity.getString(R.string.str_hourly_forecast), activity.findViewById<TextView>(R.id.tv_more).text.toString())
        activity.findViewById<View>(R.id.linearlayout_more).performClick()
        val hours = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor({ "aqi rows: ${hours.childCount}" }) { hours.childCount > 0 }
        // Each hour's row lists its pollutants.
        assertTrue(nested(hours, R.id.recycler_view).first().childCount > 0)
        assertEquals(emptyList<String>(), problems(activity))

        val scale = Robolectric.buildActivity(ChildAqiDesActivity::class.java).setup().get()
        val levels = scale.findViewById<RecyclerView>(R.id.view_recycler)
        waitFor({ "scale rows: ${levels.childCount}" }) { levels.adapter?.itemCount == 6 && levels.childCount > 0 }
        assertEquals(emptyList<String>(), problems(scale))
    }

    @Test
    fun pollenShowsTheDaysPollen() {
        saveWeather()
        // Opened from the third day's row of the home card.
        val day = runBlocking { WeatherRepository().fetchDaily(london)!!.dailyForecasts!![2]!! }
        val activity = start(ChildAllergyActivity::class.java, "selectedTab" to 1, "position" to 2)
        val allergy = activity.supportFragmentManager.fragments.filterIsInstance<ChildAllergyFragment>().single()
        waitFor({ "pollen pages: ${allergy.binding.viewPager.adapter?.itemCount}" }) { allergy.binding.viewPager.adapter?.itemCount == 3 }
        assertEquals(1, allergy.binding.viewPager.currentItem)
        val page = allergy.childFragmentManager.fragments.filterIsInstance<AllergyPageFragment>().single { it.isResumed }
        val levels = page.requireView().findViewById<RecyclerView>(R.id.recycler_view_day)
        waitFor({ "pollen rows: ${levels.childCount}" }) { levels.childCount == 3 }
        val tree = day.airAndPollen!!.single { it?.name == "Tree" }!!.value!!
        val shown = page.requireView().findViewById<TextView>(R.id.tv_allergy_title_index).text.toString()
        assertEquals(activity.getString(treeLevel(tree)), shown)
        assertEquals(emptyList<String>(), problems(activity))
    }

    private fun treeLevel(value: Int) = when {
        value < 15 -> R.string.allergy_level_low
        value < 90 -> R.string.allergy_level_moderate
        value < 1500 -> R.string.allergy_level_high
        else -> R.string.allergy_level_very_high
    }

    @Test
    fun alertsListTheServersAlerts() {
        // The server's alerts follow its weather: the first of its places that has some today.
        val (place, alerts) = firstPlaceWith { place ->
            runBlocking { WeatherRepository().fetchAlerts(place)?.alertsForecasts.orEmpty() }.takeIf { it.isNotEmpty() }
        }
        saveWeather(place)
        val activity = start(ChildWarningActivity::class.java, place)
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        waitFor({ "alert pages: ${pager.adapter?.itemCount}" }) { pager.adapter?.itemCount == alerts.size }
        waitFor({ "alert page shown" }) { activity.findViewById<TextView>(R.id.tv_city_name)?.text?.toString() == place.name }
        assertEquals(alerts[0].description?.localized, activity.findViewById<TextView>(R.id.tv_warning_summary).text.toString())
        // Its line gives the severity (the source ranks 1 the most serious) and the area's text.
        val severity = listOf("EXTREME", "SEVERE", "MODERATE").getOrElse(alerts[0].priority - 1) { "MINOR" }
        assertEquals("$severity\n${alerts[0].areaBeans!![0].text}", activity.findViewById<TextView>(R.id.tv_warning_desc).text.toString())
        // The page indicator's worm slides over the dot of the page it marks.
        assertEquals(emptyList<String>(), problems(activity, "worm_dot"))
    }

    @Test
    fun openingADetailScreenLeavesHomeAsItIs() {
        AppSettings.getSettingsManager().updateLocation(london)
        AppSettings.getSettingsManager().setSetupCompleted(true)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The stored theme turns dark while home shows (as the notification permission's answer sets it).
        AppPreferences2.instance.setDarkTheme(true)
        start(ChildHourListActivity::class.java)
        assertFalse(home.isDestroyed)
    }

    /** The page the day detail shows, once the ten days the home page's fetch kept are in. */
    private fun shownDayPage(activity: ChildDetailDayActivity): ForecastDetailFragment {
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        waitFor({ "day pages: ${pager.adapter?.itemCount}" }) { (pager.adapter?.itemCount ?: 0) == 10 }
        return activity.supportFragmentManager.fragments.filterIsInstance<ChildDetailDayFragment>().single().childFragmentManager.fragments
            .filterIsInstance<ForecastDetailFragment>().single { it.isResumed }
    }

    /** The lists inside the rows of a list. */
    private fun nested(list: RecyclerView, id: Int): List<RecyclerView> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<RecyclerView>(id) }

    /** What keeps a user from reading or tapping the screen, less overlaps of views named as meant to overlap. */
    private fun problems(activity: Activity, vararg meant: String): List<String> =
        ScreenCheck.problems(activity.window.decorView).filterNot { problem ->
            problem.split(" covers ").let { sides -> sides.size == 2 && sides.all { side -> meant.any { "#$it " in side } } }
        }
}
