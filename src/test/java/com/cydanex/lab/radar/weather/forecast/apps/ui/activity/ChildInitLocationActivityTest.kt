/*
 * Runs the first-run location setup end to end against the forecast server. The test grants
 * location permissions and enables the GPS provider on the shadow LocationManager before the setup
 * activity is built. It checks the setup screen's layout and text contrast on a natively drawn
 * bitmap, taps the button, confirms the dialog and waits for the intent to MainActivity. It then
 * builds MainActivity from that intent and waits for the saved place's name to show. Finally it
 * moves the simulated fix and calls the page's refresh listener directly.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ChildFragment
import app.base.MainFragment
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.ScreenCheck
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.LocationType
import com.cydanex.lab.radar.weather.forecast.apps.contrastOver
import com.cydanex.lab.radar.weather.forecast.apps.drawn
import com.cydanex.lab.radar.weather.forecast.apps.find
import com.cydanex.lab.radar.weather.forecast.apps.placeOf
import com.cydanex.lab.radar.weather.forecast.apps.shownTexts
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity
import com.cydanex.lab.radar.weather.forecast.apps.waitFor
import com.google.android.material.button.MaterialButton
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.forecast.ForecastServer

/**
 * Setup's words and policy links read over its background; the device location is
 * chosen; Android's LocationManager gives a fix, the forecast source's geoposition search names
 * the place, and home opens on it; when the device moves, a pull names the new place.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ChildInitLocationActivityTest {
    @get:Rule val server = ReplacementServer()

    @Before
    fun setUp() {
        // Puts the server's key into AppSettings.cityName before any activity is built;
        // WeatherAppTest checks that the app's own start fills in this same value.
        AppSettings.cityName = ForecastServer.API_KEY
    }

    @Test
    fun theDeviceFixBecomesANamedPlaceThatHomeShows() {
        val app = RuntimeEnvironment.getApplication()
        // Permissions and the enabled provider are set before the setup activity exists, so they
        // hold from its first check.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The shadow keeps this as the last known fix and delivers it to any registered listener,
        // so a fix is there whichever way setup asks for one.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.85; longitude = 2.34; time = System.currentTimeMillis()
        })

        val setup = Robolectric.buildActivity(ChildInitLocationActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // ScreenCheck must report nothing on the setup window as first laid out.
        assertEquals(emptyList<String>(), ScreenCheck.problems(setup.window.decorView))
        // The description and the policy line with its two links read over the screen's background.
        val decor = setup.window.decorView
        // Real pixels come from the class-level native GraphicsMode; the contrast checks below
        // read them.
        val picture = drawn(decor)
        val description = setup.findViewById<TextView>(R.id.tv_desc)
        // 4.5 is the lowest ratio the test accepts between the description's colour and the colour
        // most common behind it.
        assertTrue(contrastOver(picture, placeOf(decor, description), description.currentTextColor) >= 4.5)
        val policy = setup.findViewById<TextView>(R.id.tv_policy)
        val policyPlace = placeOf(decor, policy)
        // The policy text must carry exactly two ClickableSpans. Each span's colour is found by
        // letting the span style a fresh TextPaint, as it does when drawn.
        val links = (policy.text as Spanned).getSpans(0, policy.text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        // The plain text colour is checked too, each colour against the policy line's whole area.
        for (color in links.map { TextPaint().apply { it.updateDrawState(this) }.color } + policy.currentTextColor) {
            assertTrue(contrastOver(picture, policyPlace, color) >= 4.5)
        }
        // find returns the first MaterialButton in depth-first order; the !! fails the test if the
        // screen has none.
        find(setup.window.decorView, MaterialButton::class.java)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Idling first lets the dialog open, so getLatestDialog finds it; button1 is the dialog's
        // positive button.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()

        var home: Intent? = null
        // The lambda both stores the intent and ends the wait, since nextStartedActivity removes
        // the intent from the queue and a second read would return null.
        waitFor("setup starts home") { home = shadowOf(setup).nextStartedActivity; home != null }
        assertEquals(MainActivity::class.java.name, home!!.component!!.className)
        val saved = AppSettings.getSettingsManager().getSavedLocation()!!
        // The saved place must be named after the fix, starting with "Paris", and typed GPS; its
        // name is the failure message.
        assertTrue(saved.name, saved.name.orEmpty().startsWith("Paris") && saved.locationType == LocationType.GPS)
        assertTrue(AppSettings.getSettingsManager().isLocationEnabled())
        // Setup hands home the chosen place.
        assertTrue(home!!.getStringExtra("data").orEmpty().contains(saved.query!!))

        // MainActivity is built from the very intent setup started, so it gets the data extra
        // checked above.
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        // Waits until some visible text equals the saved name exactly.
        waitFor("home shows Paris") { shownTexts(main.window.decorView).contains(saved.name) }

        // The device moves to Seoul: a pull names the page after it.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 37.567; longitude = 126.978; time = System.currentTimeMillis()
        })
        // Re-read on every poll, since the page and its views can change; with no view, toString
        // gives "null", which never starts with "Seoul".
        val cityName = { page(main)?.findViewById<TextView>(R.id.tv_city_name)?.text.toString() }
        // The recycler's parent must be a SwipeRefreshLayout, or the cast throws. Its listener is
        // then read from the private mListener field and called directly: the callback a pull
        // gesture fires, with no touches simulated.
        val pull = page(main)!!.findViewById<View>(R.id.view_recycler_view).parent as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Polls until the page's city name starts with "Seoul", failing after 20 s.
        waitFor("home names Seoul") { cityName().startsWith("Seoul") }
    }

    /**
     * Returns the one child page that has a view. singleOrNull gives null both when no child has a
     * view and when more than one does, so callers cannot tell those cases apart.
     */
    private fun page(main: MainActivity): View? = (main.supportFragmentManager.findFragmentByTag("MainFragment") as? MainFragment)
        ?.childFragmentManager?.fragments?.filterIsInstance<ChildFragment>()?.singleOrNull { it.view != null }?.view
}
