/*
 * Robolectric tests of LocationSearchActivity against the replacement server. Text typed into its
 * first EditText brings suggestions. Picking one finishes with RESULT_OK and saves the place among
 * the favorites, while clearing the query empties the suggestions and shows the top-cities list.
 * The third test chains ChildInitLocationActivity, the search and MainActivity. It builds each
 * activity from the intent the previous one recorded and hands the search result back with
 * receiveResult. Polling uses the package's shared waitFor, which takes a message and a condition.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.ScreenCheck
import com.cydanex.lab.radar.weather.forecast.apps.find
import com.cydanex.lab.radar.weather.forecast.apps.layout
import com.cydanex.lab.radar.weather.forecast.apps.shownTexts
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity
import com.cydanex.lab.radar.weather.forecast.apps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.forecast.ForecastServer

/**
 * Typing a few letters in the search screen lists the replacement server's matching places;
 * picking one saves it among the searched places and hands it back.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class LocationSearchActivityTest {
    @get:Rule val server = ReplacementServer()

    @Before
    fun setUp() {
        // The same static setting as in DetailScreensTest, set before any screen is built.
        AppSettings.cityName = ForecastServer.API_KEY
    }

    @Test
    fun typedLettersListPlacesAndThePickedOneIsSaved() {
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java).setup().get()
        // The first EditText in the window; the !! fails the test if the screen has none.
        find(activity.window.decorView, EditText::class.java)!!.setText("Lon")
        val results = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Calls layout on the list at every poll, so rows exist when the holder at position 0 is
        // looked up below.
        waitFor("suggestions for Lon") { layout(results); results.adapter!!.itemCount > 0 }

        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking a place must finish the activity; the result and the saved favorites are checked
        // after it closes.
        waitFor("the picked place is saved") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = AppSettings.getSettingsManager().getFavorites()
        // Passes if any favorite's name starts with "Lon" and its latitude is not −1.0.
        assertTrue("saved: ${saved.map { it.name }}", saved.any { it.name.orEmpty().startsWith("Lon") && it.latitude != -1.0 })
    }

    @Test
    fun clearingTheQueryEmptiesTheSuggestionsAndShowsTheTopCities() {
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java).setup().get()
        find(activity.window.decorView, EditText::class.java)!!.setText("Lon")
        val results = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("suggestions for Lon") { results.adapter!!.itemCount > 0 }
        // While suggestions show, the top-cities list must be hidden.
        assertFalse(activity.findViewById<View>(R.id.ll_hot_list).isShown)

        activity.findViewById<View>(R.id.search_close_button).performClick()
        val top = activity.findViewById<RecyclerView>(R.id.view_recycler_view)
        // After the close button, the suggestion list must drop to no items.
        waitFor("no suggestions for an empty query") { results.adapter!!.itemCount == 0 }
        assertTrue(activity.findViewById<View>(R.id.ll_hot_list).isShown)
        assertTrue(top.adapter!!.itemCount > 0)
        assertFalse(activity.isFinishing)
        assertEquals(emptyList<String>(), ScreenCheck.problems(activity.window.decorView))
    }

    /** The setup screen's search box opens the search; the place picked there opens home on it. */
    @Test
    fun aPlacePickedInSetupOpensHomeOnIt() {
        val setup = Robolectric.buildActivity(ChildInitLocationActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        setup.findViewById<View>(R.id.search_box_start_search).performClick()
        // The recorded intent is used twice: to build the search activity, and below to match the
        // result handed back to setup.
        val searchIntent = shadowOf(setup).nextStartedActivityForResult

        val search = Robolectric.buildActivity(LocationSearchActivity::class.java, searchIntent.intent).setup().get()
        find(search.window.decorView, EditText::class.java)!!.setText("Par")
        val results = search.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("suggestions for Par") { layout(results); results.adapter!!.itemCount > 0 }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the search screen closes") { search.isFinishing }
        // Delivers the search's result code and result intent to setup, standing in for the
        // framework's result delivery.
        shadowOf(setup).receiveResult(searchIntent.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)

        var home: Intent? = null
        // home is assigned inside the condition, so the loop ends on the first started activity
        // setup records.
        waitFor("setup starts home") { home = shadowOf(setup).nextStartedActivity; home != null }
        assertEquals(MainActivity::class.java.name, home!!.component!!.className)
        // Setup must finish itself once it has started home.
        assertTrue(setup.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        // startsWith allows the shown text to carry more than the place name.
        waitFor("home shows Paris") { shownTexts(main.window.decorView).any { it.startsWith("Paris") } }
    }
}
