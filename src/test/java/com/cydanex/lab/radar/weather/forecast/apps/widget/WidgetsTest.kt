/*
 * Runs the app's home-screen widgets under Robolectric. setUp registers a WorkManager for the test
 * application and saves London and then Paris through SettingsManager, fetching each one's
 * weather. Tests create widgets through the shadow AppWidgetManager, click views in the view tree
 * it holds, and call waitFor to idle the main looper until the drawn texts match. texts collects
 * every TextView's text, and problems lays a widget out in a fixed cell for ScreenCheck. The last
 * test calls ProviderL.buildUpdate directly and applies its result at one size.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.os.Bundle
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.util.AppContextHolder
import app.util4.AppSettings
import app.location.dao.loadWeather
import app.widget.updater.WidgetDefaults
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.ScreenCheck
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.database.DataDb
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.SettingsManager
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.controllerScopeOf
import com.cydanex.lab.radar.weather.forecast.apps.widget.remoteviews.ProviderL
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherEvent
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRepository
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/**
 * The app's widget providers draw the saved weather of their place (update, refresh,
 * page flip), and the settings button's configuration gives a widget the place chosen for it, or with
 * its Done button the home place.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetsTest {
    @get:Rule val server = ReplacementServer()
    /**
     * Set in setUp. Reading either field before setUp runs throws.
     */
    private lateinit var app: Application
    private lateinit var manager: AppWidgetManager

    /**
     * These 23 providers are created one after another by the first test.
     */
    private val providers = listOf(
        AppProviderA::class.java, AppProviderB::class.java, AppProviderC::class.java, AppProviderD::class.java,
        AppProviderE::class.java, AppProviderF::class.java, AppProviderG::class.java, AppProviderH::class.java,
        AppProviderI::class.java, AppProviderJ::class.java, AppProviderK::class.java, AppProviderL::class.java,
        AppProviderM::class.java, AppProviderN::class.java, AppProviderO::class.java, AppProviderP::class.java,
        AppProviderWidget1::class.java, AppProviderWidget2::class.java, AppProviderWidget4::class.java,
        AppProviderWidget5::class.java, AppProviderWidget7::class.java, AppProviderWidget8::class.java,
        AppProviderWidget9::class.java
    )

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Initialised with the test application before the settings and repository calls below.
        AppContextHolder.INSTANCE.init(app)
        AppSettings.cityName = ForecastServer.API_KEY
        // A WorkManager of this test's application (the app's manifest has no initializer).
        val work = Configuration.Builder().build()
        // Makes this instance the WorkManager that the library hands out for the rest of the test.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(work.taskExecutor)))
        manager = AppWidgetManager.getInstance(app)
        // Two saved places with their weather saved, London first (home).
        val settings = SettingsManager(app)
        // The order matters. Fresh widgets are expected to show London, a Done with no choice
        // keeps "100001", and list position 1 is expected to give "100002".
        for ((key, name) in listOf("100001" to "London", "100002" to "Paris")) {
            val place = LocationData().apply { query = key; this.name = name }
            settings.updateLocation(place)
            // runBlocking waits for each fetch, so both places' weather is saved before any test
            // runs.
            val event = runBlocking { WeatherRepository().apply { setLocation(place) }.fetch(WeatherRequest.Builder().build()) }
            assertTrue(event is WeatherEvent.Loaded)
        }
    }

    @Test
    fun everyProviderDrawsTheSavedWeatherAndRefreshesAndFlips() {
        for (provider in providers) {
            val id = shadowOf(manager).createWidget(provider, R.layout.app_widget_loading_layout)
            // The widget must show both the city name and some text containing a degree sign.
            // Passing id puts the drawn texts into the timeout message.
            waitFor(provider.simpleName, id) { texts(id).any { it == "London" } && texts(id).any { it.contains("°") } }
            // The provider's name is the assertion message, so a failure identifies which widget
            // failed.
            assertEquals(provider.simpleName, emptyList<String>(), problems(id))
        }

        // Robolectric hands a broadcast to every receiver whose filter matches, whatever its
        // component; the device hands the buttons' broadcasts to AppProviderC alone.
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filter { it is ChildAppWidgetProvider && it !is AppProviderC }
            .forEach { app.unregisterReceiver(it) }

        // Refresh: with the place's name wiped from the screen, the refresh button draws it again.
        val c = shadowOf(manager).createWidget(AppProviderC::class.java, R.layout.app_widget_loading_layout)
        waitFor("C") { texts(c).contains("London") }
        // Blanking the name in the shadow's view means only a redraw can bring "London" back.
        shadowOf(manager).getViewFor(c).findViewById<TextView>(R.id.tv_city_name).text = ""
        // texts scans every TextView, so this also confirms that no other view still shows the
        // name.
        assertTrue("London" !in texts(c))
        shadowOf(manager).getViewFor(c).findViewById<View>(R.id.iv_btn_refresh).performClick()
        waitFor("C refreshed") { texts(c).contains("London") }

        // A tap on the forecast pages turns to the next one, and it stays on redraw.
        shadowOf(manager).getViewFor(c).findViewById<View>(R.id.frame_layout_forecast_layout).performClick()
        ShadowLooper.idleMainLooper()
        // Starting from the first page, one tap leaves a saved page index of 1.
        assertEquals(1, WidgetDefaults.getForecastChild(c))
        // The refresh forces a redraw. The wait below passes only if the redrawn flipper opens at
        // the saved page. A missing flipper gives null, which keeps the wait going.
        shadowOf(manager).getViewFor(c).findViewById<View>(R.id.iv_btn_refresh).performClick()
        waitFor("C page 2") {
            shadowOf(manager).getViewFor(c).findViewById<ViewFlipper>(R.id.frame_layout_forecast_layout)?.displayedChild == 1
        }
    }

    @Test
    fun settingsButtonConfiguresThePlaceOfTheWidget() {
        val id = shadowOf(manager).createWidget(AppProviderM::class.java, R.layout.app_widget_loading_layout)
        waitFor("M") { texts(id).contains("London") }

        // The idle below lets the click's started activity be recorded, and nextStartedActivity
        // then returns it.
        shadowOf(manager).getViewFor(id).findViewById<View>(R.id.iv_btn_set).performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ChildConfigWidgetActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(ChildConfigWidgetActivity::class.java, started).setup().get()
        // The cast throws if the fragment's first child is not a ListView.
        val list = activity.findViewById<ViewGroup>(R.id.fragment_container).getChildAt(0) as ListView
        // Position 1 is the second saved place: London is 0 and Paris is 1, following the order in
        // setUp.
        list.performItemClick(null, 1, 1)
        ShadowLooper.idleMainLooper()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        waitFor("M in Paris") { texts(id).contains("Paris") }
        // The widget's saved place must now be Paris's query, not just its drawn name.
        assertEquals("100002", WidgetDefaults.getLocationData(id)?.query)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun setupShowsItsWordsAndDoneKeepsTheWidget() {
        val id = shadowOf(manager).createWidget(AppProviderC::class.java, R.layout.app_widget_loading_layout)
        waitFor("C") { texts(id).contains("London") }
        shadowOf(manager).getViewFor(id).findViewById<View>(R.id.iv_btn_set).performClick()
        ShadowLooper.idleMainLooper()
        val activity = Robolectric.buildActivity(ChildConfigWidgetActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(emptyList<String>(), ScreenCheck.problems(activity.window.decorView))
        // Done is pressed without picking a place, so the widget keeps the first saved place,
        // London ("100001").
        activity.findViewById<View>(R.id.widget_complete_btn).performClick()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("100001", WidgetDefaults.getLocationData(id)?.query)
    }

    @Test
    fun largeWidgetAtTheMediumSizeKeepsItsStyle() {
        val id = shadowOf(manager).createWidget(AppProviderL::class.java, R.layout.app_widget_loading_layout)
        // The !! throws if no weather is saved for "100001", which setUp is meant to rule out.
        val weather = controllerScopeOf(runBlocking { DataDb.getInstance(app).weatherDao().loadWeather("100001") }!!)
        val views = runBlocking { ProviderL(app).buildUpdate(id, weather, LocationData().apply { query = "100001"; name = "London" }, Bundle()) }
        // The layout a launcher shows in a 4x2 cell.
        val medium = views.getRemoteViewsToApply(app, SizeF(200f, 120f)).apply(app, FrameLayout(app))
        // The medium layout must use the widget's saved default text colour for the city name.
        assertEquals(WidgetDefaults.getDefaultTextColor(id), medium.findViewById<TextView>(R.id.tv_city_name).currentTextColor)
    }

    /**
     * Walks the widget's views depth-first in child order. It adds the text of every TextView,
     * hidden or empty ones included, so order follows the layout tree.
     */
    private fun texts(id: Int): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (view is TextView) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(shadowOf(manager).getViewFor(id))
        return out
    }

    /** What a user meets on the widget, laid out in a home-screen cell of 250x110dp. */
    private fun problems(id: Int): List<String> {
        val view = shadowOf(manager).getViewFor(id)
        // The widget's view is attached to a fresh parent here, so it must not already have one.
        // The view is removed again after the check.
        val cell = FrameLayout(app).apply { addView(view) }
        val density = app.resources.displayMetrics.density
        // The cell size in dp is multiplied by the density. For example, a density of 2.0 gives
        // 500x220 pixels.
        cell.measure(View.MeasureSpec.makeMeasureSpec((250 * density).toInt(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec((110 * density).toInt(), View.MeasureSpec.EXACTLY))
        cell.layout(0, 0, cell.measuredWidth, cell.measuredHeight)
        // Removing the view afterwards lets a later call attach the same view to a new cell.
        return ScreenCheck.problems(cell).also { cell.removeView(view) }
    }

    /**
     * Idles the main looper and then tests the condition, sleeping 50 ms between rounds for up to
     * 60 seconds. A condition that is already true returns after a single idle.
     */
    private fun waitFor(what: String, id: Int = 0, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
        // An id of 0 leaves the drawn texts out of the message, since there is no widget to read
        // them from.
        throw AssertionError("$what was not drawn: ${if (id != 0) texts(id) else ""}")
    }
}
