/*
 * Runs the whole saved-places flow in one Robolectric test, against a ReplacementServer that JUnit
 * applies around the test as a rule. Settings are seeded with a device place and two searched
 * places. MainActivity is built and polled until Berlin's weather shows, and the intent its manage
 * button starts is handed to LocationListActivity. The ItemTouchHelper callback is pulled out by
 * reflection to move and swipe rows, and AppSettings' favorites are read back after each step.
 * Home is stopped while the list runs and restarted afterwards, so the last checks see what the
 * list wrote.
 */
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
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.ScreenCheck
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.LocationType
import com.cydanex.lab.radar.weather.forecast.apps.find
import com.cydanex.lab.radar.weather.forecast.apps.layout
import com.cydanex.lab.radar.weather.forecast.apps.shownTexts
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildMapActivity
import com.cydanex.lab.radar.weather.forecast.apps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Home's manage button opens the saved places with the device location's panel and each
 * place's weather, and Radar opens the first place's radar map; a place is moved up and one
 * swiped away through the list's touch callback; the place opened is the page home shows. The device page's location button asks for the location.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class LocationListActivityTest {
    @get:Rule val server = ReplacementServer()

    /**
     * Builds a LocationData in one expression; the key goes into query, which the radar extra and
     * the stored preference are later matched on.
     */
    private fun place(key: String, name: String, lat: Double, lon: Double, type: LocationType) = LocationData().apply {
        query = key; this.name = name; latitude = lat; longitude = lon; locationType = type
    }

    @Test
    fun theListShowsMovesDeletesAndOpensSavedPlaces() {
        val settings = AppSettings.getSettingsManager()
        // Berlin, typed GPS, is the device place: it becomes the row after the location panel and
        // home's first page.
        settings.saveLocation(place("100003", "Berlin", 52.52, 13.405, LocationType.GPS))
        settings.setLocationEnabled(true)
        // London then Paris are the favorites, kept in this order, which the move below reverses.
        settings.updateLocation(place("100001", "London", 51.507, -0.128, LocationType.SEARCH))
        settings.updateLocation(place("100002", "Paris", 48.857, 2.352, LocationType.SEARCH))
        settings.setSetupCompleted(true)
        // Notifications allowed: home asks nothing of the user.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Read lazily, since tv_temp stays empty until the weather arrives; the value is kept to
        // find it on the list card.
        val temp = { home.get().findViewById<TextView>(R.id.tv_temp).text.toString() }
        waitFor("home shows Berlin") { shownTexts(home.get().window.decorView).contains("Berlin") && temp().isNotEmpty() }
        val berlinTemp = temp()
        // The device place is not yet confirmed: its page's location button asks for the location.
        val asked = shadowOf(home.get()).lastRequestedPermission?.requestCode
        home.get().findViewById<View>(R.id.iv_btn_location_confirm).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        // The request code recorded before the click must differ, so the click made a new request
        // rather than repeating home's one from start-up.
        val request = shadowOf(home.get()).lastRequestedPermission!!
        assertTrue(request.requestCode != asked && Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // Home's frame: its bar with the page dots sits above the pages, the no-data panel is gone.
        assertEquals(emptyList<String>(), ScreenCheck.problems(home.get().window.decorView).filter { "appbar" in it || "dots" in it || "nodata" in it })
        // The started intent is captured so the list activity gets exactly the extras home sent.
        home.get().findViewById<View>(R.id.iv_btn_add_manager).performClick()
        val listIntent = shadowOf(home.get()).nextStartedActivity
        assertEquals(LocationListActivity::class.java.name, listIntent.component!!.className)
        home.pause().stop()

        val listController = Robolectric.buildActivity(LocationListActivity::class.java, listIntent).setup()
        val list = listController.get()
        val recycler = find(list.window.decorView, RecyclerView::class.java)!!
        // Four rows: the location panel at 0, then Berlin, London and Paris; layout runs on every
        // poll because view holders exist only after a layout pass.
        waitFor("the GPS panel and two places") { layout(recycler); recycler.adapter!!.itemCount == 4 }
        listOf(list.getString(R.string.str_p_my_location), "Berlin", "London", "Paris").forEachIndexed { i, shown ->
            assertTrue(shown, shown in shownTexts(recycler.findViewHolderForAdapterPosition(i)!!.itemView))
        }
        // A card shows its place's weather as home fetched it.
        assertTrue(berlinTemp, berlinTemp in shownTexts(recycler.findViewHolderForAdapterPosition(1)!!.itemView))
        // A forced layout and 100 ms of idling let pending layout passes finish before ScreenCheck
        // measures the tree.
        list.window.decorView.requestLayout()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<String>(), ScreenCheck.problems(list.window.decorView))
        // This screen keeps a window bar for its title and up arrow.
        assertTrue(list.supportActionBar!!.isShowing)
        // A card's three temperatures stand apart.
        val temps = recycler.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<ViewGroup>(R.id.ll_temp)
        (1 until temps.childCount).forEach { assertTrue(temps.getChildAt(it).left > temps.getChildAt(it - 1).right) }
        // Radar opens the first place's radar map.
        ArrayList<View>().also { list.window.decorView.findViewsWithText(it, list.getString(R.string.str_radar), View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        // nextStartedActivity takes the intent from the list's shadow, so the radar map must be
        // the first activity the list started.
        val radar = shadowOf(list).nextStartedActivity
        assertEquals(ChildMapActivity::class.java.name, radar.component!!.className)
        // The place travels as JSON in the locationData extra; query 100003 is Berlin, the first
        // place after the panel.
        assertTrue(radar.getStringExtra("locationData")!!.contains("\"query\":\"100003\""))

        // ItemTouchHelper attaches itself as an item decoration, so it is found among them;
        // single() fails if there is none or more than one.
        val touchHelper = (0 until recycler.itemDecorationCount).map { recycler.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().single()
        // mCallback is private, so reflection reads it, and the test calls the callback directly
        // instead of simulating drag gestures.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(touchHelper) as ItemTouchHelper.Callback
        // Zero flags: the device place can be neither dragged nor swiped.
        assertEquals(0, callback.getMovementFlags(recycler, recycler.findViewHolderForAdapterPosition(1)!!))
        // Paris at 3 dropped onto London at 2 changes the saved order to Paris, London.
        callback.onMove(recycler, recycler.findViewHolderForAdapterPosition(3)!!, recycler.findViewHolderForAdapterPosition(2)!!)
        layout(recycler)
        assertEquals(listOf("Paris", "London"), settings.getFavorites().map { it.name })

        // Position 3 now holds London; swiping it removes it from settings and from the adapter,
        // leaving 3 rows.
        callback.onSwiped(recycler.findViewHolderForAdapterPosition(3)!!, ItemTouchHelper.START)
        layout(recycler)
        assertEquals(listOf("Paris"), settings.getFavorites().map { it.name })
        assertEquals(3, recycler.adapter!!.itemCount)

        // Position 2 is Paris; clicking it picks the place and closes the list.
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(list.isFinishing)

        // The list is paused before home resumes and is destroyed after, in the order Android uses
        // when one activity returns to another.
        listController.pause()
        home.restart().start().resume()
        listController.stop().destroy()
        val pager = home.get().findViewById<ViewPager>(R.id.viewPager)
        // Home reloads its pages from settings and must rest on Paris, the place tapped in the
        // list.
        waitFor("home pages Berlin and Paris, on Paris") {
            val pages = (pager.adapter as? MainFragment.LocationPagerAdapter)?.locations.orEmpty()
            pages.map { it.locationData?.name } == listOf("Berlin", "Paris") && pages[pager.currentItem].locationData?.query == "100002"
        }
        assertEquals("100002", AppPreferences2.instance.location)
    }
}
