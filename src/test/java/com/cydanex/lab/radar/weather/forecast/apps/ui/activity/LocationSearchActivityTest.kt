package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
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

/**
 * J5: typing a few letters in the search screen lists the replacement server's matching places;
 * picking one saves it among the searched places and hands it back.
 */
@RunWith(RobolectricTestRunner::class)
class LocationSearchActivityTest {
    private lateinit var server: ForecastServer

    @Before
    fun setUp() {
        server = ForecastServer.start(0)
        server.point()
        AppSettings.cityName = ForecastServer.API_KEY
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun typedLettersListPlacesAndThePickedOneIsSaved() {
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java).setup().get()
        find(activity.window.decorView, EditText::class.java)!!.setText("Lon")
        val results = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("suggestions for Lon") { layout(results); results.adapter!!.itemCount > 0 }

        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the picked place is saved") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = AppSettings.getSettingsManager().getFavorites()
        assertTrue("saved: ${saved.map { it.name }}", saved.any { it.name.orEmpty().startsWith("Lon") && it.latitude != -1.0 })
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
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }
}
