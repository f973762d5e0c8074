package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ads.AppPreferences2
import app.base.MainFragment
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ScreenCheck
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.LocationType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.forecast.ForecastServer
import java.util.concurrent.TimeUnit

/**
 * J6: home's manage button opens the saved places with the device location's panel and each
 * place's weather; a place is moved up and one swiped away through the list's touch callback; the
 * place opened is the page home shows. J7: the device page's location button asks for the location.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class LocationListActivityTest {
    private lateinit var server: ForecastServer

    @Before
    fun setUp() {
        server = ForecastServer.start(0)
        server.point()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun place(key: String, name: String, lat: Double, lon: Double, type: LocationType) = LocationData().apply {
        query = key; this.name = name; latitude = lat; longitude = lon; locationType = type
    }

    @Test
    fun theListShowsMovesDeletesAndOpensSavedPlaces() {
        val settings = AppSettings.getSettingsManager()
        settings.saveLocation(place("100003", "Berlin", 52.52, 13.405, LocationType.GPS))
        settings.setLocationEnabled(true)
        settings.updateLocation(place("100001", "London", 51.507, -0.128, LocationType.SEARCH))
        settings.updateLocation(place("100002", "Paris", 48.857, 2.352, LocationType.SEARCH))
        settings.setSetupCompleted(true)
        // Notifications allowed: home asks nothing of the user.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val temp = { home.get().findViewById<TextView>(R.id.tv_temp).text.toString() }
        waitFor("home shows Berlin") { texts(home.get().window.decorView).contains("Berlin") && temp().isNotEmpty() }
        val berlinTemp = temp()
        // The device place is not yet confirmed: its page's location button asks for the location.
        val asked = shadowOf(home.get()).lastRequestedPermission?.requestCode
        home.get().findViewById<View>(R.id.iv_btn_location_confirm).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        val request = shadowOf(home.get()).lastRequestedPermission!!
        assertTrue(request.requestCode != asked && Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // Home's frame: its bar with the page dots sits above the pages, the no-data panel is gone.
        assertEquals(emptyList<String>(), ScreenCheck.problems(home.get().window.decorView).filter { "appbar" in it || "dots" in it || "nodata" in it })
        home.get().findViewById<View>(R.id.iv_btn_add_manager).performClick()
        val listIntent = shadowOf(home.get()).nextStartedActivity
        assertEquals(LocationListActivity::class.java.name, listIntent.component!!.className)
        home.pause().stop()

        val listController = Robolectric.buildActivity(LocationListActivity::class.java, listIntent).setup()
        val list = listController.get()
        val recycler = find(list.window.decorView, RecyclerView::class.java)!!
        waitFor("the GPS panel and two places") { layout(recycler); recycler.adapter!!.itemCount == 4 }
        listOf(list.getString(R.string.str_p_my_location), "Berlin", "London", "Paris").forEachIndexed { i, shown ->
            assertTrue(shown, shown in texts(recycler.findViewHolderForAdapterPosition(i)!!.itemView))
        }
        // A card shows its place's weather as home fetched it.
        assertTrue(berlinTemp, berlinTemp in texts(recycler.findViewHolderForAdapterPosition(1)!!.itemView))
        list.window.decorView.requestLayout()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<String>(), ScreenCheck.problems(list.window.decorView))

        val touchHelper = (0 until recycler.itemDecorationCount).map { recycler.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(touchHelper) as ItemTouchHelper.Callback
        assertEquals(0, callback.getMovementFlags(recycler, recycler.findViewHolderForAdapterPosition(1)!!))
        callback.onMove(recycler, recycler.findViewHolderForAdapterPosition(3)!!, recycler.findViewHolderForAdapterPosition(2)!!)
        layout(recycler)
        assertEquals(listOf("Paris", "London"), settings.getFavorites().map { it.name })

        callback.onSwiped(recycler.findViewHolderForAdapterPosition(3)!!, ItemTouchHelper.START)
        layout(recycler)
        assertEquals(listOf("Paris"), settings.getFavorites().map { it.name })
        assertEquals(3, recycler.adapter!!.itemCount)

        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(list.isFinishing)

        listController.pause()
        home.restart().start().resume()
        listController.stop().destroy()
        val pager = home.get().findViewById<ViewPager>(R.id.viewPager)
        waitFor("home pages Berlin and Paris, on Paris") {
            val pages = (pager.adapter as? MainFragment.LocationPagerAdapter)?.locations.orEmpty()
            pages.map { it.locationData?.name } == listOf("Berlin", "Paris") && pages[pager.currentItem].locationData?.query == "100002"
        }
        assertEquals("100002", AppPreferences2.instance.location)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }
}
