/*
 * Runs home-screen tests on tall or phone-sized screens against the replacement server. start
 * saves the places, marks setup done, builds MainActivity and waits for at least one page. pages
 * lists MainFragment's child pages that have views. scrollTo scrolls a page's card list until a
 * holder of the asked type is laid out. The tests compare what cards show with values fetched
 * directly through WeatherRepository. They count server calls from the WeatherProvider log and
 * check what taps open. They also use ScreenCheck and pixel checks for covered words, contrast and
 * button marks.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import androidx.work.WorkManager
import app.base.ChildFragment
import androidx.lifecycle.ViewModelProvider
import app.ads.AppPreferences
import app.base.MainFragment
import app.ui.list.ChildMapHolder
import app.ui.list.HourHolder
import app.ui.list.ListAllergyHolder
import app.ui.list.ListAqiHolder
import app.ui.list.ListDayView
import app.ui.list.ListTodayView
import app.ui.list.PrecipHolder
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.ScreenCheck
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.LocationType
import com.cydanex.lab.radar.weather.forecast.apps.contrastOver
import com.cydanex.lab.radar.weather.forecast.apps.drawn
import com.cydanex.lab.radar.weather.forecast.apps.placeOf
import com.cydanex.lab.radar.weather.forecast.apps.texts
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildAllergyActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildAqiListActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildDetailDayActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildDetailDayListActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildHourListActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildMapActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRepository
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WeatherUpdaterWorker
import com.cydanex.lab.radar.weather.forecast.apps.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import weather.viewmodel.LocationsViewModel

/**
 * The home screen and its drawer for saved places, against the replacement forecast
 * server: the page shows the server's weather, a pull refreshes it, each place has its page and
 * the drawer turns to a place's page. The card list is scrolled to the card a test reads; the walk
 * through the cards uses a phone's screen, where the weather reads over the page's background.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class HomeScreenTest {
    /**
     * A class rule, so every test in this class talks to the same ReplacementServer.
     */
    companion object {
        @ClassRule @JvmField val server = ReplacementServer()
    }

    private val london = LocationData().apply { query = "100001"; name = "London" }
    private val paris = LocationData().apply { query = "100002"; name = "Paris" }

    private fun start(vararg places: LocationData): MainActivity {
        // updateLocation saves each place before the activity is built, so home shows one page per
        // place.
        places.forEach { AppSettings.getSettingsManager().updateLocation(it) }
        AppSettings.getSettingsManager().setSetupCompleted(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With no places there is nothing to wait for; the caller polls for what it expects
        // instead.
        if (places.isNotEmpty()) waitFor({ "no page" }) { pages(activity).isNotEmpty() }
        return activity
    }

    /**
     * Only pages whose view exists are returned, so the pager's pages without a view are left out.
     */
    private fun pages(activity: MainActivity): List<ChildFragment> =
        (activity.supportFragmentManager.findFragmentByTag("MainFragment") as MainFragment)
            .childFragmentManager.fragments.filterIsInstance<ChildFragment>().filter { it.view != null }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Counts WeatherProvider log lines ending in "200" and the path, such as "200
     * /currentconditions/v1/100001", that is, successful requests for that path.
     */
    private fun requests(path: String) = ShadowLog.getLogsForTag("WeatherProvider").count { it.msg.endsWith("200 $path") }

    @Test
    fun homeShowsTheServersWeatherAndAPullFetchesItAgain() {
        // Fahrenheit is set first so every value below is converted before being compared.
        AppSettings.getSettingsManager().setTempUnitPref("F")
        // Fetched before home starts and again after it shows, so a turnover in between still
        // matches one of the two readings.
        val currentBefore = runBlocking { WeatherRepository().fetchCurrent(london)!!.currentsResponse!!.first()!! }
        val activity = start(london)
        val page = pages(activity).single()
        val root = page.requireView()
        waitFor({ texts(root).toString() }) { text(root, R.id.tv_temp).isNotEmpty() }
        val current = runBlocking { WeatherRepository().fetchCurrent(london)!!.currentsResponse!!.first()!! }
        val hours = runBlocking { WeatherRepository().fetchHourly(london)!!.hourlyResponse!! }
        val days = runBlocking { WeatherRepository().fetchDaily(london)!!.dailyForecasts!! }

        assertEquals("London", text(root, R.id.tv_city_name))
        // Current conditions in the settings' unit (Fahrenheit); a 10-minute observation may turn over meanwhile.
        val shown = text(root, R.id.tv_temp) to text(root, R.id.tv_weather_desc)
        val served = listOf(currentBefore, current).map { "${it.temperature!!.imperial!!.value!!.roundToInt()}°" to it.weatherText }
        assertTrue("$shown not in $served", shown in served)

        // The hourly card charts the next hours' temperatures over their chances of precipitation.
        val hourCard = scrollTo<HourHolder>(page).binding
        // The hourly card's list fills after it is bound, so the chart is read only once a row
        // exists.
        waitFor({ "hours: ${hourCard.viewRecyclerView.childCount}" }) { hourCard.viewRecyclerView.childCount > 0 }
        val charted = hourCard.viewHoursChart.data!!.map { it.temperature }
        // Server hours are in Celsius and are converted as F = C × 9/5 + 32: 20.0 gives "68°".
        assertEquals(hours.take(charted.size).map { "${(it!!.temperature!!.value!! * 9f / 5f + 32f).roundToInt()}°" }, charted)
        // The first hour's chance of precipitation is the text of the view whose id is
        // img_precip_icon.
        assertEquals("${hours[0]!!.precipitationProbability}%", text(hourCard.viewRecyclerView.getChildAt(0), R.id.img_precip_icon))

        val dayCard = scrollTo<ListDayView>(page).binding.recyclerViewDaily
        waitFor({ "days: ${dayCard.childCount}" }) { dayCard.childCount > 0 }
        // The daily card shows between 2 rows and the number of days served.
        assertTrue(dayCard.adapter!!.itemCount in 2..days.size)
        val today = days[0]!!
        assertEquals(today.day!!.iconPhrase, text(dayCard.getChildAt(0), R.id.tv_day_icon_desc))
        assertEquals(today.night!!.iconPhrase, text(dayCard.getChildAt(0), R.id.tv_night_icon_desc))
        // The same conversion for the first day's maximum: 21.5 gives 70.7, shown as "71°".
        assertEquals("${Math.round(today.temperature!!.maximum!!.value!! * 9f / 5f + 32f)}°", text(dayCard.getChildAt(0), R.id.tv_temp_max_progress))

        // A day tapped on the allergy card opens the allergy screen on that day.
        val allergyDays = scrollTo<ListAllergyHolder>(page).binding.recyclerViewDaily
        // Position 2 is tapped rather than 0 because the intent's extra defaults to 0, so a
        // missing extra would not pass.
        allergyDays.scrollToPosition(2)
        waitFor({ "allergy days: ${allergyDays.adapter?.itemCount}" }) { allergyDays.findViewHolderForAdapterPosition(2) != null }
        allergyDays.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(2, shadowOf(activity).nextStartedActivity.getIntExtra("position", 0))
        // The air-quality card lists the pollutants of its reading.
        waitFor({ "pollutant rows" }) { scrollTo<ListAqiHolder>(page).binding.recyclerView.childCount > 0 }

        // A pull on the page asks the server again.
        val fetched = requests("/currentconditions/v1/100001")
        // The card list's parent is the SwipeRefreshLayout a pull acts on.
        val pull = root.findViewById<View>(R.id.view_recycler_view).parent as SwipeRefreshLayout
        // The listener the page set, which a drag past the threshold calls.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh is done once the count has grown and the spinner has stopped.
        waitFor({ "requests: ${requests("/currentconditions/v1/100001")}" }) {
            requests("/currentconditions/v1/100001") > fetched && !pull.isRefreshing
        }
        // After the pull, the today card's temperature must match one of the two served readings.
        assertTrue(text(scrollTo<ListTodayView>(page).itemView, R.id.tv_temp) in served.map { it.first })
    }

    @Test
    fun hoursOldWeatherIsFetchedWhenItsPageOpens() {
        // Home is the device's location, which the background refresh keeps; it last ran five hours ago.
        AppSettings.getSettingsManager().saveLocation(LocationData().apply { query = "100001"; name = "London"; locationType = LocationType.GPS })
        // Location on with a GPS place and a refresh five hours old makes the page's weather old
        // when it opens.
        AppSettings.getSettingsManager().setLocationEnabled(true)
        AppSettings.getSettingsManager().setUpdateTime(LocalDateTime.now(ZoneOffset.UTC).minusHours(5))
        // Started with no places, so home has only the saved device location.
        val app = start().application
        // The page asks that refresh for new weather (WeatherUpdaterWorkerTest runs it).
        waitFor({ "no weather refresh asked" }) {
            // A non-empty list means the page asked for a refresh under ACTION_UPDATE_WEATHER.
            WorkManager.getInstance(app).getWorkInfosForUniqueWork(WeatherUpdaterWorker.ACTION_UPDATE_WEATHER).get().isNotEmpty()
        }
    }

    @Test
    fun twoPlacesGiveTwoPagesAndTheDrawerTurnsToOne() {
        val activity = start(london, paris)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        waitFor({ "pages: ${pages(activity).map { text(it.requireView(), R.id.tv_city_name) }}" }) {
            // Waits until the pager has two pages and their city names are exactly London and
            // Paris, in either order.
            pager.adapter?.count == 2 && pages(activity).map { text(it.requireView(), R.id.tv_city_name) }.toSet() == setOf("London", "Paris")
        }
        assertEquals(0, pager.currentItem)
        // A second load of the list while home shows gives the same two pages, not four.
        val shown = pager.adapter
        // Reloads the list through the LocationsViewModel scoped to MainFragment, as a second load
        // while home shows would.
        ViewModelProvider(activity.supportFragmentManager.findFragmentByTag("MainFragment") as MainFragment)[LocationsViewModel::class.java].refreshLocations()
        // A new adapter instance shows the list was applied again; its count must still be 2.
        waitFor({ "the list was not loaded again" }) { pager.adapter !== shown }
        assertEquals(2, pager.adapter?.count)

        val drawer = activity.findViewById<View>(R.id.frame_layout_drawer)
        val drawerLayout = drawer.parent as DrawerLayout
        // London's page menu button opens the drawer, as a user's tap does.
        pages(activity).single { text(it.requireView(), R.id.tv_city_name) == "London" }.requireView().findViewById<View>(R.id.iv_drawer_menu).performClick()
        val list = drawer.findViewById<RecyclerView>(R.id.view_recycler_view)
        // No frames are drawn here, so the drawer's slide is stepped as each frame would step it.
        waitFor({ "drawer open ${drawerLayout.isDrawerOpen(GravityCompat.START)}, rows ${texts(list)}" }) {
            drawerLayout.computeScroll()
            drawerLayout.isDrawerOpen(GravityCompat.START) && texts(list).containsAll(listOf("London", "Paris"))
        }

        (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tv_txt)?.text == "Paris" }.performClick()
        // Tapping Paris must turn the pager to page 1 and close the drawer. computeScroll steps
        // the closing slide on each poll.
        waitFor({ "page ${pager.currentItem}, drawer open ${drawerLayout.isDrawerOpen(GravityCompat.START)}" }) {
            drawerLayout.computeScroll()
            pager.currentItem == 1 && !drawerLayout.isDrawerOpen(GravityCompat.START)
        }
    }

    /** Scrolls the card list until the card of this kind is laid out, and gives it. */
    private inline fun <reified T : RecyclerView.ViewHolder> scrollTo(page: ChildFragment): T {
        // The page's card list; scrolling it below brings each card into layout in turn.
        val cards = page.requireView().findViewById<RecyclerView>(R.id.view_recycler_view)
        // Tries each position in order, scrolling to it and running 100 ms of main-looper tasks
        // before checking the holder's type. first throws NoSuchElementException if no card of
        // type T exists. The function is inline with reified T so the is check can test the type.
        val position = (0 until cards.adapter!!.itemCount).first {
            cards.scrollToPosition(it)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            cards.findViewHolderForAdapterPosition(it) is T
        }
        // The holder is looked up again at the found position and returned as T.
        return cards.findViewHolderForAdapterPosition(position) as T
    }

    /** A finger's tap on the middle of these words: the view under it that takes taps gets it. */
    private fun tap(activity: MainActivity, words: View): String? {
        // Window coordinates of the words, so the tap lands where they are drawn.
        val at = IntArray(2).also { words.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN and UP at one point and time, dispatched to the decor view so touch handling
            // picks the view that takes the tap.
            val event = MotionEvent.obtain(time, time, action, at[0] + words.width / 2f, at[1] + words.height / 2f, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        ShadowLooper.idleMainLooper()
        // nextStartedActivity takes and clears the recorded intent, so each tap reports only what
        // it started, or null.
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun walkingTheCardsMeetsNoCoveredWordsNoBlankWordsAndNoSmallTaps() {
        // On this small phone screen the card list must be walked in steps to reach every card.
        val page = pages(start(london)).single()
        val root = page.requireView()
        val cards = root.findViewById<RecyclerView>(R.id.view_recycler_view)
        waitFor({ texts(root).toString() }) { text(root, R.id.tv_temp).isNotEmpty() }
        // Starts from the first card so no card is skipped.
        cards.scrollToPosition(0)
        val seen = mutableSetOf<Int>()
        // A linked set keeps problems in the order found and drops repeats seen again on
        // overlapping screens.
        val problems = linkedSetOf<String>()
        while (true) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            // The holders now on screen; their adapter positions record which cards have been
            // seen.
            val shown = (0 until cards.childCount).map { cards.getChildViewHolder(cards.getChildAt(it)) }
            seen += shown.map { it.adapterPosition }
            problems += ScreenCheck.problems(root)
            // Stops once the list cannot scroll further down.
            if (!cards.canScrollVertically(1)) break
            // Half a screen per step, so each card is seen whole at least once across overlapping
            // views.
            cards.scrollBy(0, cards.height / 2)
        }
        // Every adapter position must have been on screen at some step.
        assertEquals((0 until cards.adapter!!.itemCount).toSet(), seen)
        assertEquals(emptyList<String>(), problems.toList())
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onAPhoneTheWeatherReadsOverThePageBackgroundAndTheBarButtonsShow() {
        // Cape Town is the place shown; key 100021 is the server's key for it.
        val activity = start(LocationData().apply { query = "100021"; name = "Cape Town" })
        // No window bar above the page's own.
        assertNull(activity.supportActionBar)
        val root = pages(activity).single().requireView()
        waitFor({ texts(root).toString() }) { text(root, R.id.tv_temp).isNotEmpty() }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        val decor = activity.window.decorView
        // One rendered picture of the whole window, used for both the contrast and the button
        // checks.
        val picture = drawn(decor)
        for (id in listOf(R.id.tv_temp, R.id.tv_weather_desc)) {
            val words = root.findViewById<TextView>(id)
            // Contrast of the text colour against what is drawn under the words' place in the
            // window. The test requires at least 3.0.
            val contrast = contrastOver(picture, placeOf(decor, words), words.currentTextColor)
            assertTrue("${words.text}: contrast $contrast", contrast >= 3.0)
        }
        // Each bar button's mark stands out from the bar around it and from the other two.
        val marks = listOf(R.id.iv_drawer_menu, R.id.iv_btn_add_manager, R.id.iv_btn_add_theme).map { id ->
            val place = placeOf(decor, root.findViewById(id))
            // Each mark's centre pixel must differ from the pixel just inside its top-left corner,
            // which shows the bar around it.
            picture.getPixel(place.centerX(), place.centerY()).also { assertNotEquals(picture.getPixel(place.left + 1, place.top + 1), it) }
        }
        // Three distinct centre colours mean each button's mark differs from the other two.
        assertEquals(3, marks.toSet().size)
    }

    @Test
    fun tappingACardsWordsOpensWhatTheCardOpens() {
        val activity = start(london)
        val page = pages(activity).single()
        val root = page.requireView()
        // The AQI words fill only after the weather loads, so the first tap waits for them.
        waitFor({ texts(root).toString() }) { text(root, R.id.tv_aqi_des).isNotEmpty() }
        assertEquals(ChildAqiListActivity::class.java.name, tap(activity, scrollTo<ListTodayView>(page).binding.tvAqiDes))
        assertEquals(ChildDetailDayListActivity::class.java.name, tap(activity, scrollTo<ListDayView>(page).binding.tvMore))
        val precipitation = scrollTo<PrecipHolder>(page).binding.dailyList
        waitFor({ "precipitation rows: ${precipitation.childCount}" }) { precipitation.childCount > 0 }
        // The first day row's week label in the precipitation card must open the single-day
        // screen.
        assertEquals(ChildDetailDayActivity::class.java.name, tap(activity, precipitation.getChildAt(0).findViewById(R.id.tv_week)))
        assertEquals(ChildHourListActivity::class.java.name, tap(activity, scrollTo<HourHolder>(page).binding.tvMore))
        assertEquals(ChildMapActivity::class.java.name, tap(activity, scrollTo<ChildMapHolder>(page).binding.tvTitle))
        val allergy = scrollTo<ListAllergyHolder>(page).binding
        waitFor({ "allergy rows: ${allergy.recyclerViewDaily.childCount}" }) { allergy.recyclerViewDaily.childCount > 0 }
        assertEquals(ChildAllergyActivity::class.java.name, tap(activity, allergy.tvTypeMore))
    }

    @Test
    fun thePrecipitationCardsChartStyleChartsTheDays() {
        // The page's weather must load before the precipitation card is reached.
        val page = pages(start(london)).single()
        waitFor({ "no weather" }) { text(page.requireView(), R.id.tv_temp).isNotEmpty() }
        val card = scrollTo<PrecipHolder>(page)
        // The chart item passed to the card's menu handler switches to the chart style, whose
        // panel then gets labels.
        PrecipHolder.onStyleMenuItemClick(card, RoboMenuItem(R.id.navigation_precip_style_chart))
        waitFor({ "no bars" }) { card.binding.dailyPrecipPanel.labels.isNotEmpty() }
        // Switches the card back to the bar style at the end of the test.
        PrecipHolder.onStyleMenuItemClick(card, RoboMenuItem(R.id.navigation_precip_style_bar))
    }

    @Test
    fun inTheChartStyleATapOnADaysBarOpensThatDay() {
        // Stores the chart style before home starts, so the card opens in it. The value is set
        // back to false at the end.
        AppPreferences.getDefaultInstance().putBooleanWithCommit("sp_precipitation_style", true, true)
        val activity = start(london)
        val page = pages(activity).single()
        waitFor({ "no weather" }) { text(page.requireView(), R.id.tv_temp).isNotEmpty() }
        val bars = scrollTo<PrecipHolder>(page).binding.dailyPrecipPanel.getChildAt(0)
        // The first bar must be shown with a width before a tap at its middle can land on it.
        waitFor({ "bars not shown" }) { bars.isShown && bars.width > 0 }
        assertEquals(ChildDetailDayActivity::class.java.name, tap(activity, bars))
        AppPreferences.getDefaultInstance().putBooleanWithCommit("sp_precipitation_style", false, true)
    }

}
