package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.base.ChildFragment
import app.base.MainFragment
import app.ui.list.HourHolder
import app.ui.list.ListDayView
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRepository
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import stubs.forecast.ForecastServer
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * The home screen (J2) and its drawer (J3) for saved places, against the replacement forecast
 * server: the page shows the server's weather, a pull refreshes it, each place has its page and
 * the drawer turns to a place's page. A tall screen lays out every card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class HomeScreenTest {
    companion object {
        private lateinit var server: ForecastServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ForecastServer.start(0)
            server.point()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private val london = LocationData().apply { query = "100001"; name = "London" }
    private val paris = LocationData().apply { query = "100002"; name = "Paris" }

    private fun start(vararg places: LocationData): MainActivity {
        places.forEach { AppSettings.getSettingsManager().updateLocation(it) }
        AppSettings.getSettingsManager().setSetupCompleted(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun pages(activity: MainActivity): List<ChildFragment> =
        (activity.supportFragmentManager.findFragmentByTag("MainFragment") as MainFragment)
            .childFragmentManager.fragments.filterIsInstance<ChildFragment>().filter { it.view != null }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private inline fun <reified T : RecyclerView.ViewHolder> card(page: ChildFragment): T? {
        val cards = page.requireView().findViewById<RecyclerView>(R.id.view_recycler_view)
        return (0 until cards.childCount).map { cards.getChildViewHolder(cards.getChildAt(it)) }.filterIsInstance<T>().firstOrNull()
    }

    private fun requests(path: String) = ShadowLog.getLogsForTag("WeatherProvider").count { it.msg.endsWith("200 $path") }

    private fun waitFor(what: () -> String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: ${what()}")
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    @Test
    fun homeShowsTheServersWeatherAndAPullFetchesItAgain() {
        val currentBefore = runBlocking { WeatherRepository().fetchCurrent(london)!!.currentsResponse!!.first()!! }
        val page = pages(start(london)).single()
        val root = page.requireView()
        waitFor({ texts(root).toString() }) {
            text(root, R.id.tv_temp).isNotEmpty() && (card<HourHolder>(page)?.binding?.viewRecyclerView?.childCount ?: 0) > 0 &&
                (card<ListDayView>(page)?.binding?.recyclerViewDaily?.childCount ?: 0) > 0
        }
        val current = runBlocking { WeatherRepository().fetchCurrent(london)!!.currentsResponse!!.first()!! }
        val hours = runBlocking { WeatherRepository().fetchHourly(london)!!.hourlyResponse!! }
        val days = runBlocking { WeatherRepository().fetchDaily(london)!!.dailyForecasts!! }

        assertEquals("London", text(root, R.id.tv_city_name))
        // Current conditions in the settings' unit (Fahrenheit); a 10-minute observation may turn over meanwhile.
        val shown = text(root, R.id.tv_temp) to text(root, R.id.tv_weather_desc)
        val served = listOf(currentBefore, current).map { "${it.temperature!!.imperial!!.value!!.roundToInt()}°" to it.weatherText }
        assertTrue("$shown not in $served", shown in served)

        // The hourly card charts the next hours' temperatures over their chances of precipitation.
        val hourCard = card<HourHolder>(page)!!.binding
        val charted = hourCard.viewHoursChart.data!!.map { it.temperature }
        assertEquals(hours.take(charted.size).map { "${(it!!.temperature!!.value!! * 9f / 5f + 32f).roundToInt()}°" }, charted)
        assertEquals("${hours[0]!!.precipitationProbability}%", text(hourCard.viewRecyclerView.getChildAt(0), R.id.img_precip_icon))

        val dayCard = card<ListDayView>(page)!!.binding.recyclerViewDaily
        assertTrue(dayCard.adapter!!.itemCount in 2..days.size)
        val today = days[0]!!
        assertEquals(today.day!!.iconPhrase, text(dayCard.getChildAt(0), R.id.tv_day_icon_desc))
        assertEquals(today.night!!.iconPhrase, text(dayCard.getChildAt(0), R.id.tv_night_icon_desc))
        assertEquals("${Math.round(today.temperature!!.maximum!!.value!! * 9f / 5f + 32f)}°", text(dayCard.getChildAt(0), R.id.tv_temp_max_progress))

        // A pull on the page asks the server again.
        val fetched = requests("/currentconditions/v1/100001")
        val pull = root.findViewById<View>(R.id.view_recycler_view).parent as SwipeRefreshLayout
        // The listener the page set, which a drag past the threshold calls.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor({ "requests: ${requests("/currentconditions/v1/100001")}" }) {
            requests("/currentconditions/v1/100001") > fetched && !pull.isRefreshing
        }
        assertTrue(text(root, R.id.tv_temp) in served.map { it.first })
    }

    @Test
    fun twoPlacesGiveTwoPagesAndTheDrawerTurnsToOne() {
        val activity = start(london, paris)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        waitFor({ "pages: ${pages(activity).map { text(it.requireView(), R.id.tv_city_name) }}" }) {
            pager.adapter?.count == 2 && pages(activity).map { text(it.requireView(), R.id.tv_city_name) }.toSet() == setOf("London", "Paris")
        }
        assertEquals(0, pager.currentItem)

        val drawer = activity.findViewById<View>(R.id.frame_layout_drawer)
        val drawerLayout = drawer.parent as DrawerLayout
        pages(activity).single { text(it.requireView(), R.id.tv_city_name) == "London" }.requireView().findViewById<View>(R.id.iv_drawer_menu).performClick()
        val list = drawer.findViewById<RecyclerView>(R.id.view_recycler_view)
        // No frames are drawn here, so the drawer's slide is stepped as each frame would step it.
        waitFor({ "drawer open ${drawerLayout.isDrawerOpen(GravityCompat.START)}, rows ${texts(list)}" }) {
            drawerLayout.computeScroll()
            drawerLayout.isDrawerOpen(GravityCompat.START) && texts(list).containsAll(listOf("London", "Paris"))
        }

        (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tv_txt)?.text == "Paris" }.performClick()
        waitFor({ "page ${pager.currentItem}, drawer open ${drawerLayout.isDrawerOpen(GravityCompat.START)}" }) {
            drawerLayout.computeScroll()
            pager.currentItem == 1 && !drawerLayout.isDrawerOpen(GravityCompat.START)
        }
    }
}
